/*
 * Maps rectangles from a descendant view's coordinates into an ancestor ViewGroup's coordinates,
 * counting layout position, scrolling and view transforms. Per-thread Matrix and RectF objects are
 * reused, so repeated calls on one thread allocate nothing after the first.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ViewRectMapper {
    private static final ThreadLocal<Matrix> MATRIX_CACHE = new ThreadLocal<>();
    private static final ThreadLocal<RectF> RECT_CACHE = new ThreadLocal<>();

    public static void mapRectFromDescendant(ViewGroup viewGroup, View view, Rect rect) {
        ThreadLocal<Matrix> threadLocal = MATRIX_CACHE;
        Matrix matrix = threadLocal.get();
        if (matrix == null) {
            matrix = new Matrix();
            threadLocal.set(matrix);
        } else {
            matrix.reset();
        }
        concatDescendantMatrix(viewGroup, view, matrix);
        ThreadLocal<RectF> threadLocal2 = RECT_CACHE;
        RectF rectF = threadLocal2.get();
        if (rectF == null) {
            rectF = new RectF();
            threadLocal2.set(rectF);
        }
        rectF.set(rect);
        matrix.mapRect(rectF);
        // Each edge is rounded by adding 0.5 before truncating; for example, a mapped left of 12.6
        // becomes 13 and 12.4 becomes 12.
        rect.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }

    /**
     * Example: a 100 by 40 child at left 10, top 20, directly inside viewGroup with no scroll or
     * transform, ends as (10, 20, 110, 60).
     */
    public static void getDescendantRect(ViewGroup viewGroup, View view, Rect rect) {
        rect.set(0, 0, view.getWidth(), view.getHeight());
        mapRectFromDescendant(viewGroup, view, rect);
    }

    /**
     * Recurses first to the ancestor just below viewParent, so the matrix is composed from the
     * outermost ancestor inward. Each ancestor adds its offset and transform, then minus its
     * scroll, before the next view down. The recursion stops at viewParent or at a parent that is
     * not a View.
     */
    private static void concatDescendantMatrix(ViewParent viewParent, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if ((parent instanceof View) && parent != viewParent) {
            View view2 = (View) parent;
            concatDescendantMatrix(viewParent, view2, matrix);
            matrix.preTranslate((float) (-view2.getScrollX()), (float) (-view2.getScrollY()));
        }
        matrix.preTranslate((float) view.getLeft(), (float) view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
