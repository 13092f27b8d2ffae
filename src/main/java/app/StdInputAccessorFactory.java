/*
 * Supplies InputAccessor$Std objects to a dependency graph. get calls createStd, which fetches an
 * AccessorSource and an AccessorConfig from the two providers and passes them to the static
 * newInstance, which constructs the accessor. The static create only stores the providers. Each
 * method moves the shared counters flowIndex and flowCounter modulo 128.
 */
package app;

import javax.inject.Provider;

import o.InputAccessor$Std;

public final class StdInputAccessorFactory implements dagger.internal.Factory {
    // Counters advanced on every call; their parity picks the branch taken.
    private static int flowIndex;
    private static int flowCounter = 1;
    /**
     * Both providers are queried once per createStd call, source first and then config.
     */
    private final Provider<AccessorSource> sourceProvider;
    private final Provider<AccessorConfig> configProvider;

    @Override
    public Object get() {
        int i = flowIndex + 27;
        flowCounter = i % 128;
        InputAccessor$Std accessor;
        // Trace from flowIndex 0: i is 27, so flowCounter becomes 27. Because 27 is odd, the test
        // gives 0 and the else branch calls createStd.
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            accessor = createStd();
            try {
                int i1 = 72 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            accessor = createStd();
        }
        return accessor;
    }

    public StdInputAccessorFactory(Provider<AccessorSource> provider, Provider<AccessorConfig> provider2) {
        this.sourceProvider = provider;
        this.configProvider = provider2;
    }

    public InputAccessor$Std createStd() {
        int i = flowIndex + 43;
        flowCounter = i % 128;
        int i1 = i % 2;
        InputAccessor$Std accessor = newInstance(this.sourceProvider.get(), this.configProvider.get());
        try {
            // Continuing the trace, newInstance left flowCounter at 77, so i2 is 104 and flowIndex
            // becomes 104.
            int i2 = flowCounter + 27;
            flowIndex = i2 % 128;
            int i3 = i2 % 2;
            return accessor;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * From flowIndex 0, flowCounter becomes 59; the returned factory does not depend on the
     * counter.
     */
    public static StdInputAccessorFactory create(Provider<AccessorSource> provider, Provider<AccessorConfig> provider2) {
        StdInputAccessorFactory factory = new StdInputAccessorFactory(provider, provider2);
        int i = flowIndex + 59;
        flowCounter = i % 128;
        int i1 = i % 2;
        return factory;
    }

    public static InputAccessor$Std newInstance(AccessorSource source, AccessorConfig config) {
        InputAccessor$Std accessor = new InputAccessor$Std(source, config);
        int i;
        try {
            int i1 = flowIndex + 77;
            flowCounter = i1 % 128;
            i = i1 % 2 == 0 ? 74 : 12;
        } catch (Exception e) {
            throw e;
        }
        // From flowIndex 0, i1 is 77, which is odd. i is therefore 12 and the accessor is returned
        // at the end.
        if (i != 12) {
            try {
                int i1 = 77 / 0;
                return accessor;
            } catch (Throwable e) {
                throw e;
            }
        }
        return accessor;
    }
}
