package o

import app.TokenStore
import com.calmevan.oauth.data.OAuthTokenData
import com.raltabex.dto.Caption
import com.raltabex.dto.ClassLanguagePreference
import com.raltabex.dto.Settings
import com.raltabex.dto.SettingsPutBody
import com.raltabex.dto.profilesettings.ProfileSettings
import java.io.IOException
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The class-language screen's preferences: read for the member, changed a language or caption at a time, saved with one selected. */
@RunWith(RobolectricTestRunner::class)
class ClassLanguageViewModelTest {

    private val german = Caption(Locale.GERMANY, false, "German")
    private val english = ClassLanguagePreference(Locale.US, true, "English", emptyList())
    private val spanish = ClassLanguagePreference(Locale("es", "ES"), false, "Spanish", listOf(german))

    /** The settings API: answers with the preferences last put, or fails while [failing]. */
    private inner class Server : SettingsApi {
        var failing = false
        var settings = Settings(classLanguagePreferences = listOf(english, spanish))
        val puts = mutableListOf<SettingsPutBody>()

        override suspend fun getSettings(userId: String): Settings {
            if (failing) throw IOException("no server")
            return settings
        }

        override suspend fun updateSettings(userId: String, body: SettingsPutBody): Settings {
            puts += body
            if (failing) throw IOException("no server")
            return settings
        }

        override suspend fun updateProfileSettings(userId: String, body: SettingsPutBody): ProfileSettings = throw IOException("unused")
    }

    private class Member : TokenStore {
        override fun getToken(): OAuthTokenData? = null
        override fun getUserId(): String = "member"
        override suspend fun saveToken(userId: String, token: OAuthTokenData) {}
        override suspend fun getTokenFor(userId: String): OAuthTokenData? = null
        override suspend fun setActiveUser(userId: String) {}
        override suspend fun hasTokenFor(userId: String) = false
        override suspend fun storeMirror(userId: String, token: OAuthTokenData) {}
    }

    private val server = Server()
    private val viewModel = ClassLanguageViewModel(server, Member()).apply { refresh() }

    @Test
    fun withNoLanguageSelectedTheSaveIsRefusedAndNothingIsSent() {
        assertEquals(listOf(english, spanish), viewModel.languagePreferences().value)
        viewModel.setLocaleEnabled(Locale.US, false)
        assertEquals(ClassLanguageViewModel.ClassLanguageError.InvalidData, viewModel.errors().value)
        viewModel.save()
        assertTrue(server.puts.isEmpty())

        // a caption selects its language again
        viewModel.setCaption(spanish.locale, german)
        assertNull(viewModel.errors().value)
        viewModel.save()
        val sent = server.puts.single().classLanguagePreferences!!
        assertEquals(listOf(false, false), sent.map { it.displayAllClasses })
        assertEquals(listOf(emptyList(), listOf("de-DE")), sent.map { it.captions })
    }

    @Test
    fun aFailedRequestKeepsTheListAndSaysSo() {
        server.failing = true
        viewModel.setLocaleEnabled(spanish.locale, true)
        viewModel.save()
        assertEquals(ClassLanguageViewModel.ClassLanguageError.API, viewModel.errors().value)
        assertTrue("the change stays to save again", viewModel.languagePreferences().value[1].displayAllClasses)
        assertFalse(viewModel.loading().value)

        server.failing = false
        viewModel.refresh()
        assertNull(viewModel.errors().value)
        assertEquals("the server's list replaces the unsaved change", listOf(english, spanish), viewModel.languagePreferences().value)
    }
}
