/*
 * Supplies a fresh factory for the TV live class thumbnail subcomponent, wired to the app
 * component and subcomponent read from the activity subcomponent passed at construction. get()
 * obtains the factory from createFactory() on both branches. The two methods alternate writes to
 * two static counters: get() sets flowSeed from flowState, and createFactory() sets flowState from
 * flowSeed. The counters therefore grow from call to call modulo 128, and each sum's parity
 * chooses a branch.
 */
package app;

import com.calmevan.schedule.digital.common.dagger.ScheduleDigitalModule_ContributeLiveClassThumbnailTv$schedule_platform_digital_common_release;

import javax.inject.Provider;

/** Supplies the factory of the TV live class thumbnail subcomponent. */
class LiveClassThumbnailTvFactoryProvider implements Provider {
    // Static counters that drive the scrambled control flow.
    private static int flowSeed = 1;
    private static int flowState;
    /**
     * Activity graph from which every factory's dependencies are taken.
     */
    final DaggerAppComponent.ActivitySubcomponentImpl component;

    LiveClassThumbnailTvFactoryProvider(DaggerAppComponent.ActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // First call: flowState 0 plus 13 is 13, stored in flowSeed, so the odd branch runs.
        int i = flowState + 13;
        flowSeed = i % 128;
        ScheduleDigitalModule_ContributeLiveClassThumbnailTv$schedule_platform_digital_common_release.LiveClassThumbnailTvSubcomponent.Factory factory;
        if (i % 2 != 0) {
            factory = createFactory();
        } else {
            factory = createFactory();
            // Deliberate fault on the even branch.
            ((Object) null).hashCode();
        }
        // Trace continued: createFactory() left flowState at 18, so 18 plus 79 is 97 and the odd
        // path returns.
        int i1 = flowState + 79;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            return factory;
        }
        return factory;
    }

    public ScheduleDigitalModule_ContributeLiveClassThumbnailTv$schedule_platform_digital_common_release.LiveClassThumbnailTvSubcomponent.Factory createFactory() {
        DaggerAppComponent.LiveClassThumbnailTvSubcomponentFactory factory = new DaggerAppComponent.LiveClassThumbnailTvSubcomponentFactory(
                DaggerAppComponent.ActivitySubcomponentImpl.getAppComponent(component),
                DaggerAppComponent.ActivitySubcomponentImpl.getSubcomponentImpl(component));
        // First call: flowSeed 13 plus 5 is 18, which becomes flowState for the next step in
        // get().
        int i = flowSeed + 5;
        flowState = i % 128;
        return factory;
    }
}
