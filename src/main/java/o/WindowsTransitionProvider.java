/*
 * Provides a new EditProfileUnitFragmentSubcomponentFactory through the raw javax.inject.Provider
 * interface. The factory is built from three values of the enclosing
 * ProfileNavigatorFragmentSubcomponentImpl. get and createTransition only update the static
 * counters modulo 128 and take no branch on them. The value returned does not depend on the
 * counters.
 */
package o;

import com.calmevan.profile.screen.dagger.ProfileNavigatorFragmentModule_ContributeEditProfileUnitFragment$profile_screen_release;

import javax.inject.Provider;

import o.ComponentGraph.EditProfileUnitFragmentSubcomponentFactory;
import o.ComponentGraph.ProfileNavigatorFragmentSubcomponentImpl;

class WindowsTransitionProvider implements Provider {
    // Rolling counters updated on each call.
    private static int counter = 1;
    private static int shadowCounter = 0;
    final ProfileNavigatorFragmentSubcomponentImpl outer;

    WindowsTransitionProvider(ProfileNavigatorFragmentSubcomponentImpl outer) {
        this.outer = outer;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Overwritten by createTransition before it is read; on a first call it is 24.
        shadowCounter = (counter + 23) % 128;
        ProfileNavigatorFragmentModule_ContributeEditProfileUnitFragment$profile_screen_release.EditProfileUnitFragmentSubcomponent.Factory createTransition = createTransition();
        // Uses the shadowCounter written by createTransition, (1 + 45) % 128 = 46 on a first call,
        // so counter becomes 55.
        counter = (shadowCounter + 9) % 128;
        return createTransition;
    }

    public ProfileNavigatorFragmentModule_ContributeEditProfileUnitFragment$profile_screen_release.EditProfileUnitFragmentSubcomponent.Factory createTransition() {
        // Each call constructs a distinct factory from rootComponent, parentComponent and
        // currentComponent of outer.
        EditProfileUnitFragmentSubcomponentFactory factory = new EditProfileUnitFragmentSubcomponentFactory(ProfileNavigatorFragmentSubcomponentImpl.rootComponent(this.outer), ProfileNavigatorFragmentSubcomponentImpl.parentComponent(this.outer), ProfileNavigatorFragmentSubcomponentImpl.currentComponent(this.outer));
        shadowCounter = (counter + 45) % 128;
        return factory;
    }
}
