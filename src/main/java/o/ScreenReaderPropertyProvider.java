/*
 * Supplies a week-header subcomponent factory, built by create from the owner's root component and
 * host subcomponent whenever get runs. Both methods advance two static counters shared across all
 * instances, each reduced modulo 128 into 0..127.
 */
package o;

import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.RecommendedScheduleInjectorModule_ContributesWeekHeader$training_programs_platform_digital_release;

import javax.inject.Provider;

class ScreenReaderPropertyProvider implements Provider {
    // Rolling counters; some parities lead into a branch that throws.
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    /**
     * Owner from which the factory's root component and host subcomponent come.
     */
    final AppComponent.HostSubcomponentImpl owner;

    ScreenReaderPropertyProvider(AppComponent.HostSubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        // First call: 0 + 1 sets primaryCounter to 1.
        int i = secondaryCounter + 1;
        primaryCounter = i % 128;
        int parity = i % 2;
        RecommendedScheduleInjectorModule_ContributesWeekHeader$training_programs_platform_digital_release.Subcomponent.Factory factory = this.create();
        // create has replaced primaryCounter with 0 + 89 = 89, so j is 176 and secondaryCounter
        // wraps to 48.
        int j = primaryCounter + 87;
        secondaryCounter = j % 128;
        int parityAfter = j % 2;
        return factory;
    }

    public RecommendedScheduleInjectorModule_ContributesWeekHeader$training_programs_platform_digital_release.Subcomponent.Factory create() {
        // No factory is reused; each call allocates one.
        AppComponent.WeekHeaderSubcomponentFactory factory = new AppComponent.WeekHeaderSubcomponentFactory(AppComponent.HostSubcomponentImpl.getRootComponent(this.owner), AppComponent.HostSubcomponentImpl.getHostSubcomponent(this.owner));
        int i = secondaryCounter + 89;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return factory;
    }
}
