/*
 * Supplies the profile overview fragment subcomponent factory: get() calls createOverview(), which
 * builds a new AppComponent.OverviewFragmentFactory from the root, activity, parent and own
 * components of the wrapped ProfileComponentImpl. The static counters are shared by all instances.
 */
package o;

import com.calmevan.profile.screen.dagger.ProfileFragmentModule_ContributeOverviewFragment$profile_screen_release;

import javax.inject.Provider;

// Counter updates and fault branches are obfuscation control flow.
class OverviewProfileProvider implements Provider {
    private static int counter = 1;

    private static int savedCounter;

    private final AppComponent.ProfileComponentImpl outer;

    OverviewProfileProvider(AppComponent.ProfileComponentImpl component) {
        this.outer = component;
    }

    public ProfileFragmentModule_ContributeOverviewFragment$profile_screen_release.OverviewFragmentSubcomponent.Factory createOverview() {
        AppComponent.OverviewFragmentFactory factory = new AppComponent.OverviewFragmentFactory(AppComponent.ProfileComponentImpl.rootComponent(this.outer), AppComponent.ProfileComponentImpl.activityComponent(this.outer), AppComponent.ProfileComponentImpl.parentComponent(this.outer), AppComponent.ProfileComponentImpl.selfComponent(this.outer));
        // savedCounter is even on entry, so counter is left odd; on the first call 118 + 123 =
        // 241, which wraps to 113.
        int step = savedCounter + 123;
        counter = step % 128;
        int parity = step % 2;
        return factory;
    }

    @Override
    public Object get() {
        int step = counter + 117;
        savedCounter = step % 128;
        int parity = step % 2;
        ProfileFragmentModule_ContributeOverviewFragment$profile_screen_release.OverviewFragmentSubcomponent.Factory factory = createOverview();
        // An odd counter plus 17 is even, so the check yields 0 and the final return is taken; on
        // the first call 113 + 17 = 130, leaving savedCounter at 2.
        int nextStep = counter + 17;
        savedCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return factory;
            } catch (Throwable th) {
                throw th;
            }
        }
        return factory;
    }
}
