package o;

import com.calmevan.justworkout.platform.digital.dagger.JustWorkoutInjectorsModule_ProvidesFitnessDisciplineQuickSelectableItemView$justworkout_platform_digital_release;

import javax.inject.Provider;

/**
 * Hands out factories for the quick-select discipline item-view subcomponent, built from the
 * JustWorkout subcomponent kept in outer. get calls createFactory, which passes componentOf(outer)
 * and subcomponentOf(outer) to a new
 * AppComponent.FitnessDisciplineQuickSelectableItemViewSubcomponentFactory. Each call rewrites two
 * static counters shared by all instances, and each counter feeds the other.
 */
class JustWorkoutProvider94 implements Provider {
    /**
     * Every write reduces these counters modulo 128, keeping them from 0 to 127.
     */
    private static int offset = 1;
    private static int index;
    final AppComponent.JustWorkoutSubcomponentImpl outer;

    // The counters only steer branches that are never taken.
    @Override
    public Object get() {
        JustWorkoutInjectorsModule_ProvidesFitnessDisciplineQuickSelectableItemView$justworkout_platform_digital_release.FitnessDisciplineQuickSelectableItemViewSubcomponent.Factory factory;
        // On the first call offset becomes 61, and createFactory sets index to 170 mod 128 = 42.
        // On the second call offset becomes 103 and index becomes 212 mod 128 = 84.
        int i2 = index + 61;
        offset = i2 % 128;
        if (i2 % 2 == 0) {
            factory = createFactory();
            int length = ((Object[]) null).length;
        } else {
            factory = createFactory();
        }
        return factory;
    }

    JustWorkoutProvider94(AppComponent.JustWorkoutSubcomponentImpl subcomponent) {
        this.outer = subcomponent;
    }

    public JustWorkoutInjectorsModule_ProvidesFitnessDisciplineQuickSelectableItemView$justworkout_platform_digital_release.FitnessDisciplineQuickSelectableItemViewSubcomponent.Factory createFactory() {
        // Each call builds a distinct factory object.
        AppComponent.FitnessDisciplineQuickSelectableItemViewSubcomponentFactory factory = new AppComponent.FitnessDisciplineQuickSelectableItemViewSubcomponentFactory(AppComponent.JustWorkoutSubcomponentImpl.componentOf(this.outer), AppComponent.JustWorkoutSubcomponentImpl.subcomponentOf(this.outer));
        int i = offset + 109;
        index = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return factory;
    }
}
