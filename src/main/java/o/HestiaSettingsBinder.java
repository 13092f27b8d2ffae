/*
 * Static helpers that inject dependencies into a HestiaSettingsInfo by assigning its
 * batteryLevelUtil and systemResources fields directly.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.settings.epoxy.HestiaSettingsInfo;

public final class HestiaSettingsBinder
  implements ViewBinder<HestiaSettingsInfo>
{
  private static int index;
  private static int seed = 1;
  
  public static void bindBatteryLevelUtil(HestiaSettingsInfo info, BatteryLevelUtil batteryLevelUtil)
  {
    // index and seed are rewritten as sums modulo 128, so they stay in 0..127; for example, seed 1
    // gives 1 + 93 = 94, which is stored in index.
    int i = seed + 93;
    index = i % 128;
    int i1 = i % 2 != 0 ? 51 : 8;
    // Overwrites any earlier value, and a null argument is stored as is.
    info.batteryLevelUtil = batteryLevelUtil;
    if (i1 != 8) {
      int length = ((Object[]) null).length;
    }
  }
  
  public static void bindSystemResources(HestiaSettingsInfo info, SystemResources systemResources)
  {
    int i = seed + 19;
    index = i % 128;
    int i1 = i % 2;
    int i2 = 0;
    if ((i1 != 0 ? 0 : 1) != 0) {
      info.systemResources = systemResources;
    } else {
      info.systemResources = systemResources;
      int length = ((Object[]) null).length;
    }
    int i3 = index + 41;
    seed = i3 % 128;
    if ((i3 % 2 != 0 ? 1 : i2) != 0) {
      return;
    }
    ((Object) null).hashCode();
  }
}
