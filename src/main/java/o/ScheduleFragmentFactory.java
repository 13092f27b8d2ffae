/*
 * Produces the schedule configuration on request. get calls provideSchedule, which resolves the
 * fragment and passes it, with the config provider still unresolved, to scheduleResult.
 * scheduleResult builds the value through RaltabexScheduleModule and passes it through
 * ProvisionChecks.requireProvided. create is a static way to build an instance. Every method
 * except the constructor updates the static counters, which all instances share.
 */
package o;

import com.calmevan.schedule.digital.schedulescreen.dagger.RaltabexScheduleModule;
import com.calmevan.schedule.digital.schedulescreen.pelotonschedule.RaltabexScheduleFragment;

/**
 * Builds the schedule config from a fragment provider and a config provider, delegating the actual
 * construction to RaltabexScheduleModule.
 */
public final class ScheduleFragmentFactory implements dagger.internal.Factory {
    // Counters driving the opaque branch guards below.
    private static int guardIndex;
    private static int guardState = 1;
    private final javax.inject.Provider<RaltabexScheduleFragment> fragmentProvider;
    private final javax.inject.Provider<ScheduleConfig> configProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = guardIndex + 33;
        guardState = i2 % 128;
        if (i2 % 2 != 0) {
            return provideSchedule();
        }
        provideSchedule();
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    /**
     * Stores both providers and calls neither of them.
     */
    public ScheduleFragmentFactory(javax.inject.Provider<RaltabexScheduleFragment> provider, javax.inject.Provider<ScheduleConfig> provider2) {
        this.fragmentProvider = provider;
        this.configProvider = provider2;
    }

    public ProvidedValue<ScheduleConfig> provideSchedule() {
        int i = 2 % 2;
        int i2 = guardIndex + 73;
        guardState = i2 % 128;
        int i3 = i2 % 2;
        // The fragment is fetched from its provider on each call. The config provider is handed on
        // without calling get, so the module decides whether and when to resolve it.
        ProvidedValue<ScheduleConfig> scheduleResult = scheduleResult(this.fragmentProvider.get(), this.configProvider);
        int i4 = guardState + 101;
        guardIndex = i4 % 128;
        int i5 = i4 % 2;
        return scheduleResult;
    }

    /**
     * Builds a new instance with the given providers; it does not cache one.
     */
    public static ScheduleFragmentFactory create(javax.inject.Provider<RaltabexScheduleFragment> provider, javax.inject.Provider<ScheduleConfig> provider2) {
        int i = 2 % 2;
        ScheduleFragmentFactory scheduleFragmentFactory = new ScheduleFragmentFactory(provider, provider2);
        int i2 = guardIndex + 83;
        guardState = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 39 / 0;
        }
        return scheduleFragmentFactory;
    }

    public static ProvidedValue<ScheduleConfig> scheduleResult(RaltabexScheduleFragment raltabexScheduleFragment, javax.inject.Provider<ScheduleConfig> provider) {
        int i = 2 % 2;
        int i2 = guardIndex + 85;
        guardState = i2 % 128;
        int i3 = i2 % 2;
        // The module's result is passed through ProvisionChecks.requireProvided before it is
        // returned.
        ProvidedValue<ScheduleConfig> result = ProvisionChecks.requireProvided(RaltabexScheduleModule.Companion.provideScheduleConfig(raltabexScheduleFragment, provider));
        if (i3 == 0) {
            int i4 = 46 / 0;
        }
        return result;
    }
}
