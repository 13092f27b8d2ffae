/*
 * Immutable holder of four ints and one Object, all set once in the constructor.
 */
package o;

public final class ActionMenuView {
    private final int cancel;
    private final int cancelAll;
    private final int values;
    private final int INotificationSideChannel;
    private final Object valueOf;

    public ActionMenuView(int cancelAll, Object valueOf, int cancel, int values, int INotificationSideChannel) {
        this.cancelAll = cancelAll;
        this.valueOf = valueOf;
        this.cancel = cancel;
        this.values = values;
        this.INotificationSideChannel = INotificationSideChannel;
    }

    /**
     * Getter names do not match field names. values() returns cancelAll, cancelAll() returns
     * cancel, and cancel() returns values, so callers must follow the methods rather than the
     * fields.
     */
    public final int values() {
        return this.cancelAll;
    }

    public final Object INotificationSideChannel() {
        return this.valueOf;
    }

    public final int cancelAll() {
        return this.cancel;
    }

    public final int cancel() {
        return this.values;
    }
}
