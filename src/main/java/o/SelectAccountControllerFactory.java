/*
 * Builds SelectAccountController instances from three injected providers. The constructor or the
 * static create stores the providers; get delegates to createInstance, which reads each provider
 * once and passes the values to newInstance, which calls the controller constructor. Two static
 * counters shared by every factory instance are stepped on each call of get, createInstance,
 * create and newInstance.
 */
package o;

import com.calmevan.onboarding.digital.selectaccount.SelectAccountFragmentViewModel;

public final class SelectAccountControllerFactory implements InstanceFactory {
    /**
     * Both counters stay within 0 to 127 because each update reduces a non-negative sum modulo
     * 128.
     */
    private static int predicateState = 0;
    private static int predicateSeed = 1;
    private final javax.inject.Provider<SelectAccountDependency> messageHeaderTextProvider;
    private final javax.inject.Provider<ViewModelSource<SelectAccountFragmentViewModel>> viewModelProvider;
    private final javax.inject.Provider<SelectAccountSecondaryDependency> routeIndexProvider;

    /**
     * The providers are only stored here; nothing is resolved until createInstance runs.
     */
    public SelectAccountControllerFactory(javax.inject.Provider<SelectAccountDependency> provider, javax.inject.Provider<ViewModelSource<SelectAccountFragmentViewModel>> provider2, javax.inject.Provider<SelectAccountSecondaryDependency> provider3) {
        this.messageHeaderTextProvider = provider;
        this.viewModelProvider = provider2;
        this.routeIndexProvider = provider3;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = predicateSeed + 117;
        predicateState = i2 % 128;
        if (i2 % 2 != 0) {
            SelectAccountController createInstance = createInstance();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        SelectAccountController createInstance2 = createInstance();
        int i3 = predicateState + 43;
        predicateSeed = i3 % 128;
        int i4 = i3 % 2;
        return createInstance2;
    }

    /**
     * Calls get on each provider on every invocation, in the order dependency, view-model source,
     * secondary dependency, so each call builds a new controller from whatever the providers
     * return at that moment.
     */
    public SelectAccountController createInstance() {
        int i = 2 % 2;
        int i2 = predicateSeed + 63;
        predicateState = i2 % 128;
        int i3 = i2 % 2;
        SelectAccountController newInstance = newInstance(this.messageHeaderTextProvider.get(), this.viewModelProvider.get(), this.routeIndexProvider.get());
        int i4 = predicateState + 29;
        predicateSeed = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 97 / 0;
        }
        return newInstance;
    }

    /**
     * Static entry point equivalent to the constructor, apart from stepping the shared counters.
     */
    public static SelectAccountControllerFactory create(javax.inject.Provider<SelectAccountDependency> provider, javax.inject.Provider<ViewModelSource<SelectAccountFragmentViewModel>> provider2, javax.inject.Provider<SelectAccountSecondaryDependency> provider3) {
        int i = 2 % 2;
        SelectAccountControllerFactory factory = new SelectAccountControllerFactory(provider, provider2, provider3);
        int i2 = predicateState + 119;
        predicateSeed = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    /**
     * Builds a controller directly from already resolved values, bypassing the providers, so it
     * can be used without a factory instance.
     */
    public static SelectAccountController newInstance(SelectAccountDependency provider, ViewModelSource<SelectAccountFragmentViewModel> viewModelSource, SelectAccountSecondaryDependency sHeaderClickListener) {
        int i = 2 % 2;
        SelectAccountController instance = new SelectAccountController(provider, viewModelSource, sHeaderClickListener);
        int i2 = predicateSeed + 83;
        predicateState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 1 / 0;
        }
        return instance;
    }
}
