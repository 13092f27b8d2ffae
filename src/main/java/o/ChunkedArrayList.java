/*
 * Stores values in a chain of fixed-size arrays, where each chunk has chunkSize value slots plus
 * one final slot that links to the next chunk. add fills the tail chunk and links a fresh one when
 * it is full. The three scans start at head, follow the links and stop each chunk at its first
 * null slot, ending early once their callback reports a hit. setHead overwrites slot 0 of the
 * first chunk without touching size, so on an empty list the next add replaces that value.
 */
package o;

public class ChunkedArrayList<T> {
    final Object[] head;
    final int chunkSize;
    /**
     * Chunk that add currently fills; its link slot stays null until a further chunk is attached.
     */
    Object[] tail;
    /**
     * Counts used slots in the tail chunk only, from 0 to chunkSize, and is reset to 0 whenever a
     * chunk is linked.
     */
    int size;

    public ChunkedArrayList(int chunkSize) {
        this.chunkSize = chunkSize;
        // Index chunkSize is the link slot, so only indexes below it hold values.
        Object[] objects = new Object[chunkSize + 1];
        this.head = objects;
        this.tail = objects;
    }

    public void add(T value) {
        int c = this.chunkSize;
        int d = this.size;
        // With chunkSize 2, adding a and b fills head[0] and head[1] with size 2; adding c links a
        // new length-3 array at head[2], puts c in its slot 0 and sets size to 1.
        if (d == c) {
            Object[] next = new Object[c + 1];
            this.tail[c] = next;
            this.tail = next;
            d = 0;
        }
        this.tail[d] = value;
        this.size = d + 1;
    }

    public void setHead(T value) {
        this.head[0] = value;
    }

    public void forEachUntil(Visitor<? super T> visitor) {
        Object[] curr = this.head;
        int c = this.chunkSize;
        while (curr != null) {
            for (int i = 0; i < c; i++) {
                Object v = curr[i];
                // A stored null also ends this chunk's scan, so later values in the same chunk are
                // skipped while the next chunk is still visited.
                if (v == null) {
                    break;
                }
                if (visitor.test((T) v)) {
                    return;
                }
            }
            curr = (Object[]) curr[c];
        }
    }

    /**
     * Gives true at the first element for which dispatchToSubscriber returns true, and false after
     * every chunk is scanned, including for an empty list.
     */
    public <U> boolean anyMatch(final ValueSubscriber<? super U> predicate) {
        Object[] curr = this.head;
        int c = this.chunkSize;
        while (curr != null) {
            for (int i = 0; i < c; i++) {
                Object v = curr[i];
                if (v == null) {
                    break;
                }
                if (NotificationDispatch.dispatchToSubscriber(v, predicate)) {
                    return true;
                }
            }
            curr = (Object[]) curr[c];
        }
        return false;
    }

    public <U> boolean anyMatchState(final ValueObserver<? super U> predicate) {
        Object[] curr = this.head;
        int c = this.chunkSize;
        while (curr != null) {
            for (int i = 0; i < c; i++) {
                Object v = curr[i];
                if (v == null) {
                    break;
                }
                if (NotificationDispatch.dispatchToObserver(v, predicate)) {
                    return true;
                }
            }
            curr = (Object[]) curr[c];
        }
        return false;
    }

    /**
     * Returning true from test stops forEachUntil immediately.
     */
    public interface Visitor<T> extends Condition<T> {
        @Override
        boolean test(T t);
    }
}
