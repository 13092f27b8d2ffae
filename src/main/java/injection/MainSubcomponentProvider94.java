/*
 * Supplies a new JustWorkoutSelectDisciplineBottomSheetFragmentSubcomponentFactory on each get(),
 * built by create() from two values held by the MainSubcomponentImpl. Both methods compute step
 * values from the static shadowCounter and store them into counter. create() throws
 * ArithmeticException when its step is even.
 */
package injection;

import com.calmevan.justworkout.platform.digital.dagger.JustWorkoutInjectorsModule_ContributeJustWorkoutSelectDisciplineBottomSheetFragment$justworkout_platform_digital_release;

class MainSubcomponentProvider94 implements javax.inject.Provider<JustWorkoutInjectorsModule_ContributeJustWorkoutSelectDisciplineBottomSheetFragment$justworkout_platform_digital_release.JustWorkoutSelectDisciplineBottomSheetFragmentSubcomponent.Factory> {
    // Step counters that gate the guard branches below.
    private static int counter = 1;
    private static int shadowCounter;
    final AppComponent.MainSubcomponentImpl mainSubcomponent;
    MainSubcomponentProvider94(AppComponent.MainSubcomponentImpl mainSubcomponent) {
        this.mainSubcomponent = mainSubcomponent;
    }
    @Override
    public JustWorkoutInjectorsModule_ContributeJustWorkoutSelectDisciplineBottomSheetFragment$justworkout_platform_digital_release.JustWorkoutSelectDisciplineBottomSheetFragmentSubcomponent.Factory get() {
        int zero = 2 % 2;
        // shadowCounter is never assigned in this class, so it stays 0 and each step depends only
        // on the constant added. The steps are 105 here, then 97 in create(), then 121, which
        // leaves counter at 121 after every call.
        int step = shadowCounter + 105;
        counter = step % 128;
        int stepParity = step % 2;
        JustWorkoutInjectorsModule_ContributeJustWorkoutSelectDisciplineBottomSheetFragment$justworkout_platform_digital_release.JustWorkoutSelectDisciplineBottomSheetFragmentSubcomponent.Factory factory = create();
        int nextStep = shadowCounter + 121;
        counter = nextStep % 128;
        int nextParity = nextStep % 2;
        return factory;
    }
    public JustWorkoutInjectorsModule_ContributeJustWorkoutSelectDisciplineBottomSheetFragment$justworkout_platform_digital_release.JustWorkoutSelectDisciplineBottomSheetFragmentSubcomponent.Factory create() {
        int zero = 2 % 2;
        AppComponent.JustWorkoutSelectDisciplineBottomSheetFragmentSubcomponentFactory factory = new AppComponent.JustWorkoutSelectDisciplineBottomSheetFragmentSubcomponentFactory(AppComponent.MainSubcomponentImpl.access$50700(this.mainSubcomponent), AppComponent.MainSubcomponentImpl.accessSubcomponentImpl(this.mainSubcomponent));
        // step is always 97, which is odd, so the division below never runs and the factory is
        // returned.
        int step = shadowCounter + 97;
        counter = step % 128;
        if (step % 2 == 0) {
            int crash = 87 / 0;
        }
        return factory;
    }
}
