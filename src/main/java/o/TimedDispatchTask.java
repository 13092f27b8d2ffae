/*
 * A Task that, when run, passes its Dispatcher to the static Dispatcher.dispatch along with two
 * fixed integer constants and the current time.
 */
package o;

public final class TimedDispatchTask implements Task {
    // Counters driving the opaque branch checks below.
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    public final Dispatcher dispatcher;

    @Override
    public final void run() {
        int i = 2 % 2;
        int i1 = secondaryCounter + 75;
        primaryCounter = i1 % 128;
        int i2 = i1 % 2;
        // The long millisecond time is narrowed to int, keeping only its low 32 bits, so the value
        // wraps and can be negative.
        Dispatcher.dispatch(new Object[]{this.dispatcher},
                -940635449, 940635450, (int) System.currentTimeMillis());
        int i3 = secondaryCounter + 67;
        primaryCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    public TimedDispatchTask(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
