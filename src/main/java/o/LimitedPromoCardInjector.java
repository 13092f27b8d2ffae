/*
 * Members injector for LimitedPromoCard that sets the card's delegate field from a
 * getHttpOrBuilder supplied by the caller.
 */
package o;

import com.calmevan.membership.common.ui.limitedpromo.LimitedPromoCard;

public final class LimitedPromoCardInjector implements isVirtual<LimitedPromoCard> {
  // Call counters mixed on every call; some parities end in a deliberate throw.
  private static int secondaryCounter;
  private static int primaryCounter = 1;
  
  public static void injectMembers(final LimitedPromoCard card, final getHttpOrBuilder delegate) {
    int i = 2 % 2;
    int step = secondaryCounter + 125;
    primaryCounter = step % 128;
    int stepParity = step % 2;
    // This is a plain field write: a null card throws NullPointerException, and a null delegate is
    // stored as is.
    card.delegate = delegate;
    int finalStep = primaryCounter + 107;
    secondaryCounter = finalStep % 128;
    if (finalStep % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }
}
