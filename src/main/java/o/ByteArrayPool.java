/*
 * Final class with an empty body and no behavior of its own.
 */
package o;

public final class ByteArrayPool {
}
