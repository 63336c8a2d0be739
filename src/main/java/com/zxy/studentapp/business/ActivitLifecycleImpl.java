/*
 * Lifecycle callbacks that track the most recently resumed activity; every other callback does
 * nothing.
 */
package com.zxy.studentapp.business;

import android.app.*;
import android.os.Bundle;

public class ActivitLifecycleImpl implements Application.ActivityLifecycleCallbacks {
    private Activity mCurrentActivity;

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    /**
     * The current activity is set on resume, so the one in front wins.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        mCurrentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The reference clears only when the current activity itself is destroyed; pausing does
        // not clear it, so getCurrentActivity can return a paused activity, or null until another
        // activity resumes.
        if (activity == mCurrentActivity) {
            mCurrentActivity = null;
        }
    }
}
