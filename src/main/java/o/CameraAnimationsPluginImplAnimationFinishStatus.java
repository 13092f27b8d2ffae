/*
 * Converts between the 3x3 matrix stored in an android.graphics.Matrix and a 16-element
 * column-major 4x4 array, using the caller's array as the only buffer. expandTo4x4 reads the nine
 * Matrix values into the array, then spreads them to 4x4 positions with the z row and z column set
 * to identity. collapseFrom4x4 checks that the array has no z terms, packs it into row-major 3x3
 * order for Matrix.setValues, and then puts the moved entries back. Both methods need an array of
 * at least 16 floats.
 */
package o;

import android.graphics.Matrix;

public final class CameraAnimationsPluginImplAnimationFinishStatus {
    /**
     * Example: a translation by (5, 7) reads as 1,0,5, 0,1,7, 0,0,1 and becomes 1,0,0,0, 0,1,0,0,
     * 0,0,1,0, 5,7,0,1, so the translation lands in elements 12 and 13.
     */
    public static final void expandTo4x4(float[] values, Matrix matrix) {
        matrix.getValues(values);
        // All nine values go to locals first, because the writes below overwrite slots that later
        // reads still need.
        float f = values[0];
        float f2 = values[1];
        float f3 = values[2];
        float f4 = values[3];
        float f5 = values[4];
        float f6 = values[5];
        float f7 = values[6];
        float f8 = values[7];
        float f9 = values[8];
        values[0] = f;
        values[1] = f4;
        values[2] = 0.0f;
        values[3] = f7;
        values[4] = f2;
        values[5] = f5;
        values[6] = 0.0f;
        values[7] = f8;
        values[8] = 0.0f;
        values[9] = 0.0f;
        values[10] = 1.0f;
        values[11] = 0.0f;
        values[12] = f3;
        values[13] = f6;
        values[14] = 0.0f;
        values[15] = f9;
    }

    // Only transforms without z components fit into an android.graphics.Matrix;
    // the array is restored to its 4x4 contents afterwards.
    public static final void collapseFrom4x4(Matrix matrix, float[] values) {
        float f = values[2];
        float f11 = values[6];
        float f12 = values[8];
        // Accepted only when the z column and z row equal identity: elements 2, 6, 8, 9, 11 and 14
        // are 0 and element 10 is 1, while elements 3 and 7 may be nonzero because they carry the
        // 3x3 perspective row.
        boolean unsupported = true;
        if (f == 0.0f) {
            if (f11 == 0.0f && values[10] == 1.0f && values[14] == 0.0f && f12 == 0.0f && values[9] == 0.0f && values[11] == 0.0f) {
                unsupported = false;
            }
        }
        if (!unsupported) {
            float f2 = values[0];
            float f3 = values[1];
            float f4 = values[3];
            float f5 = values[4];
            float f6 = values[5];
            float f7 = values[7];
            float f8 = values[12];
            float f9 = values[13];
            float f10 = values[15];
            // Packs the kept entries into the row-major order that Matrix.setValues expects, so
            // element 12, the x translation, moves to slot 2.
            values[0] = f2;
            values[1] = f5;
            values[2] = f8;
            values[3] = f3;
            values[4] = f6;
            values[5] = f9;
            values[6] = f4;
            values[7] = f7;
            values[8] = f10;
            matrix.setValues(values);
            values[0] = f2;
            values[1] = f3;
            values[2] = f;
            values[3] = f4;
            values[4] = f5;
            values[5] = f6;
            values[6] = f11;
            values[7] = f7;
            values[8] = f12;
            return;
        }
        // Reached whenever a z term is present, and then neither the Matrix nor the array has been
        // changed.
        throw new IllegalArgumentException("Android does not support arbitrary transforms".toString());
    }
}
