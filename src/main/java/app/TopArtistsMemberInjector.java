/*
 * Holds a static injection helper that sets the delegate field of a TopArtists object to the given
 * TopArtistsView.
 */
package app;

public final class TopArtistsMemberInjector
        implements MemberInjector<com.calmevan.classdetails.digital.featuredmusic.TopArtists> {
    private static int sequence = 1;
    private static int lastSequence = 0;

    public static void setDelegate(com.calmevan.classdetails.digital.featuredmusic.TopArtists topArtists,
            o.TopArtistsView delegate) {
        int i = 2 % 2;
        int i1 = sequence + 61;
        lastSequence = i1 % 128;
        int i2 = i1 % 2;
        // Writes the field directly, so the field must be accessible from this package, and a null
        // delegate is stored as given.
        topArtists.delegate = delegate;
        int i3 = lastSequence + 89;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }
}
