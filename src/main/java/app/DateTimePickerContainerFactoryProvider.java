/*
 * Builds a fresh factory for the date time picker container subcomponent from the app component
 * and subcomponent held by the activity subcomponent given at construction. get() delegates
 * construction to createFactory(). Around that call, the two methods pass a pair of static
 * counters back and forth, adding constants and reducing modulo 128. The parity of each result
 * selects a branch, and every branch produces the factory the same way.
 */
package app;

import com.calmevan.schedule.digital.common.dagger.ScheduleDigitalModule_ContributeDateTimePickerContainer$schedule_platform_digital_common_release;

import javax.inject.Provider;

/** Supplies the factory of the date time picker container subcomponent. */
class DateTimePickerContainerFactoryProvider implements Provider {
    // Static counters that drive the scrambled control flow.
    private static int flowSeed = 1;
    private static int flowState;
    /**
     * Source of the app component and subcomponent handed to each new factory.
     */
    final DaggerAppComponent.ActivitySubcomponentImpl component;

    DateTimePickerContainerFactoryProvider(DaggerAppComponent.ActivitySubcomponentImpl component) {
        this.component = component;
    }

    public ScheduleDigitalModule_ContributeDateTimePickerContainer$schedule_platform_digital_common_release.DateTimePickerContainerSubcomponent.Factory createFactory() {
        // A new factory object is created per call.
        DaggerAppComponent.DateTimePickerContainerSubcomponentFactory factory = new DaggerAppComponent.DateTimePickerContainerSubcomponentFactory(
                DaggerAppComponent.ActivitySubcomponentImpl.getAppComponent(component),
                DaggerAppComponent.ActivitySubcomponentImpl.getSubcomponentImpl(component));
        // On the first call flowState is 56, so 56 plus 91 is 147, flowSeed becomes 19, and the
        // odd test returns.
        int i = flowState + 91;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            return factory;
        }
        ((Object) null).hashCode();
        return factory;
    }

    @Override
    public Object get() {
        // First call: flowSeed 1 plus 55 is 56, stored as flowState, which is even.
        int i = flowSeed + 55;
        flowState = i % 128;
        ScheduleDigitalModule_ContributeDateTimePickerContainer$schedule_platform_digital_common_release.DateTimePickerContainerSubcomponent.Factory factory;
        if (i % 2 == 0) {
            factory = createFactory();
        } else {
            factory = createFactory();
            // Deliberate fault on the odd branch.
            int length = ((Object[]) null).length;
        }
        // Trace continued: flowSeed 19 plus 53 is 72, so flowState becomes 72 and the even path
        // returns.
        int i1 = flowSeed + 53;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            int length = ((Object[]) null).length;
            return factory;
        }
        return factory;
    }
}
