package o;

/**
 * Resource IDs.
 */
public final class R {
    /** String resource IDs. */
    public static final class string {
        public static int membership_common_free_membership_desc = 2131953299;
        public static int membership_common_free_membership_title = 2131953300;
        public static int membership_common_membership_detail_annually_price_description = 2131953311;
        public static int membership_common_membership_detail_monthly_price_description = 2131953312;
        public static int membership_common_membership_detail_without_term_length_expired = 2131953313;
        public static int membership_common_membership_detail_without_term_length_expiring = 2131953314;
        public static int membership_common_membership_free_trial_detail_without_term_length_expired = 2131953315;
        public static int membership_common_membership_free_trial_detail_without_term_length_expiring = 2131953316;
        public static int membership_mapper_free_trial = 2131953483;
        public static int membership_mapper_raltabex = 2131953484;
        public static int membership_mapper_raltabex_all_access = 2131953485;
        public static int membership_mapper_raltabex_app = 2131953486;
        public static int membership_mapper_raltabex_app_legacy = 2131953487;
        public static int membership_mapper_raltabex_app_one = 2131953488;
        public static int membership_mapper_raltabex_app_plus = 2131953489;
        public static int membership_mapper_raltabex_guide = 2131953490;
    }
}
