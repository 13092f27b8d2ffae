/*
 * Presents length elements of a parent ArrayBackedList starting at offset, sharing the parent's
 * backing array. Each index is checked against length, then shifted by offset before going to the
 * parent.
 */
package app;

// View over a slice of a parent list, shifted by offset.
final class OffsetSubList extends ArrayBackedList {
    final transient int length;
    final ArrayBackedList parent;
    final transient int offset;

    OffsetSubList(ArrayBackedList arrayBackedList, int i, int i2) {
        this.parent = arrayBackedList;
        this.offset = i;
        this.length = i2;
    }

    @Override
    final int arrayStart() {
        return this.parent.arrayStart() + this.offset;
    }

    @Override
    public final ArrayBackedList subListView(int i, int i2) {
        IndexChecks.checkRange(i, i2, this.length);
        // Bounds are shifted into parent coordinates: with offset 3, the range 1 to 4 becomes 4 to
        // 7.
        return this.parent.subListView(i + this.offset, i2 + this.offset);
    }

    @Override
    final int arrayEnd() {
        // For parent start 2, offset 3 and length 4, the end is 9.
        return this.parent.arrayStart() + this.offset + this.length;
    }

    @Override // java.util.List
    public final java.util.List subList(int i, int i2) {
        return subListView(i, i2);
    }

    @Override // java.util.List
    public final Object get(int i) {
        IndexChecks.checkIndex(i, this.length, "index");
        return this.parent.get(i + this.offset);
    }

    @Override
    final Object[] backingArray() {
        return this.parent.backingArray();
    }

    @Override // java.util.Collection
    public final int size() {
        return this.length;
    }
}
