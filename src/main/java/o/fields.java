/*
 * Member injector for LikedSongItem: setDelegate stores the elements instance in the item's
 * delegate field and updates the shared static counters.
 */
package o;

import com.calmevan.profile.screen.music.LikedSongItem;

public final class fields implements MembersInjector<LikedSongItem> {
    private static int sSeedA = 1;
    private static int sSeedB;

    public static void setDelegate(LikedSongItem injectedFragment, elements androidInjector) {
        int i = sSeedA + 113;
        sSeedB = i % 128;
        int i2 = i % 2;
        injectedFragment.delegate = androidInjector;
        if (i2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i3 = sSeedA + 77;
        sSeedB = i3 % 128;
        int i4 = i3 % 2;
    }

}
