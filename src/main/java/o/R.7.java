package o;

public final class R {

    public static final class array {
        public static int edit_profile_photo_options = 2130903043;
    }

    public static final class dimen {
        public static int edit_profile_avatar_size = 2131165723;
        public static int edit_profile_content_max_width = 2131165724;
        public static int edit_profile_modal_height = 2131165725;
        public static int edit_profile_unit_bottom_margin = 2131165726;
        public static int edit_profile_unit_top_margin = 2131165727;
        public static int input_field_edit_text_height = 2131165976;
        public static int input_field_edit_text_margin = 2131165977;
        public static int input_field_edit_text_margin_offset = 2131165978;
        public static int input_field_hint_margin_offset = 2131165979;
        public static int input_field_icon_size = 2131165980;
        public static int input_field_secondary_hint_height = 2131165981;
        public static int unit_corner_radius = 2131166819;
        public static int unit_stroke_width = 2131166820;
        public static int unit_text_height = 2131166821;
        public static int unit_text_width = 2131166822;
    }

    public static final class id {
        public static int app_bar_layout = 2131427527;
        public static int birth_date = 2131427669;
        public static int content = 2131428481;
        public static int deleteIcon = 2131428625;
        public static int editText = 2131428822;
        public static int edit_profile_bottom_gradient = 2131428825;
        public static int edit_profile_cta = 2131428826;
        public static int edit_profile_error_button = 2131428827;
        public static int edit_profile_error_persistent = 2131428828;
        public static int edit_profile_error_text = 2131428829;
        public static int edit_profile_sticky_cta = 2131428830;
        public static int error_views = 2131428937;
        public static int first_name = 2131429135;
        public static int gender = 2131429303;
        public static int header_private_profile = 2131429360;
        public static int header_public_profile = 2131429361;
        public static int height = 2131429393;
        public static int imageView = 2131429520;
        public static int imperialUnit = 2131429527;
        public static int last_name = 2131429772;
        public static int location = 2131429910;
        public static int metricUnit = 2131430088;
        public static int primaryHint = 2131430867;
        public static int profile_image = 2131430889;
        public static int requiredText = 2131431091;
        public static int root = 2131431134;
        public static int scroll_view = 2131431223;
        public static int secondaryHint = 2131431267;
        public static int space = 2131431409;
        public static int textView = 2131431709;
        public static int toolbar = 2131431843;
        public static int toolbar_title = 2131431845;
        public static int username = 2131431959;
        public static int value_spinner = 2131431972;
        public static int weight = 2131432074;
    }

    public static final class layout {
        public static int content_edit_profile = 2131624443;
        public static int dialog_edit_profile_unit = 2131624492;
        public static int fragment_edit_profile = 2131624597;
        public static int item_spinner_text = 2131625083;
        public static int view_input_field = 2131626082;
    }

    public static final class string {
        public static int date_of_birth = 2131952265;
        public static int edit_profile_birthday_error_message = 2131952331;
        public static int edit_profile_cta = 2131952332;
        public static int edit_profile_error_button_text = 2131952333;
        public static int edit_profile_error_message = 2131952334;
        public static int edit_profile_gender_cta = 2131952335;
        public static int edit_profile_gender_female = 2131952336;
        public static int edit_profile_gender_male = 2131952337;
        public static int edit_profile_gender_non_binary = 2131952338;
        public static int edit_profile_hint_birthdate = 2131952339;
        public static int edit_profile_hint_first_name = 2131952340;
        public static int edit_profile_hint_gender = 2131952341;
        public static int edit_profile_hint_height = 2131952342;
        public static int edit_profile_hint_last_name = 2131952343;
        public static int edit_profile_hint_location = 2131952344;
        public static int edit_profile_hint_username = 2131952345;
        public static int edit_profile_hint_weight = 2131952346;
        public static int edit_profile_image_proccessing_error = 2131952347;
        public static int edit_profile_photo_options_1 = 2131952348;
        public static int edit_profile_photo_options_2 = 2131952349;
        public static int edit_profile_toast_error_message = 2131952350;
        public static int edit_profile_toolbar_title = 2131952351;
        public static int edit_profile_unit_centimeters = 2131952352;
        public static int edit_profile_unit_centimeters_format = 2131952353;
        public static int edit_profile_unit_feet_inches = 2131952354;
        public static int edit_profile_unit_feet_inches_format = 2131952355;
        public static int edit_profile_unit_kilograms = 2131952356;
        public static int edit_profile_unit_kilograms_format = 2131952357;
        public static int edit_profile_unit_pounds = 2131952358;
        public static int edit_profile_unit_pounds_format = 2131952359;
        public static int edit_profile_unsaved_changes_message = 2131952360;
        public static int edit_profile_unsaved_changes_negative_cta = 2131952361;
        public static int edit_profile_unsaved_changes_positive_cta = 2131952362;
        public static int edit_profile_unsaved_changes_title = 2131952363;
        public static int edit_profile_username_is_required = 2131952364;
        public static int edit_profile_username_regex_error = 2131952365;
        public static int edit_profile_username_required = 2131952366;
        public static int edit_profile_username_taken_error = 2131952367;
        public static int header_private_profile = 2131952684;
        public static int header_public_profile = 2131952685;
    }

    public static final class style {
        public static int EditProfile_DatePicker_Dialog = 2132017820;
        public static int EditProfile_DatePicker_Spinner = 2132017821;
        public static int EditProfile_GenderPicker_Dialog = 2132017822;
        public static int EditProfile_InputField = 2132017823;
        public static int EditProfile_InputField_Bottom = 2132017824;
        public static int EditProfile_InputField_Middle = 2132017825;
        public static int EditProfile_InputField_Top = 2132017826;
        public static int NativeToolbar = 2132018174;
        public static int NativeToolbar_Title = 2132018175;
    }

    public static final class styleable {
        public static int InputFieldView_focusable;
        public static int InputFieldView_hint = 1;
        public static int InputFieldView_required = 2;
        // Counters that drive the opaque branch below.
        private static int branchCounter = 1;
        public static int[] InputFieldView = {2130969748, 2130969797, 2130970470};
        private static int branchState = 0;

        static {
            int i = branchCounter + 3;
            branchState = i % 128;
            if (i % 2 != 0) {
                int i2 = 94 / 0;
            }
        }
    }
}
