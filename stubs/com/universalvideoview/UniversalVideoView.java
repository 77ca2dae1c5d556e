package com.universalvideoview;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Stand-in for UniversalVideoView: a SurfaceView that plays its URI through an
 * android.media.MediaPlayer (g). j() starts playing; the completion listener hears the end.
 */
public class UniversalVideoView extends SurfaceView {

    /** Stand-in for the view's callback (UniversalVideoView.h); the screen needs none of its members. */
    public interface h_2 {
    }

    public MediaPlayer g;
    /** video width */
    public int d;
    /** video height */
    public int e;
    public Uri uri;
    public MediaPlayer.OnCompletionListener completionListener;
    public h_2 callback;

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoURI(Uri uri) {
        this.uri = uri;
    }

    /** Starts playing: the player prepares the URI and starts when it is ready. */
    public void j() {
        g = new MediaPlayer();
        g.setOnPreparedListener(player -> {
            d = player.getVideoWidth();
            e = player.getVideoHeight();
            player.start();
        });
        g.setOnCompletionListener(player -> {
            if (completionListener != null) {
                completionListener.onCompletion(player);
            }
        });
        try {
            g.setDataSource(getContext(), uri);
            g.prepareAsync();
        } catch (IOException ex) {
            throw new IllegalStateException(ex);
        }
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        this.completionListener = listener;
    }

    public void setVideoViewCallback(h_2 callback) {
        this.callback = callback;
    }
}
