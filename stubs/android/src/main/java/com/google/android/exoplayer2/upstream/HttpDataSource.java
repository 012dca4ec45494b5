// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2, not served by any registry in a version the app's code matches): HttpDataSource.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;

/** Reads media over HTTP. */
public interface HttpDataSource {

    /** An HTTP read failed. */
    class HttpDataSourceException extends IOException {
        public HttpDataSourceException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
