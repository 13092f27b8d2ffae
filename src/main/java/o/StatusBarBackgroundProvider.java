/*
 * Each get returns a new ProfileUserImageHelperSubcomponentFactory, built in create from what
 * appComponentOf and subcomponentOf return for the held activity subcomponent. get sets seed from
 * counter and create sets counter from seed. get then resets counter from seed before testing its
 * parity.
 */
package o;

import com.calmevan.callisto.navigation.HomeNavInjectorsModule_ContributesProfileUserImageHelper$callisto_release;

import javax.inject.Provider;

class StatusBarBackgroundProvider implements Provider {
    final AppComponentImpl.ActivitySubcomponentImpl outer;
    // Branch state shared by all instances; the null dereference and division by zero below are deliberate traps.
    private static int counter;
    private static int seed = 1;

    StatusBarBackgroundProvider(AppComponentImpl.ActivitySubcomponentImpl activitySubcomponent) {
        this.outer = activitySubcomponent;
    }

    @Override
    public Object get() {
        int i = counter;
        int i2 = i + 25;
        seed = i2 % 128;
        int i3 = i2 % 2;
        HomeNavInjectorsModule_ContributesProfileUserImageHelper$callisto_release.ProfileUserImageHelperSubcomponent.Factory create = create();
        // create does not write seed, so this is the odd seed set above and i4 is even, e.g. 25 +
        // 9 = 34 on the first call.
        int i4 = seed + 9;
        counter = i4 % 128;
        if ((i4 % 2 != 0 ? 0 : 1) != 0) {
            return create;
        }
        int i5 = 99 / 0;
        return create;
    }

    public HomeNavInjectorsModule_ContributesProfileUserImageHelper$callisto_release.ProfileUserImageHelperSubcomponent.Factory create() {
        AppComponentImpl.ProfileUserImageHelperSubcomponentFactory factory = new AppComponentImpl.ProfileUserImageHelperSubcomponentFactory(AppComponentImpl.ActivitySubcomponentImpl.appComponentOf(this.outer), AppComponentImpl.ActivitySubcomponentImpl.subcomponentOf(this.outer));
        int i = seed + 111;
        counter = i % 128;
        // seed is odd, so i is even and the factory returns here; the first call gives i = 136 and
        // counter 8.
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return factory;
        }
        Object[] objArr = (Object[]) null;
        int length = objArr.length;
        return factory;
    }
}
