/*
 * Acts as a member injector for LikedSongsListFragment: it sets the fragment's delegate field from
 * the value passed in and updates the shared static counters on each call.
 */
package internal;

import com.calmevan.profile.screen.music.LikedSongsListFragment;
import com.calmevan.profile.screen.music.LikedSongsListFragmentDelegate;

public final class ValueSetter implements MemberInjector<LikedSongsListFragment> {

    // Call counters, updated on every call.
    private static int state = 0;
    private static int nextState = 1;

    public static void setDelegate(LikedSongsListFragment fragment,
                                   LikedSongsListFragmentDelegate delegate) {
        boolean even;
        int i = ValueSetter.state + 61;
        ValueSetter.nextState = i % 128;
        even = (i % 2 == 0);
        // The field is assigned directly, so the fragment must already exist; a null fragment
        // throws NullPointerException.
        fragment.delegate = delegate;
        if (!even)
            return;
        Object[] array = null;
        int length = array.length;
    }
}
