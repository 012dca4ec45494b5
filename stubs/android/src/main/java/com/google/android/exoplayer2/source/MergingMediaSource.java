// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2, not served by any registry in a version the app's code matches): MergingMediaSource.
package com.google.android.exoplayer2.source;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Sources played side by side as one window, e.g. a video and its subtitle files. */
public final class MergingMediaSource implements MediaSource {

    private final List<MediaSource> sources;

    public MergingMediaSource(MediaSource... sources) {
        this.sources = Collections.unmodifiableList(Arrays.asList(sources.clone()));
    }

    public List<MediaSource> getSources() {
        return sources;
    }
}
