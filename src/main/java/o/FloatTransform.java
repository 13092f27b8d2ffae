/*
 * Single-method interface mapping one float input to a float output, so it can be supplied as a
 * lambda.
 */
package o;

public interface FloatTransform {
    float apply(float timeBase);
}
