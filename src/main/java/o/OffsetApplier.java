/*
 * Wraps another NodeApplier and shifts the indices of top-level edits by a fixed offset. down()
 * and up() are forwarded while a counter tracks how deep the caller has gone. up() without a
 * matching down() is rejected through RuntimeErrors.fail, and clear() always is.
 */
package o;

import kotlin.KotlinNothingValueException;

public final class OffsetApplier<N> implements NodeApplier<N> {
    private final int offset;
    private final NodeApplier<N> applier;
    /**
     * Counts the down() calls not yet matched by up(). It never goes below zero, because up()
     * refuses to decrement from zero.
     */
    private int nesting;

    public OffsetApplier(NodeApplier<N> nodeApplier, int offset) {
        this.applier = nodeApplier;
        this.offset = offset;
    }

    @Override
    public N getCurrent() {
        return this.applier.getCurrent();
    }

    @Override
    public void down(N n) {
        this.nesting++;
        this.applier.down(n);
    }

    @Override
    public void up() {
        if (this.nesting > 0) {
            this.nesting--;
            this.applier.up();
            return;
        }
        RuntimeErrors.fail("OffsetApplier up called with no corresponding down".toString());
        throw new KotlinNothingValueException();
    }

    // The offset only applies while no node has been entered through down().
    @Override
    public void insertTopDown(int i, N n) {
        // With offset 3 at depth zero, insertTopDown(2, n) reaches the wrapped applier as index 5.
        // After one down(), the index stays 2.
        this.applier.insertTopDown(this.nesting == 0 ? i + this.offset : i, n);
    }

    @Override
    public void insertBottomUp(int i, N n) {
        this.applier.insertBottomUp(this.nesting == 0 ? i + this.offset : i, n);
    }

    @Override
    public void remove(int i, int i2) {
        this.applier.remove(this.nesting == 0 ? i + this.offset : i, i2);
    }

    @Override
    public void move(int i, int i2, int i3) {
        // Both the source and destination indices shift by the same amount, so the gap between
        // them and the count i3 are preserved.
        int i4 = this.nesting == 0 ? this.offset : 0;
        this.applier.move(i + i4, i2 + i4, i3);
    }

    @Override
    public void clear() {
        RuntimeErrors.fail("Clear is not valid on OffsetApplier".toString());
        throw new KotlinNothingValueException();
    }

    @Override
    public void onBeginChanges() {
        ApplierHooks.onBeginChanges(this);
    }

    @Override
    public void onEndChanges() {
        ApplierHooks.onEndChanges(this);
    }
}
