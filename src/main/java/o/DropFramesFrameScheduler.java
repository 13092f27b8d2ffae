/*
 * Forwards each onEvent call to ClassDetails.handle, passing the ClassDetails that was fixed at
 * construction.
 */
package o;

public final class DropFramesFrameScheduler implements EventSource.Listener {
    private static int counter = 0;
    private static int lastValue = 1;
    public final ClassDetails details;

    @Override
    public final void onEvent() {
        // Counter bookkeeping; its parity only decides whether the throw below runs.
        int i = 2 % 2;
        // Nothing in this class writes counter, so i2 is 93, lastValue becomes 93, and i3 is 1.
        int i2 = counter + 93;
        lastValue = i2 % 128;
        int i3 = i2 % 2;
        ClassDetails.handle(this.details);
        if (i3 == 0) {
            throw null;
        }
    }

    public DropFramesFrameScheduler(ClassDetails classDetails) {
        this.details = classDetails;
    }
}
