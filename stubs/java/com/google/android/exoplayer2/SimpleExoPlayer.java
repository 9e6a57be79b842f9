/*
 * Stand-in for ExoPlayer r2 (Maven Central serves only 2.14.2, which lacks the API that the app
 * calls). A player engine is not rebuilt here: SimpleExoPlayer hands the stream to the platform
 * MediaPlayer. Only the classes and members that the app calls.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceView;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

import java.io.IOException;

/**
 * Plays the prepared source through android.media.MediaPlayer on the surface it was given, and
 * starts it once it is prepared and playWhenReady is set.
 */
public class SimpleExoPlayer {

    private final Context context;
    private SurfaceView surfaceView;
    private MediaPlayer mediaPlayer;
    private boolean playWhenReady;
    private boolean prepared;

    SimpleExoPlayer(Context context) {
        this.context = context;
    }

    public void setVideoSurfaceView(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    public void prepare(MediaSource mediaSource) {
        release();
        prepared = false;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                if (playWhenReady) mp.start();
            }
        });
        try {
            mediaPlayer.setDataSource(context, ((ExtractorMediaSource) mediaSource).getUri());
            if (surfaceView != null) mediaPlayer.setDisplay(surfaceView.getHolder());
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (mediaPlayer == null || !prepared) return;
        if (playWhenReady) mediaPlayer.start();
        else mediaPlayer.pause();
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
