/*
 * Declares two long-to-long mappings, scale and shift, and a normalize operation that takes a
 * float array.
 */
package o;

public interface FieldCounter {
    long scale(long j);

    long shift(long j);

    void normalize(float[] fArr);
}
