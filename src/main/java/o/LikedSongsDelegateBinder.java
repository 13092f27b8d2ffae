/*
 * Member injector for LikedSongsListFragment. Its static bindDelegate stores the given
 * LikedSongsDelegate in the fragment's delegate field.
 */
package o;

import com.calmevan.profile.screen.music.LikedSongsListFragment;

public final class LikedSongsDelegateBinder implements MembersBinder<LikedSongsListFragment> {
    private static int flowState;
    private static int flowCounter = 1;

    public static void bindDelegate(LikedSongsListFragment likedSongsListFragment, LikedSongsDelegate delegate) {
        int i = 2 % 2;
        int i2 = flowState + 3;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        // Plain field assignment, so that field must be reachable from this package, and a null
        // delegate is stored as given.
        likedSongsListFragment.delegate = delegate;
        if (i3 == 0) {
            throw null;
        }
        int i4 = flowState + 23;
        flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 85 / 0;
        }
    }
}
