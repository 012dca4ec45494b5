// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2, not served by any registry in a version the app's code matches): MediaSource.
package com.google.android.exoplayer2.source;

/** Media a player can prepare; nothing is read from it here. */
public interface MediaSource {}
