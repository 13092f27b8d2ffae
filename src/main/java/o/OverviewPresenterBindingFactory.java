/*
 * Supplies the presenter binding for the overview fragment. get calls obtain, which fetches the
 * fragment from its provider and passes it, with the still unresolved presenter provider, to the
 * module's providePresenterBinding. The result passes through ProvisionChecks.checkProvided.
 * create is a static method equivalent to the constructor. The two static counters are shared by
 * every instance and rewritten on every call.
 */
package o;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule;
import com.calmevan.profile.screen.overview.OverviewFragment;

public final class OverviewPresenterBindingFactory implements ProvisionFactory {
    // Counters stepped on every call; their parity selects the branches below.
    private static int checkCounterShadow;
    private static int checkCounter = 1;
    private final javax.inject.Provider<OverviewFragment> fragmentProvider;
    private final javax.inject.Provider<OverviewPresenter> presenterProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // i2 is taken before obtain runs, so obtain's own counter updates do not affect this
        // check. With checkCounter at 1 the sum is 56, which is even.
        int i1 = checkCounter + 55;
        checkCounterShadow = i1 % 128;
        int i2 = i1 % 2;
        PresenterBinding<OverviewPresenter> binding = obtain();
        if (i2 != 0) {
            int i3 = 9 / 0;
        }
        return binding;
    }

    public OverviewPresenterBindingFactory(javax.inject.Provider<OverviewFragment> provider, javax.inject.Provider<OverviewPresenter> provider2) {
        // Providers are stored as given; nothing is resolved until obtain runs.
        this.fragmentProvider = provider;
        this.presenterProvider = provider2;
    }

    public PresenterBinding<OverviewPresenter> obtain() {
        int i = 2 % 2;
        int i1 = checkCounter + 33;
        checkCounterShadow = i1 % 128;
        if (i1 % 2 != 0) {
            provide(this.fragmentProvider.get(), this.presenterProvider);
            throw null;
        }
        PresenterBinding<OverviewPresenter> binding = provide(this.fragmentProvider.get(), this.presenterProvider);
        // On a first call provide leaves checkCounter at 17, so this sum is 124, which is even,
        // and the binding is returned.
        int i2 = checkCounter + 107;
        checkCounterShadow = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return binding;
    }

    public static OverviewPresenterBindingFactory create(javax.inject.Provider<OverviewFragment> provider, javax.inject.Provider<OverviewPresenter> provider2) {
        int i = 2 % 2;
        // Only the counters change here; the factory is returned as constructed.
        OverviewPresenterBindingFactory factory = new OverviewPresenterBindingFactory(provider, provider2);
        int i1 = checkCounter + 35;
        checkCounterShadow = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }

    public static PresenterBinding<OverviewPresenter> provide(OverviewFragment overviewFragment, javax.inject.Provider<OverviewPresenter> provider) {
        int i = 2 % 2;
        int i1 = checkCounterShadow + 29;
        checkCounter = i1 % 128;
        int i2 = i1 % 2;
        // The fragment arrives resolved, but the presenter provider is passed through, so
        // presenter creation is left to the module.
        PresenterBinding binding = ProvisionChecks.checkProvided(OverviewFragmentModule.Companion.providePresenterBinding(overviewFragment, provider));
        int i3 = checkCounterShadow + 111;
        checkCounter = i3 % 128;
        int i4 = i3 % 2;
        return binding;
    }
}
