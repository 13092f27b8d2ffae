/*
 * Supplies a new FitnessDisciplineSelectableItemViewSubcomponentFactory through get(), which sets
 * counter, obtains the factory from create() and then updates shadowCounter. Either method throws
 * NullPointerException when its step is even. create() builds the factory from two values held by
 * the MainSubcomponentImpl before making its check.
 */
package injection;

import com.calmevan.justworkout.platform.digital.dagger.JustWorkoutInjectorsModule_ProvidesFitnessDisciplineSelectableItemView$justworkout_platform_digital_release;

class MainSubcomponentProvider97 implements javax.inject.Provider<JustWorkoutInjectorsModule_ProvidesFitnessDisciplineSelectableItemView$justworkout_platform_digital_release.FitnessDisciplineSelectableItemViewSubcomponent.Factory> {
    // Step counters that gate the guard branches below.
    private static int counter;
    private static int shadowCounter = 1;
    final AppComponent.MainSubcomponentImpl mainSubcomponent;
    MainSubcomponentProvider97(AppComponent.MainSubcomponentImpl mainSubcomponent) {
        this.mainSubcomponent = mainSubcomponent;
    }
    @Override
    public JustWorkoutInjectorsModule_ProvidesFitnessDisciplineSelectableItemView$justworkout_platform_digital_release.FitnessDisciplineSelectableItemViewSubcomponent.Factory get() {
        int zero = 2 % 2;
        // shadowCounter starts at 1 and every write gives it an odd value, so counter, written
        // only here, is always even. Both later steps, counter + 69 and counter + 89, are
        // therefore odd, and neither throw runs. First call: counter 12, shadowCounter 81, then
        // 101.
        int step = shadowCounter + 11;
        counter = step % 128;
        int stepParity = step % 2;
        JustWorkoutInjectorsModule_ProvidesFitnessDisciplineSelectableItemView$justworkout_platform_digital_release.FitnessDisciplineSelectableItemViewSubcomponent.Factory factory = create();
        int nextStep = counter + 89;
        shadowCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return factory;
    }
    public JustWorkoutInjectorsModule_ProvidesFitnessDisciplineSelectableItemView$justworkout_platform_digital_release.FitnessDisciplineSelectableItemViewSubcomponent.Factory create() {
        int zero = 2 % 2;
        AppComponent.FitnessDisciplineSelectableItemViewSubcomponentFactory factory = new AppComponent.FitnessDisciplineSelectableItemViewSubcomponentFactory(AppComponent.MainSubcomponentImpl.access$50700(this.mainSubcomponent), AppComponent.MainSubcomponentImpl.accessSubcomponentImpl(this.mainSubcomponent));
        // When create() is called on its own, counter still holds the even value from the last
        // get() or its start of 0, so this step stays odd.
        int step = counter + 69;
        shadowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return factory;
    }
}
