package o;

public final class R {
    public static final class string {
        public static int music_added_track_message = 2131953866;
        public static int music_removed_track_message = 2131953872;
    }
}
