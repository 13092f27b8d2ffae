/*
 * Each get returns a new HomeNavFragmentSubcomponentFactory, built in create from what
 * appComponentOf and subcomponentOf return for the held activity subcomponent. get and create take
 * turns writing seed and counter, and create branches on the parity of counter + 11.
 */
package o;

import com.calmevan.callisto.navigation.HomeNavInjectorsModule_ContributesHomeNavFragment$callisto_release;

import javax.inject.Provider;

class UpRecreateTaskProvider implements Provider {
    final AppComponentImpl.ActivitySubcomponentImpl outer;
    // Branch state shared by all instances; the null dereference below is a deliberate trap.
    private static int counter;
    private static int seed = 1;

    UpRecreateTaskProvider(AppComponentImpl.ActivitySubcomponentImpl activitySubcomponent) {
        this.outer = activitySubcomponent;
    }

    @Override
    public Object get() {
        int i = counter + 95;
        seed = i % 128;
        int i2 = i % 2;
        HomeNavInjectorsModule_ContributesHomeNavFragment$callisto_release.HomeNavFragmentSubcomponent.Factory create = create();
        // seed is the odd value create just wrote, so counter ends even; the first call gives 11 +
        // 109 = 120.
        int i3 = seed + 109;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return create;
    }

    public HomeNavInjectorsModule_ContributesHomeNavFragment$callisto_release.HomeNavFragmentSubcomponent.Factory create() {
        AppComponentImpl.HomeNavFragmentSubcomponentFactory factory = new AppComponentImpl.HomeNavFragmentSubcomponentFactory(AppComponentImpl.ActivitySubcomponentImpl.appComponentOf(this.outer), AppComponentImpl.ActivitySubcomponentImpl.subcomponentOf(this.outer));
        int i = counter + 11;
        seed = i % 128;
        // counter is always even here, so i is odd and the factory returns; the first call gives i
        // = 11 and leaves seed at 11.
        if (i % 2 != 0) {
            return factory;
        }
        Object[] objArr = (Object[]) null;
        int length = objArr.length;
        return factory;
    }
}
