/*
 * Runs a one-to-one WebRTC video call screen: it shows a waiting countdown, asks for camera and
 * microphone access, then builds the peer connection factory and the local camera and microphone
 * tracks. Offers, answers and ICE candidates travel through SignallingClient callbacks. The
 * initiator creates the offer once onTryToStart finds the channel ready, and the other side
 * answers when an offer arrives. When the room is created or an answer comes back,
 * startAudioAndTimer hides the waiting views and starts the audio manager and a one-second call
 * timer. Teardown goes through releaseResources, which cancels both timers, closes the peer
 * connection and signalling, releases the renderers and finishes the activity.
 */
package com.torlalix.videocallapp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.videocall.handlers.StartupActivity;
import app.videocall.handlers.VideoCallInitTask;
import app.videocall.handlers.VideoCallAnimationTask;
import app.videocall.handlers.CallCountdownTask;
import app.videocall.handlers.CountdownTimerTask;
import app.videocall.handlers.LiveCallInterstitialListener;
import app.videocall.handlers.LiveCallAudioRecordErrorLogger;
import app.videocall.handlers.LiveCallAudioTrackErrorLogger;
import app.videocall.handlers.CallDurationTimerTask;
import app.videocall.handlers.ReportReasonListener;

import app.videocall.handlers.adapter.EmojiAdapter;
import app.videocall.handlers.rtc.AudioDeviceManager;
import app.videocall.handlers.rtc.PeerObserverAdapter;
import app.videocall.handlers.rtc.SdpObserverAdapter;
import app.videocall.handlers.rtc.SignallingClient;

import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.Camera1Enumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.Logging;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RendererCommon;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;
import org.webrtc.audio.AudioDeviceModule;
import org.webrtc.audio.JavaAudioDeviceModule;

/**
 * Activity that is both the click listener for its own controls and the SignallingClient listener,
 * so every signalling event for the call lands in this class. Helper tasks such as
 * CallCountdownTask and CallDurationTimerTask are handed the activity itself and work through its
 * public fields.
 */
public class LiveVideoCall_Activity extends StartupActivity implements View.OnClickListener,SignallingClient.Listener{

    public EmojiAdapter emojiAdapter;

    /**
     * Static, so the list outlives this activity within the process; onRequestPermissionsResult
     * fills it only when it is null or empty, and later calls reuse the same servers.
     */
    public static List<PeerConnection.IceServer> iceServers = new ArrayList<>();

    public SurfaceViewRenderer localRenderer;
    public SurfaceViewRenderer remoteRenderer;

    public PeerConnectionFactory peerConnectionFactory;

    public VideoTrack localVideoTrack;
    public AudioSource audioSource;
    public AudioTrack audioTrack;

    public PeerConnection peerConnection;

    public VideoSource videoSource;

    public EglBase eglBase;

    public SignallingClient signalling;

    /**
     * Starts true to match the top and bottom containers being shown; each tap on either renderer
     * flips it.
     */
    public boolean controlsVisible = true;

    /**
     * Tracks whether audioTrack is enabled; the mic button icon is switched together with it in
     * onClick.
     */
    public boolean micEnabled = true;

    public final Handler mainHandler = new Handler();

    /**
     * Holds the delayed interstitial show posted by the disconnect button; onDestroy clears its
     * queue.
     */
    public final Handler handler = new Handler();

    /**
     * Replaced on each startAudioAndTimer call, with the old one stopped first; releaseResources
     * stops it and sets it to null.
     */
    public AudioDeviceManager audioManager;

    /**
     * Track ids only need to be unique within the local media stream "102" built in
     * createPeerConnection.
     */
    private static final String VIDEO_TRACK_ID = "100";
    private static final String AUDIO_TRACK_ID = "101";

    /**
     * Rebuilt on every createOffer call; audioConstraints stays empty and is only used for the
     * audio source.
     */
    public MediaConstraints offerConstraints;
    public MediaConstraints audioConstraints;

    public TextView opponentNameView, callDurationView, firstLetterView;
    public RelativeLayout progressCenter;
    public RelativeLayout bottomContainer;
    public RelativeLayout topContainer;

    public RecyclerView emojiRecycler;

    public ImageView disconnectButton,micButton,cameraSwitchButton,likeButton,reportButton;

