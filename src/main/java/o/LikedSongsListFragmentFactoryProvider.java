/*
 * Returns, through the javax.inject Provider interface, a new liked songs list fragment
 * subcomponent factory built from four values of the profile fragment subcomponent in owner. get
 * calls createFactory once on either arm of its parity branch and returns the factory as Object.
 * Only state is written, so seed keeps its initial 0.
 */
package o;

import com.calmevan.profile.screen.dagger.ProfileFragmentModule_ContributeLikedSongsListFragment$profile_screen_release;

import javax.inject.Provider;

class LikedSongsListFragmentFactoryProvider implements Provider {

    // Counters that only drive the opaque branch checks below.
    private static int seed;
    private static int state = 1;

    final DaggerAppComponent.ProfileFragmentSubcomponentImpl owner;

    LikedSongsListFragmentFactoryProvider(DaggerAppComponent.ProfileFragmentSubcomponentImpl subcomponent) {
        owner = subcomponent;
    }

    @Override
    public Object get() {
        // With seed at 0, step is always 89 and state becomes 89. createFactory then sets state to
        // 87, and nextStep leaves it at 67.
        int step = seed + 89;
        state = step % 128;
        ProfileFragmentModule_ContributeLikedSongsListFragment$profile_screen_release.LikedSongsListFragmentSubcomponent.Factory factory;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            factory = createFactory();
        } else {
            factory = createFactory();
            int length = ((Object[]) null).length;
        }
        int nextStep = seed + 67;
        state = nextStep % 128;
        int nextParity = nextStep % 2;
        return factory;
    }

    public ProfileFragmentModule_ContributeLikedSongsListFragment$profile_screen_release.LikedSongsListFragmentSubcomponent.Factory createFactory() {
        // A new factory is built per call. access$6100 supplies the fourth argument, and like the
        // other three it is read from owner.
        DaggerAppComponent.LikedSongsListFragmentSubcomponentFactory factory = new DaggerAppComponent.LikedSongsListFragmentSubcomponentFactory(DaggerAppComponent.ProfileFragmentSubcomponentImpl.appComponentImpl(owner), DaggerAppComponent.ProfileFragmentSubcomponentImpl.activitySubcomponentImpl(owner), DaggerAppComponent.ProfileFragmentSubcomponentImpl.parentSubcomponentImpl(owner), DaggerAppComponent.ProfileFragmentSubcomponentImpl.access$6100(owner));
        int step = seed + 87;
        state = step % 128;
        if ((step % 2 == 0 ? 15 : 8) != 8) {
            ((Object) null).hashCode();
            return factory;
        }
        return factory;
    }
}
