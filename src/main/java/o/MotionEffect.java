/*
 * Declares a single mapping from one double to another.
 */
package o;

public interface MotionEffect {
    double transform(double value);
}
