/*
 * Produces a LetterSpacing. get calls the instance createSpacing, which reads a FilterConfig from
 * its provider right away and wraps the UI-controller and tracker providers with
 * LazyProviders.lazy. It passes all three to the static createSpacing, which builds the value
 * through FilterInjectorModule.Providers.provideLetterSpacing and ProvisionChecks.requireProvided.
 * The counters are static and shared by all instances.
 */
package app;

import o.LetterSpacing;
import com.calmevan.filters.digital.dagger.FilterInjectorModule;

public final class LetterSpacingFactory implements InstanceFactory {
    // Rolling call counters; an odd or even value selects the branch taken below.
    private static int sCounter = 1;
    private static int sSeed = 0;
    /**
     * The providers are set only in the constructor; each createSpacing call asks messageProvider
     * for a fresh config.
     */
    private javax.inject.Provider<FilterConfig> messageProvider;
    private javax.inject.Provider<FilterUiController> parserProvider;
    private javax.inject.Provider<FilterTracker> settingProvider;

    public LetterSpacingFactory(javax.inject.Provider<FilterConfig> messageProvider, javax.inject.Provider<FilterUiController> parserProvider, javax.inject.Provider<FilterTracker> settingProvider) {
        this.messageProvider = messageProvider;
        this.parserProvider = parserProvider;
        this.settingProvider = settingProvider;
    }

    @Override // app.InstanceFactory
    public Object get() {
        int i = 2 % 2;
        int i2 = sSeed + 1;
        sCounter = i2 % 128;
        LetterSpacing createSpacing = createSpacing();
        int i3 = sCounter + 75;
        sSeed = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 58 / 0;
        }
        return createSpacing;
    }

    public LetterSpacing createSpacing() {
        int i = 2 % 2;
        int i2 = (sCounter + 7) % 128;
        sSeed = i2;
        if (i2 % 2 != 0) {
            LetterSpacing createSpacing = createSpacing(this.messageProvider.get(), LazyProviders.lazy(this.parserProvider), LazyProviders.lazy(this.settingProvider));
            Object obj = null;
            obj.hashCode();
            return createSpacing;
        }
        // Only the config is fetched before the call; the other two go in as dagger.Lazy handles
        // built over their providers.
        return createSpacing(this.messageProvider.get(), LazyProviders.lazy(this.parserProvider), LazyProviders.lazy(this.settingProvider));
    }

    public static LetterSpacing createSpacing(FilterConfig config, dagger.Lazy<FilterUiController> uiController, dagger.Lazy<FilterTracker> tracking) {
        int i = 2 % 2;
        int i2 = (sCounter + 121) % 128;
        sSeed = i2;
        boolean z = i2 % 2 != 0;
        // Each call goes to the module again; nothing is stored on this class.
        LetterSpacing spacing = ProvisionChecks.requireProvided(FilterInjectorModule.Providers.provideLetterSpacing(config, uiController, tracking));
        if (z) {
            Object obj = null;
            obj.hashCode();
        }
        return spacing;
    }
}
