/*
 * Member injector that sets the localDelegate field of a DefaultFollowButton to the supplied
 * FollowButtonDelegate.
 */
package o;

import com.raltabex.ui.DefaultFollowButton;

public final class DefaultFollowButtonInjector implements FieldInjector<DefaultFollowButton> {
   private static int flowState = 1;
   private static int flowCounter;

   public static void injectLocalDelegate(DefaultFollowButton instance, FollowButtonDelegate localDelegate) {
      int base = 2 % 2;
      int step = flowCounter + 79;
      flowState = step % 128;
      int parity = step % 2;
      // Plain field assignment with no null check; the field must be visible from this package.
      instance.localDelegate = localDelegate;
      int nextStep = flowState + 65;
      flowCounter = nextStep % 128;
      int nextParity = nextStep % 2;
   }
}
