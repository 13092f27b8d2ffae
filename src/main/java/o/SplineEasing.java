/*
 * Builds an easing function from text such as "(a,b,c)". The constructor parses the numbers,
 * buildCurve turns them into a plusAssign curve over time 0 to 1, and cancelAll and cancel then
 * query that curve.
 */
package o;

import java.lang.reflect.Array;
import java.util.Arrays;

public class SplineEasing extends setMargins {
    plusAssign curve;

    SplineEasing(String str) {
        this.cancelAll = str;
        // Parses the comma separated values between '(' and ')'.
        double[] points = new double[this.cancelAll.length() / 2];
        int start = str.indexOf(40) + 1;
        int comma = str.indexOf(44, start);
        int count = 0;
        while (comma != -1) {
            points[count] = Double.parseDouble(str.substring(start, comma).trim());
            start = comma + 1;
            comma = str.indexOf(44, start);
            count++;
        }
        // The last value has no trailing comma, so it is read up to the closing parenthesis. For
        // "(0,0.5,1)" the loop reads 0 and 0.5, and this line reads 1.
        points[count] = Double.parseDouble(str.substring(start, str.indexOf(41, start)).trim());
        this.curve = buildCurve(Arrays.copyOf(points, count + 1));
    }

    private static plusAssign buildCurve(double[] points) {
        // The originals sit in the middle, with n-1 copies shifted one period later and n-1
        // shifted earlier. For 3 values, size is 7 and the times run -1, -0.5, 0, 0.5, 1, 1.5, 2.
        int size = (points.length * 3) - 2;
        int last = points.length - 1;
        double step = 1.0d / last;
        double[][] curveValues = (double[][]) Array.newInstance(double.class, size, 1);
        double[] times = new double[size];
        for (int i = 0; i < points.length; i++) {
            double value = points[i];
            curveValues[i + last][0] = value;
            double time = i * step;
            times[i + last] = time;
            if (i > 0) {
                curveValues[(last * 2) + i][0] = value + 1.0d;
                times[(last * 2) + i] = time + 1.0d;
                curveValues[i - 1][0] = (value - 1.0d) - step;
                times[i - 1] = (time - 1.0d) - step;
            }
        }
        plusAssign curveFit = new plusAssign(times, curveValues);
        // Each construction prints the curve's values at 0 and 1 to standard output.
        System.out.println(" 0 " + curveFit.INotificationSideChannel(0.0d, 0));
        System.out.println(" 1 " + curveFit.INotificationSideChannel(1.0d, 0));
        return curveFit;
    }

    @Override // o.setMargins
    public double cancelAll(double d) {
        return this.curve.INotificationSideChannel(d, 0);
    }

    @Override // o.setMargins
    public double cancel(double d) {
        return this.curve.cancelAll(d, 0);
    }
}
