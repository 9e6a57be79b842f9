package com.sellebex.spideriptv.fr;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

/**
 * The surface that both players draw on. Once a stream is prepared it takes the largest size that
 * fits its parent with the video's aspect ratio.
 */
public class CustomizedSurfaceView extends SurfaceView {

    public CustomizedSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void mediaPrepared(MediaPlayer mediaPlayer) {
        int videoWidth = mediaPlayer.getVideoWidth();
        int videoHeight = mediaPlayer.getVideoHeight();
        // a stream without video (or not known yet) keeps the current size
        if (videoWidth == 0 || videoHeight == 0) return;
        View parent = (View) getParent();
        int width = parent.getWidth();
        int height = parent.getHeight();
        if (width * videoHeight > height * videoWidth) {
            width = height * videoWidth / videoHeight;
        } else {
            height = width * videoHeight / videoWidth;
        }
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        setLayoutParams(layoutParams);
    }
}
