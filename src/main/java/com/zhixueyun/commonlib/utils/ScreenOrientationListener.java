/*
 * Maps sensor degrees to one of four ActivityInfo orientations and notifies the listener, which
 * must be set first, only when the orientation changes.
 */
package com.zhixueyun.commonlib.utils;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

public class ScreenOrientationListener extends OrientationEventListener {
    private static final int[] ORIENTATIONS = {ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE,
            ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE};
    private OnOrientationChangedListener mListener;
    private int mOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    public interface OnOrientationChangedListener {
        void onOrientationChanged(int orientation);
    }

    public ScreenOrientationListener(Context context) {
        super(context);
    }

    public void setOnOrientationChangedListener(OnOrientationChangedListener listener) {
        mListener = listener;
    }

    @Override
    public void onOrientationChanged(int degrees) {
        // Degrees round to the nearest quarter: 100 gives 145/90 = 1, reverse landscape; 350 gives
        // 395/90 = 4, and 4 % 4 = 0, portrait. ORIENTATION_UNKNOWN (-1) maps to index 0 but is
        // filtered out below.
        int orientation = ORIENTATIONS[(degrees + 45) / 90 % 4];
        if (degrees != ORIENTATION_UNKNOWN && orientation != mOrientation) {
            mListener.onOrientationChanged(mOrientation = orientation);
        }
    }
}
