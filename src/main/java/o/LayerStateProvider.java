/*
 * Supplies a liked-song-item subcomponent factory through the javax.inject Provider contract:
 * get() delegates to create(), which constructs a new
 * AppComponent.LikedSongItemSubcomponentFactory from five values of the held liked-songs-list
 * subcomponent. Only mirrorCounter is ever assigned here; counter keeps its initial 0, so every
 * counter expression evaluates to the same number on every call.
 */
package o;

import com.calmevan.profile.screen.dagger.LikedSongsListFragmentModule_ContributesLikedSongItem$profile_screen_release;

import javax.inject.Provider;

class LayerStateProvider implements Provider<LikedSongsListFragmentModule_ContributesLikedSongItem$profile_screen_release.LikedSongItemSubcomponent.Factory> {
    // Counters that drive the opaque branch conditions below.
    private static int counter = 0;
    private static int mirrorCounter = 1;
    /**
     * The liked-songs-list subcomponent supplying the root, outer, middle, parent and access$5300
     * arguments.
     */
    final AppComponent.LikedSongsListFragmentSubcomponentImpl subcomponent;

    LayerStateProvider(AppComponent.LikedSongsListFragmentSubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public LikedSongsListFragmentModule_ContributesLikedSongItem$profile_screen_release.LikedSongItemSubcomponent.Factory get() {
        int i = (counter + 41) % 128;
        mirrorCounter = i;
        int i2 = i % 2;
        LikedSongsListFragmentModule_ContributesLikedSongItem$profile_screen_release.LikedSongItemSubcomponent.Factory create = create();
        // This reads counter, not mirrorCounter, so the result is always (0 + 39) % 128 = 39 and
        // overwrites the 75 that create() left.
        int i3 = (counter + 39) % 128;
        mirrorCounter = i3;
        int i4 = i3 % 2;
        return create;
    }

    /**
     * The factory constructor takes its arguments in the order they are read here from the held
     * subcomponent.
     */
    public LikedSongsListFragmentModule_ContributesLikedSongItem$profile_screen_release.LikedSongItemSubcomponent.Factory create() {
        AppComponent.LikedSongItemSubcomponentFactory factory = new AppComponent.LikedSongItemSubcomponentFactory(AppComponent.LikedSongsListFragmentSubcomponentImpl.rootComponent(this.subcomponent), AppComponent.LikedSongsListFragmentSubcomponentImpl.outerSubcomponent(this.subcomponent), AppComponent.LikedSongsListFragmentSubcomponentImpl.middleSubcomponent(this.subcomponent), AppComponent.LikedSongsListFragmentSubcomponentImpl.parentSubcomponent(this.subcomponent), AppComponent.LikedSongsListFragmentSubcomponentImpl.access$5300(this.subcomponent));
        // counter stays 0, so i is always 75, which is odd. The ternary therefore yields 5, and
        // the early return below is always the one taken.
        int i = (counter + 75) % 128;
        mirrorCounter = i;
        if ((i % 2 == 0 ? '_' : 5) == 5) {
            return factory;
        }
        int i2 = 9 / 0;
        return factory;
    }
}
