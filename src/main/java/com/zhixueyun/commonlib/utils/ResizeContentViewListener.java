/*
 * Keeps the first child of the activity's content view as tall as the visible window frame, so it
 * shrinks while the soft keyboard takes up space. One instance is cached for the latest activity;
 * init must run after setContentView, and only then can normalHeight restore MATCH_PARENT.
 */
package com.zhixueyun.commonlib.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.*;

import com.blankj.utilcode.util.KeyboardUtils;

public class ResizeContentViewListener {
    private static ResizeContentViewListener sInstance;
    private final Activity mActivity;
    private View mChild;
    private int mHeight;

    private ResizeContentViewListener(Activity activity) {
        mActivity = activity;
    }

    public static ResizeContentViewListener getInstance(Activity activity) {
        if (sInstance == null || sInstance.mActivity != activity) {
            sInstance = new ResizeContentViewListener(activity);
        }
        return sInstance;
    }

    public void init() {
        mChild = ((ViewGroup) mActivity.findViewById(android.R.id.content)).getChildAt(0);
        mChild.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            mChild.getWindowVisibleDisplayFrame(rect);
            // Only a change in visible height resizes, e.g. 1920 to 1100 when a keyboard opens;
            // the check matters because requestLayout fires this listener again, and without it
            // the layout would repeat.
            if (rect.height() != mHeight) {
                mChild.getLayoutParams().height = mHeight = rect.height();
                mChild.requestLayout();
            }
        });
    }

    public void normalHeight() {
        mChild.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        mChild.requestLayout();
    }

    public void hideSoftKeyboard(Activity activity) {
        KeyboardUtils.hideSoftInput(activity);
    }
}
