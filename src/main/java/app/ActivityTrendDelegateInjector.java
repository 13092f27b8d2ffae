/*
 * Stores the given delegate in the activity trend card view's delegate field. Two static counters
 * are updated modulo 128 around the assignment, and neither affects what is stored.
 */
package app;

import com.calmevan.featured.digital.activitytrends.ActivityTrendCardView;

public final class ActivityTrendDelegateInjector implements FieldInjector<ActivityTrendCardView> {
  private static int hiddenCounter = 0;
  private static int hiddenFlag = 1;

  public static void inject(ActivityTrendCardView target, ActivityTrendDelegate value) {
    int i = 2 % 2;
    int i1 = hiddenCounter + 95;
    hiddenFlag = i1 % 128;
    int i2 = i1 % 2;
    target.delegate = value;
    int i3 = hiddenFlag + 13;
    hiddenCounter = i3 % 128;
    int i4 = i3 % 2;
  }
}
