/*
 * Static view helpers that map integer codes to PorterDuff modes, detect right-to-left layout,
 * convert dp to pixels, sum ancestor elevation and find the root content view. For insets,
 * applyWindowInsetsFromAttrs reads three padding flags and then calls setWindowInsetsListener,
 * which captures the view's relative padding. On each dispatch a copy of that padding grows by the
 * enabled insets and is applied to the view. requestInsetsWhenAttached asks for a dispatch right
 * away, or on first attach if the view is not attached yet.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class CustomLayerHostNative {

    /**
     * Receives a Padding copy made for this dispatch, which it may change; its return value
     * becomes the result of the insets dispatch.
     */
    public interface InsetsListener {
        WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat windowInsetsCompat, Padding padding);
    }

    // Relative padding: left is the start edge and right the end edge
    public static class Padding {
        public int bottom;
        public int left;
        public int right;
        public int top;

        public Padding(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        /**
         * Copy constructor, used so that every dispatch starts from the captured padding rather
         * than from the last result.
         */
        public Padding(Padding padding) {
            this.left = padding.left;
            this.top = padding.top;
            this.right = padding.right;
            this.bottom = padding.bottom;
        }

        public void applyTo(View view) {
            ViewCompat.setPaddingRelative(view, this.left, this.top, this.right, this.bottom);
        }
    }

    /**
     * Codes 3, 5, 9, 14, 15 and 16 give SRC_OVER, SRC_IN, SRC_ATOP, MULTIPLY, SCREEN and ADD. Any
     * other code, such as 7, returns the fallback mode unchanged.
     */
    public static PorterDuff.Mode toPorterDuffMode(int i, PorterDuff.Mode mode) {
        if (i != 3) {
            if (i != 5) {
                if (i != 9) {
                    switch (i) {
                        case 14:
                            return PorterDuff.Mode.MULTIPLY;
                        case 15:
                            return PorterDuff.Mode.SCREEN;
                        case 16:
                            return PorterDuff.Mode.ADD;
                        default:
                            return mode;
                    }
                }
                return PorterDuff.Mode.SRC_ATOP;
            }
            return PorterDuff.Mode.SRC_IN;
        }
        return PorterDuff.Mode.SRC_OVER;
    }

    public static boolean isRtl(View view) {
        return ViewCompat.getLayoutDirection(view) == 1;
    }

    public static float toPixels(Context context, int dp) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 16 dp on a display with density 2.0 gives 32.0
        // pixels.
        return TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Only the three booleans outlive the TypedArray, which is recycled before the listener is
     * installed. Insets are added on top of the padding the view has when this is called.
     */
    public static void applyWindowInsetsFromAttrs(View view, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, final InsetsListener insetsListener) {
        TypedArray array = view.getContext().obtainStyledAttributes(attributeSet, KotshiTargetMetricsRangeJsonAdapter.styleable.Insets, defStyleAttr, defStyleRes);
        final boolean paddingBottom = array.getBoolean(KotshiTargetMetricsRangeJsonAdapter.styleable.Insets_paddingBottomSystemWindowInsets, false);
        final boolean paddingLeft = array.getBoolean(KotshiTargetMetricsRangeJsonAdapter.styleable.Insets_paddingLeftSystemWindowInsets, false);
        final boolean paddingRight = array.getBoolean(KotshiTargetMetricsRangeJsonAdapter.styleable.Insets_paddingRightSystemWindowInsets, false);
        array.recycle();
        setWindowInsetsListener(view, new InsetsListener() {
            @Override
            public WindowInsetsCompat onApplyInsets(View view2, WindowInsetsCompat windowInsetsCompat, Padding padding) {
                if (paddingBottom) {
                    padding.bottom += windowInsetsCompat.getSystemWindowInsetBottom();
                }
                // Padding's left and right hold start and end, so in RTL the physical left inset
                // goes to the end field and the right inset to the start field. Example: in RTL,
                // an end padding of 8 and a left system inset of 24 give right 32.
                boolean rtl = CustomLayerHostNative.isRtl(view2);
                if (paddingLeft) {
                    if (rtl) {
                        padding.right += windowInsetsCompat.getSystemWindowInsetLeft();
                    } else {
                        padding.left += windowInsetsCompat.getSystemWindowInsetLeft();
                    }
                }
                if (paddingRight) {
                    if (rtl) {
                        padding.left += windowInsetsCompat.getSystemWindowInsetRight();
                    } else {
                        padding.right += windowInsetsCompat.getSystemWindowInsetRight();
                    }
                }
                padding.applyTo(view2);
                // Without a caller listener the insets are returned as received, so this listener
                // does not consume them.
                return insetsListener != null ? insetsListener.onApplyInsets(view2, windowInsetsCompat, padding) : windowInsetsCompat;
            }
        });
    }

    public static void setWindowInsetsListener(View view, final InsetsListener insetsListener) {
        final Padding padding = new Padding(ViewCompat.getPaddingStart(view), view.getPaddingTop(), ViewCompat.getPaddingEnd(view), view.getPaddingBottom());
        ViewCompat.setOnApplyWindowInsetsListener(view, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View view2, WindowInsetsCompat windowInsetsCompat) {
                // Each pass starts again from the view's original padding
                Padding padding2 = new Padding(padding);
                return insetsListener.onApplyInsets(view2, windowInsetsCompat, padding2);
            }
        });
        requestInsetsWhenAttached(view);
    }

    public static void requestInsetsWhenAttached(View view) {
        // For a view that is not yet attached, a one-shot listener removes itself on the first
        // attach and requests insets then; detaching does nothing.
        if (ViewCompat.isAttachedToWindow(view)) {
            ViewCompat.requestApplyInsets(view);
        } else {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewDetachedFromWindow(View view2) {
                }

                @Override
                public void onViewAttachedToWindow(View view2) {
                    view2.removeOnAttachStateChangeListener(this);
                    ViewCompat.requestApplyInsets(view2);
                }
            });
        }
    }

    /**
     * Adds the elevation of each ancestor but not the view's own, and stops at the first parent
     * that is not a View.
     */
    public static float totalElevation(View view) {
        ViewParent parent = view.getParent();
        float f = 0.0f;
        while (parent instanceof View) {
            f += ViewCompat.getElevation((View) parent);
            parent = parent.getParent();
        }
        return f;
    }

    /**
     * Null input gives null; any other view is wrapped in a new CacheCacheResponseBody.
     */
    public static ByteStringArraysByteArrayCopier wrapView(View view) {
        if (view == null) {
            return null;
        }
        return new CacheCacheResponseBody(view);
    }

    /**
     * Prefers the android.R.id.content group under the root. If there is none, the root itself is
     * returned when it is a ViewGroup other than the view, and null otherwise.
     */
    public static ViewGroup findRootContentView(View view) {
        if (view == null) {
            return null;
        }
        View rootView = view.getRootView();
        ViewGroup viewGroup = (ViewGroup) rootView.findViewById(android.R.id.content);
        if (viewGroup != null) {
            return viewGroup;
        }
        if (rootView == view || !(rootView instanceof ViewGroup)) {
            return null;
        }
        return (ViewGroup) rootView;
    }

    public static ByteStringArraysByteArrayCopier wrapRootContent(View view) {
        return wrapView(findRootContentView(view));
    }
}
