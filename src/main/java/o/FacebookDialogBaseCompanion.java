/*
 * Dagger factory that builds a PoolSize. Calling get runs the instance createPoolSize, which
 * resolves valueProvider and platformProvider once each. Both values go, with the held
 * CallistoServiceModule, to the static createPoolSize, which calls module.getNativeMap and passes
 * the result through ItemActionPerformer.perform. The module is a plain reference, so every call
 * uses the same module object, while the other two inputs are fetched again on each call.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

public final class FacebookDialogBaseCompanion implements dagger.internal.Factory {
    // Call counters, updated on each call and otherwise unused.
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    /**
     * Held directly rather than through a Provider, so every createPoolSize call uses this same
     * module instance.
     */
    private final CallistoServiceModule module;
    private final javax.inject.Provider<Value> valueProvider;
    private final javax.inject.Provider<TargetConscryptPlatform> platformProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = secondaryCounter + 11;
        primaryCounter = step % 128;
        int parity = step % 2;
        PoolSize createPoolSize = createPoolSize();
        if (parity == 0) {
            int failure = 20 / 0;
        }
        return createPoolSize;
    }

    /**
     * Only stores its arguments. Neither provider is queried until get or createPoolSize runs.
     */
    public FacebookDialogBaseCompanion(CallistoServiceModule callistoServiceModule, javax.inject.Provider<Value> provider, javax.inject.Provider<TargetConscryptPlatform> provider2) {
        this.module = callistoServiceModule;
        this.valueProvider = provider;
        this.platformProvider = provider2;
    }

    public PoolSize createPoolSize() {
        int zero = 2 % 2;
        int step = secondaryCounter + 13;
        primaryCounter = step % 128;
        int parity = step % 2;
        // Arguments are evaluated left to right, so valueProvider is queried before
        // platformProvider.
        PoolSize createPoolSize = createPoolSize(this.module, this.valueProvider.get(), this.platformProvider.get());
        int nextStep = primaryCounter + 115;
        secondaryCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return createPoolSize;
    }

    /**
     * Same as calling the constructor: each call returns a new factory.
     */
    public static FacebookDialogBaseCompanion create(CallistoServiceModule callistoServiceModule, javax.inject.Provider<Value> provider, javax.inject.Provider<TargetConscryptPlatform> provider2) {
        int zero = 2 % 2;
        FacebookDialogBaseCompanion facebookDialogBaseCompanion = new FacebookDialogBaseCompanion(callistoServiceModule, provider, provider2);
        int step = primaryCounter + 117;
        secondaryCounter = step % 128;
        int parity = step % 2;
        return facebookDialogBaseCompanion;
    }

    /**
     * Static form for callers that already hold the resolved Value and platform. The module's
     * getNativeMap output is passed through ItemActionPerformer.perform and returned.
     */
    public static PoolSize createPoolSize(CallistoServiceModule callistoServiceModule, Value value, TargetConscryptPlatform platform) {
        int zero = 2 % 2;
        int step = primaryCounter + 93;
        secondaryCounter = step % 128;
        int parity = step % 2;
        PoolSize actionPerformer = ItemActionPerformer.perform(callistoServiceModule.getNativeMap(value, platform));
        int nextStep = primaryCounter + 25;
        secondaryCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int failure = 94 / 0;
        }
        return actionPerformer;
    }
}
