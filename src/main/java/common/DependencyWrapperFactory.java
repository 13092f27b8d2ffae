/*
 * Supplies DependencyWrapper objects, each wrapping a value taken from the injected provider at
 * call time. get() hands off to provide(), which pulls from the provider and passes the result to
 * the static wrap(). The static create() and wrap() can also be used without an instance. The seed
 * and state counters are static, so every instance and call shares them.
 */
package common;

public final class DependencyWrapperFactory implements Factory {
    // Counters stepped by the control flow; they carry no data.
    private static int seed = 1;
    private static int state;
    /**
     * Read on every provide() call, so each wrapper holds whatever the provider yields at that
     * moment.
     */
    private final javax.inject.Provider<WrappedDependency> provider;
    
    public DependencyWrapperFactory(final javax.inject.Provider<WrappedDependency> provider) {
        this.provider = provider;
    }
    
    public static DependencyWrapperFactory create(final javax.inject.Provider<WrappedDependency> provider) {
        int ignored = 2 % 2;
        DependencyWrapperFactory factory = new DependencyWrapperFactory(provider);
        int step = seed + 43;
        state = step % 128;
        int parity = step % 2;
        return factory;
    }
    
    /**
     * Static, so a caller that already holds a WrappedDependency can build a wrapper without a
     * factory or a provider.
     */
    public static DependencyWrapper wrap(final WrappedDependency dependency) {
        int ignored = 2 % 2;
        DependencyWrapper wrapper = new DependencyWrapper(dependency);
        int step = state + 113;
        seed = step % 128;
        int parity = step % 2;
        return wrapper;
    }
    
    @Override
    public Object get() {
        int ignored = 2 % 2;
        int step = state + 33;
        seed = step % 128;
        DependencyWrapper wrapper;
        if (step % 2 == 0) {
            wrapper = provide();
            int trap = 46 / 0;
        } else {
            wrapper = provide();
        }
        int nextStep = state + 117;
        seed = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return wrapper;
    }

    public DependencyWrapper provide() {
        int ignored = 2 % 2;
        int step = state + 95;
        seed = step % 128;
        int parity = step % 2;
        // The provider is asked again on each call; nothing is cached between calls.
        DependencyWrapper wrapper = wrap(this.provider.get());
        int nextStep = state + 43;
        seed = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return wrapper;
    }
}
