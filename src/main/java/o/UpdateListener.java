/*
 * Runnable that, when run, passes its stored BasicResistanceEvent to the static
 * BasicResistanceEvent.handleUpdate, stepping two shared static counters around the call.
 */
package o;

public final class UpdateListener implements Runnable {
    private static int stateB;
    private static int stateA = 1;
    /**
     * Fixed at construction, so every run() hands over the same event.
     */
    public final BasicResistanceEvent event;

    @Override // java.lang.Runnable
    public final void run() {
        int offset = 2 % 2;
        int i = stateA;
        int i2 = i + 115;
        stateB = i2 % 128;
        boolean even = i2 % 2 == 0;
        BasicResistanceEvent.handleUpdate(this.event);
        int i3 = stateB;
        int i4 = i3 + 17;
        int onProgressInner = i4 % 128;
        stateA = onProgressInner;
        boolean odd = i4 % 2 != 0;
    }

    public UpdateListener(BasicResistanceEvent basicResistanceEvent) {
        this.event = basicResistanceEvent;
    }
}
