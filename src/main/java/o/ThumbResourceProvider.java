/*
 * Supplies MemberProfilesFragmentSubcomponent factories: get() obtains one from createResource(),
 * which builds it from the owning screen component's graph and component. get() throws
 * NullPointerException from a null array read when seed + 35 is odd.
 */
package o;

import com.calmevan.workoutoftheday.core.di.WorkoutOfTheDayCoreInjectorsModule_ContributesMemberProfilesFragment$core_release;

import javax.inject.Provider;

class ThumbResourceProvider implements Provider {
    // Counters stepped on every call; their parity decides the deliberate throws below.
    private static int seed = 1;
    private static int slot;
    final InjectionGraph.ScreenComponent owner;

    ThumbResourceProvider(InjectionGraph.ScreenComponent component) {
        this.owner = component;
    }

    public WorkoutOfTheDayCoreInjectorsModule_ContributesMemberProfilesFragment$core_release.MemberProfilesFragmentSubcomponent.Factory createResource() {
        WorkoutOfTheDayCoreInjectorsModule_ContributesMemberProfilesFragment$core_release.MemberProfilesFragmentSubcomponent.Factory factory = new InjectionGraph.MemberProfilesFragmentSubcomponentFactory(InjectionGraph.ScreenComponent.graphOf(this.owner), InjectionGraph.ScreenComponent.componentOf(this.owner));
        // Only slot is assigned in this class; seed is read but keeps its initial value.
        slot = (seed + 21) % 128;
        int i = seed + 21;
        return factory;
    }

    @Override
    public Object get() {
        slot = (seed + 35) % 128;
        WorkoutOfTheDayCoreInjectorsModule_ContributesMemberProfilesFragment$core_release.MemberProfilesFragmentSubcomponent.Factory createResource = createResource();
        // With seed at 1, 1 + 35 = 36 is even, so the null read is skipped and the factory is
        // returned.
        if ((seed + 35) % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return createResource;
    }
}
