/*
 * Supplies a liked-song-count subcomponent factory through the javax.inject Provider contract:
 * get() delegates to create(), which builds a new AppComponent.LikedSongCountSubcomponentFactory
 * from five values read off the held liked-songs-list subcomponent. Two static counters, shared by
 * all instances, are recomputed from each other on every call and steer the branch tests.
 */
package o;

import com.calmevan.profile.screen.dagger.LikedSongsListFragmentModule_ContributesLikedSongCount$profile_screen_release;

import javax.inject.Provider;

class LayerActionModeProvider implements Provider<LikedSongsListFragmentModule_ContributesLikedSongCount$profile_screen_release.LikedSongCountSubcomponent.Factory> {
    // Counters that drive the opaque branch conditions below.
    private static int counter = 0;
    private static int mirrorCounter = 1;
    /**
     * The liked-songs-list subcomponent whose root, outer, middle, parent and access$5300 values
     * are forwarded to the factory.
     */
    final AppComponent.LikedSongsListFragmentSubcomponentImpl subcomponent;

    LayerActionModeProvider(AppComponent.LikedSongsListFragmentSubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public LikedSongsListFragmentModule_ContributesLikedSongCount$profile_screen_release.LikedSongCountSubcomponent.Factory get() {
        int i = (counter + 55) % 128;
        mirrorCounter = i;
        int i2 = i % 2;
        LikedSongsListFragmentModule_ContributesLikedSongCount$profile_screen_release.LikedSongCountSubcomponent.Factory create = create();
        // On a first call create() has set mirrorCounter to (0 + 51) % 128 = 51, so counter
        // becomes (51 + 43) % 128 = 94. That value is even, so the ternary gives 'A' and the test
        // is false.
        int i3 = (mirrorCounter + 43) % 128;
        counter = i3;
        if ((i3 % 2 != 0 ? 'S' : 'A') != 'A') {
            int i4 = 47 / 0;
        }
        return create;
    }

    /**
     * Five arguments are passed here, one more than the workout and schedule providers, and they
     * follow the factory constructor's order.
     */
    public LikedSongsListFragmentModule_ContributesLikedSongCount$profile_screen_release.LikedSongCountSubcomponent.Factory create() {
        AppComponent.LikedSongCountSubcomponentFactory factory = new AppComponent.LikedSongCountSubcomponentFactory(AppComponent.LikedSongsListFragmentSubcomponentImpl.rootComponent(this.subcomponent), AppComponent.LikedSongsListFragmentSubcomponentImpl.outerSubcomponent(this.subcomponent), AppComponent.LikedSongsListFragmentSubcomponentImpl.middleSubcomponent(this.subcomponent), AppComponent.LikedSongsListFragmentSubcomponentImpl.parentSubcomponent(this.subcomponent), AppComponent.LikedSongsListFragmentSubcomponentImpl.access$5300(this.subcomponent));
        // On a first call this is 51, which is odd, so the ternary yields 1 and the test below is
        // false.
        int i = (counter + 51) % 128;
        mirrorCounter = i;
        if ((i % 2 == 0 ? 'Q' : 1) != 1) {
            int i2 = 41 / 0;
        }
        return factory;
    }
}
