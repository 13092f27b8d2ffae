/*
 * Describes a source that yields its items grouped into chunks. Each chunk carries a start index,
 * a positive size and a value. A source can visit its chunks over a range or look one up by index.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ChunkedSource<T> {
    public final class Chunk<T> {
        private final int startIndex;
        private final int size;
        private final T value;

        public Chunk(int startIndex, int size, T value) {
            this.startIndex = startIndex;
            this.size = size;
            this.value = value;

            // A negative start throws, but 0 is allowed; a size of 0 or less also throws, so every
            // Chunk has a size of at least 1.
            if (startIndex < 0) {
                throw new IllegalArgumentException("startIndex should be >= 0, but was " + startIndex);
            }
            if (size <= 0) {
                throw new IllegalArgumentException("size should be >0, but was " + size);
            }
        }

        public final int startIndex() {
            return startIndex;
        }

        public final int size() {
            return size;
        }

        public final T value() {
            return value;
        }
    }

    int size();

    void forEachChunk(
            int fromIndex,
            int itemCount,
            Function1<? super Chunk<? extends T>, Unit> action
    );

    Chunk<T> chunkAt(int index);
}
