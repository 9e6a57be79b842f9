/*
 * Stand-in for ExoPlayer r2 (Maven Central serves only 2.14.2, which lacks the API that the app
 * calls). A player engine is not rebuilt here: SimpleExoPlayer hands the stream to the platform
 * MediaPlayer. Only the classes and members that the app calls.
 */
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
