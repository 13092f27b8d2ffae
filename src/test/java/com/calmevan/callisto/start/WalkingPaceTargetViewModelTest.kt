package com.calmevan.callisto.start

import android.os.Looper
import app.TokenStore
import com.calmevan.treadpacetargetonboarding.walking.WalkingPaceTargetViewModel
import com.raltabex.dto.Settings
import com.raltabex.dto.SettingsPutBody
import com.raltabex.dto.profilesettings.ProfileSettings
import java.lang.reflect.Proxy
import o.SettingsApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The distance unit the change-distance-unit modal marks is the one the settings API answers: read
 * for the signed-in member, then the answer to a choice; a failed choice leaves it as it was.
 */
@RunWith(StartRunner::class)
class WalkingPaceTargetViewModelTest {

    private class Server(var unit: Settings.UnitType) : SettingsApi {
        var fails = false
        val asked = mutableListOf<String>()
        override suspend fun getSettings(userId: String): Settings = Settings(distanceUnit = unit).also { asked += userId }
        override suspend fun updateSettings(userId: String, body: SettingsPutBody): Settings {
            if (fails) throw IllegalStateException("offline")
            unit = body.distanceUnit ?: unit
            return Settings(distanceUnit = unit)
        }
        override suspend fun updateProfileSettings(userId: String, body: SettingsPutBody): ProfileSettings = throw UnsupportedOperationException()
    }

    @Test
    fun marksTheServersUnitAndKeepsItWhenAChoiceFails() {
        val server = Server(Settings.UnitType.IMPERIAL)
        val member = Proxy.newProxyInstance(TokenStore::class.java.classLoader, arrayOf(TokenStore::class.java)) { _, method, _ ->
            if (method.name == "getUserId") "member-7" else null
        } as TokenStore
        val viewModel = WalkingPaceTargetViewModel(server, member)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("member-7"), server.asked)
        assertEquals(Settings.UnitType.IMPERIAL, viewModel.distanceUnit.value)

        viewModel.onDistanceUnitSelected(Settings.UnitType.METRIC)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Settings.UnitType.METRIC, viewModel.distanceUnit.value)

        server.fails = true
        viewModel.onDistanceUnitSelected(Settings.UnitType.IMPERIAL)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Settings.UnitType.METRIC, viewModel.distanceUnit.value)
    }
}
