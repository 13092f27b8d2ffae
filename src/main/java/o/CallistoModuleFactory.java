/*
 * Supplies an OccasionSelectionModule through dependency injection by passing the injected
 * CallistoServiceModule, with values drawn from the two providers, to the module's scheduleImpl
 * method. get() calls the instance provideModule(), which reads each provider once per call and
 * hands the values to the static provideModule. There ProvisionChecks.checkResult wraps the
 * scheduleImpl result before it is cast. The methods also update the shared static counters, and
 * the modulo keeps each counter in 0..127.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

public final class CallistoModuleFactory implements ProvisionFactory {
    // Branch counters; some of their states lead into paths that throw.
    private static int stepCounter;
    /**
     * Starts at 1, while stepCounter starts at the int default of 0; only the static provideModule
     * writes seedCounter, and every method writes stepCounter.
     */
    private static int seedCounter = 1;
    private final CallistoServiceModule module;
    private final javax.inject.Provider<ModuleDependency> valueProvider;
    private final javax.inject.Provider<TargetConscryptPlatform> platformProvider;

    public CallistoModuleFactory(CallistoServiceModule module, javax.inject.Provider<ModuleDependency> provider, javax.inject.Provider<TargetConscryptPlatform> provider2) {
        this.module = module;
        this.valueProvider = provider;
        this.platformProvider = provider2;
    }

    /**
     * Builds a factory around the given module and providers; the counter update has no effect on
     * the returned instance.
     */
    public static CallistoModuleFactory create(CallistoServiceModule module, javax.inject.Provider<ModuleDependency> value, javax.inject.Provider<TargetConscryptPlatform> platform) {
        int zero = 2 % 2;
        CallistoModuleFactory factory = new CallistoModuleFactory(module, value, platform);
        int next = seedCounter + 67;
        stepCounter = next % 128;
        int parity = next % 2;
        return factory;
    }

    public OccasionSelectionModule provideModule() {
        int zero = 2 % 2;
        int next = seedCounter + 123;
        stepCounter = next % 128;
        if (next % 2 != 0) {
            provideModule(this.module, this.valueProvider.get(), this.platformProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        return provideModule(this.module, this.valueProvider.get(), this.platformProvider.get());
    }

    /**
     * Static form that needs no factory instance; the scheduleImpl result goes through
     * ProvisionChecks.checkResult and is then cast, so a non-null result of another type fails
     * with ClassCastException.
     */
    public static OccasionSelectionModule provideModule(CallistoServiceModule instance, ModuleDependency token, TargetConscryptPlatform deviceContext) {
        int zero = 2 % 2;
        int next = stepCounter + 31;
        seedCounter = next % 128;
        int parity = next % 2;
        Object result = ProvisionChecks.checkResult(instance.scheduleImpl(token, deviceContext));
        OccasionSelectionModule selectionModule;
        if (parity == 0) {
            selectionModule = (OccasionSelectionModule) result;
            int fault = 79 / 0;
        } else {
            selectionModule = (OccasionSelectionModule) result;
        }
        int after = seedCounter + 105;
        stepCounter = after % 128;
        int afterParity = after % 2;
        return selectionModule;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = seedCounter + 67;
        stepCounter = next % 128;
        if (next % 2 != 0) {
            provideModule();
            ((Object) null).hashCode();
            throw null;
        }
        OccasionSelectionModule selectionModule = provideModule();
        int after = seedCounter + 29;
        stepCounter = after % 128;
        int afterParity = after % 2;
        return selectionModule;
    }
}
