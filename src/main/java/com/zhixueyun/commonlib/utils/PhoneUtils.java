/*
 * Unrelated static device helpers, each a single call into the platform or the blankj utilcode
 * library, with no state shared between them.
 */
package com.zhixueyun.commonlib.utils;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.Toast;

import com.blankj.utilcode.util.*;
import com.zhixueyun.commonlib.R;

import java.io.File;
import java.lang.reflect.Field;

public class PhoneUtils {

    public static void closeAndroidPDialog() {
        try {
            // Uses reflection to set the private mHiddenApiWarningShown field of the current
            // ActivityThread to true; if the class, field or method is absent, the exception is
            // swallowed and nothing changes.
            Field field = Class.forName("android.app.ActivityThread").getDeclaredField("mHiddenApiWarningShown");
            field.setAccessible(true);
            field.set(field.getDeclaringClass().getMethod("currentActivityThread").invoke(null), true);
        } catch (Exception ignored) {
        }
    }

    public static boolean isAppProcess(Context context) {
        return ProcessUtils.isMainProcess();
    }

    public static boolean isScreenAutoRotate(Context context) {
        // The setting is 1 when auto-rotate is on; a missing value defaults to 0, which gives
        // false.
        return Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
    }

    public static void getRootStatus(Activity activity) {
        // Any one of three signs is enough: test-keys in the build tags (String.valueOf turns null
        // into "null") or an su binary in either system folder.
        if (String.valueOf(Build.TAGS).contains("test-keys") || new File("/system/bin/su").exists() || new File("/system/xbin/su").exists()) {
            Toast.makeText(activity, R.string.root_warning, Toast.LENGTH_LONG).show();
        }
    }

    public static void immersive(Activity activity) {
        BarUtils.transparentStatusBar(activity);
    }

    public static void keyVolumeOption(Activity activity, int keyCode) {
        // Other keys are ignored; the volume keys raise or lower the voice-call stream and show
        // the system volume UI.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            ((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE)).adjustStreamVolume(AudioManager.STREAM_VOICE_CALL,
                    keyCode == KeyEvent.KEYCODE_VOLUME_UP ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
        }
    }
}
