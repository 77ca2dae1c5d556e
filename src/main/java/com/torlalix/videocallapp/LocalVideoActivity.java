/*
 * Shows a video, named by the "video_link" intent extra, full screen as if it were a live call.
 * The device camera preview sits in a small box over it, along with call buttons, an emoji grid
 * and a banner ad. onCreate closes the screen at once when the link is null or empty; otherwise it
 * wires the views, starts playback and schedules a CallTimerTask each second. endCall is the
 * single exit path for both the end of the video and the disconnect button: it stops and releases
 * the player, then finishes. onDestroy then tears down the camera, the timer and the ad.
 */
package com.torlalix.videocallapp;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.videocall.handlers.StartupActivity;
import app.videocall.handlers.CallTimerTask;
import app.videocall.handlers.adapter.EmojiAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;
import com.universalvideoview.UniversalVideoView;

import java.util.Timer;
import java.util.TimerTask;

public class LocalVideoActivity extends StartupActivity implements UniversalVideoView.VideoViewCallback {

    public AdView adView;
    public UniversalVideoView videoView;
    public ImageView micButton,disconnectButton,cameraSwitchButton,likeButton;
    /**
     * Flipped by micButton; in this class it only chooses which mic icon is drawn.
     */
    public boolean micMuted= false;

    public RecyclerView emojiRecycler;
    public EmojiAdapter emojiAdapter;
    public PercentFrameLayout videoLayout;
    public TextView callDurationText,opponentNameText,nameFirstLetterText;
    public CameraView cameraView;

    public int emojiIndex;

    public Timer timer;
    public TimerTask timerTask;
    public final Handler handler = new Handler();
    /**
     * Reset to 0 right before the timer starts; the CallTimerTask is handed this activity.
     */
    public long callDuration = 0;


    /* Stops the video playback and closes the call screen */
    public  void endCall(){
        // Both the view and its player are checked, so a second call, such as completion arriving
        // after a disconnect tap, finds mediaPlayer null and only finishes.
        UniversalVideoView uni = videoView;
        if(uni != null){
            MediaPlayer player = uni.mediaPlayer;
            if(player != null){
                player.stop();
                uni.mediaPlayer.release();
                // Clearing the field and the stored size makes later calls skip the stop and
                // release on the already released player.
                uni.mediaPlayer = null;
                uni.videoWidth = 0;
                uni.videoHeight = 0;
            }
        }
        finish();
    }

    /* Creating the view components */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_local_video);

        String videoURL = getIntent().getStringExtra("video_link");

        // With no link there is nothing to play, so the screen closes before any view is looked
        // up, and the return stops the rest of setup on the finishing activity.
        if( (videoURL==null) || (videoURL.equals("") ) ){
            finish();
            return;
        }
        Log.e("EEE",videoURL);

        CameraLogger.setLogLevel(CameraLogger.LEVEL_VERBOSE);

        cameraView  = findViewById(R.id.camera);

        // Opening and closing the camera then follows this activity's lifecycle.
        cameraView.setLifecycleOwner(this);

        opponentNameText = findViewById(R.id.txtNameOfOpponent);
        callDurationText = findViewById(R.id.txtCallDuration);
        nameFirstLetterText = findViewById(R.id.txtNameFirstLetter);
        adView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        micButton = findViewById(R.id.imgMic);
        disconnectButton = findViewById(R.id.imgDisconnectCall);
        cameraSwitchButton = findViewById(R.id.imgCameraSwitch);
        likeButton = findViewById(R.id.imgLike);

        videoLayout = findViewById(R.id.local_video_layout);
        // Places the camera box by percent of the layout: on a 1080 by 1920 layout it starts at x
        // 777 (1080*72/100, truncated) and y 57, and is 270 wide and 480 high.
        videoLayout.leftPercent = 72;
        videoLayout.topPercent = 3;
        videoLayout.widthPercent = 25;
        videoLayout.heightPercent = 25;

        cameraView.setBackgroundResource(R.drawable.fram_drable_show);

        emojiRecycler = findViewById(R.id.recylerViewSelectEmoji);
        emojiRecycler.setLayoutManager(new GridLayoutManager(this, 6));

        emojiAdapter = new EmojiAdapter(this, Constant.emojiList);
        emojiRecycler.setAdapter(emojiAdapter);

        videoView = findViewById(R.id.videoView);
        videoView.setVideoURI(Uri.parse(videoURL));
        Log.e("VideoURL",videoURL);
        videoView.start();

        videoView.setVideoViewCallback(this);

        // Raises the small box above its siblings so it is drawn over the video.
        videoLayout.bringToFront();

        videoView.setSecure(true);


        /* handle the Completion for End the call */
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                // The call ends by itself when the video plays to its end.
                endCall();
            }
        });

        Constant.init(this);

        /* Adding Button Clicks */

        // Toggle the mic icon
        micButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(micMuted){
                    micMuted = false;
                    micButton.setImageResource(R.drawable.ic_mic_on_icon);
                }else{
                    micMuted = true;
                    micButton.setImageResource(R.drawable.ic_mic_off_icon);
                }
            }
        });

        // End the call
        disconnectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endCall();
            }
        });

        // Switch between the front and back camera
        cameraSwitchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Facing changes only when both checks on k_3 come out false: BACK switches to
                // FRONT and FRONT to BACK.
                if(!cameraView.k_3.j()) {
                boolean allow = cameraView.k_3.i != null && cameraView.k_3.i.a();
                if (!allow) {
                    switch (cameraView.k_3.F) {
                        case BACK: {
                            cameraView.setFacing(Facing.FRONT);
                            break;
                        }
                        case FRONT: {
                            cameraView.setFacing(Facing.BACK);
                            break;
                        }
                    }
                } }
            }
        });

        likeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // GONE, not INVISIBLE, so the hidden grid takes no room in the layout.
                if(emojiRecycler.getVisibility()==View.VISIBLE) {
                    emojiRecycler.setVisibility(View.GONE);
                }else{
                    emojiRecycler.setVisibility(View.VISIBLE);
                }
            }
        });
        //Show Timer of Video Call
        callDuration = 0;
        timer = new Timer();
        timerTask = new CallTimerTask(LocalVideoActivity.this);
        // The first tick runs at once (delay 0) and then every 1000 ms, on the Timer's own
        // background thread, not the UI thread.
        timer.schedule(timerTask, 0, 1000);

    }

    /* Destroy the camera and stop the timer */
    @Override
    public void onDestroy() {
        // The null checks cover the early finish in onCreate, where the camera, timer and ad were
        // never set.
        if (cameraView != null) {
            cameraView.destroy();
        }
        if(timer!=null){
            timer.cancel();
            timer = null;
        }
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
