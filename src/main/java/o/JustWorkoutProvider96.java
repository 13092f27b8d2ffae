package o;

import com.calmevan.justworkout.platform.digital.dagger.JustWorkoutInjectorsModule_ProvidesFitnessDisciplineSelectableItemView$justworkout_platform_digital_release;

import javax.inject.Provider;

/**
 * Hands out factories for the discipline selectable item-view subcomponent, built from the
 * JustWorkout subcomponent kept in outer. get calls createFactory, which passes componentOf(outer)
 * and subcomponentOf(outer) to a new
 * AppComponent.FitnessDisciplineSelectableItemViewSubcomponentFactory. The two static counters are
 * shared by all instances.
 */
class JustWorkoutProvider96 implements Provider {
    private static int index;
    /**
     * offset is only read here and stays 1. index is reduced modulo 128 each time it is written.
     */
    private static int offset = 1;
    final AppComponent.JustWorkoutSubcomponentImpl outer;

    // The counters only steer branches that are never taken.
    @Override
    public Object get() {
        // In each call index goes to 8, then 112 inside createFactory, and ends at 1 + 99 = 100.
        int i = offset + 7;
        index = i % 128;
        JustWorkoutInjectorsModule_ProvidesFitnessDisciplineSelectableItemView$justworkout_platform_digital_release.FitnessDisciplineSelectableItemViewSubcomponent.Factory factory = createFactory();
        int i2 = offset + 99;
        index = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return factory;
    }

    JustWorkoutProvider96(AppComponent.JustWorkoutSubcomponentImpl subcomponent) {
        this.outer = subcomponent;
    }

    public JustWorkoutInjectorsModule_ProvidesFitnessDisciplineSelectableItemView$justworkout_platform_digital_release.FitnessDisciplineSelectableItemViewSubcomponent.Factory createFactory() {
        // Each call builds a fresh factory.
        AppComponent.FitnessDisciplineSelectableItemViewSubcomponentFactory factory = new AppComponent.FitnessDisciplineSelectableItemViewSubcomponentFactory(AppComponent.JustWorkoutSubcomponentImpl.componentOf(this.outer), AppComponent.JustWorkoutSubcomponentImpl.subcomponentOf(this.outer));
        int i = offset + 111;
        index = i % 128;
        return factory;
    }
}
