package com.zhixueyun.commonlib.utils;

import android.content.Context;
import android.view.OrientationEventListener;

public class ScreenOrientationListener extends OrientationEventListener {
    private OnOrientationChangedListener mListener;
    private int mOrientation = -1;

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
        // 0, 90, 180, 270 degrees: SCREEN_ORIENTATION_PORTRAIT, REVERSE_LANDSCAPE, REVERSE_PORTRAIT, LANDSCAPE
        int orientation = new int[]{1, 8, 9, 0}[(degrees + 45) / 90 % 4];
        if (degrees != ORIENTATION_UNKNOWN && orientation != mOrientation) {
            mListener.onOrientationChanged(mOrientation = orientation);
        }
    }
}
