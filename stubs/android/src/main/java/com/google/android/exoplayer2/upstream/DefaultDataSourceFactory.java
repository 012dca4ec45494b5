// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2, not served by any registry in a version the app's code matches): DefaultDataSourceFactory.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

/** Where media would be read from: local files and content, or HTTP with this user agent. */
public final class DefaultDataSourceFactory {

    public final Context context;
    public final String userAgent;

    public DefaultDataSourceFactory(Context context, String userAgent) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.userAgent = userAgent;
    }
}
