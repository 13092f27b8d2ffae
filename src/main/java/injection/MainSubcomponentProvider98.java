/*
 * Supplies a new FitnessDisciplineQuickSelectableItemViewSubcomponentFactory on each get(), built
 * by create() from two values held by the MainSubcomponentImpl. get() and create() both write
 * counter, and get() then derives shadowCounter from whatever create() left there. create() throws
 * NullPointerException when its step is odd.
 */
package injection;

import com.calmevan.justworkout.platform.digital.dagger.JustWorkoutInjectorsModule_ProvidesFitnessDisciplineQuickSelectableItemView$justworkout_platform_digital_release;

class MainSubcomponentProvider98 implements javax.inject.Provider<JustWorkoutInjectorsModule_ProvidesFitnessDisciplineQuickSelectableItemView$justworkout_platform_digital_release.FitnessDisciplineQuickSelectableItemViewSubcomponent.Factory> {
    // Step counters that gate the guard branches below.
    private static int counter;
    private static int shadowCounter = 1;
    final AppComponent.MainSubcomponentImpl mainSubcomponent;
    MainSubcomponentProvider98(AppComponent.MainSubcomponentImpl mainSubcomponent) {
        this.mainSubcomponent = mainSubcomponent;
    }
    @Override
    public JustWorkoutInjectorsModule_ProvidesFitnessDisciplineQuickSelectableItemView$justworkout_platform_digital_release.FitnessDisciplineQuickSelectableItemViewSubcomponent.Factory get() {
        int zero = 2 % 2;
        int step = shadowCounter + 111;
        counter = step % 128;
        int stepParity = step % 2;
        JustWorkoutInjectorsModule_ProvidesFitnessDisciplineQuickSelectableItemView$justworkout_platform_digital_release.FitnessDisciplineQuickSelectableItemViewSubcomponent.Factory factory = create();
        int nextStep = counter + 49;
        shadowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return factory;
    }
    public JustWorkoutInjectorsModule_ProvidesFitnessDisciplineQuickSelectableItemView$justworkout_platform_digital_release.FitnessDisciplineQuickSelectableItemViewSubcomponent.Factory create() {
        int zero = 2 % 2;
        AppComponent.FitnessDisciplineQuickSelectableItemViewSubcomponentFactory factory = new AppComponent.FitnessDisciplineQuickSelectableItemViewSubcomponentFactory(AppComponent.MainSubcomponentImpl.access$50700(this.mainSubcomponent), AppComponent.MainSubcomponentImpl.accessSubcomponentImpl(this.mainSubcomponent));
        // shadowCounter starts at 1 and is written only in get() as (even counter + 49) % 128, so
        // it stays odd. counter starts at 0 and is written only as odd + 111 or odd + 61 reduced
        // mod 128, so it stays even. step is therefore always even and the throw never runs. First
        // call: counter 112, step 62, shadowCounter 111.
        int step = shadowCounter + 61;
        counter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }
}
