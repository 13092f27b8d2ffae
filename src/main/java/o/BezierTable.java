/*
 * Fills two lookup tables by sampling a cubic Bézier curve from (0,0) to (1,1), and its mirror
 * image, at evenly spaced x positions. fillTables is the public entry point and hands off to
 * computeTables; wrap separately builds a wrapper around a density value.
 */
package o;

public final class BezierTable {
    // For each step, bisects the curve parameter until the curve's x matches index / count, then stores its y.
    private static final void computeTables(float[] table, float[] inverseTable, int count) {
        // Both arrays need count + 1 entries, because slot count of each is set to 1 after the
        // loop. low and inverseLow carry over between steps instead of being reset: targets grow
        // with index and x grows with t, so the previous match is a valid lower bound.
        float low = 0.0f;
        float inverseLow = 0.0f;
        for (int index = 0; index < count; index++) {
            float target = (float) index / count;
            float high = 1.0f;
            float t;
            float u;
            float cubic;
            float weight;
            while (true) {
                t = (high - low) / 2.0f + low;
                u = 1.0f - t;
                weight = t * 3.0f * u;
                cubic = t * t * t;
                // x uses the control values 0.175 and 0.35 while y uses 0.5 and 1; the second
                // search swaps the two pairs, which gives the inverse curve.
                float x = (u * 0.175f + t * 0.35000002f) * weight + cubic;
                // The bisection stops once x is within 1e-5 of the target; for example, with count
                // 2, index 1 searches for the t at which x is 0.5.
                if (Math.abs(x - target) < 1e-05) {
                    break;
                }
                if (x > target) {
                    high = t;
                    continue;
                }
                low = t;
            }
            // weight * (u * 0.5 + t) + cubic expands to 1.5·t·u² + 3·t²·u + t³, which is the
            // curve's y at the t just found.
            table[index] = weight * (u * 0.5f + t) + cubic;
            float inverseHigh = 1.0f;
            float s;
            float v;
            float inverseCubic;
            float inverseWeight;
            while (true) {
                s = (inverseHigh - inverseLow) / 2.0f + inverseLow;
                v = 1.0f - s;
                inverseWeight = s * 3.0f * v;
                inverseCubic = s * s * s;
                float x = (v * 0.5f + s) * inverseWeight + inverseCubic;
                if (Math.abs(x - target) < 1e-05) {
                    break;
                }
                if (x > target) {
                    inverseHigh = s;
                    continue;
                }
                inverseLow = s;
            }
            inverseTable[index] = inverseWeight * (v * 0.175f + s * 0.35000002f) + inverseCubic;
        }
        inverseTable[count] = 1.0f;
        table[count] = 1.0f;
    }

    public static final <T> ContentCaptureSessionCompatApi34Impl<T> wrap(getCreationStackBottomkotlinx_coroutines_core density) {
        return AppMeasurementJobService.ProtoBufTypeBuilder((createInstagramIntent) new KProperty0Impl_getter1(density));
    }

    public static final void fillTables(float[] table, float[] inverseTable, int count) {
        computeTables(table, inverseTable, count);
    }
}
