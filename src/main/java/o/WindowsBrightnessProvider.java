/*
 * Supplies a new FollowingFragmentSubcomponentFactory through the raw javax.inject.Provider
 * interface. The factory is built from three values of the enclosing
 * ProfileNavigatorFragmentSubcomponentImpl. get sets shadowCounter and branches on its parity.
 * createBrightness then derives counter from that shadowCounter, which feeds the next get. Both
 * counters are static, shared by every instance, and kept within 0 to 127.
 */
package o;

import com.calmevan.profile.screen.dagger.ProfileNavigatorFragmentModule_ContributesFollowingFragment$profile_screen_release;

import javax.inject.Provider;

import o.ComponentGraph.FollowingFragmentSubcomponentFactory;
import o.ComponentGraph.ProfileNavigatorFragmentSubcomponentImpl;

class WindowsBrightnessProvider implements Provider {
    // Rolling counters whose parity decides whether a call throws.
    private static int shadowCounter = 0;
    private static int counter = 1;
    final ProfileNavigatorFragmentSubcomponentImpl outer;

    WindowsBrightnessProvider(ProfileNavigatorFragmentSubcomponentImpl outer) {
        this.outer = outer;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // First call: (1 + 115) % 128 = 116, which is even, so createBrightness is returned
        // directly.
        shadowCounter = (counter + 115) % 128;
        if (shadowCounter % 2 == 0) {
            return createBrightness();
        }
        ProfileNavigatorFragmentModule_ContributesFollowingFragment$profile_screen_release.FollowingFragmentSubcomponent.Factory createBrightness = createBrightness();
        Object obj = null;
        obj.hashCode();
        return createBrightness;
    }

    public ProfileNavigatorFragmentModule_ContributesFollowingFragment$profile_screen_release.FollowingFragmentSubcomponent.Factory createBrightness() {
        FollowingFragmentSubcomponentFactory factory = new FollowingFragmentSubcomponentFactory(ProfileNavigatorFragmentSubcomponentImpl.rootComponent(this.outer), ProfileNavigatorFragmentSubcomponentImpl.parentComponent(this.outer), ProfileNavigatorFragmentSubcomponentImpl.currentComponent(this.outer));
        // The parity test uses i before reduction, which has the same parity as its remainder
        // modulo 128; from 116, i is 183 and counter becomes 55.
        int i = shadowCounter + 67;
        counter = i % 128;
        if (i % 2 != 0) {
            return factory;
        }
        int i2 = 27 / 0;
        return factory;
    }
}
