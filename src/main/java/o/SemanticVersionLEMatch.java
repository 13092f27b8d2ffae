/*
 * Runnable that, when run, hands its stored HashCodeKt to the static HashCodeKt.execute; the
 * counter updates around the call do not change what is executed.
 */
package o;

public final class SemanticVersionLEMatch implements java.lang.Runnable {
    // Counters advanced on every call.
    private static int state;
    private static int counter = 1;
    public final HashCodeKt hashCodeKt;

    public SemanticVersionLEMatch(HashCodeKt hashCodeKt2) {
        this.hashCodeKt = hashCodeKt2;
    }

    @Override
    public final void run() {
        int zero = 2 % 2;
        int i = state;
        counter = (i + 9) % 128;
        int i2 = i % 2;
        HashCodeKt.execute(this.hashCodeKt);
        int j = counter;
        state = (j + 101) % 128;
        int i3 = j % 2;
    }
}
