/*
 * Dialog click handler that sets the dialog flag to false through Constant. It asks the main
 * activity to connect on every click except while the shared counter is still zero.
 */
package app.videocall.handlers;

import android.content.DialogInterface;

import com.torlalix.videocallapp.Constant;
import com.torlalix.videocallapp.VideoCallMain_Activity;

public class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final VideoCallMain_Activity activity;

    public ConfirmDialogListener(VideoCallMain_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        Constant.setDialogFlag(activity, false);
        // resumeCount is static. At 0 the connect is skipped and the count becomes 1. From then
        // on, each click connects.
        if (VideoCallMain_Activity.resumeCount != 0) {
            VideoCallMain_Activity.requestConnect(activity);
        }
        VideoCallMain_Activity.resumeCount++;
    }
}
