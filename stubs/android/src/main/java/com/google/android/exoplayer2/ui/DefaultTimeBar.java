// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2, not served by any registry in a version the app's code matches): ui.DefaultTimeBar.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A bar showing the played and buffered parts of the duration, drawn plainly. */
public class DefaultTimeBar extends View {

    private final float barHeight;
    private final Paint unplayedPaint = new Paint();
    private final Paint bufferedPaint = new Paint();
    private final Paint playedPaint = new Paint();

    private long position;
    private long bufferedPosition;
    private long duration;

    public DefaultTimeBar(Context context) {
        this(context, null);
    }

    public DefaultTimeBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only View gets attrs, so XML colours and sizes are ignored, unlike ExoPlayer, which reads
     * them.
     */
    public DefaultTimeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        barHeight = 4 * context.getResources().getDisplayMetrics().density;
        unplayedPaint.setColor(0x33FFFFFF);
        bufferedPaint.setColor(0xCCFFFFFF);
        playedPaint.setColor(Color.WHITE);
    }

    public void setPosition(long position) {
        this.position = position;
        invalidate();
    }

    public void setBufferedPosition(long bufferedPosition) {
        this.bufferedPosition = bufferedPosition;
        invalidate();
    }

    /** The duration; 0 or less (e.g. C.TIME_UNSET) means not known, and nothing is filled. */
    public void setDuration(long duration) {
        this.duration = duration;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Four bar heights give 16dp, where ExoPlayer uses a 26dp touch target.
        int wanted = (int) (barHeight * 4) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(
                getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // No scrubber is drawn and touches don't seek, unlike ExoPlayer's draggable bar.
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - barHeight) / 2f;
        float bottom = top + barHeight;
        canvas.drawRect(left, top, right, bottom, unplayedPaint);
        if (duration > 0) {
            canvas.drawRect(left, top, xOf(bufferedPosition, left, right), bottom, bufferedPaint);
            canvas.drawRect(left, top, xOf(position, left, right), bottom, playedPaint);
        }
    }

    private float xOf(long time, float left, float right) {
        float fraction = Math.max(0f, Math.min(1f, (float) time / duration));
        return left + fraction * (right - left);
    }
}
