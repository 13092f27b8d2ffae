/*
 * Holds a single constant, DEFAULT_INDEX, set to zero by a static initializer.
 */
package o;

final class SerializerConstants {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }
}
