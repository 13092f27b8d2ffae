/*
 * Each get returns a new BottomNavigationProfileImageViewSubcomponentFactory, built in create from
 * what appComponentOf and subcomponentOf return for the held activity subcomponent. The static
 * counter and seed are updated from each other on every call, but no branch reads them, so the
 * returned value does not depend on them.
 */
package o;

import com.calmevan.callisto.navigation.HomeNavInjectorsModule_ContributesBottomNavigationProfileImageView$callisto_release;

import javax.inject.Provider;

class MediaBrowserBaseProvider implements Provider {
    final AppComponentImpl.ActivitySubcomponentImpl outer;
    // Branch state shared by all instances.
    private static int counter;
    private static int seed = 1;

    MediaBrowserBaseProvider(AppComponentImpl.ActivitySubcomponentImpl activitySubcomponent) {
        this.outer = activitySubcomponent;
    }

    public HomeNavInjectorsModule_ContributesBottomNavigationProfileImageView$callisto_release.BottomNavigationProfileImageViewSubcomponent.Factory create() {
        AppComponentImpl.BottomNavigationProfileImageViewSubcomponentFactory factory = new AppComponentImpl.BottomNavigationProfileImageViewSubcomponentFactory(AppComponentImpl.ActivitySubcomponentImpl.appComponentOf(this.outer), AppComponentImpl.ActivitySubcomponentImpl.subcomponentOf(this.outer));
        // On the first call get has set seed to 93, so i is 136 and counter becomes 8.
        int i = seed + 43;
        counter = i % 128;
        int i2 = i % 2;
        return factory;
    }

    @Override
    public Object get() {
        int i = counter + 93;
        seed = i % 128;
        int i2 = i % 2;
        HomeNavInjectorsModule_ContributesBottomNavigationProfileImageView$callisto_release.BottomNavigationProfileImageViewSubcomponent.Factory create = create();
        // Uses counter as create left it, so the first call gives 63 and leaves seed at 63.
        int i3 = counter + 55;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return create;
    }
}
