/*
 * Provides a new WorkoutDetailsFragmentSubcomponentFactory through the raw javax.inject.Provider
 * interface. The factory is built from three values of the enclosing
 * ProfileNavigatorFragmentSubcomponentImpl. get sets counter, calls createRound, which resets
 * counter from shadowCounter, and then advances shadowCounter. The counters are static and kept
 * within 0 to 127, so every instance shares them.
 */
package o;

import com.calmevan.profile.screen.dagger.ProfileNavigatorFragmentModule_ContributeWorkoutDetailsFragment$profile_screen_release;

import javax.inject.Provider;

import o.ComponentGraph.ProfileNavigatorFragmentSubcomponentImpl;
import o.ComponentGraph.WorkoutDetailsFragmentSubcomponentFactory;

class WindowsRoundProvider implements Provider {
    // Rolling counters whose parity decides whether a call throws.
    private static int counter = 1;
    private static int shadowCounter = 0;
    final ProfileNavigatorFragmentSubcomponentImpl outer;

    WindowsRoundProvider(ProfileNavigatorFragmentSubcomponentImpl outer) {
        this.outer = outer;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // First call gives 93, but createRound replaces it before it is read.
        counter = (shadowCounter + 93) % 128;
        ProfileNavigatorFragmentModule_ContributeWorkoutDetailsFragment$profile_screen_release.WorkoutDetailsFragmentSubcomponent.Factory createRound = createRound();
        // Derived from the counter that createRound wrote, 31 on a first call, so shadowCounter
        // becomes 50 and the next call starts from it.
        shadowCounter = (counter + 19) % 128;
        return createRound;
    }

    public ProfileNavigatorFragmentModule_ContributeWorkoutDetailsFragment$profile_screen_release.WorkoutDetailsFragmentSubcomponent.Factory createRound() {
        WorkoutDetailsFragmentSubcomponentFactory factory = new WorkoutDetailsFragmentSubcomponentFactory(ProfileNavigatorFragmentSubcomponentImpl.rootComponent(this.outer), ProfileNavigatorFragmentSubcomponentImpl.parentComponent(this.outer), ProfileNavigatorFragmentSubcomponentImpl.currentComponent(this.outer));
        // With shadowCounter at 0 this is 31, which is odd, so the final return is reached.
        counter = (shadowCounter + 31) % 128;
        if (counter % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            return factory;
        }
        return factory;
    }
}
