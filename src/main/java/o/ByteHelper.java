/*
 * Package-private ByteConverter implementation with no state and only an empty constructor.
 */
package o;

final class ByteHelper implements ByteConverter {
    ByteHelper() {
    }
}
