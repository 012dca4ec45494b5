// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2, not served by any registry in a version the app's code matches): SimpleExoPlayer, keeping playback state without decoding anything.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the state a player has (play/pause, playback state, window, a position that runs on the
 * clock while playing, volume) and tells listeners about changes, but decodes and renders
 * nothing. A prepared (or seeked) player buffers, then gets ready on the next turn of the looper
 * it was created on. Since no media is read, the duration stays unknown ({@link C#TIME_UNSET})
 * and playback never ends by itself.
 */
public class SimpleExoPlayer implements ExoPlayer {

    private static final int[] RENDERER_TYPES = {C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT};

    private final DefaultTrackSelector trackSelector;
    private final Handler handler;
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();

    private MediaSource mediaSource;
    private int windowCount;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private int windowIndex;
    /** Position at {@link #clockBaseMs}; the position runs on from there while playing. */
    private long positionBaseMs;
    private long clockBaseMs;
    private float volume = 1f;
    private boolean released;

    SimpleExoPlayer(Context context, DefaultTrackSelector trackSelector) {
        this.trackSelector = trackSelector;
        Looper looper = Looper.myLooper();
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    @Override
    public void prepare(MediaSource mediaSource) {
        checkNotReleased();
        this.mediaSource = mediaSource;
        windowCount = mediaSource instanceof ConcatenatingMediaSource
                ? ((ConcatenatingMediaSource) mediaSource).getSize() : 1;
        windowIndex = 0;
        setPosition(0);
        trackSelector.mapRenderers(RENDERER_TYPES);
        bufferThenGetReady();
    }

    @Override
    public int getRendererType(int index) {
        return RENDERER_TYPES[index];
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        setPosition(getCurrentPosition());
        this.playWhenReady = playWhenReady;
        notifyStateChanged();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void seekTo(long positionMs) {
        seekTo(windowIndex, positionMs);
    }

    @Override
    public void seekTo(int windowIndex, long positionMs) {
        checkNotReleased();
        if (mediaSource != null && (windowIndex < 0 || windowIndex >= windowCount)) {
            throw new IndexOutOfBoundsException("Window " + windowIndex + " of " + windowCount);
        }
        this.windowIndex = windowIndex;
        setPosition(positionMs == C.TIME_UNSET ? 0 : Math.max(0, positionMs));
        for (EventListener listener : listeners) {
            listener.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
        }
        if (mediaSource != null) {
            bufferThenGetReady();
        }
    }

    @Override
    public void stop(boolean reset) {
        handler.removeCallbacksAndMessages(null);
        setPosition(getCurrentPosition());
        if (reset) {
            mediaSource = null;
            windowCount = 0;
            windowIndex = 0;
            setPosition(0);
            trackSelector.mapRenderers(null);
        }
        setPlaybackState(STATE_IDLE);
    }

    @Override
    public void release() {
        stop(false);
        listeners.clear();
        released = true;
    }

    @Override
    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    @Override
    public long getCurrentPosition() {
        if (playbackState == STATE_READY && playWhenReady) {
            return positionBaseMs + (SystemClock.elapsedRealtime() - clockBaseMs);
        }
        return positionBaseMs;
    }

    @Override
    public long getDuration() {
        return C.TIME_UNSET;
    }

    /** Volume from 0 (silent) to 1 (full). */
    public void setVolume(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
    }

    public float getVolume() {
        return volume;
    }

    private void setPosition(long positionMs) {
        positionBaseMs = positionMs;
        clockBaseMs = SystemClock.elapsedRealtime();
    }

    private void bufferThenGetReady() {
        handler.removeCallbacksAndMessages(null);
        setPosition(getCurrentPosition());
        setPlaybackState(STATE_BUFFERING);
        handler.post(() -> {
            if (mediaSource != null && playbackState == STATE_BUFFERING) {
                setPlaybackState(STATE_READY);
            }
        });
    }

    private void setPlaybackState(int state) {
        if (playbackState == state) {
            return;
        }
        // The position stops (or starts) running with the state, so it is pinned first.
        setPosition(getCurrentPosition());
        playbackState = state;
        notifyStateChanged();
    }

    private void notifyStateChanged() {
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    private void checkNotReleased() {
        if (released) {
            throw new IllegalStateException("Player is released");
        }
    }
}
