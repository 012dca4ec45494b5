// Stand-in for Blurry 3 internals (jp.wasabeef.blurry.internal, absent from Blurry 4.0.0, the version a registry serves): BlurFactor.
package jp.wasabeef.blurry.internal;

import android.graphics.Color;

/** How a {@link BlurTask} blurs: the size captured, the blur radius, the down-sampling and a tint. */
public class BlurFactor {

    public static final int DEFAULT_RADIUS = 25;
    public static final int DEFAULT_SAMPLING = 1;

    /** Width in pixels of the area captured from the view; 0 or less means the view's width. */
    public int width;
    /** Height in pixels of the area captured from the view; 0 or less means the view's height. */
    public int height;
    /** Blur radius in pixels of the down-sampled bitmap. */
    public int radius = DEFAULT_RADIUS;
    /** Each side is divided by this before blurring, e.g. 4 turns 1080x1920 into 270x480. */
    public int sampling = DEFAULT_SAMPLING;
    /** Drawn over the blurred bitmap; transparent draws nothing. */
    public int color = Color.TRANSPARENT;
}
