// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2, not served by any registry in a version the app's code matches): C constants.
package com.google.android.exoplayer2;

/** Constants. */
public final class C {

    /** A time (or duration) that is not known or not set. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    /** An index that is not set. */
    public static final int INDEX_UNSET = -1;

    /** The track is the default one of its kind. */
    public static final int SELECTION_FLAG_DEFAULT = 1;

    /** Renderer and track types. */
    public static final int TRACK_TYPE_AUDIO = 1;
    public static final int TRACK_TYPE_VIDEO = 2;
    public static final int TRACK_TYPE_TEXT = 3;

    private C() {}
}
