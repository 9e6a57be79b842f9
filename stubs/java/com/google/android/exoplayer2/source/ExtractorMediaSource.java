/*
 * Stand-in for ExoPlayer r2 (Maven Central serves only 2.14.2, which lacks the API that the app
 * calls). A player engine is not rebuilt here: SimpleExoPlayer hands the stream to the platform
 * MediaPlayer. Only the classes and members that the app calls.
 */
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

public class ExtractorMediaSource implements MediaSource {

    public interface EventListener {
    }

    private final Uri uri;

    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory,
            ExtractorsFactory extractorsFactory, Handler eventHandler, EventListener eventListener) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
