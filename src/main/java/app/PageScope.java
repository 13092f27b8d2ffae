/*
 * Read-only, reference-counted state snapshot. takeNested checks that it is still open and creates
 * a ChildSnapshot linked back to it, retainNested adds a reference, and releaseNested removes one
 * and calls closeSnapshot when none remain. dispose gives up the snapshot's own initial reference,
 * once only.
 */
package app;

import kotlin.jvm.functions.Function1;

public final class PageScope extends StateSnapshot {
    // open references to this snapshot; it is closed when the count reaches zero
    private int refCount;
    private final Function1<Object, kotlin.Unit> callback;

    public PageScope(int id, InvalidIdSet snapshotMutableState, Function1<Object, kotlin.Unit> callback) {
        super(id, snapshotMutableState, null);
        this.callback = callback;
        this.refCount = 1;
    }

    @Override
    public Function1<Object, kotlin.Unit> getReadCallback() {
        return this.callback;
    }

    @Override
    public StateSnapshot takeNested(Function1<Object, kotlin.Unit> callback) {
        SnapshotChecks.validateOpen((StateSnapshot) this);
        return new ChildSnapshot(getSnapshotId(), getInvalidIds(), callback, this);
    }

    @Override
    public void retainNested(StateSnapshot snapshot) {
        this.refCount++;
    }

    @Override
    public void dispose() {
        if (!isDisposed()) {
            // Example: after one retainNested the count is 2; dispose lowers it to 1, so the
            // snapshot stays open until releaseNested is called once more.
            releaseNested(this);
            super.dispose();
        }
    }

    // read-only: any modification is rejected
    @Override
    public void recordModified(StateEntry snapshot) {
        SnapshotChecks.failReadonly();
        throw new kotlin.KotlinNothingValueException();
    }

    @Override
    public void markInitialized() {
    }

    @Override
    public Function1<Object, kotlin.Unit> getWriteCallback() {
        return null;
    }

    @Override
    public boolean isReadOnly() {
        return true;
    }

    @Override
    public void releaseNested(StateSnapshot snapshot) {
        int i = this.refCount - 1;
        this.refCount = i;
        if (i == 0) {
            closeSnapshot();
        }
    }
}
