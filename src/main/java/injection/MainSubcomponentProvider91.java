/*
 * Supplies a new QuickStartWorkoutBottomSheetFragmentSubcomponentFactory on each get() call,
 * delegating construction to create(). create() passes two values read from the held
 * MainSubcomponentImpl to the factory's constructor. Around that call the methods advance the
 * static counters shared by all instances. No branch here depends on them, so get() returns
 * whatever create() built.
 */
package injection;

import com.calmevan.justworkout.platform.digital.dagger.JustWorkoutInjectorsModule_ContributeQuickStartWorkoutBottomSheetFragment$justworkout_platform_digital_release;

class MainSubcomponentProvider91 implements javax.inject.Provider<JustWorkoutInjectorsModule_ContributeQuickStartWorkoutBottomSheetFragment$justworkout_platform_digital_release.QuickStartWorkoutBottomSheetFragmentSubcomponent.Factory> {
    // Step counters that gate the guard branches below.
    private static int counter = 1;
    private static int shadowCounter;
    final AppComponent.MainSubcomponentImpl mainSubcomponent;
    MainSubcomponentProvider91(AppComponent.MainSubcomponentImpl mainSubcomponent) {
        this.mainSubcomponent = mainSubcomponent;
    }
    @Override
    public JustWorkoutInjectorsModule_ContributeQuickStartWorkoutBottomSheetFragment$justworkout_platform_digital_release.QuickStartWorkoutBottomSheetFragmentSubcomponent.Factory get() {
        int zero = 2 % 2;
        int step = shadowCounter + 21;
        counter = step % 128;
        int stepParity = step % 2;
        JustWorkoutInjectorsModule_ContributeQuickStartWorkoutBottomSheetFragment$justworkout_platform_digital_release.QuickStartWorkoutBottomSheetFragmentSubcomponent.Factory factory = create();
        // This reads counter after create() has overwritten it, which supersedes the value get()
        // stored two lines earlier. From the starting state the trace is: step 21, create() sets
        // counter to 65, and 65 + 57 = 122 becomes shadowCounter.
        int nextStep = counter + 57;
        shadowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return factory;
    }
    public JustWorkoutInjectorsModule_ContributeQuickStartWorkoutBottomSheetFragment$justworkout_platform_digital_release.QuickStartWorkoutBottomSheetFragmentSubcomponent.Factory create() {
        int zero = 2 % 2;
        AppComponent.QuickStartWorkoutBottomSheetFragmentSubcomponentFactory factory = new AppComponent.QuickStartWorkoutBottomSheetFragmentSubcomponentFactory(AppComponent.MainSubcomponentImpl.access$50700(this.mainSubcomponent), AppComponent.MainSubcomponentImpl.accessSubcomponentImpl(this.mainSubcomponent));
        int step = shadowCounter + 65;
        counter = step % 128;
        int stepParity = step % 2;
        return factory;
    }
}
