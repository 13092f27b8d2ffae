/*
 * Writes a FooterDelegate straight into a PlaylistFooter's delegate field, acting as that type's
 * member injector.
 */
package o;

import com.calmevan.classdetails.digital.featuredmusic.PlaylistFooter;

public final class PlaylistFooterBinder implements InstanceInjector<PlaylistFooter> {
    private static int sequence = 1;
    private static int tick;

    public static void injectDelegate(PlaylistFooter playlistFooter, FooterDelegate delegate) {
        int i = 2 % 2;
        int i2 = sequence + 109;
        tick = i2 % 128;
        int i3 = i2 % 2;
        // Stores the delegate exactly as given, with no null check.
        playlistFooter.delegate = delegate;
        int i4 = sequence + 115;
        tick = i4 % 128;
        int i5 = i4 % 2;
    }
}
