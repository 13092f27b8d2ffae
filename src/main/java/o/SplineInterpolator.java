/*
 * Interpolates a vector over sorted sample times, linearly between neighbouring samples, where
 * values[k] is the vector at times[k]. interpolate() finds the segment containing the query and
 * blends its two endpoint rows. Outside the sampled range it either extends the end segment's
 * line, taking that gradient from slope(), or holds the end row, as extrapolate chooses. slope()
 * gives the gradient of the segment holding the query after clamping it to the sampled range.
 */
package o;

public class SplineInterpolator extends Curve {
    /**
     * Scratch buffer holding one gradient per component; it is sized to the row width and
     * rewritten by every extrapolating vector call.
     */
    double[] slopes;
    private double[] times;
    private double[][] values;
    private double initialSlope = Double.NaN;
    private boolean extrapolate = true;

    /**
     * Keeps references to both arrays rather than copies, so later changes to them change the
     * curve; times must rise strictly, and every row of values must be at least as wide as the
     * first.
     */
    public SplineInterpolator(double[] dArr, double[][] dArr2) {
        int length = dArr.length;
        int length2 = dArr2[0].length;
        this.slopes = new double[length2];
        this.times = dArr;
        this.values = dArr2;
        if (length2 > 2) {
            double d = 0.0d;
            for (int i = 0; i < dArr.length; i++) {
                double d2 = dArr2[i][0];
                if (i > 0) {
                    double d3 = d2 - d;
                    Math.hypot(d3, d3);
                }
                d = d2;
            }
            this.initialSlope = 0.0d;
        }
    }

    @Override
    public void interpolate(double d, double[] dArr) {
        double[] dArr2 = this.times;
        int length = dArr2.length;
        int length2 = this.values[0].length;
        if (this.extrapolate) {
            // Left of the first time, the first segment's line is extended: with times {0, 1} and
            // rows {0}, {2}, the slope is 2 and d = -0.5 gives 0 + (-0.5)(2) = -1.
            if (d <= dArr2[0]) {
                slope(dArr2[0], this.slopes);
                for (int i = 0; i < length2; i++) {
                    dArr[i] = this.values[0][i] + ((d - this.times[0]) * this.slopes[i]);
                }
                return;
            }
            int i2 = length - 1;
            // Right of the last time, slope() clamps to that time and so returns the last
            // segment's gradient.
            if (d >= dArr2[i2]) {
                slope(dArr2[i2], this.slopes);
                for (int i3 = 0; i3 < length2; i3++) {
                    dArr[i3] = this.values[i2][i3] + ((d - this.times[i2]) * this.slopes[i3]);
                }
                return;
            }
        } else if (d <= dArr2[0]) {
            for (int i4 = 0; i4 < length2; i4++) {
                dArr[i4] = this.values[0][i4];
            }
            return;
        } else {
            int i5 = length - 1;
            if (d >= dArr2[i5]) {
                for (int i6 = 0; i6 < length2; i6++) {
                    dArr[i6] = this.values[i5][i6];
                }
                return;
            }
        }
        // Here times[0] < d < times[last], so some segment always satisfies d < times[i + 1] and
        // the loop returns; a query exactly on an inner time also passes through the blend with
        // weight 0, giving the same row.
        int i7 = 0;
        while (i7 < length - 1) {
            if (d == this.times[i7]) {
                for (int i8 = 0; i8 < length2; i8++) {
                    dArr[i8] = this.values[i7][i8];
                }
            }
            double[] dArr3 = this.times;
            int i9 = i7 + 1;
            double d2 = dArr3[i9];
            if (d < d2) {
                double d3 = dArr3[i7];
                // d4 is the fraction across the segment: times {0, 2, 4}, rows {10}, {20}, {40}
                // and d = 3 pick segment 1 with d4 = 0.5, giving 20 × 0.5 + 40 × 0.5 = 30.
                double d4 = (d - d3) / (d2 - d3);
                for (int i10 = 0; i10 < length2; i10++) {
                    double[][] dArr4 = this.values;
                    dArr[i10] = (dArr4[i7][i10] * (1.0d - d4)) + (dArr4[i9][i10] * d4);
                }
                return;
            }
            i7 = i9;
        }
    }

