/*
 * Supplies a new FitnessDisciplineQuickSelectableMoreItemViewSubcomponentFactory on each get(),
 * built by create() from two values held by the MainSubcomponentImpl. get() first checks the
 * parity of a step derived from shadowCounter. On even, it calls create() and discards the result
 * before throwing NullPointerException. On odd, it calls create() once, updates counter and
 * returns the factory.
 */
package injection;

import com.calmevan.justworkout.platform.digital.dagger.JustWorkoutInjectorsModule_ProvidesFitnessDisciplineQuickSelectableMoreItemView$justworkout_platform_digital_release;

class MainSubcomponentProvider96 implements javax.inject.Provider<JustWorkoutInjectorsModule_ProvidesFitnessDisciplineQuickSelectableMoreItemView$justworkout_platform_digital_release.FitnessDisciplineQuickSelectableMoreItemViewSubcomponent.Factory> {
    // Step counters that gate the guard branches below.
    private static int counter = 1;
    private static int shadowCounter;
    final AppComponent.MainSubcomponentImpl mainSubcomponent;
    MainSubcomponentProvider96(AppComponent.MainSubcomponentImpl mainSubcomponent) {
        this.mainSubcomponent = mainSubcomponent;
    }
    @Override
    public JustWorkoutInjectorsModule_ProvidesFitnessDisciplineQuickSelectableMoreItemView$justworkout_platform_digital_release.FitnessDisciplineQuickSelectableMoreItemViewSubcomponent.Factory get() {
        int zero = 2 % 2;
        // create() writes shadowCounter only as (odd counter + 81) % 128. counter starts at 1 and
        // is written only in get() with odd values, so shadowCounter is always even and step here
        // is always odd. The throwing branch therefore never runs. First call: step 21,
        // shadowCounter 102, counter 29.
        int step = shadowCounter + 21;
        counter = step % 128;
        if (step % 2 == 0) {
            create();
            throw null;
        }
        JustWorkoutInjectorsModule_ProvidesFitnessDisciplineQuickSelectableMoreItemView$justworkout_platform_digital_release.FitnessDisciplineQuickSelectableMoreItemViewSubcomponent.Factory factory = create();
        int nextStep = shadowCounter + 55;
        counter = nextStep % 128;
        int nextParity = nextStep % 2;
        return factory;
    }
    public JustWorkoutInjectorsModule_ProvidesFitnessDisciplineQuickSelectableMoreItemView$justworkout_platform_digital_release.FitnessDisciplineQuickSelectableMoreItemViewSubcomponent.Factory create() {
        int zero = 2 % 2;
        AppComponent.FitnessDisciplineQuickSelectableMoreItemViewSubcomponentFactory factory = new AppComponent.FitnessDisciplineQuickSelectableMoreItemViewSubcomponentFactory(AppComponent.MainSubcomponentImpl.access$50700(this.mainSubcomponent), AppComponent.MainSubcomponentImpl.accessSubcomponentImpl(this.mainSubcomponent));
        int step = counter + 81;
        shadowCounter = step % 128;
        int stepParity = step % 2;
        return factory;
    }
}
