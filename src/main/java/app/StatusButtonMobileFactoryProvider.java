/*
 * Hands out a newly built factory for the mobile status button subcomponent, taking the app
 * component and subcomponent from the activity subcomponent given at construction. get() gets its
 * factory from createFactory(). Both methods compute a sum from flowSeed, store it modulo 128 in
 * flowState, and branch on its parity. flowSeed is never written here and keeps its initial value
 * of 1.
 */
package app;

import com.calmevan.schedule.digital.common.dagger.ScheduleDigitalModule_ContributeStatusButtonMobile$schedule_platform_digital_common_release;

import javax.inject.Provider;

/** Supplies the factory of the mobile status button subcomponent. */
class StatusButtonMobileFactoryProvider implements Provider {
    // Static counters that drive the scrambled control flow.
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * Activity graph providing each factory's app component and subcomponent.
     */
    final DaggerAppComponent.ActivitySubcomponentImpl component;

    StatusButtonMobileFactoryProvider(DaggerAppComponent.ActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // flowSeed stays 1, so i is 116 on every call, which is even, and createFactory()'s result
        // is returned directly.
        int i = flowSeed + 115;
        flowState = i % 128;
        if (i % 2 == 0) {
            return createFactory();
        }
        ScheduleDigitalModule_ContributeStatusButtonMobile$schedule_platform_digital_common_release.StatusButtonMobileSubcomponent.Factory factory = createFactory();
        // The odd branch ends in a deliberate fault.
        int fault = 32 / 0;
        return factory;
    }

    public ScheduleDigitalModule_ContributeStatusButtonMobile$schedule_platform_digital_common_release.StatusButtonMobileSubcomponent.Factory createFactory() {
        DaggerAppComponent.StatusButtonMobileSubcomponentFactory factory = new DaggerAppComponent.StatusButtonMobileSubcomponentFactory(
                DaggerAppComponent.ActivitySubcomponentImpl.getAppComponent(component),
                DaggerAppComponent.ActivitySubcomponentImpl.getSubcomponentImpl(component));
        // With flowSeed fixed at 1, the sum is 82, which is even, so the early return is taken.
        int i = flowSeed + 81;
        flowState = i % 128;
        if (i % 2 == 0) {
            return factory;
        }
        ((Object) null).hashCode();
        return factory;
    }
}
