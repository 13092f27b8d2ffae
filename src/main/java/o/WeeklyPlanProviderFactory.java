/*
 * Dagger factory that builds a WeeklyPlanDataStore from a module, a Context provider and a
 * DataStoreDependency provider. get delegates to provide, which pulls one value from each provider
 * and hands them to provideInstance. provideInstance asks the module for the store and passes it
 * through ProvisionChecks.requireProvided. Every method also updates the two static counters,
 * which all instances share.
 */
package o;

import android.content.Context;

import com.calmevan.personalizedplans.core.di.WeeklyPlanDataStoreModule;

import javax.inject.Provider;

public final class WeeklyPlanProviderFactory implements dagger.internal.Factory {
    // Counters driving the opaque branch checks around each call.
    private static int flowCounter = 1;
    /**
     * Each update adds a constant and reduces modulo 128, so both stay within 0..127; for example,
     * with flowCounter at its initial 1, get adds 43 and sets flowState to 44.
     */
    private static int flowState = 0;
    private final Provider<Context> contextProvider;
    private final WeeklyPlanDataStoreModule module;
    private final Provider<DataStoreDependency> dependencyProvider;

    /**
     * Reads both providers at call time rather than at construction.
     */
    public WeeklyPlanDataStore provide() {
        int i = 2 % 2;
        int i2 = flowCounter + 53;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        WeeklyPlanDataStore dataStore = provideInstance(this.module, this.contextProvider.get(), this.dependencyProvider.get());
        int i4 = flowState + 83;
        flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return dataStore;
    }

    @Override
    public Object get() {
        Object obj;
        int i = 2 % 2;
        int i2 = flowCounter + 43;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            provide();
            obj = null;
            obj.hashCode();
            throw null;
        }
        obj = provide();
        return obj;
    }

    /**
     * Stores the module and providers without reading them; create wraps this constructor.
     */
    public WeeklyPlanProviderFactory(WeeklyPlanDataStoreModule weeklyPlanDataStoreModule, Provider<Context> provider, Provider<DataStoreDependency> provider2) {
        this.module = weeklyPlanDataStoreModule;
        this.contextProvider = provider;
        this.dependencyProvider = provider2;
    }

    public static WeeklyPlanProviderFactory create(WeeklyPlanDataStoreModule weeklyPlanDataStoreModule, Provider<Context> provider, Provider<DataStoreDependency> provider2) {
        int i = 2 % 2;
        WeeklyPlanProviderFactory weeklyPlanProviderFactory = new WeeklyPlanProviderFactory(weeklyPlanDataStoreModule, provider, provider2);
        int i2 = flowState + 109;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return weeklyPlanProviderFactory;
    }

    /**
     * Takes already-resolved values, so a caller that holds a Context and a dependency directly
     * can skip the providers.
     */
    public static WeeklyPlanDataStore provideInstance(WeeklyPlanDataStoreModule weeklyPlanDataStoreModule, Context context, DataStoreDependency dataStoreDependency) {
        int i = 2 % 2;
        int i2 = flowState + 7;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        WeeklyPlanDataStore dataStore = ProvisionChecks.requireProvided(weeklyPlanDataStoreModule.provideWeeklyPlanDataStore(context, dataStoreDependency));
        int i4 = flowState + 99;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
        return dataStore;
    }
}
