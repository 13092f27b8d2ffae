/*
 * A read-only view over a contiguous range of another FrozenList that starts at offset and holds
 * size elements. Reads, slices and array bounds are all shifted by offset onto the delegate.
 */
package shared;

import java.util.List;

final class OffsetList extends FrozenList {
    final FrozenList delegate;
    final transient int offset;
    final transient int size;

    OffsetList(FrozenList list, int i, int i2) {
        this.delegate = list;
        this.offset = i;
        this.size = i2;
    }

    @Override
    final int arrayEnd() {
        // Example: a delegate starting at 2 in its array, with offset 3 and size 4, gives array
        // bounds 5 to 9.
        return this.delegate.arrayStart() + this.offset + this.size;
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, this.size, "index");
        return this.delegate.get(i + this.offset);
    }

    @Override
    public final List subList(int i, int i2) {
        return slice(i, i2);
    }

    @Override
    final int arrayStart() {
        return this.delegate.arrayStart() + this.offset;
    }

    /**
     * The slice is taken from the delegate with bounds shifted by offset, so slicing a view does
     * not wrap this view in another layer.
     */
    @Override
    public final FrozenList slice(int i, int i2) {
        IndexChecks.checkPositionIndexes(i, i2, this.size);
        FrozenList list = this.delegate;
        int i3 = this.offset;
        return list.slice(i + i3, i2 + i3);
    }

    @Override
    final Object[] backingArray() {
        return this.delegate.backingArray();
    }

    @Override
    final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
