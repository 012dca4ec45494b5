// Stand-in for the ExoPlayer 2 Cast extension (com.google.android.exoplayer2.ext.cast, not served by any registry in a version the app's code matches): CastPlayer on the real Cast framework.
package com.google.android.exoplayer2.ext.cast;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.MediaQueue;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.PendingResult;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A {@link Player} that plays on the Cast receiver of the current Cast session, through its
 * {@link RemoteMediaClient}. Without a session it plays nothing: it is idle at position 0.
 * Use it on the main thread.
 */
public final class CastPlayer implements Player {

    /** Told when a Cast session starts or ends, that is when the receiver can or can't be used. */
    public interface SessionAvailabilityListener {
        void onCastSessionAvailable();

        void onCastSessionUnavailable();
    }

    private final SessionManager sessionManager;
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final SessionListener sessionListener = new SessionListener();
    private final RemoteMediaClient.Callback statusCallback = new StatusCallback();

    private SessionAvailabilityListener sessionAvailabilityListener;
    private RemoteMediaClient remoteMediaClient;
    private int lastPlaybackState = STATE_IDLE;
    private boolean lastPlayWhenReady;
    private int lastWindowIndex;

    public CastPlayer(CastContext castContext) {
        sessionManager = castContext.getSessionManager();
        sessionManager.addSessionManagerListener(sessionListener, CastSession.class);
        CastSession session = sessionManager.getCurrentCastSession();
        setRemoteMediaClient(session != null ? session.getRemoteMediaClient() : null);
    }

    public void setSessionAvailabilityListener(SessionAvailabilityListener listener) {
        sessionAvailabilityListener = listener;
    }

    /**
     * Loads {@code items} as the receiver's queue and starts at item {@code startIndex},
     * {@code positionMs} into it. Returns null when there is no session.
     */
    public PendingResult<RemoteMediaClient.MediaChannelResult> loadItems(
            MediaQueueItem[] items, int startIndex, long positionMs, int repeatMode) {
        if (remoteMediaClient == null) {
            return null;
        }
        return remoteMediaClient.queueLoad(items, startIndex, toCastRepeatMode(repeatMode),
                positionMs == C.TIME_UNSET ? 0 : positionMs, null);
    }

