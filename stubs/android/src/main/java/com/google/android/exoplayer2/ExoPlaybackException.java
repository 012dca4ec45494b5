// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2, not served by any registry in a version the app's code matches): ExoPlaybackException.
package com.google.android.exoplayer2;

/** A playback failure; {@link #getCause()} tells what failed, e.g. an HttpDataSourceException. */
public final class ExoPlaybackException extends Exception {

    public ExoPlaybackException(Throwable cause) {
        super(cause);
    }
}
