/*
 * Builds SourceWrapper objects from a WrappedSource provider: create wraps the provider in a
 * factory, and get calls provideWrapper, which pulls one source from the provider and hands it to
 * the static wrap to construct the wrapper. Each get therefore asks the provider again and returns
 * a newly constructed wrapper. Every method also steps the shared static counters by a fixed
 * amount modulo 128.
 */
package app;

public final class SourceWrapperFactory implements ObjectProvider {
    // Counters that drive the opaque branches below.
    private static int counter = 0;
    private static int tempCounter = 1;
    private final javax.inject.Provider<WrappedSource> sourceProvider;

    @Override
    public Object get() {
        int zero = 2;
        int zero2 = ((zero % zero) > 0) ? 1 : 0;
        zero2 = tempCounter + 123;
        counter = zero2 % 128;
        SourceWrapper wrapper;
        if (zero2 % zero != 0) {
            wrapper = provideWrapper();
            int crash = 39 / 0;
        } else {
            wrapper = provideWrapper();
        }
        zero2 = tempCounter + 87;
        counter = zero2 % 128;
        int unusedParity = zero2 % zero;
        return wrapper;
    }

    public SourceWrapperFactory(javax.inject.Provider<WrappedSource> provider) {
        // Storing the provider defers fetching a source until provideWrapper runs, so constructing
        // the factory never calls it.
        this.sourceProvider = provider;
    }

    public SourceWrapper provideWrapper() {
        int zero = 2;
        int zero2 = ((zero % zero) > 0) ? 1 : 0;
        zero2 = tempCounter + 65;
        counter = zero2 % 128;
        int unusedParity = zero2 % zero;
        SourceWrapper wrapper = wrap(this.sourceProvider.get());
        // wrap has just reset counter to (tempCounter + 39) % 128, so from the starting
        // tempCounter 1 this gives 40 + 77 = 117, not a value built on the 66 set above.
        zero2 = counter + 77;
        tempCounter = zero2 % 128;
        int trailingParity = zero2 % zero;
        return wrapper;
    }

    public static SourceWrapperFactory create(javax.inject.Provider<WrappedSource> provider) {
        int zero = 2;
        int zero2 = ((zero % zero) > 0) ? 1 : 0;
        SourceWrapperFactory factory = new SourceWrapperFactory(provider);
        zero2 = tempCounter + 101;
        counter = zero2 % 128;
        if (zero2 % zero != 0) {
            int crash = 90 / 0;
        }
        return factory;
    }

    public static SourceWrapper wrap(WrappedSource source) {
        int zero = 2;
        int zero2 = ((zero % zero) > 0) ? 1 : 0;
        SourceWrapper wrapper = new SourceWrapper(source);
        zero2 = tempCounter + 39;
        counter = zero2 % 128;
        if (zero2 % zero == 0) {
            return wrapper;
        }
        throw null;
    }
}
