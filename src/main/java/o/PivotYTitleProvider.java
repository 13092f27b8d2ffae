/*
 * Supplies a new LikedSongItemSubcomponentFactory on each get() call, built by createTitle() from
 * five components of the liked-songs-list subcomponent passed in. get() sets index from counter,
 * and createTitle() sets counter from index, so the two static ints take turns across calls.
 * counter starts odd and each step adds an odd amount, so index is always even and counter always
 * odd. This fixes which branch runs in both methods.
 */
package o;

import com.calmevan.profile.screen.dagger.LikedSongsListFragmentModule_ContributesLikedSongItem$profile_screen_release;

import javax.inject.Provider;

class PivotYTitleProvider implements Provider {
    final AppComponentImpl.LikedSongsListFragmentSubcomponentImpl outer;

    PivotYTitleProvider(AppComponentImpl.LikedSongsListFragmentSubcomponentImpl subcomponentImpl) {
        this.outer = subcomponentImpl;
    }

    @Override
    public Object get() {
        LikedSongsListFragmentModule_ContributesLikedSongItem$profile_screen_release.LikedSongItemSubcomponent.Factory create;
        int i = counter;
        // On the first call, counter 1 makes index 116, which is even, so the first arm is taken.
        index = (i + 115) % 128;
        if ((i + 115) % 2 == 0) {
            create = createTitle();
        } else {
            create = createTitle();
            Object obj = null;
            int hashCode = obj.hashCode();
        }
        return create;
    }

    public LikedSongsListFragmentModule_ContributesLikedSongItem$profile_screen_release.LikedSongItemSubcomponent.Factory createTitle() {
        AppComponentImpl.LikedSongItemSubcomponentFactory factory = new AppComponentImpl.LikedSongItemSubcomponentFactory(AppComponentImpl.LikedSongsListFragmentSubcomponentImpl.getAppComponent(this.outer), AppComponentImpl.LikedSongsListFragmentSubcomponentImpl.getActivityComponent(this.outer), AppComponentImpl.LikedSongsListFragmentSubcomponentImpl.access$5300(this.outer), AppComponentImpl.LikedSongsListFragmentSubcomponentImpl.getParentFragmentComponent(this.outer), AppComponentImpl.LikedSongsListFragmentSubcomponentImpl.getFragmentComponent(this.outer));
        // With index 116, counter becomes 39 (167 mod 128). Because 167 is odd, the early return
        // applies.
        counter = (index + 51) % 128;
        if ((index + 51) % 2 != 0) {
            return factory;
        }
        Object obj = null;
        obj.hashCode();
        return factory;
    }

    // Counters for the branch predicates above.
    private static int counter = 1;
    private static int index = 0;
}
