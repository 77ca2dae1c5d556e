/*
 * Connects to the socket.io relay and joins a room named by the stored register reply. init builds
 * the socket, registers every handler and connects. On connect the client asks to create or join
 * its room. "created" marks this side as initiator. "join" or "joined" marks the channel ready
 * once two peers share the room. Every relay "message" goes through onMessage, which sorts it into
 * a listener callback. The send methods build JSON objects and emit them as "message". close sends
 * "bye" and drops the socket, after which sends do nothing. Callbacks arrive on the socket's
 * thread, so listeners must move UI work to the main thread themselves.
 */
package app.videocall.handlers.rtc;

import android.util.Log;

import com.torlalix.videocallapp.Constant;
import com.torlalix.videocallapp.MyApplication;
import com.torlalix.videocallapp.R;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

import io.socket.client.IO;
import io.socket.client.Socket;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * The call's signalling over socket.io: joins the room of the register reply on the relay at the
 * signalling address setting (R.string.signalling_url) and passes the peer's messages on to the
 * listener. Events arrive on the socket's own thread.
 */
public class SignallingClient {

    /**
     * Receives every signalling event. All methods are called from the socket thread.
     */
    public interface Listener {
        void onRoomCreated();

        void onSignallingConnected();

        void onTryToStart();

        void onOfferReceived(JSONObject object);

        void onAnswerReceived(JSONObject object);

        void onIceCandidateReceived(JSONObject object);

        void onEmojiReceived(JSONObject object);

        void onCameraFlagReceived(JSONObject object);

        void onRemoteHangUp(String deviceId);

        void onMessageReceived(JSONObject object);

        void onSignallingDisconnected();
    }

    /**
     * Plain-string messages exchanged with the peer; every other message is a JSON object.
     */
    public static final String GOT_USER_MEDIA = "got user media";
    public static final String BYE = "bye";

    public boolean isStarted;
    public boolean isChannelReady;
    /**
     * Set by the relay's "created" event; it is never reset here.
     */
    public boolean isInitiator;
    public String roomName;
    /**
     * Null before init and after close; emitMessage relies on that to drop messages.
     */
    public Socket socket;
    public Listener listener;

