/*
 * Declares a pair of float conversions, forward and reverse.
 */
package o;

public interface FloatConverter {
    float forward(float f);

    float reverse(float f);
}
