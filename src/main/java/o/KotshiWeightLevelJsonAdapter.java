/*
 * Presents a read-only indexed view of count elements drawn from a shared backing array, taking
 * every second slot from offset onward, and reports itself as a partial view.
 */
package o;

final class KotshiWeightLevelJsonAdapter extends CollectionThumbnailEpoxyModelExternalSyntheticLambda0 {
    /**
     * Not copied: the view reads the caller's array directly. That array must hold at least offset
     * + 2*count - 1 slots, since the last read is at offset + 2*(count - 1).
     */
    private final transient Object[] elements;
    private final transient int offset;
    private final transient int count;

    @Override
    final boolean isPartialView() {
        return true;
    }

    KotshiWeightLevelJsonAdapter(Object[] elements, int offset, int count) {
        this.elements = elements;
        this.offset = offset;
        this.count = count;
    }

    @Override
    public final Object get(int index) {
        // Rejects any index outside 0..count-1 before the array is touched. For example, with
        // offset 1 and count 3, index 2 passes and reads elements[2 + 2 + 1] = elements[5].
        isExpandedViaCircuitsWorkoutFragment.checkElementIndex(index, this.count, "index");
        // Reads every second slot, starting at offset.
        Object element = this.elements[index + index + this.offset];
        // getClass() throws NullPointerException on a null slot, so get never returns null.
        element.getClass();
        return element;
    }

    @Override
    public final int size() {
        return this.count;
    }
}
