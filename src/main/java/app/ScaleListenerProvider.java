/*
 * Makes ScaleListener objects for an ObjectFactory caller. get calls provideListener, which takes
 * a Context from the injected provider and passes it to the static createListener, where the
 * listener is constructed. The static create method builds the factory itself. Every step advances
 * two static counters that all instances share.
 */
package app;

import android.content.Context;

public final class ScaleListenerProvider implements ObjectFactory {
    // Counters that only steer the branches below; each update keeps them below 128.
    private static int sequenceA = 1;
    private static int sequenceB = 0;
    /**
     * Read once per provideListener call, so each listener gets whatever Context the provider
     * supplies at that moment.
     */
    private final javax.inject.Provider<Context> contextProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // From the starting state, 1 + 15 gives 16 and sequenceB becomes 16.
        int i2 = sequenceA + 15;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        ScaleListener createListener = provideListener();
        int i4 = sequenceB + 71;
        sequenceA = i4 % 128;
        int i5 = i4 % 2;
        return createListener;
    }

    public ScaleListener provideListener() {
        int i = 2 % 2;
        // Called from get, sequenceB is 16, so i2 is 77, sequenceA becomes 77 and the odd value
        // selects the else branch.
        int i2 = sequenceB + 61;
        sequenceA = i2 % 128;
        ScaleListener obj;
        if (i2 % 2 == 0) {
            obj = createListener(this.contextProvider.get());
            // Throws ArithmeticException whenever this branch is taken.
            int i3 = 42 / 0;
        } else {
            obj = createListener(this.contextProvider.get());
        }
        // Continuing, 77 + 105 gives 182, sequenceB becomes 54 and the even value skips the next
        // branch.
        int i3 = sequenceA + 105;
        sequenceB = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 91 / 0;
        }
        return obj;
    }

    public ScaleListenerProvider(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Static factory that wraps the constructor for callers that pass only the context provider.
     */
    public static ScaleListenerProvider create(javax.inject.Provider<Context> contextProvider) {
        int i = 2 % 2;
        ScaleListenerProvider opcode = new ScaleListenerProvider(contextProvider);
        int i2 = sequenceB + 19;
        sequenceA = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 98 / 0;
        }
        return opcode;
    }

    public static ScaleListener createListener(Context context) {
        int i = 2 % 2;
        // Takes the Context directly, so it can build a listener without going through a provider.
        ScaleListener opcode = new ScaleListener(context);
        int i2 = sequenceB + 15;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        return opcode;
    }
}
