package o;

public final class R {
   public static final class dimen {
      public static int engagement_banner_bottom_padding = 2131165728;
      public static int engagement_banner_height_medium = 2131165729;
      public static int engagement_banner_height_small = 2131165730;
      public static int engagement_banner_horizontal_padding = 2131165731;
      public static int fragment_portal_padding_start = 2131165833;
      public static int fragment_portal_recycler_max_width = 2131165834;
      public static int fragment_portal_recycler_padding_end = 2131165835;
      public static int fragment_portal_recycler_padding_start = 2131165836;
      public static int fragment_portal_recycler_padding_top = 2131165837;
      public static int fragment_portal_recycler_padding_top_bottom = 2131165838;
      public static int fragment_portals_item_spacing = 2131165839;
      public static int portal_big_item_wrapper_height = 2131166481;
      public static int portal_item_chain_bottom_offset = 2131166482;
      public static int portal_item_image_corner_radius = 2131166483;
      public static int portal_item_wrapper_height = 2131166484;
      public static int portal_list_item_spacing = 2131166485;
   }

   public static final class id {
      public static int engagement_banner_content = 2131428911;
      public static int engagement_banner_layout = 2131428912;
      public static int fragment_portal_recycler = 2131429250;
      public static int imageView = 2131429520;
      public static int portal_item_audio_tag = 2131430751;
      public static int portal_item_background_image = 2131430752;
      public static int portal_item_banner_icon = 2131430753;
      public static int portal_item_banner_new_tag = 2131430754;
      public static int portal_item_banner_text = 2131430755;
      public static int portal_item_image_guideline = 2131430756;
      public static int portal_item_title = 2131430757;
      public static int portal_item_title_guideline = 2131430758;
   }

   public static final class integer {
      public static int portal_list_banner_span = 2131492932;
      public static int portal_list_category_span = 2131492933;
      public static int portal_list_column_count = 2131492934;
      public static int portal_list_error_span = 2131492935;
      public static int portal_list_loading_span = 2131492936;
   }

   public static final class layout {
      public static int fragment_portal = 2131624675;
      public static int portal_item = 2131625280;
      public static int portal_item_banner = 2131625281;
      public static int portal_item_engagment_banner = 2131625282;
   }

   public static final class styleable {
      // State fields used only by the opaque branch in the static block.
      private static int spareState;
      private static int initState;
      public static int[] PortalItemBanner;
      public static int PortalItemBanner_android_text;
      public static int PortalItemBanner_icon;
      public static int[] PortalSetPreferencesItem;
      public static int PortalSetPreferencesItem_android_text;

      static {
         initState = 1;
         styleable.PortalItemBanner_icon = 1;
         PortalItemBanner = new int[]{16843087, 2130969809};
         PortalSetPreferencesItem = new int[]{16843087};
         initState = 9 % 128;
         if (9 % 2 == 0) {
            int trap = 82 / 0;
         }
      }
   }
}
