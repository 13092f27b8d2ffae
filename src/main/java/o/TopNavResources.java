/*
 * Groups integer constants for top navigation toolbar stubs, buttons and bar layouts into two
 * nested holder classes.
 */
package o;

public final class TopNavResources {
   public static final class cancelAll {
      /**
       * These fields are static but not final, so any code that can reach them may reassign these
       * values at run time.
       */
      public static int kinetic_toolbar_stub = 2131429716;
      public static int legacy_toolbar_stub = 2131429839;
      public static int schedule_invite_count = 2131431100;
      public static int top_nav_bookmarked = 2131431730;
      public static int top_nav_calendar = 2131431731;
      public static int top_nav_preload = 2131431733;
      public static int top_nav_stacked_classes = 2131431734;
   }

   public static final class valueOf {
      public static int kinetic_top_nav_bar = 2131625086;
      public static int legacy_top_nav_bar = 2131625100;
      public static int top_nav_bar = 2131625968;
   }
}
