/*
 * Computes a view's bounds in an ancestor's coordinates. It builds one Matrix from the positions,
 * scrolls and view transforms between the view and that ancestor, then maps a rectangle through
 * it. getBoundsInAncestor starts from the view's own size, and mapRectToParent does the mapping
 * with per-thread scratch objects.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ViewBoundsUtils {

    /**
     * Per-thread scratch objects reused across calls, so threads never share one and nothing is
     * allocated after a thread's first call.
     */
    private static final ThreadLocal<Matrix> MATRIX_CACHE = new ThreadLocal<Matrix>();
    private static final ThreadLocal<RectF> RECT_F_CACHE = new ThreadLocal<RectF>();

    // Maps rect from view's coordinates into root's coordinates, rounding to the nearest pixel.
    static void mapRectToParent(ViewGroup root, View view, Rect rect) {
        Matrix matrix = MATRIX_CACHE.get();
        if (matrix == null) {
            matrix = new Matrix();
            MATRIX_CACHE.set(matrix);
        } else {
            // The reset is needed because concatParentMatrix only pre-multiplies onto what the
            // matrix already holds, so a transform left from an earlier call would compound.
            matrix.reset();
        }
        concatParentMatrix(root, view, matrix);
        RectF rectF = RECT_F_CACHE.get();
        if (rectF == null) {
            rectF = new RectF();
            RECT_F_CACHE.set(rectF);
        }
        rectF.set(rect);
        matrix.mapRect(rectF);
        // Adding 0.5 and then truncating rounds positive edges: 10.4 becomes 10 and 10.6 becomes
        // 11.
        rect.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f),
                (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }

    public static void getBoundsInAncestor(ViewGroup root, View view, Rect bounds) {
        bounds.set(0, 0, view.getWidth(), view.getHeight());
        mapRectToParent(root, view, bounds);
    }

    // Accumulates the transforms between root and view, outermost ancestor first.
    private static void concatParentMatrix(ViewParent root, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        // The walk stops at root or at a parent that is not a View, so root's own scroll is never
        // applied.
        if (parent instanceof View && parent != root) {
            View vp = (View) parent;
            // Recursing first pre-multiplies outer levels earlier, so a point passes through the
            // view's matrix, then its left and top, then the parent's scroll, and so on outward.
            // For example, with identity matrices, a view at (20,30) inside a parent at (5,5)
            // scrolled by (0,10) maps (0,0,10,10) to (25,25,35,35).
            concatParentMatrix(root, vp, matrix);
            matrix.preTranslate(-vp.getScrollX(), -vp.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
