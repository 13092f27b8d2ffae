/*
 * Presents a window of size elements starting at offset in another ArrayBackedList without
 * copying. Reads and slices shift indexes by offset and go to the backing list, and the array
 * accessors report the backing array with bounds moved by offset.
 */
package o;

final class SubList extends ArrayBackedList {
    final ArrayBackedList backingList;
    final transient int offset;
    final transient int size;

    SubList(ArrayBackedList backingList, int offset, int size) {
        this.backingList = backingList;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, this.size, "index");
        // Example: with offset 2 and size 3, get(0) reads backingList.get(2), and get(3) fails the
        // check first.
        return this.backingList.get(index + this.offset);
    }

    @Override
    public final ArrayBackedList slice(int fromIndex, int toIndex) {
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, this.size);
        int offset = this.offset;
        // Example: slice(1, 3) becomes backingList.slice(3, 5), so the new view comes from the
        // backing list rather than wrapping this one.
        return this.backingList.slice(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final java.util.List subList(int fromIndex, int toIndex) {
        return slice(fromIndex, toIndex);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    final boolean isPartialView() {
        return true;
    }

    @Override
    final Object[] backingArray() {
        return this.backingList.backingArray();
    }

    @Override
    final int arrayStart() {
        return this.backingList.arrayStart() + this.offset;
    }

    @Override
    final int arrayEnd() {
        // One past the last element: backing start plus offset plus size.
        return this.backingList.arrayStart() + this.offset + this.size;
    }
}
