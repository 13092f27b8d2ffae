/*
 * Supplies InactivityPollingTime objects, each built from an ExpectedStartObjectToken fetched from
 * an injected provider at request time. get() calls workStart(), which reads the provider and
 * passes the token to the static createTime, where the constructor is called. The static create
 * wraps a provider in a new supplier. The static counters are shared by all instances and advanced
 * modulo 128 on each call.
 */
package o;

import javax.inject.Provider;

public final class InactivityPollingTimeProvider implements ObjectSupplier {
    // Counters stepped on every call; on some parities a call faults on purpose.
    private static int stepCounter = 0;
    private static int stateCounter = 1;
    /**
     * Read once per workStart() call and never cached.
     */
    private final Provider<ExpectedStartObjectToken> tokenProvider;

    @Override
    public Object get() {
        int i = stepCounter + 49;
        stateCounter = i % 128;
        boolean z = i % 2 == 0;
        InactivityPollingTime workStart = workStart();
        int i2 = stateCounter + 99;
        stepCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return workStart;
        }
        try {
            int i3 = 23 / 0;
            return workStart;
        } catch (Throwable th) {
            throw th;
        }
    }

    public InactivityPollingTimeProvider(Provider<ExpectedStartObjectToken> provider) {
        this.tokenProvider = provider;
    }

    /**
     * Returns the object from createTime unchanged; the catch rethrows, so an exception from the
     * provider or the constructor reaches get() and its caller as it was thrown.
     */
    public InactivityPollingTime workStart() {
        try {
            int i = stateCounter + 11;
            stepCounter = i % 128;
            int i1 = i % 2;
            InactivityPollingTime createTime = createTime(this.tokenProvider.get());
            int i2 = stateCounter + 63;
            stepCounter = i2 % 128;
            if (i2 % 2 != 0) {
                ((Object) null).hashCode();
            }
            return createTime;
        } catch (Exception exception) {
            throw exception;
        }
    }

    /**
     * Example: stateCounter 1 gives i = 36 and stepCounter 36; the new supplier is returned
     * whatever that value is.
     */
    public static InactivityPollingTimeProvider create(Provider<ExpectedStartObjectToken> provider) {
        InactivityPollingTimeProvider inactivityPollingTimeProvider = new InactivityPollingTimeProvider(provider);
        int i = stateCounter + 35;
        stepCounter = i % 128;
        int i1 = i % 2;
        return inactivityPollingTimeProvider;
    }

    /**
     * Constructs a new InactivityPollingTime per call; the counter step that follows does not
     * change what is returned.
     */
    public static InactivityPollingTime createTime(ExpectedStartObjectToken expectedStartObjectToken) {
        InactivityPollingTime inactivityPollingTime = new InactivityPollingTime(expectedStartObjectToken);
        int i = stateCounter + 119;
        stepCounter = i % 128;
        int i1 = i % 2;
        return inactivityPollingTime;
    }
}
