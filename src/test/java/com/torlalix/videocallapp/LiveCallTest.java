package com.torlalix.videocallapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.torlalix.videocallapp.retromodel.VideoCallUserModel;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import replacement.SignallingRelay;

@RunWith(RobolectricTestRunner.class)
public class LiveCallTest {

    /**
     * A single relay serves every test. It starts in startRelay and stops in stopRelay.
     */
    static SignallingRelay relay;
    /**
     * Raised before each test, so room ids run live-1, live-2 and so on and never repeat within a
     * run.
     */
    static int room;
    SignallingPeer peer;
    LiveVideoCall_Activity call;

    @BeforeClass
    public static void startRelay() {
        relay = new SignallingRelay("127.0.0.1", 9092);
        relay.start();
    }

    @AfterClass
    public static void stopRelay() {
        relay.stop();
    }

    @Before
    public void registered() {
        VideoCallUserModel reply = new VideoCallUserModel();
        reply.room_id = "live-" + (++room);
        Constant.registerModel = reply;
        Constant.saveName(MyApplication.instance, "Mia");
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Camera 0 faces front. Camera 1 keeps the default facing of 0, which is
        // CAMERA_FACING_BACK.
        ShadowCamera.addCameraInfo(0, front);
        ShadowCamera.addCameraInfo(1, new Camera.CameraInfo());
    }

    @After
    public void closePeerAndCall() {
        if (peer != null) {
            peer.close();
        }
        // A call that already finished has released its resources, so only an unfinished one is
        // released here.
        if (call != null && !call.isFinishing()) {
            call.releaseResources();
        }
    }

    /** Opens the call screen and grants camera and microphone, as the system answers request 1. */
    static LiveVideoCall_Activity openCall() {
        LiveVideoCall_Activity call = Robolectric.setupActivity(LiveVideoCall_Activity.class);
        // The screen asks for its permissions during setup, and the test reads that request so it
        // can grant exactly what was asked.
        String[] asked = shadowOf(call).getLastRequestedPermission().requestedPermissions;
        assertEquals(1, shadowOf(call).getLastRequestedPermission().requestCode);
        shadowOf(call.getApplication()).grantPermissions(asked);
        // The results array has one entry per permission asked, two here for camera and
        // microphone.
        call.onRequestPermissionsResult(1, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        return call;
    }

    /** The screen opens first (the initiator), then the peer joins and answers its offer. */
    LiveVideoCall_Activity connectedCall() throws Exception {
        LiveVideoCall_Activity call = this.call = openCall();
        // The screen must hold the initiator role first, so the peer below joins second and is
        // answered "joined".
        TestSupport.waitFor(() -> call.signalling.isInitiator);
        peer = new SignallingPeer("http://127.0.0.1:9092", Constant.registerModel.room_id);
        assertEquals("joined", peer.next());
        // Tells the initiator that the peer is ready, after which the test expects the offer.
        peer.socket.emit("message", "got user media");
        // the offer and the first candidate come in either order, as candidates are gathered apart
        JSONObject offer = null, candidate = null;
        // Loops until both have arrived. Items of other types and any later candidates are
        // skipped.
        while (offer == null || candidate == null) {
            JSONObject item = (JSONObject) peer.nextOf("type");
            if ("offer".equals(item.getString("type"))) offer = item;
            else if (candidate == null && "candidate".equals(item.getString("type"))) candidate = item;
        }
        assertTrue(offer.getString("sdp").startsWith("v=0"));
        // The candidate carries the local display name under the key "nikename" and this install's
        // user id under "device_id".
        assertEquals("Mia", candidate.getString("nikename"));
        assertEquals(Constant.getUserId(), candidate.getString("device_id"));

        // A minimal answer. The screen keeps its text as the remote description, which is checked
        // later.
        peer.socket.emit("message", new JSONObject().put("type", "answer").put("sdp", "v=0 peer"));
        peer.socket.emit("message", new JSONObject().put("type", "candidate").put("id", "0").put("label", 0)
                .put("candidate", "candidate:1 1 udp 1 127.0.0.1 9 typ host").put("nikename", "luca").put("device_id", "peer-1"));
        // The peer's name appears once the candidate has been handled, so waiting on it means both
        // messages were applied.
        TestSupport.waitFor(() -> "luca".contentEquals(call.opponentNameView.getText()));
        return call;
    }

    @Test
    public void callConnectsWithAPeerAndCountsItsTime() throws Exception {
        LiveVideoCall_Activity call = openCall();
        assertEquals(View.VISIBLE, call.waitingLayout.getVisibility());
        // The random wait lies between 44 and 60 seconds.
        assertTrue(call.waitingSeconds >= 44 && call.waitingSeconds <= 60);
        // Released before a second screen opens in the same room.
        call.releaseResources();

        LiveVideoCall_Activity connected = connectedCall();
        // The first letter of the peer name "luca" is shown upper-cased as "L".
        assertEquals("L", connected.firstLetterView.getText().toString());
        assertEquals(View.GONE, connected.waitingLayout.getVisibility());
        assertEquals("peer-1", Constant.opponentDeviceId);
        // Exactly one remote candidate was applied.
        assertEquals(1, connected.peerConnection.remoteCandidates.size());
        assertEquals("v=0 peer", connected.peerConnection.remoteDescription.description);
        // The timer reads hours:minutes:seconds, so this waits for two seconds of connected call.
        TestSupport.waitFor(() -> "00:00:02".contentEquals(connected.callDurationView.getText()));
        AudioManager audio = (AudioManager) connected.getSystemService(AudioManager.class);
        // During the call the audio is in communication mode with the speaker off.
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.getMode());
        assertFalse(audio.isSpeakerphoneOn());
    }

