/*
 * Supplies MoreInfoSubcomponent factories: get() obtains one from createAppearance(), which builds
 * it from the owning screen component's graph and component. get() divides 54 by zero, throwing
 * ArithmeticException, when seed + 111 is odd.
 */
package o;

import com.calmevan.workout.details.components.dagger.WorkoutDetailsComponentsModule_ContributeMoreInfo$workout_details_components_digital_release;

import javax.inject.Provider;

class TitleAppearanceProvider implements Provider {
    // Counters stepped on every call; their parity decides the deliberate throws below.
    private static int seed = 1;
    private static int slot;
    final InjectionGraph.ScreenComponent owner;

    TitleAppearanceProvider(InjectionGraph.ScreenComponent component) {
        this.owner = component;
    }

    public WorkoutDetailsComponentsModule_ContributeMoreInfo$workout_details_components_digital_release.MoreInfoSubcomponent.Factory createAppearance() {
        WorkoutDetailsComponentsModule_ContributeMoreInfo$workout_details_components_digital_release.MoreInfoSubcomponent.Factory factory = new InjectionGraph.MoreInfoSubcomponentFactory(InjectionGraph.ScreenComponent.graphOf(this.owner), InjectionGraph.ScreenComponent.componentOf(this.owner));
        slot = (seed + 111) % 128;
        int i = seed + 111;
        return factory;
    }

    @Override
    public Object get() {
        slot = (seed + 91) % 128;
        int i = seed + 91;
        WorkoutDetailsComponentsModule_ContributeMoreInfo$workout_details_components_digital_release.MoreInfoSubcomponent.Factory createAppearance = createAppearance();
        // Recomputes the same value createAppearance() just stored; seed is never assigned in this
        // class, so slot is (1 + 111) % 128 = 112.
        slot = (seed + 111) % 128;
        int i2 = seed + 111;
        // The even sum 112 yields '8', a char with code 56, which differs from 16, so the factory
        // is returned; an odd sum yields 16 and falls through.
        if ((i2 % 2 == 0 ? '8' : 16) != 16) {
            return createAppearance;
        }
        int i3 = 54 / 0;
        return createAppearance;
    }
}
