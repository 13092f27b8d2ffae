/*
 * Dagger factory that builds a defaultInstance from three providers. get delegates to
 * createInstance, which resolves each provider and passes the values to the static newInstance;
 * create builds the factory itself. Every method also advances the two static counters, whose
 * parity picks a branch before returning.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class allPublicInstance implements Factory {
    // Counters advanced on each call; only their parity is read.
    private static int generation = 0;
    private static int epoch = 1;
    private final Provider<NativeDeps> nativeDepsProvider;
    private final Provider<reportProblem> problemProvider;
    private final Provider<_defaultOrOverride> overrideProvider;

    @Override
    public Object get() {
        try {
            // From the initial values, a first get runs: epoch becomes 57, createInstance sets
            // generation to 24, newInstance sets epoch to 101, createInstance's check gives 222
            // (even) and get's gives 208 (even), so the instance is returned directly.
            int i = generation + 57;
            epoch = i % 128;
            int i2 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        defaultInstance instance = createInstance();
        int branch;
        try {
            int i3 = epoch + 107;
            generation = i3 % 128;
            branch = i3 % 2 != 0 ? 59 : 87;
        } catch (Exception e) {
            throw e;
        }
        if (branch != 59) {
            return instance;
        }
        try {
            ((Object) null).hashCode();
            return instance;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Keeps the providers unresolved; nothing is fetched until createInstance runs.
     */
    public allPublicInstance(Provider<NativeDeps> nativeDepsProvider, Provider<reportProblem> problemProvider, Provider<_defaultOrOverride> overrideProvider) {
        this.nativeDepsProvider = nativeDepsProvider;
        this.problemProvider = problemProvider;
        this.overrideProvider = overrideProvider;
    }

    public defaultInstance createInstance() {
        int i = epoch + 95;
        generation = i % 128;
        int i2 = i % 2;
        // Each provider is queried on every call, so each call constructs a separate
        // defaultInstance.
        defaultInstance instance = newInstance(this.nativeDepsProvider.get(), this.problemProvider.get(), this.overrideProvider.get());
        int i3 = epoch + 121;
        generation = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : 1) != 0) {
            return instance;
        }
        try {
            ((Object) null).hashCode();
            return instance;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static allPublicInstance create(Provider<NativeDeps> nativeDepsProvider, Provider<reportProblem> problemProvider, Provider<_defaultOrOverride> overrideProvider) {
        allPublicInstance factory = new allPublicInstance(nativeDepsProvider, problemProvider, overrideProvider);
        // Starting from epoch 1 this gives 4, an even value, so the factory is returned at once.
        int i = epoch + 3;
        generation = i % 128;
        if ((i % 2 != 0 ? 21 : 8) != 21) {
            return factory;
        }
        try {
            int length = ((Object[]) null).length;
            return factory;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Constructs directly from already resolved values, so it can be used without providers; the
     * counter update does not change the result.
     */
    public static defaultInstance newInstance(NativeDeps socialLoginEventSender, reportProblem accExistsLandingUseCase, _defaultOrOverride socialLoginCountryCodeUseCase) {
        defaultInstance accountExistsLandingViewModel = new defaultInstance(socialLoginEventSender, accExistsLandingUseCase, socialLoginCountryCodeUseCase);
        int i = generation + 77;
        epoch = i % 128;
        int i2 = i % 2;
        return accountExistsLandingViewModel;
    }
}
