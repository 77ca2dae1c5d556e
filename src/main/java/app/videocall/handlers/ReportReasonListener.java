/*
 * Dialog click handler for the report-reason list. The clicked index looks up its label in
 * options, and each of the four known labels restarts the peer connection through the activity.
 */
package app.videocall.handlers;

import android.content.DialogInterface;

import com.torlalix.videocallapp.LiveVideoCall_Activity;

public class ReportReasonListener implements DialogInterface.OnClickListener {

    public final LiveVideoCall_Activity activity;
    public final CharSequence[] options;

    public ReportReasonListener(
            LiveVideoCall_Activity activity,
            CharSequence[] options)
    {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int index) {
        // Labels are matched by exact text, so any other label does nothing. An index outside
        // options throws.
        if (this.options[index].equals("Incorrect Detail")) {
            activity.createPeerConnection();
        }

        else if (this.options[index].equals("Sexual Contentious")) {
            activity.createPeerConnection();
        }

        else if (this.options[index].equals("Harassment & Repulsive Language")) {
            activity.createPeerConnection();
        }

        else if (this.options[index].equals("Unreasonable Demand")) {
            activity.createPeerConnection();
        }

    }
}
