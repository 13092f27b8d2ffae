/*
 * Member injector for UpgradeFreeToAppOneMonthlySheetFragment with two static setters that write a
 * BaseMeasuredActivity into its delegate field and an EmissaryProto into its
 * presentationModePicker field. The setters do not depend on each other, so callers may invoke
 * them in either order, and each also advances the two shared static counters.
 */
package o;

import com.calmevan.membership.gating.upgradefreetoappone.UpgradeFreeToAppOneMonthlySheetFragment;

public final class DefaultJwtSigner implements isVirtual<UpgradeFreeToAppOneMonthlySheetFragment> {
  // Control-flow guard counters.
  private static int guardState;
  private static int guardSeed = 1;

  public static void setDelegate(UpgradeFreeToAppOneMonthlySheetFragment instance,
      BaseMeasuredActivity delegate) {
    int zero = 2 % 2;
    int next = guardState + 19;
    guardSeed = next % 128;
    int parity = next % 2;
    instance.delegate = delegate;
    int after = guardState + 17;
    guardSeed = after % 128;
    if (after % 2 == 0) {
      int unreachable = 21 / 0;
    }
  }

  public static void setPresentationModePicker(UpgradeFreeToAppOneMonthlySheetFragment instance,
      EmissaryProto presentationModePicker) {
    int zero = 2 % 2;
    int next = guardSeed + 109;
    guardState = next % 128;
    int parity = next % 2;
    instance.presentationModePicker = presentationModePicker;
    if (parity != 0) {
      throw null;
    }
  }
}
