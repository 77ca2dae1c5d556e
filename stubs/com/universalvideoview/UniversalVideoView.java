package com.universalvideoview;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Stand-in for UniversalVideoView: a SurfaceView that plays its URI through an
 * android.media.MediaPlayer. start() starts playing; the completion listener hears the end.
 */
public class UniversalVideoView extends SurfaceView {

    /** Stand-in for the view's callback; the screen needs none of its members. */
    public interface VideoViewCallback {
    }

    public MediaPlayer mediaPlayer;
    public int videoWidth;
    public int videoHeight;
    public Uri uri;
    public MediaPlayer.OnCompletionListener completionListener;
    public VideoViewCallback callback;

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoURI(Uri uri) {
        this.uri = uri;
    }

    /** Starts playing: the player prepares the URI and starts when it is ready. */
    public void start() {
        // A fresh player on each call, always from the beginning.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(player -> {
            videoWidth = player.getVideoWidth();
            videoHeight = player.getVideoHeight();
            player.start();
        });
        mediaPlayer.setOnCompletionListener(player -> {
            if (completionListener != null) {
                completionListener.onCompletion(player);
            }
        });
        try {
            // No surface holder is attached, so only sound plays, while the library renders the
            // picture in this view.
            mediaPlayer.setDataSource(getContext(), uri);
            mediaPlayer.prepareAsync();
        } catch (IOException ex) {
            throw new IllegalStateException(ex);
        }
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        this.completionListener = listener;
    }

    public void setVideoViewCallback(VideoViewCallback callback) {
        this.callback = callback;
    }
}
