/*
 * Holds resource ids for five wifi signal icons, levels 0 to 4, as mutable static fields that Java
 * code reads directly.
 */
package o

class WifiSignalDrawables {
    class Icons {
        companion object {
            @JvmField
            var ic_wifi_signal_0: Int = 2131233504

            @JvmField
            var ic_wifi_signal_1: Int = 2131233505

            @JvmField
            var ic_wifi_signal_2: Int = 2131233506

            @JvmField
            var ic_wifi_signal_3: Int = 2131233507

            @JvmField
            var ic_wifi_signal_4: Int = 2131233508
        }
    }
}
