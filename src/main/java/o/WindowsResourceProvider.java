/*
 * Supplies a new FindMembersFragmentSubcomponentFactory through the raw javax.inject.Provider
 * interface. The factory takes three arguments from the enclosing
 * ProfileNavigatorFragmentSubcomponentImpl. get derives counter from shadowCounter, and
 * createResource derives shadowCounter back from counter. Each call therefore feeds the next,
 * through static state shared by all instances.
 */
package o;

import com.calmevan.profile.screen.dagger.ProfileNavigatorFragmentModule_ContributesFindMembersFragment$profile_screen_release;

import javax.inject.Provider;

import o.ComponentGraph.FindMembersFragmentSubcomponentFactory;
import o.ComponentGraph.ProfileNavigatorFragmentSubcomponentImpl;

class WindowsResourceProvider implements Provider {
    // Rolling counters whose parity decides whether a call throws.
    private static int shadowCounter = 0;
    private static int counter = 1;
    final ProfileNavigatorFragmentSubcomponentImpl outer;

    WindowsResourceProvider(ProfileNavigatorFragmentSubcomponentImpl outer) {
        this.outer = outer;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // First call: i is 0 + 125 = 125, counter becomes 125, and 125 is odd, so createResource
        // is returned directly.
        int i = shadowCounter + 125;
        counter = i % 128;
        if (i % 2 != 0) {
            return createResource();
        }
        ProfileNavigatorFragmentModule_ContributesFindMembersFragment$profile_screen_release.FindMembersFragmentSubcomponent.Factory windowsResource = createResource();
        Object obj = null;
        obj.hashCode();
        return windowsResource;
    }

    public ProfileNavigatorFragmentModule_ContributesFindMembersFragment$profile_screen_release.FindMembersFragmentSubcomponent.Factory createResource() {
        FindMembersFragmentSubcomponentFactory factory = new FindMembersFragmentSubcomponentFactory(ProfileNavigatorFragmentSubcomponentImpl.rootComponent(this.outer), ProfileNavigatorFragmentSubcomponentImpl.parentComponent(this.outer), ProfileNavigatorFragmentSubcomponentImpl.currentComponent(this.outer));
        // From counter 125, i is 232 and shadowCounter becomes 104; 232 is even, so the first
        // return is taken.
        int i = counter + 107;
        shadowCounter = i % 128;
        if (i % 2 == 0) {
            return factory;
        }
        int i2 = 10 / 0;
        return factory;
    }
}
