package o;

import com.calmevan.justworkout.platform.digital.dagger.JustWorkoutInjectorsModule_ProvidesFitnessDisciplineQuickSelectableMoreItemView$justworkout_platform_digital_release;

import javax.inject.Provider;

/**
 * Hands out factories for the quick-select "more" item-view subcomponent, built from the
 * JustWorkout subcomponent kept in outer. get calls createFactory, which passes componentOf(outer)
 * and subcomponentOf(outer) to a new
 * AppComponent.FitnessDisciplineQuickSelectableMoreItemViewSubcomponentFactory. Each call rewrites
 * two static counters shared by every instance.
 */
class JustWorkoutProvider99 implements Provider {
    /**
     * Every write reduces these counters modulo 128, keeping them from 0 to 127.
     */
    private static int offset = 1;
    private static int index;
    final AppComponent.JustWorkoutSubcomponentImpl outer;

    // The counters only steer branches that are never taken.
    @Override
    public Object get() {
        JustWorkoutInjectorsModule_ProvidesFitnessDisciplineQuickSelectableMoreItemView$justworkout_platform_digital_release.FitnessDisciplineQuickSelectableMoreItemViewSubcomponent.Factory factory;
        int i = index + 101;
        offset = i % 128;
        if (i % 2 != 0) {
            factory = createFactory();
        } else {
            factory = createFactory();
            int i2 = 44 / 0;
        }
        int i3 = index + 91;
        offset = i3 % 128;
        return factory;
    }

    JustWorkoutProvider99(AppComponent.JustWorkoutSubcomponentImpl subcomponent) {
        this.outer = subcomponent;
    }

    public JustWorkoutInjectorsModule_ProvidesFitnessDisciplineQuickSelectableMoreItemView$justworkout_platform_digital_release.FitnessDisciplineQuickSelectableMoreItemViewSubcomponent.Factory createFactory() {
        // A distinct factory is built on every call, with nothing cached.
        AppComponent.FitnessDisciplineQuickSelectableMoreItemViewSubcomponentFactory factory = new AppComponent.FitnessDisciplineQuickSelectableMoreItemViewSubcomponentFactory(AppComponent.JustWorkoutSubcomponentImpl.componentOf(this.outer), AppComponent.JustWorkoutSubcomponentImpl.subcomponentOf(this.outer));
        int i = offset + 47;
        index = i % 128;
        return factory;
    }
}
