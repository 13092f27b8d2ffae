/*
 * Creates a new workout-list-fragment subcomponent factory on each get, bound to the four
 * components of the profile-fragment subcomponent given to the constructor. get wraps create, and
 * the static counters it updates have no effect on the returned factory.
 */
package o;

import com.calmevan.profile.screen.dagger.ProfileFragmentModule_ContributeWorkoutListFragment$profile_screen_release;

import javax.inject.Provider;

class DebugModeProvider implements Provider {
    // Counters that only drive the opaque branch checks below.
    private static int counter;
    private static int cursor = 1;
    final InjectionGraph.ProfileFragmentSubcomponentImpl owner;

    DebugModeProvider(InjectionGraph.ProfileFragmentSubcomponentImpl instance) {
        this.owner = instance;
    }

    @Override
    public Object get() {
        int i = counter + 15;
        cursor = i % 128;
        int i1 = i % 2;
        ProfileFragmentModule_ContributeWorkoutListFragment$profile_screen_release.WorkoutListFragmentSubcomponent.Factory factory = create();
        // On the first call cursor becomes 15, create sets counter to 42, and this line makes
        // cursor 161 mod 128, which is 33.
        int i2 = counter + 119;
        cursor = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    /**
     * The four components are passed to the constructor by position, so they must stay in the
     * order the factory's parameters expect. No instance is cached, so each call returns a
     * distinct factory.
     */
    public ProfileFragmentModule_ContributeWorkoutListFragment$profile_screen_release.WorkoutListFragmentSubcomponent.Factory create() {
        InjectionGraph.WorkoutListFragmentSubcomponentFactory factory = new InjectionGraph.WorkoutListFragmentSubcomponentFactory(InjectionGraph.ProfileFragmentSubcomponentImpl.appComponentOf(this.owner),
                InjectionGraph.ProfileFragmentSubcomponentImpl.activityComponentOf(this.owner),
                InjectionGraph.ProfileFragmentSubcomponentImpl.parentComponentOf(this.owner),
                InjectionGraph.ProfileFragmentSubcomponentImpl.ownComponentOf(this.owner));
        int i = cursor + 27;
        counter = i % 128;
        int i1 = i % 2;
        return factory;
    }
}
