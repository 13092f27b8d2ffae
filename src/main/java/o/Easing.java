/*
 * Maps one float input to one float output through apply.
 */
package o;

public interface Easing {
    float apply(float f);
}