    /** Appends {@code items} to the receiver's queue. Returns null when there is no session or no item. */
    public PendingResult<RemoteMediaClient.MediaChannelResult> addItems(MediaQueueItem... items) {
        if (remoteMediaClient == null || items.length == 0) {
            return null;
        }
        return remoteMediaClient.queueInsertItems(items, MediaQueueItem.INVALID_ITEM_ID, null);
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
        RemoteMediaClient client = remoteMediaClient;
        if (client == null) {
            return STATE_IDLE;
        }
        switch (client.getPlayerState()) {
            case MediaStatus.PLAYER_STATE_PLAYING:
            case MediaStatus.PLAYER_STATE_PAUSED:
                return STATE_READY;
            case MediaStatus.PLAYER_STATE_BUFFERING:
            case MediaStatus.PLAYER_STATE_LOADING:
                return STATE_BUFFERING;
            default:
                return client.getIdleReason() == MediaStatus.IDLE_REASON_FINISHED ? STATE_ENDED : STATE_IDLE;
        }
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (remoteMediaClient == null) {
            return;
        }
        if (playWhenReady) {
            remoteMediaClient.play();
        } else {
            remoteMediaClient.pause();
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        RemoteMediaClient client = remoteMediaClient;
        return client != null && (client.isPlaying() || (client.isBuffering() && !client.isPaused()));
    }

    @Override
    public void seekTo(long positionMs) {
        if (remoteMediaClient != null) {
            remoteMediaClient.seek(Math.max(0, positionMs));
            notifyDiscontinuity(DISCONTINUITY_REASON_SEEK);
        }
    }

    @Override
    public void seekTo(int windowIndex, long positionMs) {
        RemoteMediaClient client = remoteMediaClient;
        if (client == null) {
            return;
        }
        int[] itemIds = client.getMediaQueue().getItemIds();
        if (windowIndex < 0 || windowIndex >= itemIds.length) {
            throw new IndexOutOfBoundsException("Window " + windowIndex + " of " + itemIds.length);
        }
        long position = positionMs == C.TIME_UNSET ? 0 : Math.max(0, positionMs);
        client.queueJumpToItem(itemIds[windowIndex], position, null);
        lastWindowIndex = windowIndex;
        notifyDiscontinuity(DISCONTINUITY_REASON_SEEK);
    }

    @Override
    public void stop(boolean reset) {
        if (remoteMediaClient != null) {
            remoteMediaClient.stop();
        }
    }

    /**
     * This stub only detaches from the session manager and the receiver, and drops its listeners.
     * The ExoPlayer CastPlayer also ends the current Cast session on release, without stopping
     * playback on the receiver.
     */
    @Override
    public void release() {
        sessionAvailabilityListener = null;
        sessionManager.removeSessionManagerListener(sessionListener, CastSession.class);
        setRemoteMediaClient(null);
        listeners.clear();
    }

    @Override
    public int getCurrentWindowIndex() {
        RemoteMediaClient client = remoteMediaClient;
        if (client == null) {
            return 0;
        }
        MediaQueueItem current = client.getCurrentItem();
        MediaQueue queue = client.getMediaQueue();
        if (current == null || queue == null) {
            return lastWindowIndex;
        }
        int[] itemIds = queue.getItemIds();
        for (int i = 0; i < itemIds.length; i++) {
            if (itemIds[i] == current.getItemId()) {
                return i;
            }
        }
        return lastWindowIndex;
    }

    @Override
    public long getCurrentPosition() {
        return remoteMediaClient == null ? 0 : remoteMediaClient.getApproximateStreamPosition();
    }

    @Override
    public long getDuration() {
        if (remoteMediaClient == null) {
            return C.TIME_UNSET;
        }
        long duration = remoteMediaClient.getStreamDuration();
        return duration > 0 ? duration : C.TIME_UNSET;
    }

    /**
     * Every repeat mode becomes REPEAT_MODE_REPEAT_OFF in this stub, because the argument is
     * ignored. The ExoPlayer CastPlayer maps REPEAT_MODE_ONE and REPEAT_MODE_ALL to the receiver's
     * single and all repeat modes, and throws on a mode it does not know.
     */
    private static int toCastRepeatMode(int repeatMode) {
        // Only REPEAT_MODE_OFF exists on the Player side here.
        return MediaStatus.REPEAT_MODE_REPEAT_OFF;
    }

    private void setRemoteMediaClient(RemoteMediaClient client) {
        if (remoteMediaClient == client) {
            return;
        }
        if (remoteMediaClient != null) {
            remoteMediaClient.unregisterCallback(statusCallback);
        }
        remoteMediaClient = client;
        if (client != null) {
            client.registerCallback(statusCallback);
            if (sessionAvailabilityListener != null) {
                sessionAvailabilityListener.onCastSessionAvailable();
            }
        } else if (sessionAvailabilityListener != null) {
            sessionAvailabilityListener.onCastSessionUnavailable();
        }
        onStatusChanged();
    }

    /** Tells listeners what changed since the receiver's last status. */
    private void onStatusChanged() {
        int playbackState = getPlaybackState();
        boolean playWhenReady = getPlayWhenReady();
        if (playbackState != lastPlaybackState || playWhenReady != lastPlayWhenReady) {
            lastPlaybackState = playbackState;
            lastPlayWhenReady = playWhenReady;
            for (EventListener listener : listeners) {
                listener.onPlayerStateChanged(playWhenReady, playbackState);
            }
        }
        int windowIndex = getCurrentWindowIndex();
        if (windowIndex != lastWindowIndex) {
            lastWindowIndex = windowIndex;
            notifyDiscontinuity(DISCONTINUITY_REASON_PERIOD_TRANSITION);
        }
    }

    private void notifyDiscontinuity(int reason) {
        for (EventListener listener : listeners) {
            listener.onPositionDiscontinuity(reason);
        }
    }

    private final class StatusCallback extends RemoteMediaClient.Callback {
        @Override
        public void onStatusUpdated() {
            onStatusChanged();
        }

        @Override
        public void onQueueStatusUpdated() {
            onStatusChanged();
        }
    }

    private final class SessionListener implements SessionManagerListener<CastSession> {
        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            setRemoteMediaClient(session.getRemoteMediaClient());
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
            setRemoteMediaClient(session.getRemoteMediaClient());
        }

        @Override
        public void onSessionEnded(CastSession session, int error) {
            setRemoteMediaClient(null);
        }

        @Override
        public void onSessionSuspended(CastSession session, int reason) {
            setRemoteMediaClient(null);
        }

        @Override
        public void onSessionStarting(CastSession session) {}

        @Override
        public void onSessionStartFailed(CastSession session, int error) {}

        @Override
        public void onSessionEnding(CastSession session) {}

        @Override
        public void onSessionResuming(CastSession session, String sessionId) {}

        @Override
        public void onSessionResumeFailed(CastSession session, int error) {}
    }
}
