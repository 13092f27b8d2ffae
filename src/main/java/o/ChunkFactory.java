/*
 * Supplies new Chunk objects through one shared factory. The static instance method returns the
 * factory held by the nested Holder class, whose static initializer creates it the first time
 * Holder is used. Both get and provide delegate to the static newChunk, which constructs a Chunk
 * with no arguments. The factory has no instance fields, so the shared object serves only as an
 * ObjectProvider handle.
 */
package o;

public final class ChunkFactory implements ObjectProvider {
    private static int first = 1;
    private static int second;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = first + 13;
        second = i2 % 128;
        int i3 = i2 % 2;
        Chunk provide = provide();
        int i4 = first + 19;
        second = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 51 / 0;
        }
        return provide;
    }

    public Chunk provide() {
        int i = 2 % 2;
        int i2 = second + 87;
        first = i2 % 128;
        if (i2 % 2 == 0) {
            newChunk();
            ((Object) null).hashCode();
            throw null;
        }
        Chunk newChunk = newChunk();
        int i3 = first + 79;
        second = i3 % 128;
        int i4 = i3 % 2;
        return newChunk;
    }

    /**
     * Holder idiom: the JVM runs this class's static initializer on first access. As a result,
     * INSTANCE is built once and made visible to all threads without explicit locking.
     */
    static final class Holder {
        private static int holderCount;
        private static int holderFlag;
        private static final ChunkFactory INSTANCE;

        static {
            holderFlag = 1;
            INSTANCE = new ChunkFactory();
            int i = holderCount + 35;
            holderFlag = i % 128;
            if (i % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        static ChunkFactory getInstance() {
            int i = 2 % 2;
            int i2 = holderCount + 31;
            holderFlag = i2 % 128;
            if (i2 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return INSTANCE;
        }
    }

    public static ChunkFactory instance() {
        int i = 2 % 2;
        int i2 = second + 45;
        first = i2 % 128;
        int i3 = i2 % 2;
        ChunkFactory chunkFactory = Holder.getInstance();
        if (i3 == 0) {
            int i4 = 48 / 0;
        }
        return chunkFactory;
    }

    public static Chunk newChunk() {
        int i = 2 % 2;
        // There is no pooling or reuse; each successful call allocates a fresh Chunk.
        Chunk chunk = new Chunk();
        int i2 = first + 47;
        second = i2 % 128;
        int i3 = i2 % 2;
        return chunk;
    }
}
