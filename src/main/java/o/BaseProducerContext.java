/*
 * Implements okNameForMutator by holding one statusHasFlag and passing it to statusHasFlag.valueOf
 * on cancel(), with static counters stepped modulo 128 around that call.
 */
package o;

public final class BaseProducerContext implements okNameForMutator {
    private static int INotificationSideChannel;
    private static int cancel = 1;
    public final statusHasFlag cancelAll;

    public BaseProducerContext(statusHasFlag statushasflag) {
        this.cancelAll = statushasflag;
    }

    @Override // o.okNameForMutator
    public final void cancel() {
        int i = cancel + 31;
        INotificationSideChannel = i % 128;
        int i2 = i % 2;
        statusHasFlag.valueOf(this.cancelAll);
        int i3 = INotificationSideChannel + 1;
        cancel = i3 % 128;
        int i4 = i3 % 2;
    }
}
