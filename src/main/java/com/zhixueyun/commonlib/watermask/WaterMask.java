/*
 * Adds, on the UI thread, a full-screen view over the activity that tiles the given text in
 * translucent gray, rotated -30 degrees.
 */
package com.zhixueyun.commonlib.watermask;

import android.app.Activity;
import android.graphics.*;
import android.view.*;

public class WaterMask {

    public static WaterMask getInsatance() {
        return new WaterMask();
    }

    public void init(String value, String hosturl, Activity activity) {
        Paint paint = new Paint();
        paint.setColor(0x33888888);
        paint.setTextSize(40);
        activity.runOnUiThread(() -> activity.addContentView(new View(activity) {
            @Override
            protected void onDraw(Canvas canvas) {
                canvas.rotate(-30);
                // The grid starts one width before the origin and runs to twice the view's size so
                // the rotated text still covers the corners, with 300 px across and 200 px down
                // between copies.
                for (int y = -getWidth(); y < 2 * getHeight(); y += 200) {
                    for (int x = -getWidth(); x < 2 * getWidth(); x += 300) {
                        canvas.drawText(value, x, y, paint);
                    }
                }
            }
        }, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)));
    }
}
