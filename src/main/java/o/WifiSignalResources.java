/*
 * Holds integer resource identifiers for five Wi-Fi signal drawables, levels zero to four, in
 * mutable static fields.
 */
package o;

public final class WifiSignalResources {
    public static final class Drawable {
        public static int ic_wifi_signal_0 = 2131233651;
        public static int ic_wifi_signal_1 = 2131233652;
        public static int ic_wifi_signal_2 = 2131233653;
        public static int ic_wifi_signal_3 = 2131233654;
        public static int ic_wifi_signal_4 = 2131233655;
    }
}
