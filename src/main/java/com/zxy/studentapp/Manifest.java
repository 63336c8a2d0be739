/*
 * Declares the app's custom permission names as string constants.
 */
package com.zxy.studentapp;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.zxy.cscec.permission.JPUSH_MESSAGE";
        public static final String main = "com.zxy.cscec.main";
    }
}
