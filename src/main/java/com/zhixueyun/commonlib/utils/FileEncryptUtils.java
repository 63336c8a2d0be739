/*
 * On the shared pool, XORs the first 1024 bytes (the whole file if shorter) of each file in the
 * app's external "download" folder whose name lacks .enc, then appends .enc to that file's name.
 */
package com.zhixueyun.commonlib.utils;

import android.content.Context;

import java.io.*;

public class FileEncryptUtils {

    public static void encryptThread(Context context) {
        File dir = context.getExternalFilesDir("download");
        ZXYThreadPools.getInstance().submit(() -> {
            for (File file : dir.listFiles()) {
                if (!file.getName().endsWith(".enc")) {
                    try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
                        byte[] head = new byte[(int) Math.min(1024, raf.length())];
                        raf.readFully(head);
                        for (int i = 0; i < head.length; i++) {
                            head[i] ^= 0x5A;
                        }
                        raf.seek(0);
                        raf.write(head);
                    } catch (Exception e) {
                        // A file that fails here keeps its name and is retried on the next run;
                        // the suffix stops a second XOR, which would undo the first.
                        continue;
                    }
                    file.renameTo(new File(file.getPath() + ".enc"));
                }
            }
        });
    }
}
