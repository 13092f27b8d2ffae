/*
 * Holds int identifiers for the guest pass screens, grouped into nested classes by kind: view ids,
 * layouts and strings. The fields are static but not final, so their values can be reassigned at
 * runtime.
 */
package o;

public final class GuestPassR {
    /**
     * View ids for the main guest pass screen, its error state and its terms-of-service screen,
     * plus an app bar layout and a guideline.
     */
    public static final class id {
        public static int app_bar_layout = 2131427527;
        public static int guest_pass_button = 2131429331;
        public static int guest_pass_error_button = 2131429333;
        public static int guest_pass_error_text = 2131429334;
        public static int guest_pass_image = 2131429335;
        public static int guest_pass_recycler = 2131429336;
        public static int guest_pass_subtitle = 2131429337;
        public static int guest_pass_terms_app_bar_layout = 2131429338;
        public static int guest_pass_terms_body = 2131429339;
        public static int guest_pass_terms_button = 2131429340;
        public static int guest_pass_terms_of_service = 2131429341;
        public static int guest_pass_terms_title = 2131429342;
        public static int guest_pass_terms_toolbar = 2131429343;
        public static int guest_pass_title = 2131429344;
        public static int guest_pass_toolbar = 2131429345;
        public static int guideline = 2131429348;
    }

    /**
     * Layout identifiers for the fragment, its app bar and the eligible, error and terms views.
     */
    public static final class layout {
        public static int fragment_guest_pass = 2131624617;
        public static int guest_pass_app_bar = 2131625015;
        public static int view_guest_pass_eligible = 2131626059;
        public static int view_guest_pass_error = 2131626060;
        public static int view_guest_pass_terms = 2131626061;
    }

    /**
     * String identifiers for the titles, buttons, error messages, share sheet title and
     * terms-of-service text of the guest pass screens.
     */
    public static final class string {
        public static int guestpass_button = 2131952670;
        public static int guestpass_error_button = 2131952671;
        public static int guestpass_error_exceeded_limit = 2131952672;
        public static int guestpass_error_other = 2131952673;
        public static int guestpass_error_title = 2131952674;
        public static int guestpass_sharesheet_title = 2131952675;
        public static int guestpass_subtitle = 2131952676;
        public static int guestpass_terms_of_service = 2131952677;
        public static int guestpass_terms_of_service_body = 2131952678;
        public static int guestpass_terms_of_service_button = 2131952679;
        public static int guestpass_terms_of_service_title = 2131952680;
        public static int guestpass_title = 2131952681;
    }
}
