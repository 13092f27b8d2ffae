/*
 * Supplies a new JustWorkoutSelectDisciplineFragmentSubcomponentFactory. get() advances the shared
 * static counters, asks create() for the factory, then updates counter again before returning it.
 * create() constructs the factory from two values held by the MainSubcomponentImpl. It throws
 * NullPointerException, through throw null, when its step is odd.
 */
package injection;

import com.calmevan.justworkout.platform.digital.dagger.JustWorkoutInjectorsModule_ContributeJustWorkoutSelectDisciplineFragment$justworkout_platform_digital_release;

class MainSubcomponentProvider93 implements javax.inject.Provider<JustWorkoutInjectorsModule_ContributeJustWorkoutSelectDisciplineFragment$justworkout_platform_digital_release.JustWorkoutSelectDisciplineFragmentSubcomponent.Factory> {
    // Step counters that gate the guard branches below.
    private static int counter;
    private static int shadowCounter = 1;
    final AppComponent.MainSubcomponentImpl mainSubcomponent;
    MainSubcomponentProvider93(AppComponent.MainSubcomponentImpl mainSubcomponent) {
        this.mainSubcomponent = mainSubcomponent;
    }
    @Override
    public JustWorkoutInjectorsModule_ContributeJustWorkoutSelectDisciplineFragment$justworkout_platform_digital_release.JustWorkoutSelectDisciplineFragmentSubcomponent.Factory get() {
        int zero = 2 % 2;
        int step = counter + 91;
        shadowCounter = step % 128;
        int stepParity = step % 2;
        JustWorkoutInjectorsModule_ContributeJustWorkoutSelectDisciplineFragment$justworkout_platform_digital_release.JustWorkoutSelectDisciplineFragmentSubcomponent.Factory factory = create();
        int nextStep = shadowCounter + 73;
        counter = nextStep % 128;
        int nextParity = nextStep % 2;
        return factory;
    }
    public JustWorkoutInjectorsModule_ContributeJustWorkoutSelectDisciplineFragment$justworkout_platform_digital_release.JustWorkoutSelectDisciplineFragmentSubcomponent.Factory create() {
        int zero = 2 % 2;
        AppComponent.JustWorkoutSelectDisciplineFragmentSubcomponentFactory factory = new AppComponent.JustWorkoutSelectDisciplineFragmentSubcomponentFactory(AppComponent.MainSubcomponentImpl.access$50700(this.mainSubcomponent), AppComponent.MainSubcomponentImpl.accessSubcomponentImpl(this.mainSubcomponent));
        // counter starts at 0 and every write to it is (odd + 73) % 128, which is even. So
        // shadowCounter, written only in get() as counter + 91, is always odd, step here is always
        // even, and the throw never runs. First call: shadowCounter 91, step 164, counter 36.
        int step = shadowCounter + 73;
        counter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return factory;
    }
}
