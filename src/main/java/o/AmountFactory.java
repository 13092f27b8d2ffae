/*
 * Builds Amount instances for the dependency graph: get() calls createAmount(), which calls
 * newAmount() to construct a new Amount each time. create() instead returns one shared factory
 * held by the nested Holder class. Every method rewrites the two static counters, so all calls
 * share that state.
 */
package o;

public final class AmountFactory implements dagger.internal.Factory {
    // Counters whose parity picks the branch taken below.
    private static int counter = 1;
    private static int otherCounter;

    @Override
    public Object get() {
        otherCounter = (counter + 117) % 128;
        // Nothing is cached, so each get() call yields a distinct Amount.
        Amount amount = createAmount();
        counter = (otherCounter + 31) % 128;
        return amount;
    }

    public Amount createAmount() {
        Amount amount;
        otherCounter = (counter + 17) % 128;
        // Both branches obtain the amount through newAmount(), so the branch taken does not change
        // what is returned.
        if (otherCounter % 2 == 0) {
            amount = newAmount();
        } else {
            amount = newAmount();
            ((Object) null).hashCode();
        }
        return amount;
    }

    public static AmountFactory create() {
        AmountFactory amountFactory;
        otherCounter = (counter + 57) % 128;
        if (otherCounter % 2 != 0) {
            // Holder's static initializer runs on first access to Holder, so every create() call
            // returns the same INSTANCE.
            amountFactory = Holder.get();
            int length = ((Object[]) null).length;
        } else {
            amountFactory = Holder.get();
        }
        otherCounter = (counter + 53) % 128;
        if (otherCounter % 2 != 0) {
            int length2 = ((Object[]) null).length;
        }
        return amountFactory;
    }

    public static Amount newAmount() {
        Amount amount = new Amount();
        // Each update adds a constant and reduces modulo 128, keeping counters in 0..127; for
        // example, otherCounter 18 gives (18 + 71) % 128 = 89.
        counter = (otherCounter + 71) % 128;
        if (counter % 2 == 0) {
            int i = 85 / 0;
        }
        return amount;
    }

    /**
     * Keeps the single AmountFactory in its own class so it is created on first use, not when
     * AmountFactory is loaded.
     */
    static final class Holder {
        private static int otherCounter;
        private static final AmountFactory INSTANCE;
        private static int counter;

        static {
            counter = 1;
            INSTANCE = new AmountFactory();
            counter = (otherCounter + 23) % 128;
        }

        static AmountFactory get() {
            otherCounter = (counter + 71) % 128;
            AmountFactory amountFactory = INSTANCE;
            counter = (otherCounter + 121) % 128;
            return amountFactory;
        }
    }
}
