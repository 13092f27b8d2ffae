/*
 * Adapts an EvictionSupplier to Space, shifting indices by a fixed offset given at construction.
 */
package o;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class InitialSyvaVanStateInvisibleCreator implements Space {
    private final EvictionSupplier supplier;
    private final int offset;

    public InitialSyvaVanStateInvisibleCreator(EvictionSupplier supplier, int offset) {
        this.supplier = supplier;
        this.offset = offset;
    }

    @Override
    public void clear() {
        ClassCounter current = supplier.getCurrent();
        if (current != null) {
            current.release();
        }
    }

    @Override
    public int getCount() {
        return supplier.getSchedule().getIndex();
    }

    @Override
    public boolean isNotEmpty() {
        return !((Collection) supplier.getSchedule().getItems()).isEmpty();
    }

    @Override
    public int getRemaining() {
        // Clamps at zero, so capacity 3 with offset 5 gives 0 rather than -2.
        return Math.max(0, supplier.getCapacity() - offset);
    }

    @Override
    public int getLastIndex() {
        // CollectionsKt.last throws on an empty item list, so check isNotEmpty first; the shifted
        // last index is capped at count minus one.
        return Math.min(getCount() - 1,
                CollectionsKt.last(supplier.getSchedule().getItems()).getIndex() + offset);
    }
}
