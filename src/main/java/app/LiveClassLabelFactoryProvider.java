/*
 * Returns a new factory for the live class label subcomponent, built from the app component and
 * subcomponent of the activity subcomponent given at construction. get() simply returns what
 * createFactory() builds. The counter updates around that call have no branches and do not affect
 * the result.
 */
package app;

import com.calmevan.schedule.digital.common.dagger.ScheduleDigitalModule_ContributeLiveClassLabel$schedule_platform_digital_common_release;

import javax.inject.Provider;

/** Supplies the factory of the live class label subcomponent. */
class LiveClassLabelFactoryProvider implements Provider {
    // Static counters that drive the scrambled control flow.
    private static int flowSeed = 1;
    private static int flowState;
    /**
     * Activity graph providing the app component and subcomponent for each factory.
     */
    final DaggerAppComponent.ActivitySubcomponentImpl component;

    LiveClassLabelFactoryProvider(DaggerAppComponent.ActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // All three updates in this class read flowState, which is never written and stays 0, and
        // then set flowSeed.
        int i = flowState + 49;
        flowSeed = i % 128;
        ScheduleDigitalModule_ContributeLiveClassLabel$schedule_platform_digital_common_release.LiveClassLabelSubcomponent.Factory factory = createFactory();
        // After one call, flowSeed ends at 113, overwriting the 19 set inside createFactory().
        int i1 = flowState + 113;
        flowSeed = i1 % 128;
        return factory;
    }

    public ScheduleDigitalModule_ContributeLiveClassLabel$schedule_platform_digital_common_release.LiveClassLabelSubcomponent.Factory createFactory() {
        // Each call constructs a separate factory instance.
        DaggerAppComponent.LiveClassLabelSubcomponentFactory factory = new DaggerAppComponent.LiveClassLabelSubcomponentFactory(
                DaggerAppComponent.ActivitySubcomponentImpl.getAppComponent(component),
                DaggerAppComponent.ActivitySubcomponentImpl.getSubcomponentImpl(component));
        int i = flowState + 19;
        flowSeed = i % 128;
        return factory;
    }
}
