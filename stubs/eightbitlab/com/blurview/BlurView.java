// Stand-in for BlurView (eightbitlab.com.blurview.BlurView, served only from JitPack, which is not
// reachable here). A FrameLayout that shows a blurred copy of the view hierarchy it is set up
// with, tinted with the overlay color, under its own children. The blur is done with plain
// Android drawing (the root is drawn into a small bitmap that is scaled back up with filtering);
// the blur algorithm object the callers hand over is kept but not needed for that.
//
// setupWith(root) returns the settings chain the callers use. The callers come in two namings of
// the same chain, and both are served: algorithm (setBlurAlgorithm / INotificationSideChannel),
// radius (setBlurRadius / INotificationSideChannel), two switches that the callers turn on,
// taken here as automatic update (setIconSize / cancelAll) and blur enabled
// (BuiltInFictitiousFunctionClassFactory / values), and the overlay color (setOverlayColor / cancel).
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    private static final float MAX_SCALE = 16f;

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Rect destination = new Rect();
    private final int[] ownLocation = new int[2];
    private final int[] rootLocation = new int[2];

    private ViewGroup root;
    private Object blurAlgorithm;
    private float blurRadius = 16f;
    private boolean autoUpdate = true;
    private boolean blurEnabled = true;
    private int overlayColor;
    private Bitmap blurred;
    private boolean capturing;

    public BlurView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    /** Blurs what the given root shows behind this view. */
    public BlurSettings setupWith(ViewGroup root) {
        this.root = root;
        releaseBitmap();
        invalidate();
        return new BlurSettings();
    }

    @Override
    public void draw(Canvas canvas) {
        // While the root is drawn into the blur bitmap this view draws nothing, so it does not
        // blur itself.
        if (capturing) {
            return;
        }
        if (blurEnabled && root != null && getWidth() > 0 && getHeight() > 0) {
            if (blurred == null || autoUpdate) {
                captureBlurred();
            }
            if (blurred != null) {
                destination.set(0, 0, getWidth(), getHeight());
                canvas.drawBitmap(blurred, null, destination, bitmapPaint);
            }
        }
        if (overlayColor != 0) {
            canvas.drawColor(overlayColor);
        }
        super.draw(canvas);
        if (autoUpdate && blurEnabled && root != null) {
            postInvalidateOnAnimation();
        }
    }

    private void captureBlurred() {
        float scale = Math.max(1f, Math.min(MAX_SCALE, blurRadius / 2f));
        int width = Math.max(1, (int) Math.ceil(getWidth() / scale));
        int height = Math.max(1, (int) Math.ceil(getHeight() / scale));
        if (blurred == null || blurred.getWidth() != width || blurred.getHeight() != height) {
            releaseBitmap();
            blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        blurred.eraseColor(0);
        getLocationInWindow(ownLocation);
        root.getLocationInWindow(rootLocation);
        Canvas capture = new Canvas(blurred);
        capture.scale(1f / scale, 1f / scale);
        capture.translate(rootLocation[0] - ownLocation[0], rootLocation[1] - ownLocation[1]);
        capturing = true;
        try {
            root.draw(capture);
        } finally {
            capturing = false;
        }
    }

    private void releaseBitmap() {
        if (blurred != null) {
            blurred.recycle();
            blurred = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releaseBitmap();
    }

    /** The settings chain returned by setupWith. */
    public final class BlurSettings {
        BlurSettings() {
        }

        public BlurSettings setBlurAlgorithm(Object algorithm) {
            blurAlgorithm = algorithm;
            return this;
        }

        public BlurSettings INotificationSideChannel(Object algorithm) {
            return setBlurAlgorithm(algorithm);
        }

        public BlurSettings setBlurRadius(float radius) {
            blurRadius = radius;
            invalidate();
            return this;
        }

        public BlurSettings INotificationSideChannel(float radius) {
            return setBlurRadius(radius);
        }

        /** On: the blur follows what the root shows on every frame; off: it is taken once. */
        public BlurSettings setIconSize(boolean enabled) {
            autoUpdate = enabled;
            invalidate();
            return this;
        }

        public BlurSettings cancelAll(boolean enabled) {
            return setIconSize(enabled);
        }

        /** Off: only the overlay color and the children are drawn. */
        public BlurSettings BuiltInFictitiousFunctionClassFactory(boolean enabled) {
            blurEnabled = enabled;
            invalidate();
            return this;
        }

        public BlurSettings values(boolean enabled) {
            return BuiltInFictitiousFunctionClassFactory(enabled);
        }

        public BlurSettings setOverlayColor(int color) {
            overlayColor = color;
            invalidate();
            return this;
        }

        public BlurSettings cancel(int color) {
            return setOverlayColor(color);
        }
    }
}
