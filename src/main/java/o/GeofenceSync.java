/*
 * Exposes StoryPageIndex.DEFAULT as a Marker through the static instance() method.
 */
package o;

public final class GeofenceSync {
    private static final Holder<GeofenceSync> holder = new PublicExtrasHolder();

    public static Marker instance() {
        return StoryPageIndex.DEFAULT;
    }
}
