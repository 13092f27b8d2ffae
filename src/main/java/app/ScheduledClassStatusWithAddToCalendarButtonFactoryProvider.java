/*
 * Builds a new factory for the scheduled class status with add-to-calendar button subcomponent,
 * using the app component and subcomponent of the activity subcomponent given at construction.
 * get() takes the factory from createFactory() and then branches once on a counter's parity. Two
 * static counters are passed between the methods, each update adding a constant and reducing
 * modulo 128.
 */
package app;

import com.calmevan.schedule.digital.common.dagger.ScheduleDigitalModule_ContributeScheduledClassStatusWithAddToCalendarButton$schedule_platform_digital_common_release;

import javax.inject.Provider;

/** Supplies the factory of the scheduled class status with add-to-calendar button subcomponent. */
class ScheduledClassStatusWithAddToCalendarButtonFactoryProvider implements Provider {
    // Static counters that drive the scrambled control flow.
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * Activity graph that supplies each factory's app component and subcomponent.
     */
    final DaggerAppComponent.ActivitySubcomponentImpl component;

    ScheduledClassStatusWithAddToCalendarButtonFactoryProvider(DaggerAppComponent.ActivitySubcomponentImpl component) {
        this.component = component;
    }

    public ScheduleDigitalModule_ContributeScheduledClassStatusWithAddToCalendarButton$schedule_platform_digital_common_release.ScheduledClassStatusWithAddToCalendarButtonSubcomponent.Factory createFactory() {
        DaggerAppComponent.ScheduledClassStatusWithAddToCalendarButtonSubcomponentFactory factory = new DaggerAppComponent.ScheduledClassStatusWithAddToCalendarButtonSubcomponentFactory(
                DaggerAppComponent.ActivitySubcomponentImpl.getAppComponent(component),
                DaggerAppComponent.ActivitySubcomponentImpl.getSubcomponentImpl(component));
        // First call: flowSeed 47 plus 25 is 72, stored in flowState, but get() overwrites it
        // right after.
        int i = flowSeed + 25;
        flowState = i % 128;
        return factory;
    }

    @Override
    public Object get() {
        // First call: flowState 0 plus 47 is 47, stored in flowSeed; no branch depends on it here.
        int i = flowState + 47;
        flowSeed = i % 128;
        ScheduleDigitalModule_ContributeScheduledClassStatusWithAddToCalendarButton$schedule_platform_digital_common_release.ScheduledClassStatusWithAddToCalendarButtonSubcomponent.Factory factory = createFactory();
        // Trace continued: flowSeed 47 plus 119 is 166, and 166 modulo 128 is 38, so the even path
        // returns.
        int i1 = flowSeed + 119;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            // Deliberate fault on the odd branch.
            int length = ((Object[]) null).length;
            return factory;
        }
        return factory;
    }
}
