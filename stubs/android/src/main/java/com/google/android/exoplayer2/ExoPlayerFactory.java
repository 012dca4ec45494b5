// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2, not served by any registry in a version the app's code matches): ExoPlayerFactory.
package com.google.android.exoplayer2;

import android.content.Context;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/** Creates players. */
public final class ExoPlayerFactory {

    private ExoPlayerFactory() {}

    public static SimpleExoPlayer newSimpleInstance(Context context, DefaultTrackSelector trackSelector) {
        return new SimpleExoPlayer(context, trackSelector);
    }
}
