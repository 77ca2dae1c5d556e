package org.webrtc;

import android.util.Log;

/** Stand-in for WebRTC's logging. */
public class Logging {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
