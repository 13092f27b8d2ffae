/*
 * A factory that builds an InjectedComponent from one ServiceDependency and one
 * CircularRevealFrameLayout, taken from its two providers. get delegates to the instance create,
 * which calls the static two-argument create, while the static Provider overload constructs the
 * factory itself. Each method also advances two static counters that stay below 128.
 */
package o;

import javax.inject.Provider;

public final class StylePackMetadataCallbackNative implements dagger.internal.Factory {
    /**
     * From the initial values, get sets counterSeed to 125, create computes 144 and takes the else
     * branch, and get ends by setting counterState to 142 % 128 = 14.
     */
    private static int counterState = 0 ;    private static int counterSeed = 1 ;
    private final Provider<CircularRevealFrameLayout> layoutProvider;
    private final Provider<ServiceDependency> colorProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int next = counterState + 125;
        counterSeed = next % 128;
        int parity = next % 2;
        InjectedComponent create = create();
        int after = counterSeed + 17;
        counterState = after % 128;
        int afterParity = after % 2;
        return create;
    }

    /**
     * The first provider feeds colorProvider and the second feeds layoutProvider, matching the
     * argument order of the static create.
     */
    public StylePackMetadataCallbackNative(Provider<ServiceDependency> provider, Provider<CircularRevealFrameLayout> provider2) {
        this.colorProvider = provider;
        this.layoutProvider = provider2;
    }

    public final InjectedComponent create() {
        int i = 2 % 2;
        int next = counterSeed + 19;
        counterState = next % 128;
        InjectedComponent create;
        if (next % 2 != 0) {
            create = create(this.colorProvider.get(), this.layoutProvider.get());
            int trap = 54 / 0;
        } else {
            create = create(this.colorProvider.get(), this.layoutProvider.get());
        }
        return create;
    }

    public static StylePackMetadataCallbackNative create(Provider<ServiceDependency> provider, Provider<CircularRevealFrameLayout> provider2) {
        int i = 2 % 2;
        StylePackMetadataCallbackNative factory = new StylePackMetadataCallbackNative(provider, provider2);
        int next = counterSeed + 69;
        counterState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return factory;
    }

    public static InjectedComponent create(ServiceDependency dependency, CircularRevealFrameLayout circularRevealFrameLayout) {
        int i = 2 % 2;
        InjectedComponent instance = new InjectedComponent(dependency, circularRevealFrameLayout);
        int next = counterSeed + 39;
        counterState = next % 128;
        int parity = next % 2;
        return instance;
    }
}
