package o;

import com.calmevan.justworkout.platform.digital.dagger.JustWorkoutInjectorsModule_ContributeJustWorkoutSelectDisciplineFragment$justworkout_platform_digital_release;

import javax.inject.Provider;

/**
 * Hands out factories for the select-discipline fragment subcomponent, built from the JustWorkout
 * subcomponent kept in outer. get calls createFactory, which passes componentOf(outer) and
 * subcomponentOf(outer) to a new
 * AppComponent.JustWorkoutSelectDisciplineFragmentSubcomponentFactory. Two static counters, shared
 * by every instance, are written during each call.
 */
class JustWorkoutProvider95 implements Provider {
    /**
     * offset is never written in this class and stays 1, while index is reduced modulo 128 on each
     * write.
     */
    private static int offset = 1;
    private static int index;
    final AppComponent.JustWorkoutSubcomponentImpl outer;

    // The counters only steer branches that are never taken.
    @Override
    public Object get() {
        // index goes to 18, then 118 inside createFactory, then 1 + 85 = 86, and the same sequence
        // repeats on every call.
        int i = offset + 17;
        index = i % 128;
        JustWorkoutInjectorsModule_ContributeJustWorkoutSelectDisciplineFragment$justworkout_platform_digital_release.JustWorkoutSelectDisciplineFragmentSubcomponent.Factory factory = createFactory();
        int i2 = offset + 85;
        index = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 54 / 0;
        }
        return factory;
    }

    JustWorkoutProvider95(AppComponent.JustWorkoutSubcomponentImpl subcomponent) {
        this.outer = subcomponent;
    }

    public JustWorkoutInjectorsModule_ContributeJustWorkoutSelectDisciplineFragment$justworkout_platform_digital_release.JustWorkoutSelectDisciplineFragmentSubcomponent.Factory createFactory() {
        // No factory is cached, so each call returns a new one.
        AppComponent.JustWorkoutSelectDisciplineFragmentSubcomponentFactory factory = new AppComponent.JustWorkoutSelectDisciplineFragmentSubcomponentFactory(AppComponent.JustWorkoutSubcomponentImpl.componentOf(this.outer), AppComponent.JustWorkoutSubcomponentImpl.subcomponentOf(this.outer));
        int i2 = offset + 117;
        index = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return factory;
    }
}