    /**
     * Takes the same steps as the double[] overload, narrowing each result to float only at the
     * end, so the arithmetic stays in double.
     */
    @Override
    public void interpolate(double d, float[] fArr) {
        double[] dArr = this.times;
        int length = dArr.length;
        int length2 = this.values[0].length;
        if (this.extrapolate) {
            if (d <= dArr[0]) {
                slope(dArr[0], this.slopes);
                for (int i = 0; i < length2; i++) {
                    fArr[i] = (float) (this.values[0][i] + ((d - this.times[0]) * this.slopes[i]));
                }
                return;
            }
            int i2 = length - 1;
            if (d >= dArr[i2]) {
                slope(dArr[i2], this.slopes);
                for (int i3 = 0; i3 < length2; i3++) {
                    fArr[i3] = (float) (this.values[i2][i3] + ((d - this.times[i2]) * this.slopes[i3]));
                }
                return;
            }
        } else if (d <= dArr[0]) {
            for (int i4 = 0; i4 < length2; i4++) {
                fArr[i4] = (float) this.values[0][i4];
            }
            return;
        } else {
            int i5 = length - 1;
            if (d >= dArr[i5]) {
                for (int i6 = 0; i6 < length2; i6++) {
                    fArr[i6] = (float) this.values[i5][i6];
                }
                return;
            }
        }
        int i7 = 0;
        while (i7 < length - 1) {
            if (d == this.times[i7]) {
                for (int i8 = 0; i8 < length2; i8++) {
                    fArr[i8] = (float) this.values[i7][i8];
                }
            }
            double[] dArr2 = this.times;
            int i9 = i7 + 1;
            double d2 = dArr2[i9];
            if (d < d2) {
                double d3 = dArr2[i7];
                double d4 = (d - d3) / (d2 - d3);
                for (int i10 = 0; i10 < length2; i10++) {
                    double[][] dArr3 = this.values;
                    fArr[i10] = (float) ((dArr3[i7][i10] * (1.0d - d4)) + (dArr3[i9][i10] * d4));
                }
                return;
            }
            i7 = i9;
        }
    }

    /**
     * Single-component form that reads slope(double, int) instead of touching the slopes buffer; a
     * NaN query fails every comparison and falls through to 0.0.
     */
    @Override
    public double interpolate(double d, int i) {
        double[] dArr = this.times;
        int length = dArr.length;
        if (this.extrapolate) {
            if (d <= dArr[0]) {
                double d3 = dArr[0];
                return ((d - dArr[0]) * slope(d3, i)) + this.values[0][i];
            }
            int i2 = length - 1;
            if (d >= dArr[i2]) {
                double d4 = dArr[i2];
                return ((d - dArr[i2]) * slope(d4, i)) + this.values[i2][i];
            }
        } else if (d <= dArr[0]) {
            return this.values[0][i];
        } else {
            int i3 = length - 1;
            if (d >= dArr[i3]) {
                return this.values[i3][i];
            }
        }
        for (int i4 = 0; i4 < length - 1; i4++) {
            if (d == this.times[i4]) {
                return this.values[i4][i];
            }
            double[] dArr2 = this.times;
            int i5 = i4 + 1;
            double d5 = dArr2[i5];
            if (d < d5) {
                double d6 = dArr2[i4];
                double d7 = (d - d6) / (d5 - d6);
                double[][] dArr3 = this.values;
                return (dArr3[i4][i] * (1.0d - d7)) + (dArr3[i5][i] * d7);
            }
        }
        return 0.0d;
    }

    @Override
    public void slope(double d, double[] dArr) {
        double d2;
        double[] dArr2 = this.times;
        int length = dArr2.length;
        int length2 = this.values[0].length;
        double d3 = dArr2[0];
        // The query is clamped to [times[0], times[last]], and the first segment whose end is at
        // or beyond it wins, so a point on an inner time uses the segment ending there: with times
        // {0, 2, 4} and rows {10}, {20}, {40}, d = 2 gives (20 - 10) / 2 = 5 and d = 3 gives 10.
        if (d <= d3) {
            d2 = d3;
        } else {
            d2 = dArr2[length - 1];
            if (!(d >= d2)) {
                d2 = d;
            }
        }
        // With fewer than two times no segment exists, and dArr is left as it was.
        for (int i = 0; i < length - 1; i++) {
            double[] dArr3 = this.times;
            int i2 = i + 1;
            double d4 = dArr3[i2];
            if (d2 <= d4) {
                double d5 = dArr3[i];
                for (int i3 = 0; i3 < length2; i3++) {
                    double d6 = this.values[i][i3];
                    dArr[i3] = (this.values[i2][i3] - d6) / (d4 - d5);
                }
                return;
            }
        }
    }

    @Override
    public double slope(double d, int i) {
        double d2;
        double[] dArr = this.times;
        int length = dArr.length;
        double d3 = dArr[0];
        // The strict < here changes nothing against the array form, since d equal to times[0]
        // clamps to the same value; a single time or a NaN query finds no segment and returns 0.0.
        if (d < d3) {
            d2 = d3;
        } else {
            d2 = dArr[length - 1];
            if (!(d >= d2)) {
                d2 = d;
            }
        }
        for (int i2 = 0; i2 < length - 1; i2++) {
            double[] dArr2 = this.times;
            int i3 = i2 + 1;
            double d4 = dArr2[i3];
            if (d2 <= d4) {
                double d5 = dArr2[i2];
                return (this.values[i3][i] - this.values[i2][i]) / (d4 - d5);
            }
        }
        return 0.0d;
    }

    @Override
    public double[] getTimes() {
        return this.times;
    }
}
