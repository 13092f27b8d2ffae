package o;

/**
 * Runnable that, when run, passes its stored tail and flag to the static
 * _parseQuotedTail.INotificationSideChannel.
 */
public final class TailRunnable implements Runnable {
    public final boolean flag;
    public final _parseQuotedTail tail;

    public TailRunnable(_parseQuotedTail tail, boolean flag) {
        this.tail = tail;
        this.flag = flag;
    }

    @Override
    public final void run() {
        _parseQuotedTail.INotificationSideChannel(this.tail, this.flag);
    }
}
