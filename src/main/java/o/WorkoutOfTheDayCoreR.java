package o;

/** The workout of the day's resource ids that its member rows use (the app's R values). */
public final class WorkoutOfTheDayCoreR {
    public static final class layout {
        public static int item_member_profile_view = R.layout.item_member_profile_view;
    }
}
