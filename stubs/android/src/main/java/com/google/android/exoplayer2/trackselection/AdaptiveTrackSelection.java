// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2, not served by any registry in a version the app's code matches): AdaptiveTrackSelection.
package com.google.android.exoplayer2.trackselection;

/** Picks among a group of tracks by bandwidth; only its factory is needed here. */
public final class AdaptiveTrackSelection {

    private AdaptiveTrackSelection() {}

    /** Makes adaptive selections for a {@link DefaultTrackSelector}. */
    public static final class Factory {
        public Factory() {}
    }
}
