// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2, not served by any registry in a version the app's code matches): ui.SubtitleView.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/** Where a {@link PlayerView} shows subtitles; it keeps the text size, and shows no text here. */
public final class SubtitleView extends View {

    private float textSizePx;

    public SubtitleView(Context context) {
        this(context, null);
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSizePx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics());
    }

    /** Sets the text size in the given TypedValue.COMPLEX_UNIT_* unit. */
    public void setFixedTextSize(int unit, float size) {
        textSizePx = TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics());
        invalidate();
    }

    /** The text size in pixels. */
    public float getTextSizePx() {
        return textSizePx;
    }
}
