/*
 * Writes injected dependencies into a NoRemainingWorkoutsSheetFragment: injectDelegate stores its
 * NoRemainingWorkoutsDelegate in the delegate field, and injectPresentationModePicker stores its
 * EmissaryProto in presentationModePicker. Each method does one assignment, and the static counter
 * updates around it do not change what is stored. The two methods write different fields, so they
 * can be called in either order.
 */
package o;

import com.calmevan.membership.gating.remainingworkouts.NoRemainingWorkoutsSheetFragment;

public final class NoRemainingWorkoutsSheetFragmentInjector implements FieldInjector<NoRemainingWorkoutsSheetFragment> {
  private static int flowCounter = 1;
  private static int flowValue = 0;

  public static void injectDelegate(NoRemainingWorkoutsSheetFragment noRemainingWorkoutsSheetFragment, NoRemainingWorkoutsDelegate delegate) {
    int i = 2 % 2;
    int i2 = flowCounter + 123;
    int i3 = i2 % 128;
    flowValue = i3;
    int i4 = i2 % 2;
    noRemainingWorkoutsSheetFragment.delegate = delegate;
    int i5 = flowCounter + 123;
    flowValue = i5 % 128;
    if (i5 % 2 != 0) {
      int i6 = 18 / 0;
    }
  }

  public static void injectPresentationModePicker(NoRemainingWorkoutsSheetFragment noRemainingWorkoutsSheetFragment, EmissaryProto emissaryProto) {
    int i = 2 % 2;
    int i2 = flowCounter;
    int i3 = i2 + 73;
    flowValue = i3 % 128;
    int i4 = i3 % 2;
    noRemainingWorkoutsSheetFragment.presentationModePicker = emissaryProto;
    int i5 = i2 + 27;
    flowValue = i5 % 128;
    int i6 = i5 % 2;
  }
}
