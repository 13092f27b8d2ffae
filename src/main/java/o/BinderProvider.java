/*
 * Supplies a GlobalSettingsButtonBinder as a Dagger factory. get() calls getBinder(), which pulls
 * a BinderDependency from the injected provider and hands it to the static createBinder.
 * createBinder asks the Companion of LocationGlobalTogglePromptFragmentModule for the binder and
 * passes it through ProvisionChecks.checkProvided before returning it.
 */
package o;

import com.calmevan.inclass.core.location.LocationGlobalTogglePromptFragmentModule;

public final class BinderProvider implements dagger.internal.Factory {
    /**
     * getBinder reads from this provider on every call, so each binder request takes whatever
     * dependency the provider yields at that moment.
     */
    private javax.inject.Provider<BinderDependency> provider;

    private static int counterA = 0;
    private static int counterB = 1;

    @Override
    public Object get() {
        int mod = 2;
        int mod2 = mod % mod;
        int i = counterB + 49;
        counterA = i%128;
        int mod3 = i % mod;
        GlobalSettingsButtonBinder binder = getBinder();
        if (mod3 != 0) {
            int i2 = 42 / 0;
        }
        return binder;
    }

    public GlobalSettingsButtonBinder getBinder() {
        int mod = 2;
        int mod1 = mod % mod;
        int i = counterA + 59;
        counterB = i%128;
        int mod2 = i % mod;
        GlobalSettingsButtonBinder createBinder = createBinder(this.provider.get());
        int i2 = counterA + 55;
        counterB = i2%128;
        int mod3 = i2 % mod;
        return createBinder;
    }

    /**
     * Static, so a binder can be built from a dependency already in hand without a factory
     * instance or its provider.
     */
    public static GlobalSettingsButtonBinder createBinder(BinderDependency dependency) {
        int mod = 2;
        int mod1 = mod % mod;
        int i = counterB + 13;
        counterA = i%128;
        int mod2 = i % mod;
        GlobalSettingsButtonBinder provided = LocationGlobalTogglePromptFragmentModule.Companion.provideBinder(dependency);
        GlobalSettingsButtonBinder checked = ProvisionChecks.checkProvided(provided);
        if (mod2 != 0) {
            int i2 = 43 / 0;
        }
        return checked;
    }
}
