// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2, not served by any registry in a version the app's code matches): Format.
package com.google.android.exoplayer2;

/** Describes a media track; only text tracks are described here. */
public final class Format {

    public final String id;
    public final String sampleMimeType;
    public final int selectionFlags;
    public final String language;

    private Format(String id, String sampleMimeType, int selectionFlags, String language) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
        this.selectionFlags = selectionFlags;
        this.language = language;
    }

    /** A text (subtitle) track of the given MIME type, selection flags (C.SELECTION_FLAG_*) and language. */
    public static Format createTextSampleFormat(String id, String sampleMimeType, int selectionFlags, String language) {
        return new Format(id, sampleMimeType, selectionFlags, language);
    }

    @Override
    public String toString() {
        return "Format(" + id + ", " + sampleMimeType + ", " + language + ")";
    }
}
