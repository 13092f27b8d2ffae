/*
 * Builds a new Timeout from a DialogCompanion taken from the injected Provider. get calls
 * createTimeout, which fetches the companion and passes it to the static of factory; create is a
 * static wrapper around the constructor. The static counters are shared by all instances and
 * stored modulo 128.
 */
package o;

import javax.inject.Provider;

public final class TimeoutProvider implements ObjectProvider {
    // Counters driving the opaque branch checks below.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    /**
     * Queried on every createTimeout call, so each Timeout wraps whatever companion the provider
     * returns at that time.
     */
    private final Provider<DialogCompanion> companionProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // For example, with secondaryCounter at its initial 0, primaryCounter becomes (0 + 97) %
        // 128 = 97.
        int i1 = secondaryCounter + 97;
        primaryCounter = i1 % 128;
        int i2 = i1 % 2;
        Timeout timeout = createTimeout();
        int i3 = primaryCounter + 93;
        secondaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return timeout;
    }

    public TimeoutProvider(Provider<DialogCompanion> provider) {
        this.companionProvider = provider;
    }

    public Timeout createTimeout() {
        int i = 2 % 2;
        int i1 = secondaryCounter + 107;
        primaryCounter = i1 % 128;
        if (i1 % 2 == 0) {
            of(this.companionProvider.get());
            throw null;
        }
        return of(this.companionProvider.get());
    }

    public static TimeoutProvider create(Provider<DialogCompanion> provider) {
        int i = 2 % 2;
        TimeoutProvider timeoutProvider = new TimeoutProvider(provider);
        int i1 = secondaryCounter + 29;
        primaryCounter = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return timeoutProvider;
    }

    /**
     * Each call constructs a new Timeout; no instance is cached or reused.
     */
    public static Timeout of(DialogCompanion dialogCompanion) {
        int i = 2 % 2;
        Timeout timeout = new Timeout(dialogCompanion);
        int i1 = secondaryCounter + 71;
        primaryCounter = i1 % 128;
        int i2 = i1 % 2;
        return timeout;
    }
}
