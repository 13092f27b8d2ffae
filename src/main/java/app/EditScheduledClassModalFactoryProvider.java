/*
 * Builds a new factory for the edit scheduled class modal subcomponent from the app component and
 * subcomponent held by the activity subcomponent supplied at construction. get() calls
 * createFactory() on both branches. Both methods read flowState and write only flowSeed, so
 * flowState keeps its default of 0.
 */
package app;

import com.calmevan.schedule.digital.common.dagger.ScheduleDigitalModule_ContributeEditScheduledClassModal$schedule_platform_digital_common_release;

import javax.inject.Provider;

/** Supplies the factory of the edit scheduled class modal subcomponent. */
class EditScheduledClassModalFactoryProvider implements Provider {
    // Static counters that drive the scrambled control flow.
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * Activity graph that supplies the app component and subcomponent for each factory.
     */
    final DaggerAppComponent.ActivitySubcomponentImpl component;

    EditScheduledClassModalFactoryProvider(DaggerAppComponent.ActivitySubcomponentImpl component) {
        this.component = component;
    }

    public ScheduleDigitalModule_ContributeEditScheduledClassModal$schedule_platform_digital_common_release.EditScheduledClassModalSubcomponent.Factory createFactory() {
        DaggerAppComponent.EditScheduledClassModalSubcomponentFactory factory = new DaggerAppComponent.EditScheduledClassModalSubcomponentFactory(
                DaggerAppComponent.ActivitySubcomponentImpl.getAppComponent(component),
                DaggerAppComponent.ActivitySubcomponentImpl.getSubcomponentImpl(component));
        // flowState is 0 here as well, so the sum is 85, flowSeed becomes 85, and the odd test
        // returns.
        int i = flowState + 85;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            return factory;
        }
        ((Object) null).hashCode();
        return factory;
    }

    @Override
    public Object get() {
        // Because flowState is never assigned in this class, i is 85 on every call, and the odd
        // branch is taken.
        int i = flowState + 85;
        flowSeed = i % 128;
        ScheduleDigitalModule_ContributeEditScheduledClassModal$schedule_platform_digital_common_release.EditScheduledClassModalSubcomponent.Factory factory;
        if (i % 2 != 0) {
            factory = createFactory();
        } else {
            factory = createFactory();
            // Deliberate fault on the even branch.
            int fault = 9 / 0;
        }
        return factory;
    }
}
