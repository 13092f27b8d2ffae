/*
 * Dagger factory that builds a new setLegacyVisibilityHandlingEnabled on every get, from an
 * isExpectedStartObjectToken taken from the injected provider. Control runs from get to the
 * instance INotificationSideChannel, which reads the provider, and then to the static overload,
 * which calls the constructor. valueOf creates the factory around a provider. Apart from the
 * constructor, each method rewrites the shared counter and state fields modulo 128.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class onVisibilityChanged implements Factory {
    private static int counter = 1;
    private static int state = 0;
    /**
     * Read once per get, so each produced object gets whatever the provider returns at that
     * moment.
     */
    private final Provider<isExpectedStartObjectToken> tokenProvider;

    public onVisibilityChanged(Provider<isExpectedStartObjectToken> tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    @Override
    public Object get() {
        int i = counter + 79;
        state = i % 128;
        Object obj = null;
        boolean z = !(i % 2 != 0);
        setLegacyVisibilityHandlingEnabled enabled = INotificationSideChannel();
        if (!z) {
            obj.hashCode();
        }
        return enabled;
    }

    public setLegacyVisibilityHandlingEnabled INotificationSideChannel() {
        int i = counter + 25;
        state = i % 128;
        Object obj = null;
        // Both arms make the same call, so the parity only influences the counters and not the
        // result.
        setLegacyVisibilityHandlingEnabled enabled = !(i % 2 != 0) ? INotificationSideChannel(this.tokenProvider.get()) : INotificationSideChannel(this.tokenProvider.get());
        if (i % 2 != 0) {
            obj.hashCode();
        }
        int i2 = counter + 99;
        state = i2 % 128;
        return enabled;
    }

    public static onVisibilityChanged valueOf(Provider<isExpectedStartObjectToken> tokenProvider) {
        onVisibilityChanged changed = new onVisibilityChanged(tokenProvider);
        int i = state + 33;
        counter = i % 128;
        if (!(i % 2 == 0)) {
            return changed;
        }
        Object obj = null;
        obj.hashCode();
        return changed;
    }

    public static setLegacyVisibilityHandlingEnabled INotificationSideChannel(isExpectedStartObjectToken token) {
        // The object is created before any counter update, so construction does not depend on the
        // counter values.
        setLegacyVisibilityHandlingEnabled enabled = new setLegacyVisibilityHandlingEnabled(token);
        int i = counter + 105;
        state = i % 128;
        return enabled;
    }
}
