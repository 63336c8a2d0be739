/*
 * Shows a dialog as soon as it is constructed, built from the given layout, which must contain
 * pop_message, pop_cancel and pop_settings; the message names the permission. Cancel only closes
 * the dialog, while settings sets Constants.sJumpPermissionSet, opens the app's system details
 * page and then closes the dialog.
 */
package com.zhixueyun.commonlib.view;

import android.app.*;
import android.widget.TextView;

import com.blankj.utilcode.util.IntentUtils;
import com.zhixueyun.commonlib.R;
import com.zhixueyun.commonlib.utils.Constants;

public class PermissionRequestPop {

    public PermissionRequestPop(Activity activity, int layoutId, String permission) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(layoutId);
        ((TextView) dialog.findViewById(R.id.pop_message)).setText(activity.getString(R.string.permission_request_msg, permission));
        dialog.findViewById(R.id.pop_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.pop_settings).setOnClickListener(v -> {
            Constants.sJumpPermissionSet = true;
            activity.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(activity.getPackageName()));
            dialog.dismiss();
        });
        dialog.show();
    }
}
