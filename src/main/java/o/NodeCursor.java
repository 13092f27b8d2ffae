/*
 * Implements addValuesBuilder by calling the public View methods of API level 29 and later
 * directly, each override mapping to one platform call with no extra logic.
 */
package o;

import android.graphics.Matrix;
import android.view.View;

class NodeCursor extends addValuesBuilder {
    @Override // o.addValuesBuilder
    public void setTransitionAlpha(View view, float f) {
        view.setTransitionAlpha(f);
    }

    @Override // o.addValuesBuilder
    public float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override // o.addValuesBuilder
    public void setTransitionVisibility(View view, int i) {
        view.setTransitionVisibility(i);
    }

    @Override // o.addValuesBuilder
    public void applyBounds(View view, int i, int i2, int i3, int i4) {
        // The arguments are edge coordinates, not sizes. For example, (10, 20, 110, 70) gives a
        // view 100 wide and 50 high.
        view.setLeftTopRightBottom(i, i2, i3, i4);
    }

    @Override // o.addValuesBuilder
    public void transformToGlobal(View view, Matrix matrix) {
        // The passed matrix is modified in place. The same applies to transformToLocal below, so
        // callers should pass a matrix they own.
        view.transformMatrixToGlobal(matrix);
    }

    @Override // o.addValuesBuilder
    public void transformToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
