/*
 * Dagger factory that makes a LoginManager$LoginLoggerHolder from an EvvoTraManager, a
 * getAppGroupPrivacy and a LifecycleOwner. get delegates to createHolder, which reads each
 * provider once and passes the values to newHolder in that order.
 */
package o;

import com.calmevan.evvotra.core.EvvoTraManager;

import javax.inject.Provider;
import androidx.lifecycle.LifecycleOwner;
import dagger.internal.Factory;

public final class LoginLoggerHolderProvider implements Factory {
    private final Provider<EvvoTraManager> managerProvider;
    private final Provider<getAppGroupPrivacy> privacyProvider;
    private final Provider<LifecycleOwner> selectorProvider;

    @Override
    public Object get() {
        return createHolder();
    }

    public LoginLoggerHolderProvider(Provider<EvvoTraManager> provider, Provider<getAppGroupPrivacy> provider2, Provider<LifecycleOwner> provider3) {
        this.managerProvider = provider;
        this.privacyProvider = provider2;
        this.selectorProvider = provider3;
    }

    /**
     * Every call gets fresh values from the three providers and builds a new holder; nothing is
     * cached here.
     */
    public final LoginManager$LoginLoggerHolder createHolder() {
        return newHolder(this.managerProvider.get(), this.privacyProvider.get(), this.selectorProvider.get());
    }

    /**
     * Only wraps the providers; no values are fetched until get or createHolder runs.
     */
    public static LoginLoggerHolderProvider create(Provider<EvvoTraManager> provider, Provider<getAppGroupPrivacy> provider2, Provider<LifecycleOwner> provider3) {
        return new LoginLoggerHolderProvider(provider, provider2, provider3);
    }

    public static LoginManager$LoginLoggerHolder newHolder(EvvoTraManager evvoTraManager, getAppGroupPrivacy privacy, LifecycleOwner selector) {
        return new LoginManager$LoginLoggerHolder(evvoTraManager, privacy, selector);
    }
}
