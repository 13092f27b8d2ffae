/*
 * Supplies a getSourceInfoFieldBuilder through a dagger Factory that combines a
 * CallistoServiceModule instance with two provided dependencies. get calls provide, which reads
 * the arrayToValue and TargetConscryptPlatform providers and passes them, together with the
 * module, to the static newInstance. newInstance calls the module's
 * CoroutineContextElementDefaultImpls and returns the result after
 * Preconditions.checkNotNullFromProvides. create builds the factory from the same three inputs.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

public final class ConcatAdapterController implements dagger.internal.Factory {
    // Counters that drive the obfuscated control flow.
    private static int flowCounter = 0;
    private static int flowSeed = 1;
    /**
     * The module is held directly rather than through a Provider. The same module instance serves
     * every provide call, while the other two inputs are fetched again each time.
     */
    private final CallistoServiceModule module;
    private final javax.inject.Provider<arrayToValue> arrayToValueProvider;
    private final javax.inject.Provider<TargetConscryptPlatform> platformProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = flowCounter + 115;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        getSourceInfoFieldBuilder builder = provide();
        int i4 = flowSeed + 45;
        flowCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return builder;
    }

    public ConcatAdapterController(CallistoServiceModule callistoServiceModule, javax.inject.Provider<arrayToValue> provider, javax.inject.Provider<TargetConscryptPlatform> provider2) {
        this.module = callistoServiceModule;
        this.arrayToValueProvider = provider;
        this.platformProvider = provider2;
    }

    public getSourceInfoFieldBuilder provide() {
        int i = 2 % 2;
        int i2 = flowCounter + 69;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        // arrayToValue is read before TargetConscryptPlatform, matching the order of newInstance's
        // parameters.
        getSourceInfoFieldBuilder builder = newInstance(this.module, this.arrayToValueProvider.get(), this.platformProvider.get());
        int i4 = flowSeed + 103;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
        return builder;
    }

    /**
     * Neither provider is read here, so nothing is fetched until provide runs.
     */
    public static ConcatAdapterController create(CallistoServiceModule callistoServiceModule, javax.inject.Provider<arrayToValue> provider, javax.inject.Provider<TargetConscryptPlatform> provider2) {
        int i = 2 % 2;
        ConcatAdapterController concatAdapterController = new ConcatAdapterController(callistoServiceModule, provider, provider2);
        int i2 = flowSeed + 37;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 80 / 0;
        }
        return concatAdapterController;
    }

    public static getSourceInfoFieldBuilder newInstance(CallistoServiceModule callistoServiceModule, arrayToValue arraytovalue, TargetConscryptPlatform targetConscryptPlatform) {
        int i = 2 % 2;
        int i2 = flowSeed + 17;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        // The module derives the builder from both arguments, and the result passes through
        // Preconditions.checkNotNullFromProvides before it is returned.
        getSourceInfoFieldBuilder builder = dagger.internal.Preconditions.checkNotNullFromProvides(callistoServiceModule.CoroutineContextElementDefaultImpls(arraytovalue, targetConscryptPlatform));
        int i4 = flowCounter + 97;
        flowSeed = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 92 / 0;
        }
        return builder;
    }
}
