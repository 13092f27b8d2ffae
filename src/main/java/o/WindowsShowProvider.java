/*
 * Supplies a new EditProfileFragmentSubcomponentFactory through the raw javax.inject.Provider
 * interface. Its three arguments come from the enclosing ProfileNavigatorFragmentSubcomponentImpl.
 * get writes counter but branches on shadowCounter. createShow then rewrites shadowCounter from
 * counter, and get finishes by deriving counter from it. Both counters are static, so all
 * instances share and advance them.
 */
package o;

import com.calmevan.profile.screen.dagger.ProfileNavigatorFragmentModule_ContributeEditProfileFragment$profile_screen_release;

import javax.inject.Provider;

import o.ComponentGraph.EditProfileFragmentSubcomponentFactory;
import o.ComponentGraph.ProfileNavigatorFragmentSubcomponentImpl;

class WindowsShowProvider implements Provider {
    // Rolling counters whose parity decides whether a call throws.
    private static int counter = 1;
    private static int shadowCounter = 0;
    final ProfileNavigatorFragmentSubcomponentImpl outer;

    WindowsShowProvider(ProfileNavigatorFragmentSubcomponentImpl outer) {
        this.outer = outer;
    }

    @Override // javax.inject.Provider
    public Object get() {
        counter = (shadowCounter + 115) % 128;
        // Tests shadowCounter, not the counter just written; on a first call shadowCounter is 0,
        // which is even, so the second path runs.
        if (shadowCounter % 2 != 0) {
            ProfileNavigatorFragmentModule_ContributeEditProfileFragment$profile_screen_release.EditProfileFragmentSubcomponent.Factory createShow = createShow();
            Object obj = null;
            obj.hashCode();
            return createShow;
        }
        ProfileNavigatorFragmentModule_ContributeEditProfileFragment$profile_screen_release.EditProfileFragmentSubcomponent.Factory createShow2 = createShow();
        // Uses shadowCounter as createShow left it, 106 on a first call, giving counter (106 + 65)
        // % 128 = 43.
        counter = (shadowCounter + 65) % 128;
        return createShow2;
    }

    public ProfileNavigatorFragmentModule_ContributeEditProfileFragment$profile_screen_release.EditProfileFragmentSubcomponent.Factory createShow() {
        EditProfileFragmentSubcomponentFactory factory = new EditProfileFragmentSubcomponentFactory(ProfileNavigatorFragmentSubcomponentImpl.rootComponent(this.outer), ProfileNavigatorFragmentSubcomponentImpl.parentComponent(this.outer), ProfileNavigatorFragmentSubcomponentImpl.currentComponent(this.outer));
        // With counter at 115 from get, this gives (115 + 119) % 128 = 106, which is even, so the
        // first return is taken.
        shadowCounter = (counter + 119) % 128;
        if (shadowCounter % 2 == 0) {
            return factory;
        }
        Object obj = null;
        obj.hashCode();
        return factory;
    }
}
