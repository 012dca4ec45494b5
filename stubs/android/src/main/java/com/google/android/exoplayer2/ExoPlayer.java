// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2, not served by any registry in a version the app's code matches): ExoPlayer.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

/** A {@link Player} of local media sources, with one renderer per track type. */
public interface ExoPlayer extends Player {

    /** Starts preparing {@code mediaSource}, from the start of its first window. */
    void prepare(MediaSource mediaSource);

    /** The C.TRACK_TYPE_* handled by renderer {@code index}. */
    int getRendererType(int index);
}
