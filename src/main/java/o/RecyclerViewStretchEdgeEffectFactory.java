/*
 * Read-only list view over a slice of an Object array that keeps the array, a start offset and a
 * length without copying them.
 */
package o;

final class RecyclerViewStretchEdgeEffectFactory extends DynamicMessageBuilder {
    private final transient Object[] values;
    private final transient int offset;
    private final transient int length;

    RecyclerViewStretchEdgeEffectFactory(Object[] objArr, int i, int i2) {
        this.values = objArr;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final Object get(int i) {
        // Checks the index against length before the array is read.
        idleLatch.accessgetALLcp(i, this.length, "index");
        Object obj = this.values[(i + i) + this.offset];
        // getClass throws NullPointerException on a null slot, so a null element fails on read.
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        // The size is the stored length, not the backing array's length.
        return this.length;
    }
}
