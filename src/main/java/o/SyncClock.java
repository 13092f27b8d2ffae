package o;

public final class SyncClock {
    /**
     * Two separate trackers receive every point, each fed a different value derived from the
     * second argument.
     */
    private final checkSelfPermission firstTracker = new checkSelfPermission(false, null, 3, null);
    private final checkSelfPermission secondTracker = new checkSelfPermission(false, null, 3, null);
    private long storedValue = PainterElement.valueOf.valueOf();

    public final void reset() {
        // Only the trackers are touched, and storedValue keeps its current value.
        this.firstTracker.valueOf();
        this.secondTracker.valueOf();
    }

    public final long getStoredValue() {
        return this.storedValue;
    }

    public final void setStoredValue(long j) {
        this.storedValue = j;
    }

    public final void addPoint(long j, long j2) {
        this.firstTracker.INotificationSideChannel(j, PainterElement.INotificationSideChannel$Stub(j2));
        this.secondTracker.INotificationSideChannel(j, PainterElement.INotificationSideChannel$Default(j2));
    }

    public final long calculate() {
        // The result combines the outputs of both trackers.
        return ViewCompat$OnReceiveContentListenerAdapter.valueOf(this.firstTracker.cancel(), this.secondTracker.cancel());
    }
}
