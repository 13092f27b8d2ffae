/*
 * Builds a fitness-discipline quick-selectable footer view subcomponent factory from the held
 * activity component each time get() runs. create() reads the root and own component references
 * through static accessors and passes them to a new factory, and get() returns that factory.
 * Static counters shared by all instances are advanced in both methods.
 */
package o;

import com.calmevan.justworkout.platform.digital.dagger.JustWorkoutInjectorsModule_ProvidesFitnessDisciplineQuickSelectableFooterView$justworkout_platform_digital_release;

class SignatureValidatorProvider implements javax.inject.Provider {
    // Counters that only drive the opaque branches below.
    private static int opaqueSeed = 1;
    private static int opaqueState;
    final AppComponent.ActivityComponent component;

    SignatureValidatorProvider(AppComponent.ActivityComponent activityComponent) {
        this.component = activityComponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // First call: 1 + 25 = 26 is even, so the branch is skipped; create() then writes
        // opaqueSeed = (26 + 37) % 128 = 63, making the next call's sum 88, also even.
        int i2 = opaqueSeed + 25;
        opaqueState = i2 % 128;
        if (i2 % 2 != 0) {
            create();
            throw null;
        }
        return create();
    }

    public JustWorkoutInjectorsModule_ProvidesFitnessDisciplineQuickSelectableFooterView$justworkout_platform_digital_release.FitnessDisciplineQuickSelectableFooterViewSubcomponent.Factory create() {
        int i = 2 % 2;
        AppComponent.FitnessDisciplineQuickSelectableFooterViewSubcomponentFactory factory = new AppComponent.FitnessDisciplineQuickSelectableFooterViewSubcomponentFactory(AppComponent.ActivityComponent.rootComponent(this.component), AppComponent.ActivityComponent.ownComponent(this.component));
        int i2 = opaqueState + 37;
        opaqueSeed = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }
}
