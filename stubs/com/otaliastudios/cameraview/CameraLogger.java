package com.otaliastudios.cameraview;

/** Stand-in for the camera library's logger: it keeps the level it is given. */
public class CameraLogger {
    public static final int LEVEL_VERBOSE = 0;

    public static int level;

    public static void setLogLevel(int logLevel) {
        level = logLevel;
    }
}
