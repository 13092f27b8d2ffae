/*
 * Produces a newly built factory for the edit scheduled class bottom sheet subcomponent, taking
 * the app component and subcomponent from the activity subcomponent given at construction.
 * Construction happens only in createFactory(), which get() calls. Two static counters shared by
 * all instances of the class are advanced by constant steps modulo 128. In get() their parity
 * picks a branch, while createFactory() returns unconditionally after its update.
 */
package app;

import com.calmevan.schedule.digital.common.dagger.ScheduleDigitalModule_ContributeEditScheduledClassBottomSheet$schedule_platform_digital_common_release;

import javax.inject.Provider;

/** Supplies the factory of the edit scheduled class bottom sheet subcomponent. */
class EditScheduledClassBottomSheetFactoryProvider implements Provider {
    // Static counters that drive the scrambled control flow.
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * Activity graph from which each factory's app component and subcomponent are read.
     */
    final DaggerAppComponent.ActivitySubcomponentImpl component;

    EditScheduledClassBottomSheetFactoryProvider(DaggerAppComponent.ActivitySubcomponentImpl component) {
        this.component = component;
    }

    public ScheduleDigitalModule_ContributeEditScheduledClassBottomSheet$schedule_platform_digital_common_release.EditScheduledClassBottomSheetSubcomponent.Factory createFactory() {
        // Every call builds a distinct factory object.
        DaggerAppComponent.EditScheduledClassBottomSheetSubcomponentFactory factory = new DaggerAppComponent.EditScheduledClassBottomSheetSubcomponentFactory(
                DaggerAppComponent.ActivitySubcomponentImpl.getAppComponent(component),
                DaggerAppComponent.ActivitySubcomponentImpl.getSubcomponentImpl(component));
        // Unlike get(), this update does not affect which path is taken; with flowState 20,
        // flowSeed becomes 27.
        int i = flowState + 7;
        flowSeed = i % 128;
        return factory;
    }

    @Override
    public Object get() {
        // First call: flowSeed 1 plus 19 is 20, stored as flowState, so the even branch runs.
        int i = flowSeed + 19;
        flowState = i % 128;
        ScheduleDigitalModule_ContributeEditScheduledClassBottomSheet$schedule_platform_digital_common_release.EditScheduledClassBottomSheetSubcomponent.Factory factory;
        if (i % 2 == 0) {
            factory = createFactory();
        } else {
            factory = createFactory();
            // Deliberate fault on the odd branch.
            int length = ((Object[]) null).length;
        }
        // Trace continued: flowSeed 27 plus 71 is 98, so flowState becomes 98 and the even path
        // returns.
        int i1 = flowSeed + 71;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            int fault = 58 / 0;
            return factory;
        }
        return factory;
    }
}