    // timer
    public long callStartTime = 0;
    /**
     * Timer tasks run on the Timer's own background thread, not the UI thread; a new Timer is made
     * each time the call timer restarts because a cancelled Timer cannot be scheduled again.
     */
    public Timer callTimer;
    public TimerTask callTimerTask;

    public Timer waitingTimer;
    public TimerTask waitingTimerTask;
    /**
     * Set in onCreate to Constant.randomBetween(45, 60); with the countdown task scheduled every
     * 1000 ms this counts seconds.
     */
    public long waitingSeconds;
    public TextView waitingCounter;
    public RelativeLayout waitingLayout;

    /**
     * Set only when the disconnect button ends the call without an ad; releaseResources has then
     * already run, so onDestroy skips a second release.
     */
    public boolean userHangUp = false;

    public InterstitialAd interstitialAd;
    public com.google.android.gms.ads.InterstitialAd fullScreenAd;

    /**
     * Starts true because capture setup looks for a front-facing camera first; each switch flips
     * it and sends it to the peer, which uses it to mirror its remote view.
     */
    public boolean frontCamera = true;
    public VideoCapturer videoCapturer;
    public SurfaceTextureHelper surfaceTextureHelper;

    public SharedPreferences preferences;

    /**
     * Sets up the window, the ad, the views and the waiting countdown, then asks for permissions;
     * all WebRTC setup waits for onRequestPermissionsResult.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView adds content, so this order is
        // required.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_livevideocall);

        // The ad's listener is given the activity, so ad events can act on this screen's state.
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        // Set a listener to get notified on changes or when the user interacts with the ad.
        interstitialAd.setAdListener(new LiveCallInterstitialListener(this));
        // Initiate a request to load an ad.
        interstitialAd.loadAd();
        interstitialAd.loadAd();

        //get references to views
        remoteRenderer = findViewById(R.id.remote_gl_surface_view);
        localRenderer = findViewById(R.id.local_gl_surface_view);
        progressCenter = findViewById(R.id.relProgressCenter);
        opponentNameView = findViewById(R.id.txtNameOfOpponent);
        opponentNameView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        callDurationView = findViewById(R.id.txtCallDuration);
        firstLetterView = findViewById(R.id.txtNameFirstLetter);
        bottomContainer = findViewById(R.id.relBottomContainer);
        topContainer = findViewById(R.id.relTopContainer);
        disconnectButton = findViewById(R.id.imgDisconnectCall);
        micButton = findViewById(R.id.imgMic);
        cameraSwitchButton = findViewById(R.id.imgCameraSwitch);
        likeButton = findViewById(R.id.imgLike);
        reportButton = findViewById(R.id.imgReport);

        LinearLayoutManager manager = new LinearLayoutManager(LinearLayoutManager.VERTICAL,false);
        manager.setStackFromEnd(true);

        emojiRecycler = findViewById(R.id.recylerViewSelectEmoji);
        // Horizontal with reverseLayout true, so the emoji list is laid out from the end edge.
        emojiRecycler.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.HORIZONTAL, true));
        emojiAdapter = new EmojiAdapter(LiveVideoCall_Activity.this, Constant.emojiList);
        emojiRecycler.setAdapter(emojiAdapter);

        waitingLayout = findViewById(R.id.relWaitingMessage);
        waitingCounter = findViewById(R.id.txtWaitingTimeCounter);

        //add listeners
        remoteRenderer.setOnClickListener(LiveVideoCall_Activity.this);
        localRenderer.setOnClickListener(LiveVideoCall_Activity.this);
        disconnectButton.setOnClickListener(LiveVideoCall_Activity.this);
        likeButton.setOnClickListener(LiveVideoCall_Activity.this);
        micButton.setOnClickListener(LiveVideoCall_Activity.this);
        cameraSwitchButton.setOnClickListener(LiveVideoCall_Activity.this);
        reportButton.setOnClickListener(LiveVideoCall_Activity.this);

        // initial properties
        progressCenter.setVisibility(View.VISIBLE);

        // Only created here; signalling.init is called after permissions are granted, so no
        // callback can arrive before the factory and tracks exist.
        signalling = new SignallingClient();

        /******* timer for waiting screen*****/
        waitingLayout.setVisibility(View.VISIBLE);
        if (waitingTimer != null) {
            waitingTimer.cancel();
            waitingTimer = null;
        }
        if (waitingTimerTask != null) {
            waitingTimerTask.cancel();
            waitingTimerTask = null;
        }
        // Reset of the old timer and task just above keeps this block from leaving two countdowns
        // running if it is ever reached again.
        waitingSeconds = Constant.randomBetween(45,60);  // waiting time
        waitingTimer = new Timer();
        waitingTimerTask = new CallCountdownTask(LiveVideoCall_Activity.this);
        // Delay 0 and period 1000 ms: the first tick runs at once, then once per second on the
        // Timer thread.
        waitingTimer.schedule(waitingTimerTask,0,1000);

