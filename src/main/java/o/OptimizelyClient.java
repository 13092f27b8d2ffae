/*
 * Holds integer resource identifiers, grouped into id, layout and string classes, named for a
 * login web view, its container, activity and dialog layouts, and a progress message.
 */
package o;

public final class OptimizelyClient {
    public static final class id {
        public static int com_spotify_sdk_login_webview = 2131428364;
        public static int com_spotify_sdk_login_webview_container = 2131428365;
    }

    public static final class layout {
        public static int com_spotify_sdk_login_activity = 2131624413;
        public static int com_spotify_sdk_login_dialog = 2131624414;
    }

    public static final class string {
        public static int com_spotify_sdk_login_progress = 2131952153;
    }
}
