/*
 * Reports success when the subclass's process call, started with 0, returns 0.
 */
package o;

abstract class ByteProcessor {
    abstract int process(int i, byte[] bArr, int i2, int i3);

    final boolean isSuccess(byte[] bArr, int i, int i2) {
        if (process(0, bArr, i, i2) == 0) {
            return true;
        }
        return false;
    }
}
