/*
 * Holds Android resource ids for a class thumbnail view, grouped as dimensions, layouts and view
 * ids. Each nested class fills its fields in its own static block, which runs when that nested
 * class is first used. Fields are plain mutable ints rather than constants, so code that reads
 * them gets the value at run time and it is not copied in when that code is compiled.
 */
package app;

public final class ClassThumbnailR
{
    /**
     * Ids of the size values for the thumbnail image and its translation offset.
     */
    public static final class dimen
    {
        public static int class_image_height;
        public static int class_image_width;
        public static int class_thumbnail_translation;
        
        static {
            ClassThumbnailR.dimen.class_image_height = 2131165506;
            ClassThumbnailR.dimen.class_image_width = 2131165507;
            ClassThumbnailR.dimen.class_thumbnail_translation = 2131165524;
        }
    }
    
    /**
     * Ids of two layouts: the current thumbnail layout and a legacy one.
     */
    public static final class layout
    {
        public static int class_thumbnail;
        public static int legacy_class_thumbnail;
        
        static {
            ClassThumbnailR.layout.class_thumbnail = 2131624293;
            ClassThumbnailR.layout.legacy_class_thumbnail = 2131625114;
        }
    }
    
    /**
     * Ids of the thumbnail's child views and of the hero views; each number is matched against
     * view ids at run time, so any change here must match the layout resources.
     */
    public static final class id
    {
        public static int class_thumbnail_already_taken;
        public static int class_thumbnail_audio_tag;
        public static int class_thumbnail_background_image;
        public static int class_thumbnail_bookmark;
        public static int class_thumbnail_date;
        public static int class_thumbnail_difficulty;
        public static int class_thumbnail_root;
        public static int class_thumbnail_subtitle;
        public static int class_thumbnail_title;
        public static int hero;
        public static int hero_card;
        
        static {
            // The thumbnail ids run in one consecutive block, while the two hero ids sit apart
            // from them.
            ClassThumbnailR.id.class_thumbnail_already_taken = 2131428184;
            ClassThumbnailR.id.class_thumbnail_audio_tag = 2131428185;
            ClassThumbnailR.id.class_thumbnail_background_image = 2131428186;
            ClassThumbnailR.id.class_thumbnail_bookmark = 2131428187;
            ClassThumbnailR.id.class_thumbnail_date = 2131428188;
            ClassThumbnailR.id.class_thumbnail_difficulty = 2131428189;
            ClassThumbnailR.id.class_thumbnail_root = 2131428190;
            ClassThumbnailR.id.class_thumbnail_subtitle = 2131428191;
            ClassThumbnailR.id.class_thumbnail_title = 2131428192;
            ClassThumbnailR.id.hero = 2131429403;
            ClassThumbnailR.id.hero_card = 2131429407;
        }
    }
}
