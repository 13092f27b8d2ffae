/*
 * Supplies a new day-divider subcomponent factory on each get call, built from the owning host
 * subcomponent and its root component. get delegates the construction to create, and both methods
 * advance a pair of static counters shared by every instance of the class, each kept in 0..127 by
 * the modulo.
 */
package o;

import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.RecommendedScheduleInjectorModule_ContributesDayDivider$training_programs_platform_digital_release;

import javax.inject.Provider;

class CustomActionProvider implements Provider {
    // Rolling counters; some parities lead into a branch that throws.
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    /**
     * Host subcomponent whose root component and host reference are handed to every factory this
     * provider builds.
     */
    final AppComponent.HostSubcomponentImpl owner;

    CustomActionProvider(AppComponent.HostSubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        int i = secondaryCounter + 99;
        primaryCounter = i % 128;
        int parity = i % 2;
        RecommendedScheduleInjectorModule_ContributesDayDivider$training_programs_platform_digital_release.Subcomponent.Factory factory = this.create();
        // On a first call primaryCounter was just set to 99, so j is 158 and secondaryCounter
        // becomes 158 % 128 = 30.
        int j = primaryCounter + 59;
        secondaryCounter = j % 128;
        if (j % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return factory;
    }

    public RecommendedScheduleInjectorModule_ContributesDayDivider$training_programs_platform_digital_release.Subcomponent.Factory create() {
        // Nothing is cached, so each call constructs a distinct factory object.
        AppComponent.DayDividerSubcomponentFactory factory = new AppComponent.DayDividerSubcomponentFactory(AppComponent.HostSubcomponentImpl.getRootComponent(this.owner), AppComponent.HostSubcomponentImpl.getHostSubcomponent(this.owner));
        int i = primaryCounter + 1;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            return factory;
        }
        int trap = ((Object[]) null).length;
        return factory;
    }
}
