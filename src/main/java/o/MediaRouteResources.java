/*
 * Holds two drawable resource identifiers as static, non-final int fields.
 */
package o;

public final class MediaRouteResources {
    public static final class drawable {

        public static int ic_media_route = 2131233284;

        public static int icon_multicast = 2131233704;
    }
}
