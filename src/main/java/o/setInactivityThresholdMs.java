/*
 * Dagger factory that builds a setInactivityListener around an isExpectedStartObjectToken. get()
 * calls cancel(), which takes a token from the stored provider and passes it to the static
 * cancel(token), where the listener is constructed. The static INotificationSideChannel(provider)
 * is the way to create the factory itself. Two static ints are rewritten modulo 128 on each call;
 * the returned objects do not depend on them.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class setInactivityThresholdMs implements Factory
{
    private static int INotificationSideChannel;
    private static int valueOf;
    /**
     * Read on each cancel() call, so each get() asks the provider again and builds a new listener.
     */
    private final Provider<isExpectedStartObjectToken> values;
    
    static {
        setInactivityThresholdMs.INotificationSideChannel = 0;
        setInactivityThresholdMs.valueOf = 1;
    }
    
    /**
     * Only stores the provider; no token is requested until get() or cancel() runs.
     */
    public setInactivityThresholdMs(final Provider<isExpectedStartObjectToken> values) {
        this.values = values;
    }
    
    /**
     * Builds the listener directly from a token, without a factory instance.
     */
    public static setInactivityListener cancel(final isExpectedStartObjectToken isExpectedStartObjectToken) {
        final setInactivityListener setInactivityListener = new setInactivityListener(isExpectedStartObjectToken);
        // With INotificationSideChannel at 0, counter is 123 and valueOf becomes 123.
        final int counter = setInactivityThresholdMs.INotificationSideChannel + 123;
        setInactivityThresholdMs.valueOf = counter % 128;
        if (counter % 2 == 0) {
            final int length = ((Object[])null).length;
        }
        return setInactivityListener;
    }
    
    public static setInactivityThresholdMs INotificationSideChannel(final Provider<isExpectedStartObjectToken> provider) {
        final setInactivityThresholdMs setInactivityThresholdMs = new setInactivityThresholdMs(provider);
        final int counter = o.setInactivityThresholdMs.valueOf + 5;
        o.setInactivityThresholdMs.INotificationSideChannel = counter % 128;
        if (counter % 2 != 0) {
            final int hash = ((Object)null).hashCode();
        }
        return setInactivityThresholdMs;
    }
    
    @Override
    public Object get() {
        // Starting from 0, counter is 49 and valueOf becomes 49.
        final int counter = setInactivityThresholdMs.INotificationSideChannel + 49;
        setInactivityThresholdMs.valueOf = counter % 128;
        final int parity = counter % 2;
        final setInactivityListener cancel = this.cancel();
        final int next = setInactivityThresholdMs.valueOf + 99;
        setInactivityThresholdMs.INotificationSideChannel = next % 128;
        if (next % 2 != 0) {
            final int quotient = 75 / 0;
        }
        return cancel;
    }
    
    public setInactivityListener cancel() {
        final int counter = setInactivityThresholdMs.INotificationSideChannel + 57;
        setInactivityThresholdMs.valueOf = counter % 128;
        final int parity = counter % 2;
        // A new listener is created on each call around the token just obtained.
        final setInactivityListener cancel = cancel(this.values.get());
        final int next = setInactivityThresholdMs.INotificationSideChannel + 123;
        setInactivityThresholdMs.valueOf = next % 128;
        if (next % 2 == 0) {
            final int quotient = 85 / 0;
        }
        return cancel;
    }
}
