/*
 * Keeps two byte arrays, head and tail, and hands back the very references passed to the
 * constructor, without copying them.
 */
package o;

final class ByteArrayPair {
    private final byte[] head;
    private final byte[] tail;

    ByteArrayPair(byte[] head, byte[] tail) {
        this.head = head;
        this.tail = tail;
    }

    public byte[] getHead() {
        return this.head;
    }

    public byte[] getTail() {
        return this.tail;
    }
}
