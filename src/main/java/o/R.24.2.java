package o;

public final class R {

    public static final class array {
        public static int edit_profile_photo_options = 2130903043;
    }

    public static final class dimen {
        public static int edit_profile_avatar_size = 2131165710;
        public static int edit_profile_content_max_width = 2131165711;
        public static int edit_profile_modal_height = 2131165712;
        public static int edit_profile_unit_bottom_margin = 2131165713;
        public static int edit_profile_unit_top_margin = 2131165714;
        public static int input_field_edit_text_height = 2131165969;
        public static int input_field_edit_text_margin = 2131165970;
        public static int input_field_edit_text_margin_offset = 2131165971;
        public static int input_field_hint_margin_offset = 2131165972;
        public static int input_field_icon_size = 2131165973;
        public static int input_field_secondary_hint_height = 2131165974;
        public static int unit_corner_radius = 2131166771;
        public static int unit_stroke_width = 2131166772;
        public static int unit_text_height = 2131166773;
        public static int unit_text_width = 2131166774;
    }

    public static final class id {
        public static int app_bar_layout = 2131427540;
        public static int birth_date = 2131427679;
        public static int content = 2131428497;
        public static int deleteIcon = 2131428628;
        public static int editText = 2131428830;
        public static int edit_profile_bottom_gradient = 2131428834;
        public static int edit_profile_cta = 2131428835;
        public static int edit_profile_error_button = 2131428836;
        public static int edit_profile_error_persistent = 2131428837;
        public static int edit_profile_error_text = 2131428838;
        public static int edit_profile_sticky_cta = 2131428839;
        public static int error_views = 2131428943;
        public static int first_name = 2131429138;
        public static int gender = 2131429302;
        public static int header_private_profile = 2131429370;
        public static int header_public_profile = 2131429371;
        public static int height = 2131429404;
        public static int imageView = 2131429528;
        public static int imperialUnit = 2131429535;
        public static int last_name = 2131429778;
        public static int location = 2131429895;
        public static int metricUnit = 2131430074;
        public static int primaryHint = 2131430816;
        public static int profile_image = 2131430838;
        public static int requiredText = 2131431010;
        public static int root = 2131431057;
        public static int scroll_view = 2131431144;
        public static int secondaryHint = 2131431187;
        public static int space = 2131431322;
        public static int textView = 2131431584;
        public static int toolbar = 2131431707;
        public static int toolbar_title = 2131431709;
        public static int username = 2131431824;
        public static int value_spinner = 2131431830;
        public static int weight = 2131431937;
    }

    public static final class layout {
        public static int content_edit_profile = 2131624447;
        public static int dialog_edit_profile_unit = 2131624496;
        public static int fragment_edit_profile = 2131624601;
        public static int item_spinner_text = 2131625075;
        public static int view_input_field = 2131626056;
    }

    public static final class string {
        public static int date_of_birth = 2131952216;
        public static int edit_profile_birthday_error_message = 2131952280;
        public static int edit_profile_cta = 2131952281;
        public static int edit_profile_error_button_text = 2131952282;
        public static int edit_profile_error_message = 2131952283;
        public static int edit_profile_gender_cta = 2131952284;
        public static int edit_profile_gender_female = 2131952285;
        public static int edit_profile_gender_male = 2131952286;
        public static int edit_profile_gender_non_binary = 2131952287;
        public static int edit_profile_hint_birthdate = 2131952288;
        public static int edit_profile_hint_first_name = 2131952289;
        public static int edit_profile_hint_gender = 2131952290;
        public static int edit_profile_hint_height = 2131952291;
        public static int edit_profile_hint_last_name = 2131952292;
        public static int edit_profile_hint_location = 2131952293;
        public static int edit_profile_hint_username = 2131952294;
        public static int edit_profile_hint_weight = 2131952295;
        public static int edit_profile_image_proccessing_error = 2131952296;
        public static int edit_profile_photo_options_1 = 2131952297;
        public static int edit_profile_photo_options_2 = 2131952298;
        public static int edit_profile_toast_error_message = 2131952299;
        public static int edit_profile_toolbar_title = 2131952300;
        public static int edit_profile_unit_centimeters = 2131952301;
        public static int edit_profile_unit_centimeters_format = 2131952302;
        public static int edit_profile_unit_feet_inches = 2131952303;
        public static int edit_profile_unit_feet_inches_format = 2131952304;
        public static int edit_profile_unit_kilograms = 2131952305;
        public static int edit_profile_unit_kilograms_format = 2131952306;
        public static int edit_profile_unit_pounds = 2131952307;
        public static int edit_profile_unit_pounds_format = 2131952308;
        public static int edit_profile_unsaved_changes_message = 2131952309;
        public static int edit_profile_unsaved_changes_negative_cta = 2131952310;
        public static int edit_profile_unsaved_changes_positive_cta = 2131952311;
        public static int edit_profile_unsaved_changes_title = 2131952312;
        public static int edit_profile_username_is_required = 2131952313;
        public static int edit_profile_username_regex_error = 2131952314;
        public static int edit_profile_username_required = 2131952315;
        public static int edit_profile_username_taken_error = 2131952316;
        public static int header_private_profile = 2131952607;
        public static int header_public_profile = 2131952608;
    }

    public static final class style {
        public static int EditProfile_DatePicker_Dialog = 2132017835;
        public static int EditProfile_DatePicker_Spinner = 2132017836;
        public static int EditProfile_GenderPicker_Dialog = 2132017837;
        public static int EditProfile_InputField = 2132017838;
        public static int EditProfile_InputField_Bottom = 2132017839;
        public static int EditProfile_InputField_Middle = 2132017840;
        public static int EditProfile_InputField_Top = 2132017841;
        public static int NativeToolbar = 2132018375;
        public static int NativeToolbar_Title = 2132018376;
    }

    public static final class styleable {
        public static int InputFieldView_focusable;
        public static int InputFieldView_hint = 1;
        public static int InputFieldView_required = 2;
        private static int state;
        public static int[] InputFieldView;
        private static int counter;

        static {
            counter = 1;
            InputFieldView = new int[]{2130969668, 2130969728, 2130970390};
            int i = 0 + 13;
            counter = i % 128;
        }
    }
}
