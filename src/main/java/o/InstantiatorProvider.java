/*
 * Turns an injected Provider of InstantiatorDependency into an ObjectProvider of
 * StdValueInstantiator. get() calls provideInstantiator(), which asks the wrapped provider for a
 * dependency and passes it to the static instantiatorFor(), so each call builds a new
 * StdValueInstantiator. create() is a static factory that does the same as the constructor. Every
 * method also updates two static counters that are shared across instances and kept below 128.
 */
package o;

import javax.inject.Provider;

public final class InstantiatorProvider implements ObjectProvider {
    private static int index = 0;
    private static int counter = 1;
    private final Provider<InstantiatorDependency> provider;

    public InstantiatorProvider(Provider<InstantiatorDependency> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 83;
        index = i2 % 128;
        int i3 = i2 % 2;
        StdValueInstantiator instantiator = provideInstantiator();
        int i4 = index + 1;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return instantiator;
    }

    public StdValueInstantiator provideInstantiator() {
        int i = 2 % 2;
        int i2 = counter + 121;
        index = i2 % 128;
        int i3 = i2 % 2;
        // The dependency is fetched on every call, so the wrapped provider's own scoping decides
        // whether separate instantiators share one dependency.
        StdValueInstantiator instantiator = instantiatorFor(this.provider.get());
        int i4 = counter + 89;
        index = i4 % 128;
        int i5 = i4 % 2;
        return instantiator;
    }

    public static InstantiatorProvider create(Provider<InstantiatorDependency> provider) {
        int i = 2 % 2;
        InstantiatorProvider instantiatorProvider = new InstantiatorProvider(provider);
        int i2 = counter + 103;
        index = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 9 / 0;
        }
        return instantiatorProvider;
    }

    public static StdValueInstantiator instantiatorFor(InstantiatorDependency dependency) {
        int i = 2 % 2;
        StdValueInstantiator stdValueInstantiator = new StdValueInstantiator(dependency);
        int i2 = counter + 63;
        index = i2 % 128;
        int i3 = i2 % 2;
        return stdValueInstantiator;
    }
}
