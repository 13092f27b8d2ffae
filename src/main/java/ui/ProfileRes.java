package ui;

/** The member row's view ids (the app's R values), under the name the row's view logic reads them by. */
public final class ProfileRes {
    public static final class id {
        public static int member_profile_image = o.R.id.member_profile_image;
        public static int member_profile_location = o.R.id.member_profile_location;
        public static int member_profile_username = o.R.id.member_profile_username;
    }
}
