/*
 * Supplies the liked-songs list subcomponent factory for a profile component. get picks a branch
 * from a static counter, and each branch calls createElevation. createElevation builds a new
 * AppComponent.LikedSongsListFragmentFactory from four references read out of the outer
 * ProfileComponent. The two static ints are shared by every instance and each method rewrites the
 * other's value, so their contents depend on the order of calls across instances.
 */
package o;

import com.calmevan.profile.screen.dagger.ProfileFragmentModule_ContributeLikedSongsListFragment$profile_screen_release;

import javax.inject.Provider;

class IteratorElevationProvider implements Provider<ProfileFragmentModule_ContributeLikedSongsListFragment$profile_screen_release.LikedSongsListFragmentSubcomponent.Factory> {
    // counters for the opaque branches below
    private static int counter;
    private static int seed = 1;
    /**
     * Outer profile component, set once in the constructor; its accessors supply all four
     * arguments of each factory this provider builds.
     */
    final AppComponent.ProfileComponent outer;

    IteratorElevationProvider(AppComponent.ProfileComponent outer) {
        this.outer = outer;
    }

    public ProfileFragmentModule_ContributeLikedSongsListFragment$profile_screen_release.LikedSongsListFragmentSubcomponent.Factory createElevation() {
        AppComponent.LikedSongsListFragmentFactory elevation = new AppComponent.LikedSongsListFragmentFactory(AppComponent.ProfileComponent.rootComponent(this.outer), AppComponent.ProfileComponent.access$6100(this.outer), AppComponent.ProfileComponent.outerComponent(this.outer), AppComponent.ProfileComponent.parentComponent(this.outer));
        // Reduces modulo 128 so seed stays in 0..127; for example, counter 28 gives 103, which is
        // stored as seed.
        int i = counter + 75;
        seed = i % 128;
        int parity = i % 2;
        return elevation;
    }

    @Override // javax.inject.Provider
    public ProfileFragmentModule_ContributeLikedSongsListFragment$profile_screen_release.LikedSongsListFragmentSubcomponent.Factory get() {
        // On the first call from the start values, seed 1 plus 27 is 28, so counter becomes 28 and
        // the even (else) branch is taken.
        int i = seed + 27;
        counter = i % 128;
        ProfileFragmentModule_ContributeLikedSongsListFragment$profile_screen_release.LikedSongsListFragmentSubcomponent.Factory createElevation;
        if (i % 2 != 0) {
            createElevation = createElevation();
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            createElevation = createElevation();
        }
        return createElevation;
    }
}
