/*
 * Static predicates that compare Build.VERSION.SDK_INT against fixed API levels; the methods named
 * is...Available take no input and return true unconditionally.
 */
package o;

import android.os.Build;

/** Checks on the device's SDK version. */
public final class SdkChecks {

  public static boolean isApi31OrLater() {
    // SDK_INT is fixed for the running device, so the answer stays the same for the whole process;
    // level 33 returns true and level 30 false.
    return Build.VERSION.SDK_INT >= 31;
  }

  public static boolean isApi29OrLater() {
    return Build.VERSION.SDK_INT >= 29;
  }

  public static boolean isDefaultAvailable() {
    return true;
  }

  public static boolean isStubAvailable() {
    return true;
  }

  public static boolean isApi26OrLater() {
    // A device at level 25 returns false and one at 26 returns true.
    return Build.VERSION.SDK_INT >= 26;
  }

  public static boolean isInterfaceAvailable() {
    return true;
  }

  public static boolean isApi24OrLater() {
    return Build.VERSION.SDK_INT >= 24;
  }

  public static boolean isApi28OrLater() {
    return Build.VERSION.SDK_INT >= 28;
  }

  public static boolean isAvailable() {
    return true;
  }

  public static boolean isCancelAvailable() {
    return true;
  }

  public static boolean isCancelAllAvailable() {
    return true;
  }

  public static boolean isValueOfAvailable() {
    return true;
  }

  public static boolean isValuesAvailable() {
    return true;
  }

  public static boolean isApi30OrLater() {
    // A device at exactly level 30 passes this check and isApi29OrLater but fails isApi31OrLater.
    return Build.VERSION.SDK_INT >= 30;
  }
}
