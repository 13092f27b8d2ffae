/*
 * Supplies a new LikedSongCountSubcomponentFactory on each get() call, built by createChannel()
 * from five components of the liked-songs-list subcomponent given to the constructor. get() and
 * createChannel() share two static ints that each call moves forward, and the tests in get() read
 * them. index starts at 0, and each call adds 98 to it modulo 128. index therefore stays even and
 * counter stays odd, so both tests pick the same arm on every call.
 */
package o;

import com.calmevan.profile.screen.dagger.LikedSongsListFragmentModule_ContributesLikedSongCount$profile_screen_release;

import javax.inject.Provider;

class PivotYPreparedProvider implements Provider {
    final AppComponentImpl.LikedSongsListFragmentSubcomponentImpl outer;

    PivotYPreparedProvider(AppComponentImpl.LikedSongsListFragmentSubcomponentImpl subcomponentImpl) {
        this.outer = subcomponentImpl;
    }

    @Override
    public Object get() {
        LikedSongsListFragmentModule_ContributesLikedSongCount$profile_screen_release.LikedSongCountSubcomponent.Factory createChannel;
        int i;
        int i2 = index;
        // On the first call, index 0 gives counter 37, which is odd, so the first arm runs.
        counter = (i2 + 37) % 128;
        if ((i2 + 37) % 2 != 0) {
            createChannel = createChannel();
        } else {
            createChannel = createChannel();
            int i3 = 73 / 0;
        }
        // This replaces the value that createChannel() wrote to index. With counter 37, index
        // becomes 98, which is even, so i is 68 and the check below is skipped.
        index = (counter + 61) % 128;
        if ((counter + 61) % 2 != 0) {
            i = 81;
        } else {
            i = 68;
        }
        if (i != 68) {
            Object obj2 = null;
            obj2.hashCode();
        }
        return createChannel;
    }

    public LikedSongsListFragmentModule_ContributesLikedSongCount$profile_screen_release.LikedSongCountSubcomponent.Factory createChannel() {
        AppComponentImpl.LikedSongCountSubcomponentFactory factory = new AppComponentImpl.LikedSongCountSubcomponentFactory(AppComponentImpl.LikedSongsListFragmentSubcomponentImpl.getAppComponent(this.outer), AppComponentImpl.LikedSongsListFragmentSubcomponentImpl.getActivityComponent(this.outer), AppComponentImpl.LikedSongsListFragmentSubcomponentImpl.access$5300(this.outer), AppComponentImpl.LikedSongsListFragmentSubcomponentImpl.getParentFragmentComponent(this.outer), AppComponentImpl.LikedSongsListFragmentSubcomponentImpl.getFragmentComponent(this.outer));
        index = (counter + 123) % 128;
        return factory;
    }

    // Counters for the branch predicates above.
    private static int counter = 1;
    private static int index = 0;
}
