package org.opencv;

import android.content.Context;

// Stand-in for OpenCV, a native library that no JVM loads: records the call.
public class OpenCV {
    public static Context sContext;

    public static void initAsync(Context context) {
        sContext = context;
    }
}
