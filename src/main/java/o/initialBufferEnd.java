/*
 * An exception reporting an unpaired surrogate, giving its index i and the total i2.
 */
package o;

final class initialBufferEnd extends IllegalArgumentException {
    initialBufferEnd(int i, int i2) {
        super("Unpaired surrogate at index " + i + " of " + i2);
    }
}