    /**
     * Call once, and only after Constant.registerModel holds the register reply. Otherwise the
     * room name sent on connect is null.
     */
    public void init(Listener signalListener) {
        listener = signalListener;
        roomName = Constant.registerModel != null ? Constant.registerModel.room_id : null;
        Dispatcher dispatcher = new Dispatcher();
        // OkHttp allows 5 requests per host by default; the limit is raised to 20 for the one
        // relay host.
        dispatcher.setMaxRequestsPerHost(20);
        OkHttpClient okHttpClient = new OkHttpClient.Builder().dispatcher(dispatcher).build();
        IO.Options options = new IO.Options();
        // forceNew gives this call its own connection rather than a shared, cached one.
        options.forceNew = true;
        // A dropped connection is not retried, so onSignallingDisconnected marks the end of this
        // socket.
        options.reconnection = false;
        options.callFactory = okHttpClient;
        options.webSocketFactory = okHttpClient;
        // A malformed signalling address fails init with an unchecked exception and doesn't leave
        // a half-built socket.
        try {
            socket = IO.socket(MyApplication.instance.getString(R.string.signalling_url), options);
        } catch (java.net.URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        // Handlers are registered before connect, so no early event is missed. The join request is
        // sent on every connect.
        socket.on(Socket.EVENT_CONNECT, args -> {
            socket.emit("create or join", roomName);
            listener.onSignallingConnected();
        });
        // Only the first peer in a room gets "created", so only that side becomes initiator.
        socket.on("created", args -> isInitiator = true);
        socket.on("full", args -> Log.d(Constant.TAG, "room " + roomName + " is full"));
        // "join": the second peer came into this room; "joined": this side came in second.
        socket.on("join", args -> roomFormed());
        // Both events lead to roomFormed, so the listener hears onRoomCreated whichever peer
        // arrived second.
        socket.on("joined", args -> roomFormed());
        // Only the first argument of a relay message is read.
        socket.on("message", args -> onMessage(args[0]));
        // Because of the off() in close, a local hang-up doesn't reach this handler.
        socket.on(Socket.EVENT_DISCONNECT, args -> listener.onSignallingDisconnected());
        socket.connect();
    }

    /**
     * Marks both peers as present, then notifies the listener.
     */
    public void roomFormed() {
        isChannelReady = true;
        listener.onRoomCreated();
    }

    /**
     * The two plain strings are checked first. For JSON, type "offer" and "answer" match in any
     * case, but "candidate" must be lowercase. Objects without such a type are sorted by key:
     * emoji_name, then cameraFlag, then anything else. The order matters: an object with type
     * "offer" and an emoji_name key goes to onOfferReceived. Values that are neither the known
     * strings nor JSON objects are ignored.
     */
    public void onMessage(Object message) {
        if (GOT_USER_MEDIA.equals(message)) {
            listener.onTryToStart();
        } else if (BYE.equals(message)) {
            // The device id comes from Constant and not from the message, since "bye" carries no
            // data.
            listener.onRemoteHangUp(Constant.opponentDeviceId);
        } else if (message instanceof JSONObject) {
            JSONObject object = (JSONObject) message;
            String type = object.optString("type");
            if (type.equalsIgnoreCase("offer")) {
                listener.onOfferReceived(object);
            } else if (type.equalsIgnoreCase("answer")) {
                listener.onAnswerReceived(object);
            } else if (type.equals("candidate")) {
                listener.onIceCandidateReceived(object);
            } else if (object.has("emoji_name")) {
                listener.onEmojiReceived(object);
            } else if (object.has("cameraFlag")) {
                listener.onCameraFlagReceived(object);
            } else {
                listener.onMessageReceived(object);
            }
        }
    }

    /**
     * Before init or after close the message is silently dropped.
     */
    public void emitMessage(Object message) {
        if (socket != null) {
            socket.emit("message", message);
        }
    }

    public void sendSessionDescription(SessionDescription sessionDescription) {
        JSONObject object = new JSONObject();
        // canonicalForm gives lowercase "offer" or "answer", which the receiving onMessage
        // matches.
        put(object, "type", sessionDescription.type.canonicalForm());
        put(object, "sdp", sessionDescription.description);
        emitMessage(object);
    }

    /**
     * Sends the candidate's media id, line index and SDP under id, label and candidate. It also
     * includes this user's display name and device id under nikename and device_id.
     */
    public void sendIceCandidate(IceCandidate iceCandidate) {
        JSONObject object = new JSONObject();
        put(object, "type", "candidate");
        put(object, "id", iceCandidate.sdpMid);
        put(object, "label", iceCandidate.sdpMLineIndex);
        put(object, "candidate", iceCandidate.sdp);
        put(object, "nikename", Constant.getDisplayName(MyApplication.instance));
        put(object, "device_id", Constant.getUserId());
        emitMessage(object);
    }

    public void sendCameraFlag(boolean frontCamera) {
        JSONObject object = new JSONObject();
        // The only key is cameraFlag, so the receiving side routes it to onCameraFlagReceived.
        put(object, "cameraFlag", frontCamera);
        emitMessage(object);
    }

    /**
     * The count goes with the name so the peer floats the same number of copies.
     */
    public void sendEmoji(String name, int count) {
        JSONObject object = new JSONObject();
        put(object, "emoji_name", name);
        put(object, "emoji_count", count);
        emitMessage(object);
    }

    /** Says bye to the peer and leaves the relay; a second call does nothing. */
    public void close() {
        if (socket != null) {
            // The field is cleared first, so a second close, or a send during closing, finds null
            // and does nothing.
            Socket closing = socket;
            socket = null;
            closing.emit("message", BYE);
            // off() removes every handler before disconnecting, so this side's own disconnect
            // doesn't call onSignallingDisconnected.
            closing.off();
            closing.disconnect();
        }
    }

    /**
     * Turns org.json's checked JSONException into an unchecked IllegalArgumentException, so the
     * send methods need no try blocks. The exception is thrown, for example, for a NaN number.
     */
    public static void put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
