/*
 * Runnable that builds the main activity's card adapter, stores it on the activity, attaches it to
 * the card stack, then shows the stack in place of the progress bar.
 */
package app.videocall.handlers;

import android.view.View;

import com.torlalix.videocallapp.VideoCallMain_Activity;

public class AdapterSetupTask implements Runnable {
	
	public final VideoCallMain_Activity activity;
	
	public AdapterSetupTask(VideoCallMain_Activity activity) {
		this.activity = activity;
	}

	public void run() {
		activity.cardAdapter = VideoCallMain_Activity.createAdapter(activity);

		activity.cardStackView.setAdapter(activity.cardAdapter);
		this.activity.cardStackView.setVisibility(View.VISIBLE);
		this.activity.progressBar.setVisibility(View.GONE);
	}
}
