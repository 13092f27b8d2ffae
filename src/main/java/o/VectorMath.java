/*
 * Declares a three-operand add, a distance, and blend and interpolate that also take a time, all
 * over one VectorValue subtype, plus isEmpty.
 */
package o;

public interface VectorMath<V extends VectorValue> {
    V add(V first, V second, V third);

    V blend(long time, V first, V second, V third);

    long distance(V first, V second, V third);

    V interpolate(long time, V first, V second, V third);

    boolean isEmpty();
}
