/*
 * Static facade over view transition helpers. At class load it picks one implementation by API
 * level: NodeCursor on SDK 29 and later, addValuesBuilder before that. Every forwarding method
 * passes its call to that single shared impl. Two Property objects expose transition alpha,
 * through impl, and clip bounds, through ViewCompat, as get/set pairs.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import androidx.core.view.ViewCompat;

public class ViewProperties {

    /**
     * Assigned only in the static block and never replaced, so all callers share the same
     * API-specific behavior for the life of the process.
     */
    private static DisplayCompatApi17Impl impl;

    public static final Property<View, Float> TRANSITION_ALPHA;

    static final Property<View, Rect> CLIP_BOUNDS;

    static {
        // Example: a device reporting SDK_INT 28 gets addValuesBuilder, and one reporting 29 or 30
        // gets NodeCursor.
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new NodeCursor();
        } else {
            impl = new addValuesBuilder();
        }
        // get boxes the float returned by impl and set unboxes its argument, so passing a null
        // Float to set throws NullPointerException.
        TRANSITION_ALPHA = new Property<View, Float>(Float.class, "translationAlpha") {
            @Override
            public Float get(View view) {
                return Float.valueOf(ViewProperties.getTransitionAlpha(view));
            }

            @Override
            public void set(View view, Float f) {
                ViewProperties.setTransitionAlpha(view, f.floatValue());
            }
        };
        CLIP_BOUNDS = new Property<View, Rect>(Rect.class, "clipBounds") {
            @Override
            public Rect get(View view) {
                return ViewCompat.getClipBounds(view);
            }

            @Override
            public void set(View view, Rect rect) {
                ViewCompat.setClipBounds(view, rect);
            }
        };
    }

    /**
     * Each call returns a new wrapper bound to the given view; nothing is cached.
     */
    public static DrawableCallback createDrawableCallback(View view) {
        return new sumOfUByte(view);
    }

    /**
     * Like createDrawableCallback, each call builds a fresh wrapper for the view.
     */
    public static FakeTimeLimiter createTimeLimiter(View view) {
        return new addAppVersionId(view);
    }

    public static void setTransitionAlpha(View view, float f) {
        impl.setTransitionAlpha(view, f);
    }

    public static float getTransitionAlpha(View view) {
        return impl.getTransitionAlpha(view);
    }

    public static void saveNonTransitionAlpha(View view) {
        impl.saveNonTransitionAlpha(view);
    }

    public static void clearNonTransitionAlpha(View view) {
        impl.clearNonTransitionAlpha(view);
    }

    public static void setTransitionVisibility(View view, int i) {
        impl.setTransitionVisibility(view, i);
    }

    static void transformMatrixToGlobal(View view, Matrix matrix) {
        impl.transformMatrixToGlobal(view, matrix);
    }

    static void transformMatrixToLocal(View view, Matrix matrix) {
        impl.transformMatrixToLocal(view, matrix);
    }

    /**
     * The four edges are passed through in left, top, right, bottom order, with no validation
     * here.
     */
    public static void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        impl.setLeftTopRightBottom(view, i, i2, i3, i4);
    }
}
