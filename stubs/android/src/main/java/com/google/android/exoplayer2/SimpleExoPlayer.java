// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2, not served by any registry in a version the app's code matches): SimpleExoPlayer, keeping playback state without decoding anything; the duration is read from the movie header box (mvhd) of each window's MP4 when a source is prepared.
package com.google.android.exoplayer2;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the state a player has (play/pause, playback state, window, a position that runs on the
 * clock while playing, volume) and tells listeners about changes, but decodes and renders
 * nothing. A prepared (or seeked) player buffers, then gets ready on the next turn of the looper
 * it was created on. When a source is prepared, each window's duration is read from the movie
 * header box ({@code mvhd}) of its MP4 file (local or over HTTP), with no decoding; a window whose
 * file has none keeps an unknown duration ({@link C#TIME_UNSET}). Playback never ends by itself.
 */
public class SimpleExoPlayer implements ExoPlayer {

    private static final int[] RENDERER_TYPES = {C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT};

    private final DefaultTrackSelector trackSelector;
    private final Handler handler;
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();

    private MediaSource mediaSource;
    private int windowCount;
    private long[] windowDurationsMs = new long[0];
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
        windowDurationsMs = new long[windowCount];
        for (int i = 0; i < windowCount; i++) {
            MediaSource window = mediaSource instanceof ConcatenatingMediaSource
                    ? ((ConcatenatingMediaSource) mediaSource).getMediaSource(i) : mediaSource;
            windowDurationsMs[i] = readDurationMs(window);
        }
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
        return mediaSource != null && windowIndex < windowDurationsMs.length ? windowDurationsMs[windowIndex] : C.TIME_UNSET;
    }

    public DefaultTrackSelector getTrackSelector() {
        return trackSelector;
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

    /** The duration of the first MP4 in a window (merged sources are played side by side). */
    private static long readDurationMs(MediaSource source) {
        if (source instanceof MergingMediaSource) {
            for (MediaSource part : ((MergingMediaSource) source).getSources()) {
                long duration = readDurationMs(part);
                if (duration != C.TIME_UNSET) {
                    return duration;
                }
            }
        } else if (source instanceof ExtractorMediaSource) {
            Uri uri = ((ExtractorMediaSource) source).uri;
            try (InputStream in = open(uri)) {
                return readMvhdDurationMs(new DataInputStream(in), Long.MAX_VALUE);
            } catch (IOException | RuntimeException e) {
                return C.TIME_UNSET;
            }
        }
        return C.TIME_UNSET;
    }

    private static InputStream open(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if (scheme == null || scheme.equals("file")) {
            return new FileInputStream(new File(uri.getPath()));
        }
        URLConnection connection = new URL(uri.toString()).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        return connection.getInputStream();
    }

    /**
     * Walks the boxes in the next {@code length} bytes, into {@code moov}, to {@code mvhd}: its
     * timescale and duration (32-bit in version 0, 64-bit in version 1) give milliseconds.
     */
    private static long readMvhdDurationMs(DataInputStream in, long length) throws IOException {
        while (length >= 8) {
            long size = in.readInt() & 0xFFFFFFFFL;
            String type = new String(new byte[] {in.readByte(), in.readByte(), in.readByte(), in.readByte()}, "US-ASCII");
            long header = 8;
            if (size == 1) {
                size = in.readLong();
                header = 16;
            }
            if (size < header) {
                return C.TIME_UNSET;
            }
            if (type.equals("moov")) {
                return readMvhdDurationMs(in, size - header);
            }
            if (type.equals("mvhd")) {
                boolean longFields = in.readUnsignedByte() == 1;
                in.skipBytes(3 + (longFields ? 16 : 8));
                long timescale = in.readInt() & 0xFFFFFFFFL;
                long duration = longFields ? in.readLong() : in.readInt() & 0xFFFFFFFFL;
                return timescale == 0 ? C.TIME_UNSET : duration * 1000 / timescale;
            }
            for (long skip = size - header; skip > 0; ) {
                long skipped = in.skip(skip);
                if (skipped <= 0) {
                    in.readByte(); // throws at the end of the file
                    skipped = 1;
                }
                skip -= skipped;
            }
            length -= size;
        }
        return C.TIME_UNSET;
    }

    private void checkNotReleased() {
        if (released) {
            throw new IllegalStateException("Player is released");
        }
    }
}
