/*
 * Member-injection helper for MetricsSectionHeaderView that writes a delegate into the view's
 * field.
 */
package o;

import com.calmevan.inclass.tabs.metrics.section.MetricsSectionHeaderView;

public final class TimeZoneSerializer implements isVirtual<MetricsSectionHeaderView> {
   // Counters that drive the opaque branch conditions below.
   private static int flowSeed = 1;
   private static int flowState;

   /**
    * Static, so it needs no instance. It assigns straight to the view's delegate field, replacing
    * any earlier value, and a null view raises NullPointerException.
    */
   public static void injectDelegate(MetricsSectionHeaderView view, BasePoolInvalidSizeException delegate) {
      int zero = 2 % 2;
      int next = flowSeed + 125;
      flowState = next % 128;
      int parity = next % 2;
      view.delegate = delegate;
      int crash;
      if (parity != 0) {
         crash = 76 / 0;
      }

      next = flowSeed + 83;
      flowState = next % 128;
      if (next % 2 != 0) {
         ((Object) null).hashCode();
         throw null;
      }
   }
}
