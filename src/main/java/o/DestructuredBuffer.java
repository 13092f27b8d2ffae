/*
 * Multi-segment buffer with public offsets, segment index, position and limit; release() only
 * hands this object back to its owning pool.
 */
package o;

import java.nio.ByteBuffer;

public class DestructuredBuffer extends ReleasableBuffer {
    public int[] offsets;
    public ByteBuffer[] buffers;
    public int index;
    public int position;
    public int limit;
    private ReleasableBuffer.Owner<DestructuredBuffer> pool;

    @Override
    public void release() {
        this.pool.releaseBuffer(this);
    }
}