        preferences = getSharedPreferences("userdata",MODE_PRIVATE);
        preferences.getString("imagepath",null);

        // Both permissions go in one request with code 1, matched by the requestCode and
        // two-result check in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO}, 1);
    }


    /**
     * Anything but code 1 with both results granted ends the screen. For example, results
     * [GRANTED, DENIED] leave permissionGranted false and reach finish(); an empty array from a
     * cancelled request fails the length check the same way.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1 && grantResults.length == 2) {
            boolean permissionGranted = true;
            for (int result : grantResults) {
                permissionGranted = permissionGranted && result == PackageManager.PERMISSION_GRANTED;
            }

            if (permissionGranted) {

                // Must run first: it creates eglBase, whose context the codec factories and the
                // capture thread below all use.
                initRenderers();

                //Initialise ice servers for webrtc
                if (LiveVideoCall_Activity.iceServers == null || LiveVideoCall_Activity.iceServers.size() == 0) {

                    LiveVideoCall_Activity.iceServers = new ArrayList<>();

                    // STUN server
                    PeerConnection.IceServer iceServer = PeerConnection.IceServer.builder("stun:stun.l.google.com:19302")
                            .createIceServer();
                    LiveVideoCall_Activity.iceServers.add(iceServer);

                    // TURN server
                    PeerConnection.IceServer turnServer = PeerConnection.IceServer.builder("turn:numb.viagenie.ca")
                            .setUsername("turnuser@mail.example").setPassword("TURN_PASSWORD").createIceServer();
                    LiveVideoCall_Activity.iceServers.add(turnServer);
                }

                // register for signalling callbacks
                signalling.init(this);

                //init webrtc peerconnection
                PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(LiveVideoCall_Activity.this)
                        .setFieldTrials("WebRTC-IntelVP8/Enabled/")
                        .setEnableInternalTracer(true)
                        .createInitializationOptions());

                final PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();

                // The two true flags turn on the Intel VP8 encoder and H.264 High Profile; sharing
                // eglBase's context lets hardware codecs work with the same GL context as the
                // renderers.
                final DefaultVideoEncoderFactory defaultVideoEncoderFactory
                        = new DefaultVideoEncoderFactory(eglBase.getEglBaseContext(), true, true);
                final DefaultVideoDecoderFactory defaultVideoDecoderFactory
                        = new DefaultVideoDecoderFactory(eglBase.getEglBaseContext());
                LiveCallAudioRecordErrorLogger audioRecordErrorCallback = new LiveCallAudioRecordErrorLogger(LiveVideoCall_Activity.this);
                LiveCallAudioTrackErrorLogger audioTrackErrorCallback = new LiveCallAudioTrackErrorLogger(LiveVideoCall_Activity.this);
                // Turns off the platform's hardware echo canceller and noise suppressor; audio
                // record and playback errors go to the two logger callbacks, which are given the
                // activity.
                AudioDeviceModule adm = JavaAudioDeviceModule.builder(LiveVideoCall_Activity.this)
                        .setUseHardwareAcousticEchoCanceler(false)
                        .setUseHardwareNoiseSuppressor(false)
                        .setAudioRecordErrorCallback(audioRecordErrorCallback)
                        .setAudioTrackErrorCallback(audioTrackErrorCallback)
                        .createAudioDeviceModule();
                peerConnectionFactory = PeerConnectionFactory.builder()
                        .setOptions(options)
                        .setAudioDeviceModule(adm)
                        .setVideoEncoderFactory(defaultVideoEncoderFactory)
                        .setVideoDecoderFactory(defaultVideoDecoderFactory)
                        .createPeerConnectionFactory();


                VideoCapturer attempt = null;
                // The false argument makes capturers deliver frames in memory buffers rather than
                // as textures.
                Camera1Enumerator enumerator = new Camera1Enumerator(false);
                final String[] deviceNames = enumerator.getDeviceNames();

                // First, try to find front facing camera
                Logging.d(Constant.TAG, "Looking for front facing cameras.");
                // Two passes: the first takes the first front-facing camera whose capturer can be
                // created, the second any other camera. On a device with no usable camera, attempt
                // stays null.
                for (String deviceName : deviceNames) {
                    if (enumerator.isFrontFacing(deviceName)) {
                        Logging.d(Constant.TAG, "Creating front facing camera capturer.");
                        VideoCapturer capturer = enumerator.createCapturer(deviceName, null);
                        if (capturer != null) {
                            attempt = capturer;
                            break;
                        }
                    }
                }
                // Front facing camera not found, try something else
                if (attempt == null) {
                    for (String deviceName : deviceNames) {
                        if (!enumerator.isFrontFacing(deviceName)) {
                            VideoCapturer capturer = enumerator.createCapturer(deviceName, null);

                            if (capturer != null) {
                                attempt = capturer;
                                break;
                            }
                        }
                    }
                }
                videoCapturer = attempt;
                // audio constraints stay empty
                audioConstraints = new MediaConstraints();

                //initialise user media
                MediaConstraints mediaConstraints = new MediaConstraints();

                // The capture thread, video source and capturer setup only happen when a camera
                // was found; initialize must come before startCapture so frames reach the source's
                // observer.
                if (videoCapturer != null) {
                    // SurfaceTextureHelper. This thread will be where frames are delivered to CapturerObserver.
                    surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", eglBase.getEglBaseContext());
                    videoSource = peerConnectionFactory.createVideoSource(videoCapturer.isScreencast());
                    videoCapturer.initialize(surfaceTextureHelper,LiveVideoCall_Activity.this, videoSource.getCapturerObserver());
                }
                localVideoTrack = peerConnectionFactory.createVideoTrack(VIDEO_TRACK_ID,videoSource);


                audioSource = peerConnectionFactory.createAudioSource(audioConstraints);
                audioTrack = peerConnectionFactory.createAudioTrack(AUDIO_TRACK_ID,audioSource);

                if (videoCapturer != null) {
                    // Asks for 1024x720 at 30 frames per second.
                    videoCapturer.startCapture(1024, 720, 30);
                }

                // render the local video track
                localVideoTrack.addSink(localRenderer);

                // Both views start mirrored; onCameraFlagReceived later sets the remote view's
                // mirroring from the peer's camera choice.
                localRenderer.setMirror(true);
                remoteRenderer.setMirror(true);
                // Only the initiator tries to start here; the other side starts when an offer
                // arrives. The return skips the finish() below.
                if (signalling.isInitiator) {
                    onTryToStart();
                }
                return;
            }
        }
        finish();
    }


    // for receive offer
    @Override
    public void onOfferReceived(final JSONObject object) {
        // This lambda already runs on the UI thread, so the runOnUiThread inside onTryToStart runs
        // its body at once and peerConnection exists by the check below whenever the start
        // conditions held.
        runOnUiThread(()->{

            SignallingClient singleCall = signalling;
            if (!singleCall.isInitiator && !singleCall.isStarted) {
                onTryToStart();
            }
            final JSONObject message = object;

            try {
                // If the channel was not ready or the local track is missing, no peer connection
                // exists and the offer is dropped.
                if (peerConnection != null) {

                    peerConnection.setRemoteDescription(
                            new SdpObserverAdapter("localSetRemote"),
                            new SessionDescription(SessionDescription.Type.OFFER,
                                    message.getString("sdp"))
                    );

                    createAnswer();

                    setPipLayout(true);
                }
            } catch (org.json.JSONException e) {
                e.printStackTrace();
            }

        });
    }

    /**
     * Moves the local view between full screen (false) and a corner picture-in-picture (true) once
     * the remote video should take the screen.
     */
    public final void setPipLayout(boolean bool){

        runOnUiThread(()-> {

            if (localRenderer != null) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) localRenderer.getLayoutParams();

                if(bool){
                    layoutParams.height = this.dpToPixels(150);
                    layoutParams.width = this.dpToPixels(100);
                    // Unlike the size, these margins are raw pixels, not converted from dp.
                    layoutParams.setMargins(10,10,10,10);
                    layoutParams.gravity = Gravity.END;
                }
                else{
                    // Replaces the params object instead of editing it, which also drops the
                    // margins and end gravity set for the corner view.
                    layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                }

                localRenderer.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Uses the physical horizontal dpi, not the density bucket, divided by 160 (DENSITY_DEFAULT).
     * xdpi is a float, so the ratio stays fractional: with xdpi 420.0, 150 dp gives 420/160*150 =
     * 393.75, which rounds to 394 px.
     */
    public int dpToPixels(int dps){
        return Math.round(getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT * dps);
    }

    //When we receive answer from remote peer we set the remote session description to our
    //current peerconnection
    @Override
    public void onAnswerReceived(JSONObject object) {
        try {
            // The type string is lowercased before fromCanonicalForm, so "ANSWER" and "answer"
            // both parse; a missing "type" or "sdp" key skips the whole step through the catch.
            SessionDescription sessionDescription = new SessionDescription(SessionDescription.Type.fromCanonicalForm(object.getString("type").toLowerCase()), object.getString("sdp"));
            peerConnection.setRemoteDescription(new SdpObserverAdapter("localSetRemote"),sessionDescription);

            runOnUiThread(()->{
                setPipLayout(true);
            });
            // startAudioAndTimer posts its own UI work, so calling it from the signalling thread
            // is fine.
            startAudioAndTimer();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // for candidate part
    @Override
    public void onIceCandidateReceived(final JSONObject object) {
        // Each candidate message also carries the peer's nickname and device id. The name and
        // first letter update is posted to the UI thread, while the candidate is added on the
        // calling thread.
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String nickname = object.getString("nikename");
                        Constant.opponentDeviceId = object.getString("device_id");
                        // An empty nickname leaves the first-letter view unchanged; otherwise the
                        // letter is uppercased, for example "maya" shows "M".
                        if (nickname != null && !nickname.equals("")) {
                            char firstLetter = nickname.charAt(0);
                            firstLetterView.setText(String.valueOf(firstLetter).toUpperCase());
                        }
                        opponentNameView.setText(nickname);
                    } catch (org.json.JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            // Candidates that arrive before the peer connection exists are dropped. "id" and
            // "label" map to the media stream id and line index that IceCandidate expects.
            if (peerConnection != null){
                peerConnection.addIceCandidate(new IceCandidate(
                        object.getString("id"),
                        object.getInt("label"),
                        object.getString("candidate")
                ));
            };
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRemoteHangUp(String deviceId) {
        // The device id is not checked; any remote hang-up tears down the call and finishes the
        // screen.
        runOnUiThread(()-> {
            releaseResources();
        });
    }

    // for receive emoji
    @Override
    public void onEmojiReceived(final JSONObject object) {
       // Both keys are required; a message missing either one is logged and no animation runs.
       try {
            String emojiName = object.getString("emoji_name");
            int emojiCount = object.getInt("emoji_count");
           runOnUiThread(new VideoCallAnimationTask(LiveVideoCall_Activity.this,emojiCount,emojiName));
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
    }

    // for get camera status
    @Override
    public void onCameraFlagReceived(JSONObject object) {
        try {
            boolean cameraFlag = object.getBoolean("cameraFlag");
            // A true flag means the peer is on its front camera, which is shown mirrored, matching
            // how frontCamera drives the local view.
            remoteRenderer.setMirror(cameraFlag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRoomCreated() {
        // Sends the same "got user media" message as onSignallingConnected before starting the
        // call UI, audio and timer.
        signalling.emitMessage("got user media");

        startAudioAndTimer();

    }

    public void startAudioAndTimer(){
        // The three posts run on the main thread in the order they are posted: the waiting view
        // goes first, then the init task, then the progress view.
        runOnUiThread(this::hideWaitingMessage);

        runOnUiThread(new VideoCallInitTask(LiveVideoCall_Activity.this));

        runOnUiThread(this::hideProgressCenter);

        final Context applicationContext = getApplicationContext();

        // An earlier audio manager is stopped first, so the mode and routing found before the call
        // are the ones saved and put back.
        if (this.audioManager != null) {
            this.audioManager.stop();
        }
        this.audioManager = new AudioDeviceManager(applicationContext);

        Log.d(Constant.TAG,"Starting the audio manager...");

        this.audioManager.start(new AudioDeviceManager.AudioDeviceListener() {
            @Override
            public void onAudioDeviceChanged(AudioDeviceManager.AudioDevice selectedAudioDevice, Set<AudioDeviceManager.AudioDevice> availableAudioDevices) {
                onAudioDeviceUpdate();
            }
        });

        // This method can run more than once, from onRoomCreated and onAnswerReceived. Cancelling
        // the old timer and task keeps two duration tasks from ticking, and callStartTime restarts
        // at zero.
        if (callTimer != null) {
            callTimer.cancel();
            callTimer = null;
        }
        if (callTimerTask != null) {
            callTimerTask.cancel();
            callTimerTask = null;
        }
        callStartTime = 0;
        callTimer = new Timer();
        callTimerTask = new CallDurationTimerTask(LiveVideoCall_Activity.this);
        callTimer.schedule(callTimerTask,0,1000);
    }

    /**
     * Empty: the call ends through onRemoteHangUp, ICE disconnection or the user, not through a
     * signalling disconnect.
     */
    @Override
    public void onSignallingDisconnected() {

    }

    @Override
    public void onMessageReceived(JSONObject object) {

    }

    /**
     * Empty body; it is the target of the audio manager listener set in startAudioAndTimer and of
     * onAudioDevicesChanged.
     */
    public final void onAudioDeviceUpdate(){

    }

    @Override
    public void onSignallingConnected() {
        signalling.emitMessage("got user media");
    }

    @Override
    public void onTryToStart() {
        // The peer connection is made only once, when not yet started, with a local video track
        // present and the channel ready. isStarted is set right after, so later calls from the
        // permission result or onOfferReceived do nothing. Only the initiator goes on to create an
        // offer.
        runOnUiThread(() -> {
            SignallingClient client = signalling;
            if (!client.isStarted && localVideoTrack != null && client.isChannelReady) {
                createPeerConnection();
                signalling.isStarted = true;
                if (signalling.isInitiator) {
                    createOffer();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 0 with a returned Uri reads the file path from the "_data" column; a cancelled pick
        // or any other code falls through to the toast.
        if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
            Uri imageUri = data.getData();
            String[] projection = {"_data"};
            Cursor cursor = getContentResolver().query(imageUri, projection, null, null, null);
            cursor.moveToFirst();
            String path = cursor.getString(cursor.getColumnIndex(projection[0]));
            cursor.close();
            Log.e("path", path);
            BitmapFactory.decodeFile(path);
            return;
        }
        Toast.makeText(this, "Something went wrong !", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // Teardown finishes the activity before the back action completes.
        releaseResources();
        super.finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imgMic:{
                // Without an audio track, taps on the mic button change nothing. Disabling the
                // track stops sending microphone audio without releasing the source.
                if(this.audioTrack != null) {

                    if (micEnabled) {
                        micEnabled = false;
                        micButton.setImageResource(R.drawable.ic_mic_off_icon);
                        audioTrack.setEnabled(false);
                    } else {
                        micEnabled = true;
                        micButton.setImageResource(R.drawable.ic_mic_on_icon);
                        audioTrack.setEnabled(true);
                    }
                }
                break;
            }
            case R.id.remote_gl_surface_view:
            case R.id.local_gl_surface_view:{
                // Either video view toggles both bars together, so they are always shown or hidden
                // as a pair.
                controlsVisible = !controlsVisible;
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if(controlsVisible){
                    topContainer.setVisibility(View.VISIBLE);
                    bottomContainer.setVisibility(View.VISIBLE);
                }
                else{
                    topContainer.setVisibility(View.GONE);
                    bottomContainer.setVisibility(View.GONE);
                }
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                transaction.commit();

                break;
            }
            case R.id.imgLike:{
                // Toggles the emoji picker row.
                if(emojiRecycler.getVisibility() == View.VISIBLE){
                    emojiRecycler.setVisibility(View.GONE);
                }
                else{
                    emojiRecycler.setVisibility(View.VISIBLE);
                }

                break;
            }
            case R.id.imgDisconnectCall:{
                // With an ad loaded, no teardown starts here: the ad is shown 3000 ms later, and
                // onDestroy clears that post if the screen goes first. Otherwise userHangUp is set
                // before releaseResources so onDestroy does not release a second time.
                if (interstitialAd.isAdLoaded()) {
                    c.e.b.d.b0.d_2.C1(this);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            interstitialAd.show();
                            c.e.b.d.b0.d_2.p0(LiveVideoCall_Activity.this);
                        }
                    },3000);

                }
                else{
                    userHangUp = true;
                    releaseResources();
                }

                break;
            }
            case R.id.imgCameraSwitch:{
                frontCamera = !frontCamera;
                localRenderer.setMirror(frontCamera);
                signalling.sendCameraFlag(frontCamera);
                // The cast holds for capturers from Camera1Enumerator; switchCamera is given no
                // completion handler, so the local mirror and the peer's flag change before the
                // switch is done.
                CameraVideoCapturer cameraVideoCapturer = (CameraVideoCapturer) videoCapturer;
                cameraVideoCapturer.switchCamera(null);
                break;
            }
            // Each reason the user picks makes a new peer connection.
            case R.id.imgReport:{
                // The labels are passed along with the dialog, so ReportReasonListener can map the
                // picked index back to its text.
                CharSequence[] options = {"Incorrect Detail", "Sexual Contentious", "Harassment & Repulsive Language", "Unreasonable Demand"};
                new AlertDialog.Builder(this)
                        .setItems(options, new ReportReasonListener(this, options))
                        .show();
                break;
            }
        }
    }

    public void hideProgressCenter(){
        progressCenter.setVisibility(View.GONE);
    }

    /**
     * Hides the waiting view and stops the countdown; the fields are nulled, so calling it again
     * only re-hides the view.
     */
    public void hideWaitingMessage(){
        waitingLayout.setVisibility(View.GONE);
        if (waitingTimer != null) {
            waitingTimer.cancel();
            waitingTimer = null;
        }
        if (waitingTimerTask != null) {
            waitingTimerTask.cancel();
            waitingTimerTask = null;
        }
    }


    /**
     * The countdown reached zero with no peer: CountdownTimerTask's zero branch decides what follows.
     */
    public void onCountdownFinished() {
        new CountdownTimerTask(this).run();
    }

    /**
     * Ends the wait before the local video opens: the countdown and the signalling room.
     */
    public void stopWaiting() {
        // Unlike releaseResources, this does not finish the activity or touch the peer connection
        // or renderers.
        hideWaitingMessage();
        signalling.close();
    }

    public final void initRenderers() {

        // One EGL context is shared by both renderers, the codec factories and the capture thread,
        // so it must exist before any of them.
        this.eglBase = EglBase.create();

        this.localRenderer.init(this.eglBase.getEglBaseContext(), null);
        localRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
        this.remoteRenderer.init(this.eglBase.getEglBaseContext(), null);
        // The local view keeps the whole frame (fit, possibly with bars) while the remote view
        // fills the screen and crops.
        remoteRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);

        // Puts the local view above the remote one so the picture-in-picture corner shows on top.
        this.localRenderer.setZOrderMediaOverlay(true);
        this.localRenderer.setEnableHardwareScaler(true);
        localRenderer.setEnableHardwareScaler(false);
    }


    // ends the call and finishes the activity
    public static void endCallOnUiThread(LiveVideoCall_Activity activity) {
        activity.releaseResources();
    }



    // releases the resources held for the call and finishes the activity
    public final void releaseResources() {

        // Timers stop first so no tick touches views being released. The peer connection closes
        // before signalling, and fields are nulled so a repeat call skips those steps. Any
        // exception is printed, and the finally block still finishes the activity.
        try {
            // hide and clear resources
            if (callTimer != null) {
                callTimer.cancel();
                callTimer = null;
            }
            if (callTimerTask != null) {
                callTimerTask.cancel();
                callTimerTask = null;
            }

            if (waitingTimer != null) {
                waitingTimer.cancel();
                waitingTimer = null;
            }
            if (waitingTimerTask != null) {
                waitingTimerTask.cancel();
                waitingTimerTask = null;
            }

            if (this.peerConnection != null) {
                this.peerConnection.close();
                peerConnection =  null;
            }

            signalling.close();

            if (localRenderer != null) {
                localRenderer.release();
                localRenderer = null;
            }
            if (this.remoteRenderer != null) {
                remoteRenderer.release();
                remoteRenderer = null;
            }
            if (videoCapturer != null) {
                videoCapturer.stopCapture();
            }

            if (this.audioManager != null) {
                this.audioManager.stop();
                this.audioManager = null;
            }

            // Pairs with setEnableInternalTracer(true) in the factory initialization.
            PeerConnectionFactory.stopInternalTracingCapture();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.finish();
        }
    }

    @Override
    public void onDestroy() {
        // Clears the process-wide default handler for uncaught exceptions, not one tied to this
        // activity.
        Thread.setDefaultUncaughtExceptionHandler(null);
        if (!userHangUp) {
            releaseResources();
        }
        // A show still pending from a disconnect tap is dropped, and the ad goes with the screen.
        handler.removeCallbacksAndMessages(null);
        interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void createPeerConnection() {

        // TCP candidates are off, and max-bundle with required RTCP mux puts all media on one
        // transport. Continual gathering lets onIceCandidate keep firing after setup, for example
        // when the network changes. DTLS certificates use ECDSA keys.
        PeerConnection.RTCConfiguration configuration = new PeerConnection.RTCConfiguration(iceServers);
        configuration.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED;
        configuration.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
        configuration.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
        configuration.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY ;
        configuration.keyType = PeerConnection.KeyType.ECDSA;

        this.peerConnection = peerConnectionFactory.createPeerConnection(configuration, new PeerObserverAdapter("localPeerCreation") {
            @Override
            public void onIceCandidate(IceCandidate iceCandidate) {
                super.onIceCandidate(iceCandidate);
                signalling.sendIceCandidate(iceCandidate);
            }

            @Override
            public void onAddStream(MediaStream mediaStream) {
                super.onAddStream(mediaStream);
                onRemoteStreamAdded(LiveVideoCall_Activity.this,mediaStream);
            }

            @Override
            public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
                super.onIceConnectionChange(iceConnectionState);
                // Only the DISCONNECTED state ends the call here, matched by its name; FAILED or
                // CLOSED do not trigger teardown through this path.
                if(iceConnectionState!= null && iceConnectionState.toString().equals("DISCONNECTED")){
                    runOnUiThread(()-> endCallOnUiThread(LiveVideoCall_Activity.this));
                }
            }
        });

        // Audio and video go out in one local stream added with addStream; the remote side
        // receives them as one stream in onAddStream.
        MediaStream mediaStream = peerConnectionFactory.createLocalMediaStream("102");
        mediaStream.addTrack(audioTrack);
        mediaStream.addTrack(localVideoTrack);
        peerConnection.addStream(mediaStream);
    }

    public final void createAnswer() {
        // Answers with empty constraints. The success callback may arrive after releaseResources
        // has nulled the peer connection, hence the check before setting and sending.
        peerConnection.createAnswer(
                new SdpObserverAdapter("localCreateAns"){

                    @Override
                    public void onCreateSuccess(SessionDescription sessionDescription) {
                        super.onCreateSuccess(sessionDescription);
                        if (peerConnection != null){
                            Log.e("testing","doAnswer : onCreateSuccess");
                            peerConnection.setLocalDescription(new SdpObserverAdapter("localSetLocal"), sessionDescription);
                            signalling.sendSessionDescription(sessionDescription);
                        }
                    }
                },new MediaConstraints()
        );
    }

    public final void createOffer() {
        // Asks to receive both audio and video from the peer, whatever this side sends.
        offerConstraints = new MediaConstraints();
        offerConstraints.mandatory.add(
                new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        offerConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));

        peerConnection.createOffer(new SdpObserverAdapter("localCreateOffer"){

            @Override
            public void onCreateSuccess(final SessionDescription sessionDescription) {
                super.onCreateSuccess(sessionDescription);
                // The local description is set and then sent. The remote side answers with its own
                // description. As in createAnswer, releaseResources may have closed and nulled the
                // peer connection in the meantime.
                if (peerConnection == null) {
                    return;
                }
                peerConnection.setLocalDescription(
                        new SdpObserverAdapter("localSetLocalDesc"),
                        sessionDescription
                );
                signalling.sendSessionDescription(sessionDescription);
            }
        },offerConstraints);

    }



    /**
     * Called from the peer connection observer off the UI thread. Only the stream's first video
     * track is shown, and the sink is added on the UI thread. A failure there, such as after
     * teardown, is printed and not rethrown.
     */
    public static void onRemoteStreamAdded(LiveVideoCall_Activity lvc, MediaStream mediaStream) {
        final VideoTrack videoTrack = mediaStream.videoTracks.get(0);
        lvc.runOnUiThread(()-> {
            try {
                videoTrack.addSink(lvc.remoteRenderer);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }

    /**
     * Forwards to onAudioDeviceUpdate, whose body is empty, so a device change has no visible
     * effect.
     */
    public static void onAudioDevicesChanged(LiveVideoCall_Activity lvc, AudioDeviceManager.AudioDevice audioDevice, Set<AudioDeviceManager.AudioDevice> audioDevices) {

        lvc.onAudioDeviceUpdate();
    }

}
