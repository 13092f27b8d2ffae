/*
 * Supplies a new GoalSettingFragmentSubcomponentFactory on each get(), built by create() from two
 * values held by the MainSubcomponentImpl. get() throws NullPointerException after create()
 * returns if its second step is even. counter is updated along the way, but nothing in this class
 * reads it.
 */
package injection;

import com.calmevan.justworkout.platform.digital.dagger.JustWorkoutInjectorsModule_ContributeGoalSettingFragment$justworkout_platform_digital_release;

class MainSubcomponentProvider95 implements javax.inject.Provider<JustWorkoutInjectorsModule_ContributeGoalSettingFragment$justworkout_platform_digital_release.GoalSettingFragmentSubcomponent.Factory> {
    // Step counters that gate the guard branches below.
    private static int counter = 1;
    private static int shadowCounter;
    final AppComponent.MainSubcomponentImpl mainSubcomponent;
    MainSubcomponentProvider95(AppComponent.MainSubcomponentImpl mainSubcomponent) {
        this.mainSubcomponent = mainSubcomponent;
    }
    @Override
    public JustWorkoutInjectorsModule_ContributeGoalSettingFragment$justworkout_platform_digital_release.GoalSettingFragmentSubcomponent.Factory get() {
        int zero = 2 % 2;
        int step = shadowCounter + 111;
        counter = step % 128;
        int stepParity = step % 2;
        JustWorkoutInjectorsModule_ContributeGoalSettingFragment$justworkout_platform_digital_release.GoalSettingFragmentSubcomponent.Factory factory = create();
        // shadowCounter is never assigned here, so it stays 0. nextStep is therefore always 5,
        // which is odd, so the throw is skipped. counter ends each call at 5 after passing through
        // 111 and 9.
        int nextStep = shadowCounter + 5;
        counter = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return factory;
    }
    public JustWorkoutInjectorsModule_ContributeGoalSettingFragment$justworkout_platform_digital_release.GoalSettingFragmentSubcomponent.Factory create() {
        int zero = 2 % 2;
        AppComponent.GoalSettingFragmentSubcomponentFactory factory = new AppComponent.GoalSettingFragmentSubcomponentFactory(AppComponent.MainSubcomponentImpl.access$50700(this.mainSubcomponent), AppComponent.MainSubcomponentImpl.accessSubcomponentImpl(this.mainSubcomponent));
        int step = shadowCounter + 9;
        counter = step % 128;
        int stepParity = step % 2;
        return factory;
    }
}
