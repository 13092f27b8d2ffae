package o;

public final class ChunkMath {
    // Rounds index - 1 down to a multiple of 32.
    public static final int blockBase(int index) {
        return (index - 1) & -32;
    }

    public static final <E> ChunkedList<E> sharedChunk() {
        return (ChunkedList) ChunkedListSource.Companion.shared();
    }

    public static final Object[] singletonBuffer(Object element) {
        Object[] buffer = new Object[32];
        buffer[0] = element;
        return buffer;
    }

    // Five-bit segment of index starting at bit shift.
    public static final int slot(int index, int shift) {
        // For example, index 100 with shift 5 gives 100 >> 5 = 3, so slot 3.
        return (index >> shift) & 31;
    }
}
