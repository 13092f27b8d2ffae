/*
 * Holds integer resource identifiers for membership text shown to users. The fields are static but
 * not final, so they are not compile-time constants and callers read their current values at run
 * time.
 */
package o;

public final class MembershipStrings {
  public static final class StringsImpl {
    /**
     * Title and description pair for the free membership.
     */
    public static int membership_common_free_membership_desc = 2131953432;
    
    public static int membership_common_free_membership_title = 2131953433;
    
    /**
     * Price descriptions for the annual and monthly billing periods.
     */
    public static int membership_common_membership_detail_annually_price_description = 2131953448;
    
    public static int membership_common_membership_detail_monthly_price_description = 2131953449;
    
    /**
     * Membership detail text without a term length, in expired and expiring forms.
     */
    public static int membership_common_membership_detail_without_term_length_expired = 2131953450;
    
    public static int membership_common_membership_detail_without_term_length_expiring = 2131953451;
    
    /**
     * Free-trial counterparts of the two detail strings above.
     */
    public static int membership_common_membership_free_trial_detail_without_term_length_expired = 2131953452;
    
    public static int membership_common_membership_free_trial_detail_without_term_length_expiring = 2131953453;
    
    /**
     * Labels for mapped membership kinds, including the raltabex variants.
     */
    public static int membership_mapper_free_trial = 2131953639;
    
    public static int membership_mapper_raltabex = 2131953640;
    
    public static int membership_mapper_raltabex_all_access = 2131953641;
    
    public static int membership_mapper_raltabex_app = 2131953642;
    
    public static int membership_mapper_raltabex_app_legacy = 2131953643;
    
    public static int membership_mapper_raltabex_app_one = 2131953644;
    
    public static int membership_mapper_raltabex_app_plus = 2131953645;
    
    public static int membership_mapper_raltabex_guide = 2131953646;
  }
}
