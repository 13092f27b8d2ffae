/*
 * Single-method interface: implementations take a view and a float array for matrix computation.
 */
package o;

import android.view.View;

public interface ViewMatrixComputer {
    void computeMatrix(View originalListener, float[] screenMatrixParameters);
}
