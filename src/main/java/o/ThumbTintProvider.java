/*
 * Supplies MemberProfileViewViewSubcomponent factories: get() advances seed from slot, and
 * createThumbTint() builds the factory from the owner's graph and component. createThumbTint()
 * divides 87 by zero, throwing ArithmeticException, when seed + 33 is odd.
 */
package o;

import com.calmevan.workoutoftheday.core.di.WorkoutOfTheDayCoreInjectorsModule_ContributesMemberProfileViewView$core_release;

import javax.inject.Provider;

class ThumbTintProvider implements Provider {
    // Counters stepped on every call; their parity decides the deliberate throws below.
    private static int seed = 1;
    private static int slot;
    final InjectionGraph.ScreenComponent owner;

    ThumbTintProvider(InjectionGraph.ScreenComponent component) {
        this.owner = component;
    }

    public WorkoutOfTheDayCoreInjectorsModule_ContributesMemberProfileViewView$core_release.MemberProfileViewViewSubcomponent.Factory createThumbTint() {
        WorkoutOfTheDayCoreInjectorsModule_ContributesMemberProfileViewView$core_release.MemberProfileViewViewSubcomponent.Factory factory = new InjectionGraph.MemberProfileViewViewSubcomponentFactory(InjectionGraph.ScreenComponent.graphOf(this.owner), InjectionGraph.ScreenComponent.componentOf(this.owner));
        slot = (seed + 33) % 128;
        int i = seed + 33;
        // On the first call get() sets seed to 101, and 101 + 33 = 134 is even, so the ternary
        // yields '/' and the factory is returned.
        if ((i % 2 == 0 ? '/' : '8') == '/') {
            return factory;
        }
        int i2 = 87 / 0;
        return factory;
    }

    @Override
    public Object get() {
        seed = (slot + 101) % 128;
        int i = slot + 101;
        WorkoutOfTheDayCoreInjectorsModule_ContributesMemberProfileViewView$core_release.MemberProfileViewViewSubcomponent.Factory createThumbTint = createThumbTint();
        // get() itself has no check; on that first call slot ends at (101 + 107) % 128 = 80.
        slot = (seed + 107) % 128;
        int i2 = seed + 107;
        return createThumbTint;
    }
}
