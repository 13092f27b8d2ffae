/*
 * Applies a View's global or local transform to a Matrix. On the first NoSuchMethodError it turns
 * that direction off, and later calls return with the matrix unchanged.
 */
package o;

import android.graphics.Matrix;
import android.view.View;

class ViewTransformCompat extends ViewTransform {
    /**
     * These flags are static, so one failure disables the call for every instance and view in the
     * process.
     */
    private static boolean transformToGlobalAvailable = true;
    private static boolean transformToLocalAvailable = true;

    @Override
    public void transformToGlobal(View view, Matrix matrix) {
        if (transformToGlobalAvailable) {
            try {
                view.transformMatrixToGlobal(matrix);
                return;
            } catch (NoSuchMethodError unused) {
                transformToGlobalAvailable = false;
                return;
            }
        }
    }

    @Override
    public void transformToLocal(View view, Matrix matrix) {
        if (transformToLocalAvailable) {
            try {
                view.transformMatrixToLocal(matrix);
                return;
            } catch (NoSuchMethodError unused) {
                transformToLocalAvailable = false;
                return;
            }
        }
    }
}
