/*
 * Builds a new factory for the tablet status button subcomponent from the app component and
 * subcomponent of the activity subcomponent supplied at construction. get() obtains the factory
 * from createFactory() and then tests one counter's parity. The two static counters feed each
 * other, growing by constant steps modulo 128 across calls.
 */
package app;

import com.calmevan.schedule.digital.common.dagger.ScheduleDigitalModule_ContributeStatusButtonTablet$schedule_platform_digital_common_release;

import javax.inject.Provider;

/** Supplies the factory of the tablet status button subcomponent. */
class StatusButtonTabletFactoryProvider implements Provider {
    // Static counters that drive the scrambled control flow.
    private static int flowSeed = 1;
    private static int flowState;
    /**
     * Activity graph whose dependencies go into every factory built here.
     */
    final DaggerAppComponent.ActivitySubcomponentImpl component;

    StatusButtonTabletFactoryProvider(DaggerAppComponent.ActivitySubcomponentImpl component) {
        this.component = component;
    }

    public ScheduleDigitalModule_ContributeStatusButtonTablet$schedule_platform_digital_common_release.StatusButtonTabletSubcomponent.Factory createFactory() {
        DaggerAppComponent.StatusButtonTabletSubcomponentFactory factory = new DaggerAppComponent.StatusButtonTabletSubcomponentFactory(
                DaggerAppComponent.ActivitySubcomponentImpl.getAppComponent(component),
                DaggerAppComponent.ActivitySubcomponentImpl.getSubcomponentImpl(component));
        // First call: flowSeed 109 plus 25 is 134, giving flowState 6, which get() then
        // overwrites.
        int i = flowState + 25;
        flowSeed = i % 128;
        return factory;
    }

    @Override
    public Object get() {
        // First call: flowState 0 plus 109 gives flowSeed 109.
        int i = flowState + 109;
        flowSeed = i % 128;
        ScheduleDigitalModule_ContributeStatusButtonTablet$schedule_platform_digital_common_release.StatusButtonTabletSubcomponent.Factory factory = createFactory();
        // Trace continued: 109 plus 27 is 136, which wraps to 8, so the even path returns.
        int i1 = flowSeed + 27;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            // Deliberate fault on the odd branch.
            ((Object) null).hashCode();
            return factory;
        }
        return factory;
    }
}