    @Test
    public void micCameraAndControlsSwitch() throws Exception {
        LiveVideoCall_Activity call = connectedCall();
        call.micButton.performClick();
        // The mic button toggles whether the audio track is enabled, and swaps its icon to match.
        assertFalse(call.audioTrack.enabled());
        assertEquals(R.drawable.ic_mic_off_icon, shadowOf(call.micButton.getDrawable()).getCreatedFromResId());
        call.micButton.performClick();
        assertTrue(call.audioTrack.enabled());

        call.cameraSwitchButton.performClick();
        // Switching away from the front camera sends the peer a cameraFlag of false and stops
        // mirroring the local view.
        assertFalse(((JSONObject) peer.nextOf("cameraFlag")).getBoolean("cameraFlag"));
        assertFalse(call.localRenderer.mirror);

        // Tapping the remote view hides both bars, and tapping the local view shows the bottom bar
        // again.
        call.remoteRenderer.performClick();
        assertEquals(View.GONE, call.topContainer.getVisibility());
        assertEquals(View.GONE, call.bottomContainer.getVisibility());
        call.localRenderer.performClick();
        assertEquals(View.VISIBLE, call.bottomContainer.getVisibility());
    }

    @Test
    public void emojisFloatHereAndTravelBothWays() throws Exception {
        Constant.emojiList.clear();
        Constant.emojiList.add("heart.png");
        LiveVideoCall_Activity call = connectedCall();
        ViewGroup holder = call.findViewById(R.id.animation_holder);
        AtomicInteger floated = new AtomicInteger();
        // Counts every floating emoji view added to the holder.
        holder.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                floated.incrementAndGet();
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        call.likeButton.performClick();
        assertEquals(View.VISIBLE, call.emojiRecycler.getVisibility());
        // With the default emoji count of 1, one tap floats one view and sends the peer the name
        // and that count.
        call.emojiRecycler.getChildAt(0).performClick();
        assertEquals(1, floated.get());
        JSONObject sent = (JSONObject) peer.nextOf("emoji_name");
        assertEquals("heart.png", sent.getString("emoji_name"));
        assertEquals(1, sent.getInt("emoji_count"));

        // A count of 2 from the peer floats two more views, so the total becomes 1 + 2 = 3.
        peer.socket.emit("message", new JSONObject().put("emoji_name", "heart.png").put("emoji_count", 2));
        TestSupport.waitFor(() -> floated.get() == 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Within 3 s every floating view has been removed again.
        assertEquals(0, holder.getChildCount());
    }

    @Test
    public void aReportedReasonMakesANewPeerConnection() throws Exception {
        LiveVideoCall_Activity call = connectedCall();
        PeerConnection before = call.peerConnection;
        call.reportButton.performClick();
        AlertDialog reasons = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(Arrays.asList("Incorrect Detail", "Sexual Contentious", "Harassment & Repulsive Language",
                "Unreasonable Demand"), Arrays.asList(shadowOf(reasons).getItems()));
        // Item 2 is "Harassment & Repulsive Language". Choosing any reason closes the dialog and
        // builds a new peer connection with the same local tracks.
        shadowOf(reasons).clickOnItem(2);
        assertFalse(reasons.isShowing());
        assertNotSame(before, call.peerConnection);
        MediaStream local = call.peerConnection.localStreams.get(0);
        assertEquals(Arrays.asList(call.audioTrack), local.audioTracks);
        assertEquals(Arrays.asList(call.localVideoTrack), local.videoTracks);
    }

    @Test
    public void peersByeEndsTheCallAndPutsTheAudioBack() throws Exception {
        AudioManager audio = (AudioManager) MyApplication.instance.getSystemService(AudioManager.class);
        // The speaker is on before the call. The call turns it off, and the peer's bye must put
        // both the speaker and the normal mode back.
        audio.setSpeakerphoneOn(true);
        LiveVideoCall_Activity call = connectedCall();
        assertFalse(audio.isSpeakerphoneOn());
        peer.socket.emit("message", "bye");
        TestSupport.waitFor(call::isFinishing);
        // Ending the call clears the connection reference.
        assertTrue(call.peerConnection == null);
        assertEquals(AudioManager.MODE_NORMAL, audio.getMode());
        assertTrue(audio.isSpeakerphoneOn());
    }

    @Test
    public void disconnectEndsTheCallAndTellsThePeer() throws Exception {
        LiveVideoCall_Activity call = connectedCall();
        call.disconnectButton.performClick();
        // the loaded interstitial is shown 3 s after the tap; its close ends the call
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(call.isFinishing());
        // The peer receives "bye" from the screen.
        assertEquals("bye", peer.nextOf("bye"));
    }

    @Test
    public void relayPairsTwoClientsPerRoomAndRelaysToTheOtherOnly() throws Exception {
        String address = "http://127.0.0.1:9092";
        SignallingPeer first = new SignallingPeer(address, "rules");
        assertEquals("created", first.next());
        SignallingPeer second = new SignallingPeer(address, "rules");
        assertEquals("joined", second.next());
        assertEquals("join", first.next());
        SignallingPeer third = new SignallingPeer(address, "rules");
        assertEquals("full", third.next());

        second.socket.emit("message", "hello");
        assertEquals("hello", first.next());
        // The third client is not in the room, so its message reaches no one, and the first
        // client's message goes only to the second. That leaves nothing queued for the first or
        // third.
        third.socket.emit("message", "not in the room");
        first.socket.emit("message", "back");
        assertEquals("back", second.next());
        assertTrue(first.received.isEmpty() && third.received.isEmpty());

        second.close();
        // Once the second client leaves, the room holds one client and a new one can join again.
        TestSupport.waitFor(() -> relay.server.getRoomOperations("rules").getClients().size() == 1);
        SignallingPeer again = new SignallingPeer(address, "rules");
        assertEquals("joined", again.next());
        first.close();
        third.close();
        again.close();
    }
}
