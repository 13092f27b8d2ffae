/*
 * Supplies DependencyWrapper objects, each built around a WrappedDependency taken from an injected
 * Provider. get delegates to resolve. resolve asks the provider for a dependency at call time and
 * passes it to the static wrap helper, so no dependency is held by the factory itself. The two
 * static counters are shared by all instances, are rewritten in every method, and are read and
 * written without synchronization.
 */
package shared;

import javax.inject.Provider;

public final class DependencyWrapperFactory implements ProvidingFactory {
    // Branch counters updated on every call.
    private static int flowCounter;
    private static int flowToggle = 1;
    private final Provider<WrappedDependency> provider;

    @Override
    public Object get() {
        int next = flowToggle + 57;
        flowCounter = next % 128;
        DependencyWrapper wrapper;
        if ((next % 2 != 0 ? 52 : 1) != 52) {
            wrapper = resolve();
        } else {
            wrapper = resolve();
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return wrapper;
    }

    public DependencyWrapperFactory(Provider<WrappedDependency> provider) {
        this.provider = provider;
    }

    /**
     * Asks the provider for a dependency on each call rather than caching one, then builds the
     * wrapper through wrap.
     */
    public DependencyWrapper resolve() {
        int next = flowToggle + 37;
        flowCounter = next % 128;
        int parity = next % 2;
        DependencyWrapper wrapper = wrap(this.provider.get());
        int after = flowToggle + 83;
        flowCounter = after % 128;
        if ((after % 2 != 0 ? 56 : 8) != 8) {
            try {
                int length = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }
        return wrapper;
    }

    /**
     * Static creation helper that only constructs a factory around the given provider.
     */
    public static DependencyWrapperFactory create(Provider<WrappedDependency> provider) {
        DependencyWrapperFactory factory = new DependencyWrapperFactory(provider);
        try {
            int next = flowCounter + 45;
            flowToggle = next % 128;
            int parity = next % 2;
            return factory;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Creates a new DependencyWrapper around the given dependency; the counter arithmetic after it
     * leaves the wrapper untouched.
     */
    public static DependencyWrapper wrap(WrappedDependency dependency) {
        DependencyWrapper wrapper = new DependencyWrapper(dependency);
        int next = flowCounter + 75;
        flowToggle = next % 128;
        int parity = next % 2;
        return wrapper;
    }
}
