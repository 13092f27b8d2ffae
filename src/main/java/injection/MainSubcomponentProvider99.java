/*
 * Supplies a new FitnessDisciplineQuickSelectHeaderViewSubcomponentFactory on each get(), built by
 * create() from two values held by the MainSubcomponentImpl. get() records the parity of its step
 * before calling create() and checks it only afterwards. So on an even step, the factory is built
 * and the counters are updated before ArithmeticException is thrown.
 */
package injection;

import com.calmevan.justworkout.platform.digital.dagger.JustWorkoutInjectorsModule_ProvidesFitnessDisciplineQuickSelectHeaderView$justworkout_platform_digital_release;

class MainSubcomponentProvider99 implements javax.inject.Provider<JustWorkoutInjectorsModule_ProvidesFitnessDisciplineQuickSelectHeaderView$justworkout_platform_digital_release.FitnessDisciplineQuickSelectHeaderViewSubcomponent.Factory> {
    // Step counters that gate the guard branches below.
    private static int counter = 1;
    private static int shadowCounter;
    final AppComponent.MainSubcomponentImpl mainSubcomponent;
    MainSubcomponentProvider99(AppComponent.MainSubcomponentImpl mainSubcomponent) {
        this.mainSubcomponent = mainSubcomponent;
    }
    @Override
    public JustWorkoutInjectorsModule_ProvidesFitnessDisciplineQuickSelectHeaderView$justworkout_platform_digital_release.FitnessDisciplineQuickSelectHeaderViewSubcomponent.Factory get() {
        int zero = 2 % 2;
        // counter is written only here, and shadowCounter only in create() as (odd counter + 33) %
        // 128, which is even from its start of 0 on. step is therefore always odd and the division
        // below never runs. First call: counter 105, shadowCounter 10; second call: counter 115,
        // shadowCounter 20.
        int step = shadowCounter + 105;
        counter = step % 128;
        int stepParity = step % 2;
        JustWorkoutInjectorsModule_ProvidesFitnessDisciplineQuickSelectHeaderView$justworkout_platform_digital_release.FitnessDisciplineQuickSelectHeaderViewSubcomponent.Factory factory = create();
        if (stepParity == 0) {
            int crash = 88 / 0;
        }
        return factory;
    }
    public JustWorkoutInjectorsModule_ProvidesFitnessDisciplineQuickSelectHeaderView$justworkout_platform_digital_release.FitnessDisciplineQuickSelectHeaderViewSubcomponent.Factory create() {
        int zero = 2 % 2;
        AppComponent.FitnessDisciplineQuickSelectHeaderViewSubcomponentFactory factory = new AppComponent.FitnessDisciplineQuickSelectHeaderViewSubcomponentFactory(AppComponent.MainSubcomponentImpl.access$50700(this.mainSubcomponent), AppComponent.MainSubcomponentImpl.accessSubcomponentImpl(this.mainSubcomponent));
        int step = counter + 33;
        shadowCounter = step % 128;
        int stepParity = step % 2;
        return factory;
    }
}
