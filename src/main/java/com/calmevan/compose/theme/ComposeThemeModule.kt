/*
 * Wraps the given device theme settings in a DeviceTheme and hands it back typed as a
 * ThemeProvider.
 */
package com.calmevan.compose.theme

import common.DeviceTheme
import common.DeviceThemeSettings
import common.ThemeProvider
import dagger.Module

@Module
abstract class ComposeThemeModule {

    companion object {
        fun createTheme(deviceThemeSettings: DeviceThemeSettings): ThemeProvider {
            return DeviceTheme(deviceThemeSettings)
        }
    }
}
