/*
 * Dagger factory that assembles a WarningPresenter for the explicit-warning screen. get() calls
 * createPresenter(), which resolves the serializer at once but wraps the config and privacy-store
 * providers as dagger Lazy values through LazyProviders.asLazy. It then passes all three to the
 * static create(), where ExplicitWarningModule.providePresenter builds the presenter and
 * ProvidedValues.wrap returns it. Static counters shared by all instances are updated modulo 128
 * on each call.
 */
package o;

import com.calmevan.explicitwarning.digital.di.ExplicitWarningModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class ExplicitWarningPresenterFactory implements dagger.internal.Factory {
    private static int flowSeed = 1;
    private static int flowIndex;
    private Provider<PrivacyStore> privacyStoreProvider;
    private Provider<WarningSerializer> warningSerializerProvider;
    private Provider<WarningConfig> warningConfigProvider;

    @Override
    public Object get() {
        int i = flowIndex + 13;
        flowSeed = i % 128;
        WarningPresenter createPresenter = createPresenter();
        int i2 = flowSeed + 55;
        flowIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return createPresenter;
        }
        int i3 = 93 / 0;
        return createPresenter;
    }

    public WarningPresenter createPresenter() {
        int i = flowIndex + 73;
        flowSeed = i % 128;
        WarningPresenter create;
        if (i % 2 == 0) {
            // The presenter receives the config and store as Lazy handles rather than instances,
            // while the serializer is resolved now; the arguments must keep the serializer,
            // config, store order that create and providePresenter expect.
            create = create(this.warningSerializerProvider.get(), LazyProviders.asLazy(this.warningConfigProvider), LazyProviders.asLazy(this.privacyStoreProvider));
            int i2 = 79 / 0;
        } else {
            create = create(this.warningSerializerProvider.get(), LazyProviders.asLazy(this.warningConfigProvider), LazyProviders.asLazy(this.privacyStoreProvider));
        }
        return create;
    }

    /**
     * Static so it can be called with ready-made dependencies; it only forwards them to the module
     * and wraps the result.
     */
    public static WarningPresenter create(WarningSerializer warningSerializer, Lazy<WarningConfig> lazy, Lazy<PrivacyStore> lazy2) {
        WarningPresenter wrap;
        int i = flowSeed + 37;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            wrap = ProvidedValues.wrap(ExplicitWarningModule.INSTANCE.providePresenter(warningSerializer, lazy, lazy2));
            ((Object) null).hashCode();
        } else {
            wrap = ProvidedValues.wrap(ExplicitWarningModule.INSTANCE.providePresenter(warningSerializer, lazy, lazy2));
        }
        return wrap;
    }
}
