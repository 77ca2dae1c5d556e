/*
 * Opens the system gallery so the user can pick a picture. The chosen image comes back to the
 * activity's onActivityResult under request code 0.
 */
package app.videocall.handlers;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.torlalix.videocallapp.VideoCallMain_Activity;

/**
 * The gender picture picks an image from the gallery; the result comes back under request 0.
 */
public class GenderClickListener implements View.OnClickListener {

    public final VideoCallMain_Activity activity;

    public GenderClickListener(VideoCallMain_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // ACTION_PICK on the external images collection lists the device's photos. The result is a
        // content Uri of the chosen image.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The handler of the result must check for request code 0, since this click doesn't mark
        // its result any other way.
        activity.startActivityForResult(intent, 0);
    }
}
