// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2, not served by any registry in a version the app's code matches): Player.
package com.google.android.exoplayer2;

/** A player of a list of media windows. Positions and durations are in milliseconds. */
public interface Player {

    /** Nothing to play: not prepared yet, stopped, or failed. */
    int STATE_IDLE = 1;
    /** Not able to play at once, as more media must be loaded. */
    int STATE_BUFFERING = 2;
    /** Able to play at once; it plays when {@link #getPlayWhenReady()} is true. */
    int STATE_READY = 3;
    /** Played to the end. */
    int STATE_ENDED = 4;

    /** Play the list once. */
    int REPEAT_MODE_OFF = 0;

    /** The position jumped on the way into the next window. */
    int DISCONTINUITY_REASON_PERIOD_TRANSITION = 0;
    /** The position jumped because of a seek. */
    int DISCONTINUITY_REASON_SEEK = 1;

    /** Told about player changes; every method does nothing unless overridden. */
    interface EventListener {
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}

        default void onPlayerError(ExoPlaybackException error) {}

        default void onPositionDiscontinuity(int reason) {}
    }

    void addListener(EventListener listener);

    void removeListener(EventListener listener);

    /** One of the STATE_* constants. */
    int getPlaybackState();

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    /** Seeks in the current window. */
    void seekTo(long positionMs);

    /** Seeks to a window; {@link C#TIME_UNSET} means the window's start. */
    void seekTo(int windowIndex, long positionMs);

    /** Stops playing; with {@code reset} the media and position are dropped too. */
    void stop(boolean reset);

    /** Frees the player; it must not be used afterwards. */
    void release();

    int getCurrentWindowIndex();

    long getCurrentPosition();

    /** The current window's duration, or {@link C#TIME_UNSET} if not known. */
    long getDuration();
}
