package app.videocall.handlers;

import android.view.View;

import com.torlalix.videocallapp.VideoCallMain_Activity;

/**
 * Builds the card adapter and shows the card stack.
 */
public class AdapterSetupTask implements Runnable {
	
	public final VideoCallMain_Activity activity;
	
	public AdapterSetupTask(VideoCallMain_Activity activity) {
		this.activity = activity;
	}

	public void run() {
		VideoCallMain_Activity host = this.activity;
		host.cardAdapter = VideoCallMain_Activity.createAdapter(host);

		host = this.activity;
		// The adapter is attached before the stack becomes visible, and the progress bar hides
		// only after that.
		host.cardStackView.setAdapter(host.cardAdapter);
		this.activity.cardStackView.setVisibility(View.VISIBLE);
		this.activity.progressBar.setVisibility(View.GONE);
	}
}
