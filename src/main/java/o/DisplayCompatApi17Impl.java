/*
 * View helpers for transitions. Alpha is scaled against a saved non-transition alpha kept in a
 * view tag. A Matrix is converted between a view's own and its root's coordinates by walking the
 * parent chain. View.setFrame and the mViewFlags field are reached by reflection. Each reflective
 * handle is looked up once and cached in a static field, and a fetched flag stops a failed lookup
 * from being retried; when a lookup fails, the matching call does nothing.
 */
package o;

import android.graphics.Matrix;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class DisplayCompatApi17Impl {
    /**
     * True once the setFrame lookup was attempted, whether or not it found the method.
     */
    private static boolean setFrameMethodFetched;
    private static Method setFrameMethod;
    private static boolean viewFlagsFieldFetched;
    private static Field viewFlagsField;

    public void setTransitionAlpha(View view, float alpha) {
        // If a non-transition alpha was saved, the requested alpha is a fraction of it: saved 0.8
        // and alpha 0.5 give 0.4.
        Float savedAlpha = (Float) view.getTag(R.id.save_non_transition_alpha);
        if (savedAlpha != null) {
            view.setAlpha(savedAlpha * alpha);
        } else {
            view.setAlpha(alpha);
        }
    }

    public float getTransitionAlpha(View view) {
        Float savedAlpha = (Float) view.getTag(R.id.save_non_transition_alpha);
        // Undoes the scaling of setTransitionAlpha: with saved 0.8 and current alpha 0.4 this
        // returns 0.5.
        return savedAlpha != null ? view.getAlpha() / savedAlpha : view.getAlpha();
    }

    public void saveNonTransitionAlpha(View view) {
        // Only the first call stores the alpha, so repeated calls keep the unscaled value rather
        // than an already-scaled one.
        if (view.getTag(R.id.save_non_transition_alpha) == null) {
            view.setTag(R.id.save_non_transition_alpha, Float.valueOf(view.getAlpha()));
        }
    }

    public void clearNonTransitionAlpha(View view) {
        // The saved alpha is dropped only for views whose visibility is 0 (VISIBLE); otherwise the
        // tag stays.
        if (view.getVisibility() == 0) {
            view.setTag(R.id.save_non_transition_alpha, null);
        }
    }

    public void transformMatrixToGlobal(View view, Matrix matrix) {
        // Recurses to the top-most View ancestor first, so every ancestor's transform is
        // pre-applied before this view's; the result maps a point in this view's coordinates to
        // the root's.
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View parentView = (View) parent;
            transformMatrixToGlobal(parentView, matrix);
            // Subtracts the parent's scroll because the child's left and top are measured in the
            // parent's unscrolled content space.
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        Matrix viewMatrix = view.getMatrix();
        // An identity matrix is skipped; any rotation or scale on the view is composed after its
        // offset.
        if (!viewMatrix.isIdentity()) {
            matrix.preConcat(viewMatrix);
        }
    }

    public void transformMatrixToLocal(View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        // Mirrors transformMatrixToGlobal with post-operations and negated offsets, so the result
        // maps root coordinates into this view's.
        if (parent instanceof View) {
            View parentView = (View) parent;
            transformMatrixToLocal(parentView, matrix);
            matrix.postTranslate(parentView.getScrollX(), parentView.getScrollY());
        }
        matrix.postTranslate(-view.getLeft(), -view.getTop());
        Matrix viewMatrix = view.getMatrix();
        if (!viewMatrix.isIdentity()) {
            Matrix inverse = new Matrix();
            // If the view's matrix cannot be inverted (e.g. scale 0), this step is skipped and
            // only the translations apply.
            if (viewMatrix.invert(inverse)) {
                matrix.postConcat(inverse);
            }
        }
    }

    public void setFrame(View view, int left, int top, int right, int bottom) {
        // Looks the method up on first use; if it was not found, the call is ignored.
        fetchSetFrameMethod();
        Method method = setFrameMethod;
        if (method != null) {
            try {
                method.invoke(view, new Object[]{Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom)});
            } catch (IllegalAccessException unused) {
            } catch (InvocationTargetException e) {
                // Errors thrown inside setFrame are rethrown unchecked with their own cause
                // instead of the reflection wrapper; access failures are ignored.
                throw new RuntimeException(e.getCause());
            }
        }
    }

    public void setViewFlags(View view, int flags) {
        if (!viewFlagsFieldFetched) {
            try {
                Field declaredField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException unused) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            // Set after the attempt either way, so a missing field is not looked up again.
            viewFlagsFieldFetched = true;
        }
        Field field = viewFlagsField;
        if (field != null) {
            try {
                int current = field.getInt(view);
                // -13 is ~0xC, which clears the bits worth 4 and 8 before OR-ing in flags; e.g.
                // current 0x1C with flags 0x4 gives 0x14.
                viewFlagsField.setInt(view, (current & -13) | flags);
            } catch (IllegalAccessException unused2) {
            }
        }
    }

    private void fetchSetFrameMethod() {
        if (!setFrameMethodFetched) {
            try {
                // Looks for setFrame(int, int, int, int) declared directly on View.
                Method declaredMethod = View.class.getDeclaredMethod("setFrame", new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE});
                setFrameMethod = declaredMethod;
                declaredMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i("ViewUtilsBase", "Failed to retrieve setFrame method", e);
            }
            setFrameMethodFetched = true;
        }
    }
}
