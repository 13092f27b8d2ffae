/*
 * Each get returns a new BottomNavigationQuickActionsViewSubcomponentFactory, built in create from
 * what appComponentOf and subcomponentOf return for the held activity subcomponent. get writes
 * counter from seed, create writes seed from counter, and get then rewrites seed. The parity of
 * each sum selects a branch.
 */
package o;

import com.calmevan.callisto.navigation.HomeNavInjectorsModule_ContributesBottomNavigationQuickActionsView$callisto_release;

import javax.inject.Provider;

class MediaBrowserApi23Provider implements Provider {
    final AppComponentImpl.ActivitySubcomponentImpl outer;
    // Branch state shared by all instances; the null dereference and divisions by zero below are deliberate traps.
    private static int counter;
    private static int seed = 1;

    MediaBrowserApi23Provider(AppComponentImpl.ActivitySubcomponentImpl activitySubcomponent) {
        this.outer = activitySubcomponent;
    }

    @Override
    public Object get() {
        HomeNavInjectorsModule_ContributesBottomNavigationQuickActionsView$callisto_release.BottomNavigationQuickActionsViewSubcomponent.Factory create;
        int i = seed + 113;
        counter = i % 128;
        // seed stays odd, so i is even and the else branch runs; the first call gives i = 1 + 113
        // = 114 and counter 114.
        if ((i % 2 != 0 ? 21 : 0) != 0) {
            create = create();
            int length = ((Object[]) null).length;
        } else {
            create = create();
        }
        int i2 = counter + 29;
        seed = i2 % 128;
        // counter is even, so i2 is odd and the method returns here; the first call leaves seed at
        // 143 % 128 = 15.
        if ((i2 % 2 == 0 ? 29 : 33) != 29) {
            return create;
        }
        int i3 = 81 / 0;
        return create;
    }

    public HomeNavInjectorsModule_ContributesBottomNavigationQuickActionsView$callisto_release.BottomNavigationQuickActionsViewSubcomponent.Factory create() {
        AppComponentImpl.BottomNavigationQuickActionsViewSubcomponentFactory factory = new AppComponentImpl.BottomNavigationQuickActionsViewSubcomponentFactory(AppComponentImpl.ActivitySubcomponentImpl.appComponentOf(this.outer), AppComponentImpl.ActivitySubcomponentImpl.subcomponentOf(this.outer));
        // An even counter plus 117 is odd, so the factory returns at once and seed stays odd, e.g.
        // 231 % 128 = 103 on the first call.
        int i = counter + 117;
        seed = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            return factory;
        }
        int i2 = 83 / 0;
        return factory;
    }
}
