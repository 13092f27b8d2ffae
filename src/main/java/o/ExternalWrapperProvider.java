/*
 * Supplies an ExternalWrapper around an ExternalSource fetched from an injected Provider. get()
 * calls wrap(), which fetches the source and passes it to the static of(), the only method here
 * that writes state; create() builds a new factory. Both counters are static and shared by every
 * instance.
 */
package o;

import javax.inject.Provider;

public final class ExternalWrapperProvider implements dagger.internal.Factory {
    private final Provider<ExternalSource> externalProvider;
    // Call counters; their parity selects the branch taken.
    private static int state = 0;
    private static int counter = 1;

    @Override // o.DatabaseProvider
    public Object get() {
        int i = (state + 95) % 128;
        counter = i;
        ExternalWrapper wrapper = wrap();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = (state + 107) % 128;
        counter = i2;
        if (i2 % 2 != 0) {
            return wrapper;
        }
        ((Object) null).hashCode();
        return wrapper;
    }

    public ExternalWrapperProvider(Provider<ExternalSource> provider) {
        this.externalProvider = provider;
    }

    public ExternalWrapper wrap() {
        // With state 0, i is 45, which is odd, so the source is fetched once and wrapped directly.
        int i = (state + 45) % 128;
        counter = i;
        if (i % 2 != 0) {
            return of(this.externalProvider.get());
        }
        ExternalWrapper wrapper = of(this.externalProvider.get());
        int i2 = 84 / 0;
        return wrapper;
    }

    public static ExternalWrapperProvider create(Provider<ExternalSource> provider) {
        int i = (state + 41) % 128;
        counter = i;
        int i2 = i % 2;
        return new ExternalWrapperProvider(provider);
    }

    public static ExternalWrapper of(ExternalSource externalSource) {
        ExternalWrapper externalWrapper = new ExternalWrapper(externalSource);
        // state is derived from counter, so after wrap() runs with state 0 (leaving counter at
        // 45), state becomes 90.
        state = (counter + 45) % 128;
        return externalWrapper;
    }
}
