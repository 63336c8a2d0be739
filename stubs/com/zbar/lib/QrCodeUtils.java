package com.zbar.lib;

import android.content.Context;

// Stand-in for the WeChat QR detector, a native library that no JVM loads: records the call.
public class QrCodeUtils {

    public static class WeChatQRCodeDetector {
        public static Context sContext;

        public static void init(Context context) {
            sContext = context;
        }
    }
}
