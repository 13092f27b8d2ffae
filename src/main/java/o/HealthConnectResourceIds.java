/*
 * Resource identifier constants for the Health Connect screens, grouped by resource kind into the
 * nested classes id, layout, string and style, in the manner of Android's generated R classes.
 * Each value is an int identifier for calls such as findViewById, setContentView, getString or
 * setTheme. The values must match the app's compiled resources, so editing one by hand breaks the
 * lookup it serves. The fields are public static but not final, so they are not compile-time
 * constants and cannot serve as switch case labels.
 */
package o;

final public class HealthConnectResourceIds {
    /**
     * View identifiers, looked up with findViewById in an inflated view hierarchy.
     */
    final public static class id {
        public static int app_bar_layout = 2131427540;
        public static int banner_indicator = 2131427640;
        public static int banner_text = 2131427641;
        public static int button_yes = 2131427799;
        public static int center_image = 2131427871;
        public static int close_banner = 2131428235;
        public static int divider = 2131428796;
        public static int guideline = 2131429356;
        public static int hc_landing_toolbar = 2131429362;
        public static int hc_root = 2131429363;
        public static int health_connect_landing_connected_indicator = 2131429377;
        public static int text_description = 2131431591;
        public static int text_no = 2131431605;
        public static int text_title = 2131431606;
        public static int title_privacy_policy = 2131431689;
        public static int webview_privacy_policy = 2131431903;
    }
    /**
     * Layout resources, passed to inflation or setContentView to build a screen or banner.
     */
    final public static class layout {
        public static int activity_hc_rationale = 2131623971;
        public static int disconnect_health_connect_confirmation_banner = 2131624504;
        public static int fragment_health_connect = 2131624621;
    }
    /**
     * String resources, resolved with getString so that the UI text can be localized.
     */
    final public static class string {
        public static int cta_setup = 2131952212;
        public static int cta_skip = 2131952213;
        public static int description_health_connect = 2131952241;
        public static int header_health_connect = 2131952605;
        public static int header_privacy_policy = 2131952606;
        public static int health_connect_connected = 2131952609;
        public static int health_connect_connected_desc = 2131952610;
        public static int health_connect_cta_done = 2131952611;
        public static int health_connect_cta_open_the_app = 2131952612;
        public static int health_connect_disconnect_modal_subtitle = 2131952613;
        public static int health_connect_disconnect_modal_title = 2131952614;
        public static int health_connect_disconnected_toast_text = 2131952616;
        public static int health_connect_set_up_completed = 2131952618;
        public static int health_connect_set_up_completed_desc = 2131952619;
        public static int health_disconnect_confirm = 2131952620;
        public static int health_disconnect_connected = 2131952621;
    }
    /**
     * Theme styles, applied with setTheme or referenced from a theme attribute.
     */
    final public static class style {
        public static int Theme_RaltabexOnboarding = 2132018805;
        public static int Theme_RaltabexOnboardingLight = 2132018806;
    }
}
