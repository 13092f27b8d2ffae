/*
 * Binds a PersonalizedFilterChip to a QuickFilterFreeItemView by assigning it straight to the
 * view's public delegate field. The static counters are advanced on every call.
 */
package o;

import com.calmevan.featured.digital.quickfilters.QuickFilterFreeItemView;

public final class UserOverview implements ViewBinder<QuickFilterFreeItemView> {
   // Call counters; the parity of each step picks the branch taken.
   private static int counter = 0;
   private static int sequence = 1;

   public static void bindDelegate(QuickFilterFreeItemView view, PersonalizedFilterChip delegate) {
      int unused = 2 % 2;
      int next = sequence + 45;
      counter = next % 128;
      int parity = next % 2;
      view.delegate = delegate;
      if (parity != 0) {
         int crash = 8 / 0;
      }
   }
}
