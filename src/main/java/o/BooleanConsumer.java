/*
 * Adapts ValueConsumer to a FlagSink: each accepted value is cast to Boolean and passed, with the
 * stored target, to FlagSink.apply.
 */
package o;

public final class BooleanConsumer implements ValueConsumer {
    private static int stateCounter = 0;
    private static int stateSeed = 1;
    public final FlagSink target;

    public BooleanConsumer(FlagSink flag) {
        this.target = flag;
    }

    @Override
    public final void accept(Object obj) {
        int i = stateSeed + 89;
        stateCounter = i % 128;
        int i1 = i % 2;
        // A non-Boolean argument fails here with ClassCastException, so apply never runs for it;
        // null passes the cast.
        FlagSink.apply(this.target, (Boolean) obj);
        int i2 = stateSeed + 25;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
    }
}
