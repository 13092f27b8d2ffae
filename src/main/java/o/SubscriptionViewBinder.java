/*
 * Writes a SubscriptionDelegate into a SubscriptionView's delegate field through a static method,
 * advancing two static counters along the way.
 */
package o;

import com.calmevan.onboarding.digital.selectsubscription.subscriptionview.SubscriptionView;
import onboarding.SubscriptionDelegate;

public final class SubscriptionViewBinder implements MembersInjector<SubscriptionView> {
  // Counters that drive the opaque branches below.
  private static int secondaryCounter = 0;
  /**
   * Each counter update stores a sum modulo 128, so stored values stay within 0 to 127.
   */
  private static int primaryCounter = 1;

  public static void injectDelegate(SubscriptionView subscriptionView, SubscriptionDelegate delegate) {
    int i = 2 % 2;
    int i2 = secondaryCounter + 115;
    primaryCounter = i2 % 128;
    int i3 = i2 % 2;
    // The field write is the only effect on the view; whatever delegate is passed, null included,
    // is stored as is.
    subscriptionView.delegate = delegate;
    int i4 = secondaryCounter + 89;
    primaryCounter = i4 % 128;
    int i5 = i4 % 2;
  }
}
