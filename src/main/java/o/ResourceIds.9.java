/*
 * Holds one resource id constant in a nested string class, assigned once in its static
 * initializer.
 */
package o;

public final class ResourceIds {
   public static final class string {
      public static int common_google_play_services_unknown_issue;

      static {
         common_google_play_services_unknown_issue = 2131952162;
      }
   }
}
