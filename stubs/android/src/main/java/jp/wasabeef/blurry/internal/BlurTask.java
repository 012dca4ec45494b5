// Stand-in for Blurry 3 internals (jp.wasabeef.blurry.internal, absent from Blurry 4.0.0, the version a registry serves): BlurTask.
package jp.wasabeef.blurry.internal;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Blurs what a view shows. The view is drawn into a (down-sampled) bitmap when the task is
 * created, so create it on the main thread; {@link #execute()} blurs that bitmap on a background
 * thread and hands the result to the callback on the main thread.
 */
public class BlurTask {

    /** Gets the blurred drawing. */
    public interface Callback {
        void done(BitmapDrawable drawable);
    }

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "blur-task");
        thread.setDaemon(true);
        return thread;
    });

    private static final int BOX_PASSES = 3;

    private final Resources resources;
    private final BlurFactor factor;
    private final Callback callback;
    private final Bitmap capture;

    public BlurTask(View target, BlurFactor factor, Callback callback) {
        this.resources = target.getResources();
        this.factor = factor;
        this.callback = callback;

        int sampling = Math.max(1, factor.sampling);
        int width = factor.width > 0 ? factor.width : target.getWidth();
        int height = factor.height > 0 ? factor.height : target.getHeight();
        capture = Bitmap.createBitmap(
                Math.max(1, width / sampling), Math.max(1, height / sampling), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(capture);
        canvas.scale(1f / sampling, 1f / sampling);
        target.draw(canvas);
    }

    /** Blurs in the background; the callback runs on the main thread. */
    public void execute() {
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            Bitmap blurred = blur(capture, Math.max(0, factor.radius));
            if (factor.color != 0) {
                new Canvas(blurred).drawColor(factor.color, PorterDuff.Mode.SRC_ATOP);
            }
            BitmapDrawable drawable = new BitmapDrawable(resources, blurred);
            main.post(() -> callback.done(drawable));
        });
    }

    /** Repeated box blurs, which come close to a Gaussian blur; the bitmap is changed in place. */
    static Bitmap blur(Bitmap bitmap, int radius) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (radius < 1) {
            return bitmap;
        }
        int boxRadius = Math.max(1, radius / BOX_PASSES);
        int[] pixels = new int[width * height];
        int[] buffer = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int pass = 0; pass < BOX_PASSES; pass++) {
            boxBlur(pixels, buffer, width, height, boxRadius, true);
            boxBlur(buffer, pixels, width, height, boxRadius, false);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Averages each pixel with the {@code radius} pixels on either side along rows (or columns),
     * edge pixels repeated past the border, from {@code in} into {@code out}.
     */
    private static void boxBlur(int[] in, int[] out, int width, int height, int radius, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int step = horizontal ? 1 : width;
        int window = 2 * radius + 1;
        for (int line = 0; line < lines; line++) {
            int start = horizontal ? line * width : line;
            int a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                int p = in[start + clamp(i, length) * step];
                a += p >>> 24;
                r += (p >> 16) & 0xFF;
                g += (p >> 8) & 0xFF;
                b += p & 0xFF;
            }
            for (int i = 0; i < length; i++) {
                out[start + i * step] = ((a / window) << 24) | ((r / window) << 16) | ((g / window) << 8) | (b / window);
                int leaving = in[start + clamp(i - radius, length) * step];
                int entering = in[start + clamp(i + radius + 1, length) * step];
                a += (entering >>> 24) - (leaving >>> 24);
                r += ((entering >> 16) & 0xFF) - ((leaving >> 16) & 0xFF);
                g += ((entering >> 8) & 0xFF) - ((leaving >> 8) & 0xFF);
                b += (entering & 0xFF) - (leaving & 0xFF);
            }
        }
    }

    private static int clamp(int index, int length) {
        return index < 0 ? 0 : (index >= length ? length - 1 : index);
    }
}
