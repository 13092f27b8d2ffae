/*
 * Settings observer whose onSettings callback reads nothing from the settings and only advances
 * its companion counters.
 */
package o

import com.raltabex.dto.Settings

class SettingsOccasionHandler() : SettingsObserver {
    override fun onSettings(settings: Settings) {
        val i = 2 % 2
        val i1 = counter + 43
        tick = i1 % 128
        val i2 = i1 % 2
    }

    companion object {
        private var tick = 0
        private var counter = 1
    }
}
