package o;

/**
 * A decoder output buffer that goes back to the pool that handed it out once it is released.
 */
public abstract class ReleasableBuffer {
    /**
     * The pool that takes a released buffer back.
     */
    public interface Owner<T extends ReleasableBuffer> {
        void releaseBuffer(T buffer);
    }

    public abstract void release();
}
