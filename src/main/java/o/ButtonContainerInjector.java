/*
 * Assigns a ButtonDelegate to the buttonDelegate field of a BottomButtonContainerDigital through a
 * static injector method. It updates two static counters around the assignment, and the field must
 * be public because the view class lives in another package.
 */
package o;

import com.calmevan.digital.details.views.BottomButtonContainerDigital;

public final class ButtonContainerInjector implements MembersInjector<BottomButtonContainerDigital> {
  private static int sequenceA = 0;
  private static int sequenceB = 1;

  public static void injectMembers(BottomButtonContainerDigital instance, ButtonDelegate buttonDelegate) {
    int ignored = 2 % 2;
    int i = (sequenceA + 1);
    sequenceB = (i % 128);
    int parity = i % 2;
    // The field is written directly rather than through a setter.
    instance.buttonDelegate = buttonDelegate;
    int i3 = (sequenceB + 75);
    sequenceA = (i3 % 128);
    if (i3 % 2 != 0) {
      int i4 = (14 / 0);
    }
  }
}
