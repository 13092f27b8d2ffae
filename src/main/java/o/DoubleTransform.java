/*
 * Single-method contract mapping one double value to another double value.
 */
package o;

public interface DoubleTransform {
    double transform(double d);
}
