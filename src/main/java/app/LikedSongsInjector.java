/*
 * Member injector that sets the delegate field of a LikedSongsCount to a given CountDelegate, also
 * moving the shared static counters index and lastIndex.
 */
package app;

import com.calmevan.profile.screen.music.LikedSongsCount;

public final class LikedSongsInjector implements MemberInjector<LikedSongsCount> {
    private static int index = 1;
    private static int lastIndex;

    public static void injectDelegate(LikedSongsCount likedSongsCount, CountDelegate countDelegate) {
        int i = index + 115;
        lastIndex = i % 128;
        int i2 = i % 2;
        likedSongsCount.delegate = countDelegate;
        int i3 = index + 117;
        lastIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }
}
