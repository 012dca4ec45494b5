// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2, not served by any registry in a version the app's code matches): ConcatenatingMediaSource.
package com.google.android.exoplayer2.source;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Sources played one after another, each one window. */
public final class ConcatenatingMediaSource implements MediaSource {

    private final List<MediaSource> sources;

    public ConcatenatingMediaSource(MediaSource... sources) {
        this.sources = Collections.unmodifiableList(Arrays.asList(sources.clone()));
    }

    /** The number of sources, which is the number of windows. */
    public int getSize() {
        return sources.size();
    }

    public MediaSource getMediaSource(int index) {
        return sources.get(index);
    }
}
