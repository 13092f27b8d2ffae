/*
 * Holds int resource identifiers for a members screen, grouped into nested classes by resource
 * kind: dimensions, drawables, view ids, layouts, strings and styles. Callers reach a value
 * through its kind, as in MembersResources.layout.member_list, so the same name can sit under two
 * kinds without clashing. The fields are static but not final, so they are not compile-time
 * constants. Callers therefore read them at run time instead of copying the numbers into their own
 * compiled code.
 */
package o;

/**
 * Final and made only of nested classes, so it acts as a namespace and cannot be extended.
 */
public final class MembersResources {

    /**
     * Sizes for the find-members modal, the member action buttons, the members header, the list's
     * loading indicator and the search avatar. member_action_button_width has a _large twin for
     * the larger button form.
     */
    public static final class dimen {

               public static int find_members_modal_height = 2131165812;
               public static int find_members_start_end_margin = 2131165813;

               public static int find_members_top_margin = 2131165814;
               public static int member_action_button_width = 2131166124;
               public static int member_action_button_width_large = 2131166125;

               public static int members_header_item_horizontal_padding = 2131166126;
               public static int members_list_page_loading_indicator_margin_inner = 2131166127;

               public static int search_user_avatar_image_size = 2131166663;

           }

    /**
     * find_members_placeholder here is a drawable id; layout.find_members_placeholder_card is a
     * different number under another kind, so the two cannot be swapped for one another.
     */
    public static final class drawable {

               public static int divider_item_decoration = 2131231903;
               public static int find_members_placeholder = 2131232041;

           }

    /**
     * View ids. find_members_cta, guest_pass_cta, no_members_title and no_members_body also appear
     * under string with other numbers. For example, id.find_members_cta is 2131429133 while
     * string.find_members_cta is 2131952551, so the qualifying class decides which resource is
     * meant.
     */
    public static final class id {
               public static int action_btn_frame = 2131427428;
               public static int app_bar_layout = 2131427527;
               public static int avatar_img = 2131427607;

               public static int button_action = 2131427764;
               public static int divider = 2131428789;

               public static int find_members_content = 2131429132;
               public static int find_members_cta = 2131429133;

               public static int guest_pass_cta = 2131429332;
               public static int indicator_item_indicator = 2131429635;

               public static int location = 2131429910;
               public static int no_members_body = 2131430397;
               public static int no_members_title = 2131430398;
               public static int option_btn_frame = 2131430509;
               public static int recycler = 2131431050;

               public static int search_edit = 2131431236;
               public static int search_layout = 2131431248;
               public static int title = 2131431810;
               public static int title_divider = 2131431814;

               public static int toolbar = 2131431843;
               public static int username = 2131431959;
           }

    /**
     * Layout ids for the find-members screen and its placeholder card, the member rows and header
     * rows, the member list and the no-members card.
     */
    public static final class layout {

               public static int activity_indicator_item_custom = 2131623970;
               public static int find_members = 2131624545;

               public static int find_members_placeholder_card = 2131624546;
               public static int member_header_item_view = 2131625142;

               public static int member_item_view = 2131625143;
               public static int member_list = 2131625144;
               public static int no_members_card = 2131625238;

           }

    /**
     * The members_button_* strings share their action names with the Button_Member_* styles below:
     * approve, follow, following, remove and requested.
     */
    public static final class string {
               public static int enter_username = 2131952420;
               public static int error_button_try_again = 2131952440;

               public static int find_members_cta = 2131952551;
               public static int find_raltabex_members = 2131952553;

               public static int guest_pass_cta = 2131952669;
               public static int members_button_approve = 2131953361;
               public static int members_button_follow = 2131953362;
               public static int members_button_following = 2131953363;
               public static int members_button_remove = 2131953364;
               public static int members_button_requested = 2131953365;
               public static int members_cancel = 2131953366;
               public static int members_confirm_cancel_request = 2131953367;
               public static int members_confirm_unfollow = 2131953368;
               public static int members_header_followers = 2131953369;
               public static int members_header_pending_follow_requests = 2131953370;
               public static int members_ok = 2131953371;
               public static int no_followers_title = 2131953918;
               public static int no_following_title = 2131953919;
               public static int no_members_body = 2131953920;
               public static int no_members_title = 2131953921;
           }

    /**
     * Follow, Following and Requested each have a _Large variant. Approve and Remove have only one
     * form.
     */
    public static final class style {
               public static int Button_Member_Approve = 2132017651;
               public static int Button_Member_Follow = 2132017652;
               public static int Button_Member_Follow_Large = 2132017653;
               public static int Button_Member_Following = 2132017654;
               public static int Button_Member_Following_Large = 2132017655;
               public static int Button_Member_Remove = 2132017656;
               public static int Button_Member_Requested = 2132017657;
               public static int Button_Member_Requested_Large = 2132017658;
               public static int NoMembersBody = 2132018176;
               public static int NoMembersTitle = 2132018177;
           }

}
