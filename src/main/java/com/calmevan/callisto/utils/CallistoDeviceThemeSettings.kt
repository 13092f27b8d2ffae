/*
 * Chooses the app's light or dark theme from the platform and a digital toggle. With the toggle
 * off, dark mode is forced. On Fire TV the production theme is always dark and switching is off.
 * Setting a theme first applies the matching AppCompat night mode and then calls the base class,
 * and a registered lifecycle callback recreates activities when a new theme is triggered.
 */
package com.calmevan.callisto.utils

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import com.raltabex.dto.DeviceTheme
import core.ApplicationCoroutineScope
import core.BaseDeviceThemeSettings
import core.BuildTypeProvider
import core.CoroutineDispatchers
import core.DigitalToggleKeys
import core.DigitalToggleRepository
import core.PlatformChecks
import core.PlatformType
import core.ThemeRecreationCallbacks
import javax.inject.Inject

class CallistoDeviceThemeSettings @Inject constructor(
    application: Application,
    buildTypeProvider: BuildTypeProvider,
    dispatchers: CoroutineDispatchers,
    private val platformType: PlatformType,
    private val digitalToggleRepository: DigitalToggleRepository,
    applicationCoroutineScope: ApplicationCoroutineScope,
) : BaseDeviceThemeSettings(application, applicationCoroutineScope, dispatchers, buildTypeProvider.isStable) {

    /**
     * Both conditions must hold, so the toggle being on while running on Fire TV still gives
     * false.
     */
    override val themeSwitchingIsEnabled: Boolean
        get() = !PlatformChecks.isFireTv(platformType) && digitalToggleRepository.isEnabled(DigitalToggleKeys.themeSwitchingToggle())

    override val forceDarkMode: Boolean
        get() = !digitalToggleRepository.isEnabled(DigitalToggleKeys.themeSwitchingToggle())

    override val defaultToDarkMode: Boolean = true

    /**
     * Recreates activities whatever the new theme is.
     */
    override val activityLifecycleCallbacks = object : ThemeRecreationCallbacks() {
        override fun triggerRecreation(newTheme: DeviceTheme) {
            recreateActivities()
        }
    }

    override fun getProductionDeviceTheme(): DeviceTheme.Production =
        if (PlatformChecks.isFireTv(platformType)) DeviceTheme.Dark else super.getProductionDeviceTheme()

    override suspend fun setProductionDeviceTheme(productionDeviceTheme: DeviceTheme.Production, recreateActivity: Boolean) {
        when (productionDeviceTheme) {
            DeviceTheme.Light -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            DeviceTheme.Dark -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
        super.setProductionDeviceTheme(productionDeviceTheme, recreateActivity)
    }

    /**
     * Runs after the property above is initialized, because Kotlin runs property initializers and
     * init blocks in declaration order.
     */
    init {
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }
}
