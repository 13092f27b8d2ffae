/*
 * Dagger factory that builds a _find from the app module and the value taken from its provider. It
 * does so through the static provideService, which passes the module's result through
 * ArrayType.values. Each method also steps two shared static counters modulo 128.
 */
package o;

import com.calmevan.callisto.dagger.AppModule;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AppServiceFactory implements Factory {
    private static int stateIndex = 1;
    private static int stateOffset;
    private final AppModule module;
    private final Provider<StdTypeResolverBuilder$1> builderProvider;

    @Override
    public Object get() {
        // E.g. with stateOffset 0, stateIndex becomes 9; provide then moves both counters again.
        int step = (stateOffset + 9) % 128;
        stateIndex = step;
        int parity = step % 2;
        _find provide = provide();
        int nextStep = stateOffset + 123;
        stateIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return provide;
    }

    public AppServiceFactory(AppModule appModule, Provider<StdTypeResolverBuilder$1> provider) {
        this.module = appModule;
        this.builderProvider = provider;
    }

    public _find provide() {
        int step = (stateOffset + 39) % 128;
        stateIndex = step;
        int parity = step % 2;
        AppModule appModule = this.module;
        // The provider is queried on every call, so each provide builds from its current value.
        _find provideService = provideService(appModule, this.builderProvider.get());
        int nextStep = stateIndex + 123;
        stateOffset = nextStep % 128;
        // fails with NullPointerException when the counter is odd
        if (nextStep % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return provideService;
    }

    public static AppServiceFactory create(AppModule appModule, Provider<StdTypeResolverBuilder$1> provider) {
        AppServiceFactory appServiceFactory = new AppServiceFactory(appModule, provider);
        // E.g. with stateOffset 0, step is 49 and stateIndex becomes 49.
        int step = stateOffset + 49;
        stateIndex = step % 128;
        // fails with NullPointerException when the counter is even
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        return appServiceFactory;
    }

    public static _find provideService(AppModule appModule, StdTypeResolverBuilder$1 typeResolverBuilder) {
        int step = stateOffset + 85;
        stateIndex = step % 128;
        int parity = step % 2;
        // The module builds from the resolver builder, and the result is passed through
        // ArrayType.values before it is returned.
        _find values = ArrayType.values(appModule.INotificationSideChannel(typeResolverBuilder));
        int nextStep = stateIndex + 55;
        stateOffset = nextStep % 128;
        int nextParity = nextStep % 2;
        return values;
    }
}
