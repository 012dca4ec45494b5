// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2, not served by any registry in a version the app's code matches): SingleSampleMediaSource.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

/** A file that is one sample of a known format, such as a subtitle file. */
public final class SingleSampleMediaSource implements MediaSource {

    public final Uri uri;
    public final Format format;
    /** Duration in microseconds, or C.TIME_UNSET. */
    public final long durationUs;

    private SingleSampleMediaSource(Uri uri, Format format, long durationUs) {
        this.uri = uri;
        this.format = format;
        this.durationUs = durationUs;
    }

    /** Makes sources that read through one data source factory. */
    public static final class Factory {
        private final DefaultDataSourceFactory dataSourceFactory;

        public Factory(DefaultDataSourceFactory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public SingleSampleMediaSource createMediaSource(Uri uri, Format format, long durationUs) {
            return new SingleSampleMediaSource(uri, format, durationUs);
        }
    }
}
