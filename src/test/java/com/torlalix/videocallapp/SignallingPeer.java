/*
 * Connects a second Socket.IO client to the signalling relay, joins a room, and queues every room
 * event and message it receives so a test can take them one at a time. The constructor registers
 * the handlers before connecting and sends the join request from the connect handler. next polls
 * that queue while running the app's main looper, and nextOf filters it by kind.
 */
package com.torlalix.videocallapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import io.socket.client.IO;
import io.socket.client.Socket;
import okhttp3.OkHttpClient;

/** A plain client of the signalling relay, speaking the call's messages as the other peer. */
public class SignallingPeer {

    public final Socket socket;
    /**
     * Room events are queued as their names and messages as their first argument, in the order the
     * socket thread delivers them.
     */
    public final BlockingQueue<Object> received = new LinkedBlockingQueue<>();
    /**
     * Items already taken by next, printed when a wait times out.
     */
    public final java.util.List<Object> history = new java.util.ArrayList<>();

    public SignallingPeer(String address, String room) throws Exception {
        IO.Options options = new IO.Options();
        // Asks for a new manager rather than a cached one for the same address, so peers never
        // share a connection.
        options.forceNew = true;
        // its own client, as the app has: the shared one holds five requests per host, and a
        // connection pooled from an earlier peer's session can be closed under this one
        OkHttpClient client = new OkHttpClient();
        options.callFactory = client;
        options.webSocketFactory = client;
        socket = IO.socket(address, options);
        for (String event : new String[]{"created", "joined", "join", "full"}) {
            // Each event is queued as its own name; the loop variable is captured separately on
            // each pass.
            socket.on(event, args -> received.add(event));
        }
        socket.on("message", args -> received.add(args[0]));
        // The join is sent on every connect, a reconnect included, so the peer is back in the room
        // after a drop.
        socket.on(Socket.EVENT_CONNECT, args -> socket.emit("create or join", room));
        socket.connect();
    }

    /** The next event or message, waiting up to ten seconds while the app's main looper runs. */
    public Object next() throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        Object item;
        // Polls in 20 ms steps and idles the main looper between them. App work posted there,
        // which may be what sends the awaited message, keeps running while the test thread waits.
        while ((item = received.poll(20, TimeUnit.MILLISECONDS)) == null) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("nothing arrived; before: " + history);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        history.add(item);
        return item;
    }

    /** Skips what arrives until an item of that type (a JSON "type", a key, or the text itself). */
    public Object nextOf(String kind) throws Exception {
        while (true) {
            Object item = next();
            if (item instanceof org.json.JSONObject) {
                org.json.JSONObject json = (org.json.JSONObject) item;
                // A JSON message matches when its type equals the kind or when it has a key of
                // that name. Anything else, other strings included, is dropped and the loop takes
                // the next item until next times out.
                if (kind.equals(json.optString("type")) || json.has(kind)) {
                    return json;
                }
            } else if (kind.equals(item)) {
                return item;
            }
        }
    }

    public void close() {
        socket.disconnect();
    }
}
