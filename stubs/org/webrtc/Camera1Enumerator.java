package org.webrtc;

import android.content.Context;
import android.hardware.Camera;

/**
 * Stand-in for WebRTC's camera enumerator over android.hardware.Camera: it lists the device's
 * cameras with their facing; its capturer captures nothing but switches between them.
 */
public class Camera1Enumerator {

    public Camera1Enumerator(boolean captureToTexture) {
    }

    public String[] getDeviceNames() {
        String[] names = new String[Camera.getNumberOfCameras()];
        for (int i = 0; i < names.length; i++) {
            // Names hold only the index, whereas WebRTC's names also carry the facing and the
            // orientation.
            names[i] = "Camera " + i;
        }
        return names;
    }

    public static int index(String deviceName) {
        return Integer.parseInt(deviceName.substring("Camera ".length()));
    }

    public boolean isFrontFacing(String deviceName) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(index(deviceName), info);
        return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    public CameraVideoCapturer createCapturer(String deviceName, Object eventsHandler) {
        return new Capturer(index(deviceName));
    }

    public class Capturer implements CameraVideoCapturer {
        public int cameraIndex;
        public boolean capturing;

        public Capturer(int cameraIndex) {
            this.cameraIndex = cameraIndex;
        }

        @Override
        public void initialize(SurfaceTextureHelper helper, Context context, CapturerObserver observer) {
        }

        /**
         * Only sets the flag here: unlike WebRTC's capturer, no camera is opened and no frames
         * reach the observer given to initialize.
         */
        @Override
        public void startCapture(int width, int height, int framerate) {
            capturing = true;
        }

        @Override
        public void stopCapture() {
            capturing = false;
        }

        @Override
        public boolean isScreencast() {
            return false;
        }

        @Override
        public void switchCamera(CameraSwitchHandler handler) {
            cameraIndex = (cameraIndex + 1) % Camera.getNumberOfCameras();
            if (handler != null) {
                handler.onCameraSwitchDone(isFrontFacing("Camera " + cameraIndex));
            }
        }
    }
}
