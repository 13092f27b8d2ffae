/*
 * Assembles a DeserializerBundle from a source, config, parser and logger, each obtained from its
 * own provider held in a final field. get calls createBundle, which resolves all four providers
 * and passes them to the static newBundle; create constructs the factory itself. Shared static
 * seed and state counters are updated on each call and steer the branch choices. newBundle catches
 * any Throwable raised inside it and rethrows the same object through sneakyThrow, so checked
 * exceptions leave without a throws clause.
 */
package o;

import javax.inject.Provider;

public final class DeserializerBundle_Factory implements Factory {
    // Counters that only drive the opaque branch checks below.
    private static int seed = 1;
    private static int state;
    private final Provider<BundleSource> sourceProvider;
    private final Provider<BundleConfig> configProvider;
    private final Provider<BundleParser> parserProvider;
    private final Provider<BundleLogger> loggerProvider;

    @Override
    public Object get() {
        // On a first call seed is 1, so i is 14, the selector gives 17 and the first branch runs;
        // createBundle then sets seed to 95, newBundle sets state to 100, and createBundle's later
        // check computes 131, odd, leaving seed at 3.
        int i = seed + 13;
        state = i % 128;
        DeserializerBundle bundle;
        if ((i % 2 != 0 ? 70 : 17) != 70) {
            bundle = createBundle();
        } else {
            try {
                bundle = createBundle();
            } catch (Exception e) {
                throw e;
            }
            try {
                int i1 = 14 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return bundle;
    }

    public DeserializerBundle_Factory(Provider<BundleSource> provider, Provider<BundleConfig> provider2,
            Provider<BundleParser> provider3, Provider<BundleLogger> provider4) {
        this.sourceProvider = provider;
        this.configProvider = provider2;
        this.parserProvider = provider3;
        this.loggerProvider = provider4;
    }

    public DeserializerBundle createBundle() {
        int i = state + 81;
        seed = i % 128;
        int i1 = i % 2;
        DeserializerBundle bundle;
        try {
            // Providers are resolved in constructor order, and an exception from any of them is
            // rethrown unchanged by the catch.
            bundle = newBundle(sourceProvider.get(), configProvider.get(), parserProvider.get(),
                    loggerProvider.get());
        } catch (Exception e) {
            throw e;
        }
        int i2 = state + 31;
        seed = i2 % 128;
        if ((i2 % 2 == 0 ? 34 : 13) != 13) {
            try {
                int length = ((Object[]) null).length;
                return bundle;
            } catch (Throwable e) {
                throw e;
            }
        }
        return bundle;
    }

    public static DeserializerBundle_Factory create(Provider<BundleSource> provider, Provider<BundleConfig> provider2,
            Provider<BundleParser> provider3, Provider<BundleLogger> provider4) {
        DeserializerBundle_Factory factory = new DeserializerBundle_Factory(provider, provider2, provider3, provider4);
        try {
            int i = state + 53;
            seed = i % 128;
            int i1 = i % 2;
            return factory;
        } catch (Exception e) {
            throw e;
        }
    }

    public static DeserializerBundle newBundle(BundleSource bundleSource, BundleConfig bundleConfig,
            BundleParser bundleParser, BundleLogger bundleLogger) {
        try {
            // The outer try covers both construction and the counter update, so anything thrown
            // here, an Error included, ends up in sneakyThrow.
            DeserializerBundle bundle = new DeserializerBundle(bundleSource, bundleConfig, bundleParser, bundleLogger);
            int currentSeed;
            Exception e;
            try {
                currentSeed = seed;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i = currentSeed + 5;
            int i1 = i % 128;
            try {
                state = i1;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i2 = i % 2;
            return bundle;
        } catch (Throwable thrown) {
            // The throw keyword lets the compiler treat this path as ending; sneakyThrow itself
            // throws and never actually returns a RuntimeException.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does no runtime check and the original throwable propagates
        // with its own type and stack trace.
        throw (T) thrown;
    }
}
