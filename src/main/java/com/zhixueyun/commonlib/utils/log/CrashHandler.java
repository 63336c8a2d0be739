/*
 * Installs itself as the default uncaught-exception handler. It writes each crash's thread name
 * and stack trace to files/crash/<millis>.log, then passes the crash on to the handler that was in
 * place before.
 */
package com.zhixueyun.commonlib.utils.log;

import android.content.Context;

import java.io.*;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final CrashHandler INSTANCE = new CrashHandler();
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private File mDir;

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        mDir = new File(context.getFilesDir(), "crash");
        // The check keeps a repeated init from saving this handler as its own predecessor, which
        // would make a crash call itself forever.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        mDir.mkdirs();
        try (PrintWriter writer = new PrintWriter(new File(mDir, System.currentTimeMillis() + ".log"))) {
            writer.println(thread.getName());
            throwable.printStackTrace(writer);
        } catch (IOException ignored) {
        }
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, throwable);
        }
    }
}
