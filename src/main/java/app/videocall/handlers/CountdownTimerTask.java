package app.videocall.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.torlalix.videocallapp.Constant;
import com.torlalix.videocallapp.LiveVideoCall_Activity;
import com.torlalix.videocallapp.LocalVideoActivity;

import java.util.TimerTask;

/**
 * Timer task that advances the waiting countdown once per run. The work is posted through
 * activity.handler rather than done on the timer thread because it updates views.
 */
public class CountdownTimerTask extends TimerTask {

    public final LiveVideoCall_Activity activity;

    public CountdownTimerTask(LiveVideoCall_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.handler.post(new Runnable() {
            public void run() {
                // Decrement the countdown timer
                if (activity.waitingSeconds != 0) {
                    activity.waitingSeconds--;
                } else {
                    // Nothing here changes the counter at zero, so this branch repeats on every
                    // later tick unless the called methods stop the timer.
                    if (Constant.localVideoMode == 0) {
                        activity.hideWaitingMessage();
                    } else {
                        activity.stopWaiting();

                        SharedPreferences vidCallPrefs = activity.getSharedPreferences(
                                "video_c", Context.MODE_PRIVATE);
                        SharedPreferences.Editor vidCallEditor = vidCallPrefs.edit();

                        int counter = vidCallPrefs.getInt("count", 0);
                        counter = counter + 1;
                        // The counter cycles from 1 to Constant.videoCount. With 3 videos and a
                        // stored count of 3, the next value is 1. If there are no videos, every
                        // run yields 1.
                        if (counter > Constant.videoCount) {
                            counter = 1;
                        }

                        // Extract the filename from the video link
                        String key = Constant.videoLink;
                        // With no slash, lastIndexOf returns -1 and the whole link is used as the
                        // filename.
                        int index = key.lastIndexOf("/");
                        String filename = key.substring(index + 1);

                        // Extract the file extension from the filename
                        index = filename.lastIndexOf('.');
                        String ext = "";
                        // A name with no dot, or with only a leading dot, keeps an empty
                        // extension. With counter 2 the new name is then "2.".
                        if (index > 0) {
                            ext = filename.substring(index + 1);
                        }

                        // Construct the new file path with the incremented counter and same extension
                        String newKey = Constant.videoLink.replace(filename, counter + "." + ext);
                        // String.replace swaps every occurrence of the filename in the link, not
                        // only the last segment. For example, ".../2.mp4" with counter 3 becomes
                        // ".../3.mp4".
                        Constant.videoLink = newKey; // Update the static video link

                        // Store the counter in shared preferences
                        vidCallEditor.putInt("count", counter);
                        // commit writes synchronously, so the new count is stored before the
                        // activity is launched.
                        vidCallEditor.commit();

                        Log.e("EEE_EDIT", newKey);

                        // Launch the new activity for local video
                        Intent localVideoIntent = new Intent(activity, LocalVideoActivity.class);
                        localVideoIntent.putExtra("video_link", newKey);
                        activity.startActivity(localVideoIntent);

                        activity.hideWaitingMessage();
                    }
                }


                activity.waitingCounter.setText(
                        String.format("%02d", activity.waitingSeconds));
            }
        });
    }
}
