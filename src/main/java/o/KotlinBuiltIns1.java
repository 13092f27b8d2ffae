/*
 * Animates between two Matrix values by linearly blending each of their nine entries with the
 * animation fraction.
 */
package o;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public class KotlinBuiltIns1 implements TypeEvaluator {
    private final float[] startValues = new float[9];
    private final float[] endValues = new float[9];
    private final Matrix result = new Matrix();

    /**
     * The blended values overwrite endValues, and the same result Matrix comes back on every call,
     * so a caller must copy it before the next evaluation. For fraction 0.25 and entries 0 and 8,
     * the output is 0 + (8 − 0) × 0.25 = 2.
     */
    public Matrix interpolate(float f, Matrix matrix, Matrix matrix2) {
        matrix.getValues(this.startValues);
        matrix2.getValues(this.endValues);
        for (int i = 0; i < 9; i++) {
            float[] fArr = this.endValues;
            float f2 = fArr[i];
            float[] fArr2 = this.startValues;
            fArr[i] = fArr2[i] + ((f2 - fArr2[i]) * f);
        }
        this.result.setValues(this.endValues);
        return this.result;
    }

    @Override
    public Object evaluate(float f, Object obj, Object obj2) {
        return interpolate(f, (Matrix) obj, (Matrix) obj2);
    }
}
