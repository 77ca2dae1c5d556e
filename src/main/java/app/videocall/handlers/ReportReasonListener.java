package app.videocall.handlers;

import android.content.DialogInterface;

import com.torlalix.videocallapp.LiveVideoCallActivity;

/**
 * Handles the report-reason dialog by matching the chosen option's text. Every listed reason calls
 * createPeerConnection, and any other text does nothing.
 */
public class ReportReasonListener implements DialogInterface.OnClickListener {

    public final LiveVideoCallActivity activity;
    public final CharSequence[] options;

    public ReportReasonListener(
            LiveVideoCallActivity activity,
            CharSequence[] options)
    {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int index) {
        LiveVideoCallActivity host = activity;

        // Option labels must match these strings exactly, because equals compares the full text.
        if (this.options[index].equals("Incorrect Detail")) {
            host.createPeerConnection();
        }

        else if (this.options[index].equals("Sexual Contentious")) {
            host.createPeerConnection();
        }

        else if (this.options[index].equals("Harassment & Repulsive Language")) {
            host.createPeerConnection();
        }

        else if (this.options[index].equals("Unreasonable Demand")) {
            host.createPeerConnection();
        }

    }
}
