/*
 * Parses a parenthesised, comma-separated list of numbers into a one-dimensional tg curve, then
 * answers both tc queries by evaluating that curve in column 0. Parsing happens once, in the
 * constructor; buildSpline adds shifted copies of the points so the curve extends past both ends
 * of the 0 to 1 range.
 */
package o;

import java.lang.reflect.Array;
import java.util.Arrays;

public class SplineFunction extends tc {
    tg spline;

    SplineFunction(String str) {
        this.accessgetALLcp = str;
        // Half the length bounds the count, since each number needs at least one character plus a
        // separator; "(1,2)" has length 5 and allows 2 slots.
        int length = this.accessgetALLcp.length() / 2;
        double[] values = new double[length];
        int count = 0;
        // Parses the comma-separated numbers between '(' and ')'.
        int start = str.indexOf(40) + 1;
        int end = str.indexOf(44, start);
        while (end != -1) {
            values[count] = Double.parseDouble(str.substring(start, end).trim());
            start = end + 1;
            end = str.indexOf(44, start);
            count++;
        }
        // The last number ends at ')' rather than a comma, so it is read after the loop; for "(0,
        // 0.5, 1)" the loop reads two values, this adds the third, and size becomes 3.
        values[count] = Double.parseDouble(str.substring(start, str.indexOf(41, start)).trim());
        int size = count + 1;
        this.spline = buildSpline(Arrays.copyOf(values, size));
    }

    // Places the points in the middle third and mirrors them, shifted by one, on both sides.
    private static tg buildSpline(double[] points) {
        // For n points: n-1 lower copies, n originals, n-1 upper copies; with 3 points, offset is
        // 2, step is 0.5 and the times run -1, -0.5, 0, 0.5, 1, 1.5, 2 in ascending order.
        int size = (points.length * 3) - 2;
        int offset = points.length - 1;
        double step = 1.0d / offset;
        double[][] values = (double[][]) Array.newInstance(double.class, size, 1);
        double[] times = new double[size];
        for (int i = 0; i < points.length; i++) {
            double value = points[i];
            int index = i + offset;
            values[index][0] = value;
            double time = i * step;
            times[index] = time;
            if (i > 0) {
                int upperIndex = (offset * 2) + i;
                values[upperIndex][0] = value + 1.0d;
                times[upperIndex] = time + 1.0d;
                int lowerIndex = i - 1;
                // Point 0 gets no mirrored copies, so index 0 is filled by point 1.
                values[lowerIndex][0] = (value - 1.0d) - step;
                times[lowerIndex] = (time - 1.0d) - step;
            }
        }
        tg curve = new tg(times, values);
        System.out.println(" 0 " + curve.accessgetALLcp(0.0d, 0));
        System.out.println(" 1 " + curve.accessgetALLcp(1.0d, 0));
        return curve;
    }

    @Override // o.tc
    public double setIconSize(double d) {
        return this.spline.findIgnoreUnknownProperties(d, 0);
    }

    @Override // o.tc
    public double accessgetALLcp(double d) {
        return this.spline.accessgetALLcp(d, 0);
    }
}
