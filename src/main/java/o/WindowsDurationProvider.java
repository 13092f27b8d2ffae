/*
 * Supplies a new FollowersFragmentSubcomponentFactory through the raw javax.inject.Provider
 * interface. The factory is built from three values of the enclosing
 * ProfileNavigatorFragmentSubcomponentImpl. get sets shadowCounter, calls createDuration in either
 * branch, and then derives counter from what createDuration stored. The static counters are shared
 * across instances and reduced modulo 128.
 */
package o;

import com.calmevan.profile.screen.dagger.ProfileNavigatorFragmentModule_ContributesFollowersFragment$profile_screen_release;

import javax.inject.Provider;

import o.ComponentGraph.FollowersFragmentSubcomponentFactory;
import o.ComponentGraph.ProfileNavigatorFragmentSubcomponentImpl;

class WindowsDurationProvider implements Provider {
    // Rolling counters whose parity decides whether a call throws.
    private static int counter = 1;
    private static int shadowCounter = 0;
    final ProfileNavigatorFragmentSubcomponentImpl outer;

    WindowsDurationProvider(ProfileNavigatorFragmentSubcomponentImpl outer) {
        this.outer = outer;
    }

    @Override // javax.inject.Provider
    public Object get() {
        ProfileNavigatorFragmentModule_ContributesFollowersFragment$profile_screen_release.FollowersFragmentSubcomponent.Factory windowsDuration;
        // First call: (1 + 107) % 128 = 108, which is even, so the else branch runs.
        shadowCounter = (counter + 107) % 128;
        if (shadowCounter % 2 != 0) {
            windowsDuration = createDuration();
            Object obj = null;
            obj.hashCode();
        } else {
            windowsDuration = createDuration();
        }
        // Uses the shadowCounter that createDuration rewrote, not the one tested above; on a first
        // call that is (1 + 125) % 128 = 126, so counter becomes 81.
        counter = (shadowCounter + 83) % 128;
        return windowsDuration;
    }

    public ProfileNavigatorFragmentModule_ContributesFollowersFragment$profile_screen_release.FollowersFragmentSubcomponent.Factory createDuration() {
        FollowersFragmentSubcomponentFactory factory = new FollowersFragmentSubcomponentFactory(ProfileNavigatorFragmentSubcomponentImpl.rootComponent(this.outer), ProfileNavigatorFragmentSubcomponentImpl.parentComponent(this.outer), ProfileNavigatorFragmentSubcomponentImpl.currentComponent(this.outer));
        shadowCounter = (counter + 125) % 128;
        return factory;
    }
}
