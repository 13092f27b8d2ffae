/*
 * Binds a NotificationSubscriptionTypeCompanion to a ClassIndicators view by writing the view's
 * public delegate field directly. The counter is updated twice per call: with sequence at 1, it
 * becomes 46 and then 94.
 */
package o;

import com.calmevan.trainingprograms.digital.inprogress.week.view.ClassIndicators;

public final class UserProfileCacheDiskCache implements ViewBinder<ClassIndicators> {
   // Call counters; the parity of each step picks the branch taken.
   private static int counter = 0;
   private static int sequence = 1;

   public static void bindDelegate(ClassIndicators indicators, NotificationSubscriptionTypeCompanion delegate) {
      int unused = 2 % 2;
      int next = sequence + 45;
      counter = next % 128;
      int parity = next % 2;
      indicators.delegate = delegate;
      next = sequence + 93;
      counter = next % 128;
      int parityAfter = next % 2;
   }
}
