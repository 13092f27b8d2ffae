/*
 * Subclasses step a state across a byte range; matches starts the scan at state zero and succeeds
 * only if it also ends at zero.
 */
package o;

abstract class ByteScanner {
    abstract int scan(int state, byte[] buf, int offset, int length);

    final boolean matches(byte[] buf, int offset, int length) {
        return scan(0, buf, offset, length) == 0;
    }
}
