/*
 * Supplies a progress-report-fragment subcomponent factory, built by create from the owner's root
 * component and host subcomponent. get and create both compute from secondaryCounter and write
 * primaryCounter. This class never assigns secondaryCounter, so it keeps its initial 0, and each
 * step produces the same value on every call.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributeProgressReportFragment$training_programs_platform_digital_release;

import javax.inject.Provider;

class UnlistedChannelsProvider implements Provider {
    // Rolling counters; some parities lead into a branch that throws.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    /**
     * Host subcomponent whose root and host references are passed to each factory.
     */
    final AppComponent.HostSubcomponentImpl owner;

    UnlistedChannelsProvider(AppComponent.HostSubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        // With secondaryCounter fixed at 0, i is always 95, which is odd, so the first branch is
        // taken on every call.
        int i = secondaryCounter + 95;
        primaryCounter = i % 128;
        TrainingProgramsInjectorsModule_ContributeProgressReportFragment$training_programs_platform_digital_release.Subcomponent.Factory factory;
        if (i % 2 != 0) {
            factory = this.create();
        } else {
            factory = this.create();
            ((Object) null).hashCode();
        }
        // create has set primaryCounter to 63, and here it becomes 107. Neither value feeds into a
        // later step, since all three steps read secondaryCounter.
        int j = secondaryCounter + 107;
        primaryCounter = j % 128;
        if (j % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return factory;
    }

    public TrainingProgramsInjectorsModule_ContributeProgressReportFragment$training_programs_platform_digital_release.Subcomponent.Factory create() {
        // A new factory is constructed on each call.
        AppComponent.ProgressReportFragmentSubcomponentFactory factory = new AppComponent.ProgressReportFragmentSubcomponentFactory(AppComponent.HostSubcomponentImpl.getRootComponent(this.owner), AppComponent.HostSubcomponentImpl.getHostSubcomponent(this.owner));
        // Always 0 + 63 = 63, odd, so the check below does not pass.
        int i = secondaryCounter + 63;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return factory;
    }
}
