/*
 * Supplies an AccessorNamingStrategy built from a PropertySource and a
 * WindowInsetsCompat$Impl30<InsetsValue>, acting as a dagger.internal.Factory over two injected
 * providers. create wraps the providers in a new factory, and get hands off to createStrategy.
 * createStrategy asks each provider for one value and passes both to the static build, which calls
 * the AccessorNamingStrategy constructor. Two static counters shared by every instance are stepped
 * on these calls, and the returned object does not depend on them.
 */
package o;

import javax.inject.Provider;

public final class AccessorStrategyProvider implements dagger.internal.Factory {
    // Counters driving the opaque parity branches below.
    private static int counter = 0;
    /**
     * Static, so all instances and the static methods share this pair. Each update stores a value
     * reduced by % 128, which keeps it in 0..127.
     */
    private static int lastCounter = 1;
    private final Provider<PropertySource> propertyProvider;
    private final Provider<WindowInsetsCompat$Impl30<InsetsValue>> implProvider;

    @Override
    public Object get() {
        AccessorNamingStrategy createStrategy;
        // Example: from counter 0, i is 49 and lastCounter becomes 49; 49 is odd, so the first
        // branch runs.
        int i = counter + 49;
        lastCounter = i % 128;
        if ((i % 2 != 0 ? 18 : '6') == 18) {
            createStrategy = createStrategy();
        } else {
            try {
                createStrategy = createStrategy();
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return createStrategy;
    }

    public AccessorStrategyProvider(Provider<PropertySource> provider, Provider<WindowInsetsCompat$Impl30<InsetsValue>> provider2) {
        this.propertyProvider = provider;
        this.implProvider = provider2;
    }

    public AccessorNamingStrategy createStrategy() {
        int i = lastCounter + 117;
        counter = i % 128;
        int i1 = i % 2;
        // The providers are queried on every call, so whether the inputs are shared across calls
        // is up to them.
        AccessorNamingStrategy build = build(this.propertyProvider.get(), this.implProvider.get());
        int i3 = counter + 115;
        lastCounter = i3 % 128;
        int i4 = i3 % 2;
        return build;
    }

    public static AccessorStrategyProvider create(Provider<PropertySource> provider, Provider<WindowInsetsCompat$Impl30<InsetsValue>> provider2) {
        AccessorStrategyProvider accessorStrategyProvider = new AccessorStrategyProvider(provider, provider2);
        int i = lastCounter + 35;
        counter = i % 128;
        if (i % 2 == 0) {
            return accessorStrategyProvider;
        }
        int i2 = 6 / 0;
        return accessorStrategyProvider;
    }

    public static AccessorNamingStrategy build(PropertySource property, WindowInsetsCompat$Impl30<InsetsValue> impl) {
        AccessorNamingStrategy accessorNamingStrategy = new AccessorNamingStrategy(property, impl);
        int i = lastCounter + 93;
        counter = i % 128;
        int i1 = i % 2;
        return accessorNamingStrategy;
    }
}
