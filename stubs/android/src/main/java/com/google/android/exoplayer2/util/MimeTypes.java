// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2, not served by any registry in a version the app's code matches): MimeTypes.
package com.google.android.exoplayer2.util;

/** MIME types. */
public final class MimeTypes {

    public static final String VIDEO_MP4 = "video/mp4";
    public static final String TEXT_VTT = "text/vtt";

    private MimeTypes() {}
}
