/*
 * Builds a MediaRouteProviderDynamicGroupRouteController3 from a single isHealthy provider, as a
 * Dagger Factory. get() goes through createController(), which resolves the provider once per call
 * and passes the value to the static newController. The static create builds the factory itself.
 * Two static counters, shared by all instances, advance on each call.
 */
package o;

import dagger.internal.Factory;

public final class BufferedChannelreceiveCatching1 implements Factory {
    // Counters driving the branch checks in each method.
    private static int branchState;
    private static int branchSeed = 1;
    private final javax.inject.Provider<isHealthy> isHealthyProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = branchSeed + 85;
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            createController();
            ((Object) null).hashCode();
            throw null;
        }
        return createController();
    }

    public BufferedChannelreceiveCatching1(javax.inject.Provider<isHealthy> provider) {
        // Stores the provider unresolved; a null provider fails only when createController() first
        // calls get() on it.
        this.isHealthyProvider = provider;
    }

    public MediaRouteProviderDynamicGroupRouteController3 createController() {
        int i = 2 % 2;
        int i2 = branchState + 91;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        // The provider is resolved again on every call, so each call constructs a new controller.
        MediaRouteProviderDynamicGroupRouteController3 newController = newController(this.isHealthyProvider.get());
        int i4 = branchState + 119;
        branchSeed = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return newController;
    }

    /**
     * On a first call branchState is 0, so i2 is 65 and branchSeed becomes 65.
     */
    public static BufferedChannelreceiveCatching1 create(javax.inject.Provider<isHealthy> provider) {
        int i = 2 % 2;
        BufferedChannelreceiveCatching1 bufferedChannelreceiveCatching1 = new BufferedChannelreceiveCatching1(provider);
        int i2 = branchState + 65;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 54 / 0;
        }
        return bufferedChannelreceiveCatching1;
    }

    /**
     * Usable without any provider when an isHealthy value is already at hand; the value goes
     * straight to the controller's constructor.
     */
    public static MediaRouteProviderDynamicGroupRouteController3 newController(isHealthy ishealthy) {
        int i = 2 % 2;
        MediaRouteProviderDynamicGroupRouteController3 mediaRouteProviderDynamicGroupRouteController3 = new MediaRouteProviderDynamicGroupRouteController3(ishealthy);
        int i2 = branchSeed + 23;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        return mediaRouteProviderDynamicGroupRouteController3;
    }
}
