/*
 * Sets the delegate field of a LikedSongItem to the given ItemDelegate through the static
 * bindDelegate, while advancing two static counters modulo 128.
 */
package app;

import com.calmevan.profile.screen.music.LikedSongItem;

public final class LikedSongDelegateBinder implements InstanceInjector<LikedSongItem> {
    // Call counters; some values make the method below throw.
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    public static void bindDelegate(LikedSongItem instance, ItemDelegate delegate) {
        int zero = 2 % 2;
        int next = primaryCounter + 37;
        secondaryCounter = next % 128;
        int parity = next % 2;
        // The assignment comes before the parity check, so the field is already set even on a call
        // that throws afterwards.
        instance.delegate = delegate;
        int after = secondaryCounter + 113;
        primaryCounter = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }
}
