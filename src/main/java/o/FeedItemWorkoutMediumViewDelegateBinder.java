/*
 * Writes a Delegate into a FeedItemWorkoutMediumView's delegate field through a static method,
 * advancing two static counters along the way.
 */
package o;

import com.calmevan.useractivityfeed.core.epoxy.workoutinfo.FeedItemWorkoutMediumView;

public final class FeedItemWorkoutMediumViewDelegateBinder implements ViewBinder<FeedItemWorkoutMediumView> {
  // Counters that drive the opaque branches below.
  private static int primaryCounter = 1;
  /**
   * Each counter update stores a sum modulo 128, so stored values stay within 0 to 127.
   */
  private static int secondaryCounter = 0;

  public static void injectDelegate(FeedItemWorkoutMediumView feedItemWorkoutMediumView, Delegate delegate) {
    int i = 2 % 2;
    int i2 = primaryCounter + 69;
    secondaryCounter = i2 % 128;
    int i3 = i2 % 2;
    // The field write is the only effect on the view; the delegate reference is stored as passed,
    // null included.
    feedItemWorkoutMediumView.delegate = delegate;
    int i4 = secondaryCounter + 105;
    primaryCounter = i4 % 128;
    int i5 = i4 % 2;
  }
}
