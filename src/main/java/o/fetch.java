/*
 * Factory that produces createFetchState objects from two providers. get() calls create(), which
 * takes one value from each provider and hands both to newState, which constructs a new
 * createFetchState. The static create overload only wraps the two providers in a new factory. The
 * static counters sSeedA and sSeedB are rewritten by these calls and are shared by all instances.
 */
package o;

import javax.inject.Provider;

public final class fetch implements dagger.internal.Factory {
    private static int sSeedA = 1;
    private static int sSeedB;
    private final Provider<fetchWithRequest> requestProvider;
    private final Provider<SimpleModule> moduleProvider;

    public fetch(Provider<fetchWithRequest> provider, Provider<SimpleModule> provider2) {
        this.requestProvider = provider;
        this.moduleProvider = provider2;
    }

    @Override // dagger.internal.Factory
    public Object get() {
        createFetchState create;
        int i = sSeedA + 19;
        sSeedB = i % 128;
        boolean z = i % 2 != 0;
        create = create();
        if (z) {
            Object obj = null;
            obj.hashCode();
        }
        int i3 = sSeedB + 17;
        sSeedA = i3 % 128;
        if (i3 % 2 != 0) {
            return create;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return create;
    }

    public createFetchState create() {
        int i = sSeedA + 121;
        sSeedB = i % 128;
        int i2 = i % 2;
        // Both providers are queried on every call, so no state object is reused between calls.
        createFetchState state = newState(this.requestProvider.get(), this.moduleProvider.get());
        int i3 = sSeedB + 33;
        sSeedA = i3 % 128;
        int i4 = i3 % 2;
        return state;
    }

    public static fetch create(Provider<fetchWithRequest> provider, Provider<SimpleModule> provider2) {
        fetch fetch = new fetch(provider, provider2);
        int i = sSeedB + 49;
        sSeedA = i % 128;
        int i2 = i % 2;
        return fetch;
    }

    public static createFetchState newState(fetchWithRequest fetchwithrequest, SimpleModule simplemodule) {
        createFetchState state = new createFetchState(fetchwithrequest, simplemodule);
        int i = sSeedA + 35;
        sSeedB = i % 128;
        int i2 = i % 2;
        return state;
    }
}
