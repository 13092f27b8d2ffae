/*
 * Dagger-style factory that yields a DigitalUiKit from UiKitDigitalModule. provide takes the
 * DigitalUiSource from its provider at once and wraps the settings and service providers with
 * LazyProviders.lazy, passing all three to the static create, which passes the module's result
 * through ProvisionChecks.checkNotNull; get returns provide's result. The counters are static and
 * shared by all instances.
 */
package app;

import com.calmevan.ui.digital.dagger.UiKitDigitalModule;

public final class DurationProvider implements dagger.internal.Factory {
    private javax.inject.Provider<DigitalUiSource> messageProvider;
    private javax.inject.Provider<DigitalUiSettings> lazyOneProvider;
    private javax.inject.Provider<DigitalUiService> lazyTwoProvider;
    // Counters whose parity selects the branches below.
    private static int lastValue = 0;
    private static int counter = 1;

    public DurationProvider(javax.inject.Provider<DigitalUiSource> messageProvider, javax.inject.Provider<DigitalUiSettings> lazyOneProvider, javax.inject.Provider<DigitalUiService> lazyTwoProvider) {
        this.messageProvider = messageProvider;
        this.lazyOneProvider = lazyOneProvider;
        this.lazyTwoProvider = lazyTwoProvider;
    }

    @Override // app.ProviderFactory
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 11;
        lastValue = i2 % 128;
        int i3 = i2 % 2;
        DigitalUiKit digitalUiKit = provide();
        int i4 = lastValue + 41;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return digitalUiKit;
    }

    public DigitalUiKit provide() {
        int i = 2 % 2;
        int i2 = counter + 31;
        lastValue = i2 % 128;
        if (i2 % 2 != 0) {
            create(this.messageProvider.get(), LazyProviders.lazy(this.lazyOneProvider), LazyProviders.lazy(this.lazyTwoProvider));
            throw null;
        }
        // The source is resolved now, while settings and service are handed over as dagger.Lazy,
        // leaving it to the module whether and when they are fetched.
        return create(this.messageProvider.get(), LazyProviders.lazy(this.lazyOneProvider), LazyProviders.lazy(this.lazyTwoProvider));
    }

    public static DigitalUiKit create(DigitalUiSource source, dagger.Lazy<DigitalUiSettings> lazy, dagger.Lazy<DigitalUiService> lazy2) {
        int i = 2 % 2;
        int i2 = lastValue + 77;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // The module's result goes through ProvisionChecks.checkNotNull before it is returned to
        // provide.
        DigitalUiKit digitalUiKit = ProvisionChecks.checkNotNull(UiKitDigitalModule.Companion.provideDigitalUiKit(source, lazy, lazy2));
        int i4 = lastValue + 89;
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return digitalUiKit;
    }
}
