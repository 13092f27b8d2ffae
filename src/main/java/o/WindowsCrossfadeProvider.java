/*
 * Provides a new ProfileFragmentSubcomponentFactory through the raw javax.inject.Provider
 * interface. The factory's three arguments come from the enclosing
 * ProfileNavigatorFragmentSubcomponentImpl. get and createCrossfade each set counter from
 * shadowCounter and test its parity. Neither method writes shadowCounter, so it stays 0 and
 * counter always takes the same values.
 */
package o;

import com.calmevan.profile.screen.dagger.ProfileNavigatorFragmentModule_ContributeProfileFragment$profile_screen_release;

import javax.inject.Provider;

import o.ComponentGraph.ProfileFragmentSubcomponentFactory;
import o.ComponentGraph.ProfileNavigatorFragmentSubcomponentImpl;

class WindowsCrossfadeProvider implements Provider {
    // Rolling counters whose parity decides whether a call throws.
    private static int counter = 1;
    private static int shadowCounter = 0;
    final ProfileNavigatorFragmentSubcomponentImpl outer;

    WindowsCrossfadeProvider(ProfileNavigatorFragmentSubcomponentImpl outer) {
        this.outer = outer;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // (0 + 5) % 128 = 5, which is odd, so createCrossfade is returned directly.
        counter = (shadowCounter + 5) % 128;
        if (counter % 2 != 0) {
            return createCrossfade();
        }
        ProfileNavigatorFragmentModule_ContributeProfileFragment$profile_screen_release.ProfileFragmentSubcomponent.Factory createCrossfade = createCrossfade();
        int i = 90 / 0;
        return createCrossfade;
    }

    public ProfileNavigatorFragmentModule_ContributeProfileFragment$profile_screen_release.ProfileFragmentSubcomponent.Factory createCrossfade() {
        ProfileFragmentSubcomponentFactory factory = new ProfileFragmentSubcomponentFactory(ProfileNavigatorFragmentSubcomponentImpl.rootComponent(this.outer), ProfileNavigatorFragmentSubcomponentImpl.parentComponent(this.outer), ProfileNavigatorFragmentSubcomponentImpl.currentComponent(this.outer));
        // Replaces the counter set in get; with shadowCounter at 0 it becomes 19, which is odd, so
        // the final return is reached.
        counter = (shadowCounter + 19) % 128;
        if (counter % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            return factory;
        }
        return factory;
    }
}
