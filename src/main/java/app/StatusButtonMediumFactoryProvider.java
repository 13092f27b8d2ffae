/*
 * Returns a fresh factory for the medium status button subcomponent, built from the app component
 * and subcomponent held by the activity subcomponent passed in at construction. get() takes the
 * factory from createFactory() and then branches on counter parity. The methods swap updates
 * between two static counters, each step adding a constant and reducing modulo 128.
 */
package app;

import com.calmevan.schedule.digital.common.dagger.ScheduleDigitalModule_ContributeStatusButtonMedium$schedule_platform_digital_common_release;

import javax.inject.Provider;

/** Supplies the factory of the medium status button subcomponent. */
class StatusButtonMediumFactoryProvider implements Provider {
    // Static counters that drive the scrambled control flow.
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * Activity graph whose app component and subcomponent every new factory receives.
     */
    final DaggerAppComponent.ActivitySubcomponentImpl component;

    StatusButtonMediumFactoryProvider(DaggerAppComponent.ActivitySubcomponentImpl component) {
        this.component = component;
    }

    public ScheduleDigitalModule_ContributeStatusButtonMedium$schedule_platform_digital_common_release.StatusButtonMediumSubcomponent.Factory createFactory() {
        DaggerAppComponent.StatusButtonMediumSubcomponentFactory factory = new DaggerAppComponent.StatusButtonMediumSubcomponentFactory(
                DaggerAppComponent.ActivitySubcomponentImpl.getAppComponent(component),
                DaggerAppComponent.ActivitySubcomponentImpl.getSubcomponentImpl(component));
        // First call: flowSeed 73 plus 17 is 90, stored in flowState, and later replaced in get().
        int i = flowSeed + 17;
        flowState = i % 128;
        return factory;
    }

    @Override
    public Object get() {
        // First call: flowState 0 plus 73 gives flowSeed 73.
        int i = flowState + 73;
        flowSeed = i % 128;
        ScheduleDigitalModule_ContributeStatusButtonMedium$schedule_platform_digital_common_release.StatusButtonMediumSubcomponent.Factory factory = createFactory();
        // Trace continued: 73 plus 87 is 160, which wraps to 32, so the even path returns.
        int i1 = flowSeed + 87;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            // Deliberate fault on the odd branch.
            ((Object) null).hashCode();
            return factory;
        }
        return factory;
    }
}
