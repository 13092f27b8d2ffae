/*
 * Sets injected dependencies on a CompanionDeviceConnectivityHud through static methods, one per
 * field, writing straight into the hud's batteryLevelUtil and systemResources. Both setters also
 * update two static int counters shared across calls, kept in 0..127.
 */
package o;

import com.calmevan.companion.devices.digital.heartrate.connectionlistener.CompanionDeviceConnectivityHud;

public final class HudFieldSetter implements FieldInjector<CompanionDeviceConnectivityHud> {
    private static int flowCounter = 1;
    private static int flowState;

    /**
     * Assigns the field directly with no null check; the hud must be non-null or the write throws
     * NullPointerException.
     */
    public static void setBatteryLevelUtil(CompanionDeviceConnectivityHud hud, BatteryLevelUtil batteryLevelUtil) {
        int seed = 2 % 2;
        int step = HudFieldSetter.flowState + 101;
        HudFieldSetter.flowCounter = step % 128;
        int parity = step % 2;
        hud.batteryLevelUtil = batteryLevelUtil;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int nextStep = HudFieldSetter.flowCounter + 119;
        HudFieldSetter.flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
    }

    public static void setSystemResources(CompanionDeviceConnectivityHud hud, SystemResources systemResources) {
        int seed = 2 % 2;
        int step = HudFieldSetter.flowState + 99;
        HudFieldSetter.flowCounter = step % 128;
        int parity = step % 2;
        hud.systemResources = systemResources;
        if (parity == 0) {
            int blocked = 16 / 0;
        }
    }
}
