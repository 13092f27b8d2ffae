/*
 * Pairs a byte array with an int size, both public, final and set once.
 */
package app;

public final class ActivityName {
    public final byte[] data;
    public final int size;

    public ActivityName(byte[] data, int size) {
        this.data = data;
        this.size = size;
    }
}
