/*
 * Presents a window of length elements that starts offset positions into a parent ArrayBackedList,
 * mapping every index and bound back onto the parent. It owns no storage: element reads, slicing
 * and the backing array all come from the parent.
 */
package o;

import java.util.List;

/**
 * View of a range of a parent list, shifted by a fixed offset into it.
 */
final class OffsetSubList
extends ArrayBackedList {
    final ArrayBackedList parent;
    final transient int offset;
    final transient int length;

    OffsetSubList(ArrayBackedList parentList, int n, int n2) {
        this.parent = parentList;
        this.offset = n;
        this.length = n2;
    }

    @Override
    public final ArrayBackedList slice(int object, int n) {
        // Bounds are checked against this view's length, then shifted. With offset 3, slice(1, 4)
        // becomes parent.slice(4, 7).
        IndexChecks.checkRange(object, n, this.length);
        ArrayBackedList arrayBackedList = this.parent;
        int start = this.offset;
        return arrayBackedList.slice(object + start, n + start);
    }

    @Override
    public final Object get(int n) {
        IndexChecks.checkIndex(n, this.length, "index");
        return this.parent.get(n + this.offset);
    }

    @Override
    public final List subList(int n, int n2) {
        return this.slice(n, n2);
    }

    @Override
    final Object[] backingArray() {
        return this.parent.backingArray();
    }

    @Override
    final boolean isPartialView() {
        return true;
    }

    @Override
    final int arrayStart() {
        // Offsets add up through nested views, and arrayEnd is this start plus length.
        return this.parent.arrayStart() + this.offset;
    }

    @Override
    final int arrayEnd() {
        return this.parent.arrayStart() + this.offset + this.length;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
