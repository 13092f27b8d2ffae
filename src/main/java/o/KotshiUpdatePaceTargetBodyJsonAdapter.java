/*
 * Factory that builds a new ConscryptPlatform on each get. It pulls one isApplicationRequest and
 * one shared.PlatformType from its providers and passes them to the ConscryptPlatform constructor.
 * get calls createPlatform, which resolves both providers and calls the static newPlatform.
 * createAdapter is the static way to build the factory itself. The static state and seed counters
 * are shared by every instance of the class.
 */
package o;

import dagger.internal.Factory;

public final class KotshiUpdatePaceTargetBodyJsonAdapter implements Factory {
    // Counters of the control-flow checks; they do not affect the result.
    private static int state = 0;
    private static int seed = 1;
    /**
     * Both providers are asked again on every createPlatform call. Whether each platform gets a
     * fresh or a shared dependency therefore depends on the provider's own scoping, not on this
     * class.
     */
    private final javax.inject.Provider<isApplicationRequest> requestProvider;
    private final javax.inject.Provider<shared.PlatformType> adapterProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int before = state + 35;
        seed = before % 128;
        int beforeParity = before % 2;
        ConscryptPlatform platform = createPlatform();
        int after = state + 101;
        seed = after % 128;
        int afterParity = after % 2;
        return platform;
    }

    /**
     * Only stores the providers; nothing is resolved until get or createPlatform runs.
     */
    public KotshiUpdatePaceTargetBodyJsonAdapter(javax.inject.Provider<isApplicationRequest> requestProvider, javax.inject.Provider<shared.PlatformType> adapterProvider) {
        this.requestProvider = requestProvider;
        this.adapterProvider = adapterProvider;
    }

    public ConscryptPlatform createPlatform() {
        ConscryptPlatform platform;
        int i = 2 % 2;
        int before = state + 93;
        seed = before % 128;
        if (before % 2 == 0) {
            // Arguments are evaluated left to right, so the request provider is resolved before
            // the platform-type provider.
            platform = newPlatform(this.requestProvider.get(), this.adapterProvider.get());
            int trap = 88 / 0;
        } else {
            platform = newPlatform(this.requestProvider.get(), this.adapterProvider.get());
        }
        return platform;
    }

    /**
     * Static counterpart of the constructor, taking the same two providers in the same order.
     */
    public static KotshiUpdatePaceTargetBodyJsonAdapter createAdapter(javax.inject.Provider<isApplicationRequest> requestProvider, javax.inject.Provider<shared.PlatformType> adapterProvider) {
        int i = 2 % 2;
        KotshiUpdatePaceTargetBodyJsonAdapter kotshiUpdatePaceTargetBodyJsonAdapter = new KotshiUpdatePaceTargetBodyJsonAdapter(requestProvider, adapterProvider);
        int after = seed + 121;
        state = after % 128;
        if (after % 2 != 0) {
            int trap = 96 / 0;
        }
        return kotshiUpdatePaceTargetBodyJsonAdapter;
    }

    /**
     * Builds the platform from dependencies that are already resolved, bypassing the providers;
     * createPlatform routes through here, so this is the single place the constructor is called.
     */
    public static ConscryptPlatform newPlatform(isApplicationRequest request, shared.PlatformType kotshiPolarisTagJsonAdapter) {
        int i = 2 % 2;
        ConscryptPlatform conscryptPlatform = new ConscryptPlatform(request, kotshiPolarisTagJsonAdapter);
        int after = seed + 59;
        state = after % 128;
        int afterParity = after % 2;
        return conscryptPlatform;
    }
}
