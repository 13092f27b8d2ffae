/*
 * Member injector for RateWorkoutBottomSheetFragment: its static setters write a delegate and a
 * platform-type provider straight into the fragment's fields. Between steps they update two static
 * counters modulo 128, as the factories in this package do.
 */
package o;

import com.calmevan.inclass.instructed.rateworkout.RateWorkoutBottomSheetFragment;

public final class Lists implements InstanceInjector<RateWorkoutBottomSheetFragment> {
  private static int sequence = 1;
  private static int lastSequence;
  public static void setDelegate(RateWorkoutBottomSheetFragment instance, RateWorkoutDelegate delegate) {
    int i = 2 % 2;
    int i1 = sequence + 33;
    lastSequence = i1 % 128;
    int i2 = i1 % 2;
    // The field is assigned directly, so it must stay visible to package o for this setter to
    // compile.
    instance.delegate = delegate;
    if (i2 != 0) {
      int i3 = 75 / 0;
    }
    int i4 = lastSequence + 13;
    sequence = i4 % 128;
    int i5 = i4 % 2;
  }

  public static void setPlatformType(RateWorkoutBottomSheetFragment instance,
      javax.inject.Provider<shared.PlatformType> platformType) {
    int i = 2 % 2;
    int i1 = lastSequence + 97;
    sequence = i1 % 128;
    int i2 = i1 % 2;
    // The provider itself is stored, not a value from it, so no shared.PlatformType is
    // obtained here.
    instance.platformType = platformType;
    int i3 = sequence + 9;
    lastSequence = i3 % 128;
    if (i3 % 2 != 0) {
      int i4 = 60 / 0;
    }

  }
}
