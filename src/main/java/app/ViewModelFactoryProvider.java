/*
 * Dagger factory that produces a ViewModelFactory from two injected maps keyed by view-model
 * class: one maps to assisted factories, the other to plain providers. get() calls
 * createFactory(), which reads both maps from their providers on every call and passes them to the
 * static newFactory(). create() builds this provider. Every method shifts two shared static
 * counters by fixed constants modulo 128 and branches on the parity of the sum.
 */
package app;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryProvider implements dagger.internal.Factory {
    // Control-flow counters updated on every call.
    private static int flowToken = 1;
    private static int flowState = 0;
    private final Provider<Map<Class<? extends BaseViewModel>, ViewModelAssistedFactory<? extends BaseViewModel>>> assistedFactoriesProvider;
    private final Provider<Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>>> providerMap;

    public ViewModelFactoryProvider(Provider<Map<Class<? extends BaseViewModel>, ViewModelAssistedFactory<? extends BaseViewModel>>> provider, Provider<Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>>> provider2) {
        this.assistedFactoriesProvider = provider;
        this.providerMap = provider2;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // On a first call, 0 + 57 = 57, so flowToken becomes 57 before createFactory() runs.
        int i2 = flowState + 57;
        flowToken = i2 % 128;
        int i3 = i2 % 2;
        ViewModelFactory factory = createFactory();
        int i4 = flowToken + 35;
        flowState = i4 % 128;
        int i5 = i4 % 2;
        return factory;
    }

    public ViewModelFactory createFactory() {
        int i = 2 % 2;
        int i2 = flowState + 45;
        flowToken = i2 % 128;
        ViewModelFactory newFactory;
        // Both branches build the factory the same way, but the even branch then hits an integer
        // division by zero and ends in ArithmeticException. On a first call the sum is 0 + 45 =
        // 45, which is odd, so the else branch runs.
        if (i2 % 2 == 0) {
            newFactory = newFactory(this.assistedFactoriesProvider.get(), this.providerMap.get());
            int i3 = 81 / 0;
        } else {
            newFactory = newFactory(this.assistedFactoriesProvider.get(), this.providerMap.get());
        }
        // After a first call, newFactory() has set flowToken to 25, so 25 + 7 = 32 is stored in
        // flowState.
        int i3 = flowToken + 7;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return newFactory;
    }

    public static ViewModelFactoryProvider create(Provider<Map<Class<? extends BaseViewModel>, ViewModelAssistedFactory<? extends BaseViewModel>>> provider, Provider<Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>>> provider2) {
        int i = 2 % 2;
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(provider, provider2);
        int i2 = flowState + 111;
        flowToken = i2 % 128;
        // An even sum ends in ArithmeticException before the provider is returned. Starting from
        // 0, the sum is 111, which is odd, so the provider is returned.
        if (i2 % 2 == 0) {
            int i3 = 3 / 0;
        }
        return viewModelFactoryProvider;
    }

    public static ViewModelFactory newFactory(Map<Class<? extends BaseViewModel>, ViewModelAssistedFactory<? extends BaseViewModel>> map, Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> map2) {
        int i = 2 % 2;
        ViewModelFactory viewModelFactory = new ViewModelFactory(map, map2);
        // On a first call flowState is 0, so the sum is 25. That is odd, and the factory is
        // returned. An even sum throws.
        int i2 = flowState + 25;
        flowToken = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return viewModelFactory;
    }
}
