/*
 * Holds integer resource IDs for legal-terms screens, grouped by resource kind into nested classes
 * for colors, view IDs, layouts, strings and styles. The fields are static but not final, so they
 * are not compile-time constants: each use reads the field at runtime, and any code could reassign
 * it. Each group's values lie in a numeric range separate from every other group's.
 */
package o;

public final class LegalR {

    /**
     * A single color entry, named for the accept-terms background.
     */
    public static final class color {
        public static int legal_accept_terms_background_color = 2131100490;
    }

    /**
     * View IDs cover the do-not-sell-share QR screen, the accept-terms screen, the contract
     * display screen and the open-contract button. Within this class the values ascend in
     * declaration order.
     */
    public static final class id {
        public static int bottom_text_do_not_sell_share = 2131427730;
        public static int done_button_do_not_sell_share = 2131428802;
        /**
         * The three numbered accept-terms buttons hold consecutive IDs, 2131429841 to 2131429843,
         * and the continue button follows directly after them.
         */
        public static int legal_accept_terms_button1 = 2131429841;
        public static int legal_accept_terms_button2 = 2131429842;
        public static int legal_accept_terms_button3 = 2131429843;
        public static int legal_accept_terms_continue_button = 2131429844;
        public static int legal_accept_terms_header = 2131429845;
        public static int legal_accept_terms_link_to_website_text = 2131429846;
        public static int legal_accept_terms_log_out_button = 2131429847;
        public static int legal_accept_terms_message_text = 2131429848;
        public static int legal_accept_terms_space_below_buttons = 2131429849;
        public static int legal_accept_terms_space_below_website_text = 2131429850;
        public static int legal_contract_display_divider_line = 2131429852;
        public static int legal_contract_display_title = 2131429853;
        /**
         * The contract display has a web view entry alongside its title and divider, a loading
         * indicator, and an error overlay with text and a try-again button.
         */
        public static int legal_contract_display_webview = 2131429854;
        public static int legal_contract_generic_error_overlay = 2131429855;
        public static int legal_contract_generic_error_text = 2131429856;
        public static int legal_contract_generic_error_try_again_button = 2131429857;
        public static int legal_contract_loading_indicator = 2131429858;
        public static int legal_open_contract_button_date = 2131429859;
        public static int legal_open_contract_button_name = 2131429860;
        public static int parent_cardview = 2131430635;
        public static int qr_code_image_do_not_sell_share = 2131430987;
        public static int top_text_do_not_sell_share = 2131431872;
        public static int workouts_chevron = 2131432117;
    }

    /**
     * Layout resources whose names match the screen prefixes used by the view IDs above.
     */
    public static final class layout {
        public static int fragment_do_not_sell_share_qr_code = 2131624596;
        public static int legal_accept_terms_fragment = 2131625116;
        public static int legal_contract_display_fragment = 2131625117;
        public static int legal_open_contract_button = 2131625118;
    }

    /**
     * String IDs for QR instructions, contract agreement copy, contract names and error messages.
     * Several entries differ only in their subtext variant, such as one-line or with-linebreak.
     */
    public static final class string {
        public static int do_not_sell_share_done_button_text = 2131952306;
        public static int do_not_sell_share_explanation = 2131952307;
        public static int do_not_sell_share_qr_code_instructions = 2131952308;
        public static int legal_contract_agreements_accept_button_text = 2131953222;
        public static int legal_contract_agreements_acknowledge_button_text = 2131953223;
        public static int legal_contract_agreements_body_text = 2131953224;
        public static int legal_contract_agreements_confirm_button_text = 2131953225;
        public static int legal_contract_agreements_continue_button_text = 2131953226;
        public static int legal_contract_agreements_dismiss_text = 2131953227;
        public static int legal_contract_agreements_logout_text = 2131953228;
        public static int legal_contract_agreements_subtext = 2131953229;
        public static int legal_contract_agreements_subtext_one_line = 2131953230;
        public static int legal_contract_agreements_subtext_with_linebreak = 2131953231;
        public static int legal_contract_contract_agreements_title = 2131953232;
        /**
         * The contract-name strings give a display label for each kind of contract, from
         * accessibility to terms of service.
         */
        public static int legal_contract_name_accessibility = 2131953233;
        public static int legal_contract_name_ip_policy = 2131953234;
        public static int legal_contract_name_marketing_opt_in = 2131953235;
        public static int legal_contract_name_membership_terms = 2131953236;
        public static int legal_contract_name_privacy_policy = 2131953237;
        public static int legal_contract_name_safety_precautions = 2131953238;
        public static int legal_contract_name_terms_of_service = 2131953239;
        public static int legal_contract_policies_agreements_title = 2131953240;
        public static int legal_contract_policies_body_text = 2131953241;
        public static int legal_contract_policies_subtext_with_linebreak = 2131953242;
        public static int legal_contract_policies_terms_body_text = 2131953243;
        public static int legal_contract_policies_terms_subtext_with_linebreak = 2131953244;
        public static int legal_contract_policies_terms_title = 2131953245;
        public static int legal_contract_terms_body_text = 2131953246;
        public static int legal_contract_terms_subtext_with_linebreak = 2131953247;
        /**
         * The error strings cover a try-again button, a general error, a contract loading failure
         * and the must-accept-terms message.
         */
        public static int legal_error_button_try_again = 2131953248;
        public static int legal_error_general = 2131953249;
        public static int legal_error_loading_contract = 2131953250;
        public static int legal_message_user_must_accept_terms = 2131953251;
    }

    /**
     * Style IDs for the contract display fragment and for the open-contract button with its
     * chevron, name text and date text.
     */
    public static final class style {
        public static int LegalContractDisplayFragment = 2132018116;
        public static int LegalOpenContractButton = 2132018117;
        public static int LegalOpenContractButtonChevron = 2132018118;
        public static int LegalOpenContractButtonContractNameText = 2132018119;
        public static int LegalOpenContractButtonDateText = 2132018120;
    }
}
