/*
 * Supplies a new user avatar navigation item subcomponent factory on every get call, wired to the
 * enclosing activity subcomponent's graph. get hands construction to create, and both store a step
 * derived from the static counter in the static state field. counter is never reassigned, so get
 * always computes 70 and create always computes 106.
 */
package o;

import com.calmevan.navigation.digital.tv.NavigationSidebarModule_ContributeUserAvatarNavigationItem$navigation_digital_tv_release;

import javax.inject.Provider;

class SearchAxisValueProvider implements Provider {
    // Rolling counters; the parity of each update picks the branch taken below.
    private static int counter = 1;
    private static int state;
    final AppComponent.ActivitySubcomponentImpl outer;

    SearchAxisValueProvider(AppComponent.ActivitySubcomponentImpl outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        // With counter at 1, (1 + 69) % 128 = 70, which is even, so this early return is taken.
        int step = (counter + 69) % 128;
        state = step;
        if (step % 2 == 0) {
            return create();
        }
        NavigationSidebarModule_ContributeUserAvatarNavigationItem$navigation_digital_tv_release.UserAvatarNavigationItemSubcomponent.Factory create = create();
        Object[] missing = null;
        int length = missing.length;
        return create;
    }

    public NavigationSidebarModule_ContributeUserAvatarNavigationItem$navigation_digital_tv_release.UserAvatarNavigationItemSubcomponent.Factory create() {
        // Nothing is cached, so each call builds a distinct factory from the same application
        // component and activity subcomponent.
        AppComponent.UserAvatarNavigationItemSubcomponentFactory factory = new AppComponent.UserAvatarNavigationItemSubcomponentFactory(AppComponent.ActivitySubcomponentImpl.appComponentImplOf(this.outer), AppComponent.ActivitySubcomponentImpl.subcomponentImplOf(this.outer));
        int step = (counter + 105) % 128;
        state = step;
        if (step % 2 == 0) {
            return factory;
        }
        ((Object) null).hashCode();
        return factory;
    }
}
