package o

import app.TokenStore
import com.calmevan.oauth.data.OAuthTokenData
import com.raltabex.dto.Privacy
import com.raltabex.dto.Settings
import com.raltabex.dto.SettingsPutBody
import com.raltabex.dto.profilesettings.ProfileSettings
import java.io.IOException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The preferences screen's settings: read for the signed-in member, each change sent and the server's answer shown. */
@RunWith(RobolectricTestRunner::class)
class PreferencesViewModelTest {

    /** The settings API: answers with [settings], changed as a PUT asks, or fails while [failing]. */
    private class Server(var settings: Settings) : SettingsApi {
        var failing = false
        var reads = 0
        val puts = mutableListOf<SettingsPutBody>()

        override suspend fun getSettings(userId: String): Settings {
            reads++
            if (failing) throw IOException("no server")
            return settings
        }

        override suspend fun updateSettings(userId: String, body: SettingsPutBody): Settings {
            puts += body
            if (failing) throw IOException("no server")
            settings = settings.copy(
                privacy = body.privacy ?: settings.privacy,
                blockExplicit = body.blockExplicit ?: settings.blockExplicit,
                distanceUnit = body.distanceUnit ?: settings.distanceUnit,
            )
            return settings
        }

        override suspend fun updateProfileSettings(userId: String, body: SettingsPutBody): ProfileSettings = throw IOException("unused")
    }

    private class Member(private val userId: String?) : TokenStore {
        override fun getToken(): OAuthTokenData? = null
        override fun getUserId(): String? = userId
        override suspend fun saveToken(userId: String, token: OAuthTokenData) {}
        override suspend fun getTokenFor(userId: String): OAuthTokenData? = null
        override suspend fun setActiveUser(userId: String) {}
        override suspend fun hasTokenFor(userId: String) = false
        override suspend fun storeMirror(userId: String, token: OAuthTokenData) {}
    }

    private val server = Server(Settings(privacy = Privacy(canDisplayAge = true, canDisplayGender = true, feedPrivacy = "my_followers")))

    private fun loaded(userId: String? = "member"): PreferencesViewModel =
        PreferencesViewModel(server, Member(userId), RuntimeEnvironment.getApplication()).apply { load() }

    private fun PreferencesViewModel.settings(): Settings? = (loadState().value as? PreferencesViewModel.LoadState.Loaded)?.settings

    @Test
    fun aFailedReadFailsAndReadsAgain() {
        assertSame(PreferencesViewModel.LoadState.Failed, loaded(userId = null).loadState().value)
        assertEquals("no member, no request", 0, server.reads)

        server.failing = true
        val viewModel = loaded()
        assertSame(PreferencesViewModel.LoadState.Failed, viewModel.loadState().value)
        server.failing = false
        viewModel.load()
        assertEquals(2, server.reads)
        assertSame(server.settings, viewModel.settings())
    }

    @Test
    fun aSwitchSendsItsSettingFlippedAndShowsTheAnswer() {
        val viewModel = loaded()
        viewModel.onPrivateProfileClicked()
        val privacy = server.puts.single().privacy!!
        // the other privacy settings are sent as they were
        assertEquals(Privacy(canDisplayAge = true, canDisplayGender = true, feedPrivacy = "my_followers", isProfilePrivate = true), privacy)
        assertTrue(runBlocking { viewModel.privateProfileState().first() })

        viewModel.onHideAgeGenderClicked()
        assertEquals(false, server.puts.last().privacy!!.canDisplayAge)
        assertEquals(false, server.puts.last().privacy!!.canDisplayGender)
        assertTrue(runBlocking { viewModel.hideAgeGenderState().first() })
        assertTrue("the profile stays private", server.settings.privacy.isProfilePrivate)

        viewModel.onBlockExplicitClicked()
        assertEquals(SettingsPutBody(blockExplicit = true), server.puts.last())
    }

    @Test
    fun aFailedUpdateKeepsTheSettingsAndSaysSo() {
        val viewModel = loaded()
        val before = viewModel.settings()
        server.failing = true
        viewModel.onPrivateProfileClicked()
        assertEquals(1, server.puts.size)
        assertSame(before, viewModel.settings())
        assertEquals(false, runBlocking { viewModel.privateProfileState().first() })
        assertEquals(Unit, runBlocking { viewModel.updateFailures().first() })
    }

    @Test
    fun nothingIsSentBeforeTheSettingsAreRead() {
        server.failing = true
        val viewModel = loaded()
        viewModel.onPrivateProfileClicked()
        viewModel.onUnitsOfMeasurementClicked()
        viewModel.onUnitsOfMeasurementSelected(1)
        assertTrue(server.puts.isEmpty())
    }

    @Test
    fun theUnitsDialogOffersEachUnitAndSendsTheChosenOne() {
        val viewModel = loaded()
        assertEquals("Imperial (mi, lb, ft)", runBlocking { viewModel.unitsOfMeasurement().first() })
        viewModel.onUnitsOfMeasurementClicked()
        val selection = runBlocking { viewModel.unitsOfMeasurementDialog().first() }
        assertEquals(listOf("Imperial (mi, lb, ft)", "Metric (km, kg, cm)"), selection.options)
        assertEquals(0, selection.selectedIndex)

        viewModel.onUnitsOfMeasurementSelected(1)
        assertEquals(SettingsPutBody(distanceUnit = Settings.UnitType.METRIC), server.puts.single())
        assertEquals("Metric (km, kg, cm)", runBlocking { viewModel.unitsOfMeasurement().first() })
        viewModel.onUnitsOfMeasurementSelected(5)
        assertEquals("an unknown choice is not sent", 1, server.puts.size)
    }
}
