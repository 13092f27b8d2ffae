/*
 * Packs red, green and blue floats into one float using FloatTripleEncoding.
 */
package o;

public final class FloatColorPacker {
    public static final float pack(float red, float green, float blue) {
        return FloatTripleEncoding.encode(FloatTriple.of(red, green, blue));
    }
}
