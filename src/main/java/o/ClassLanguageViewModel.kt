package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.TokenStore
import com.raltabex.common.exceptions.NoNetworkConnectionException
import com.raltabex.dto.Caption
import com.raltabex.dto.ClassLanguagePreference
import com.raltabex.dto.extensions.enableCaptionForLocale
import com.raltabex.dto.extensions.enableLocale
import com.raltabex.dto.extensions.enabledLanguagesCount
import com.raltabex.dto.extensions.toSettingsPutBody
import com.raltabex.dto.extensions.updateIsAllSelectedForLocale
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The class-language screen's state (ClassLanguagePresenter binds it): the member's class language
 * preferences as the settings API answers them, changed here one language or caption at a time and
 * saved together. At least one language must stay selected; with none, the save is refused with
 * [ClassLanguageError.InvalidData], as o.ClassLanguagePreferencesViewModel (another version) does.
 */
class ClassLanguageViewModel @Inject constructor(
    private val api: SettingsApi,
    private val tokenStore: TokenStore,
) : ViewModel() {

    enum class ClassLanguageError { API, NoInternet, InvalidData }

    private val preferences = MutableStateFlow<List<ClassLanguagePreference>>(emptyList())
    private val loading = MutableStateFlow(false)
    private val error = MutableStateFlow<ClassLanguageError?>(null)

    fun languagePreferences(): StateFlow<List<ClassLanguagePreference>> = preferences

    /** True while the settings are read or saved. */
    fun loading(): StateFlow<Boolean> = loading

    /** The error to show, or null for none. */
    fun errors(): StateFlow<ClassLanguageError?> = error

    /** Reads the member's settings again; their list replaces any unsaved change. */
    fun refresh() = request { userId -> api.getSettings(userId) }

    fun setLocaleEnabled(locale: Locale, enabled: Boolean) =
        change(preferences.value.enableLocale(locale, enabled))

    /** Shows all of [locale]'s classes, or only those subtitled in its captions' languages (all captions on). */
    fun setAllClasses(locale: Locale, showAll: Boolean) =
        change(preferences.value.updateIsAllSelectedForLocale(locale, showAll))

    /** Turns the caption of [locale]'s classes in [caption]'s language on or off. */
    fun setCaption(locale: Locale, caption: Caption) =
        change(preferences.value.enableCaptionForLocale(locale, caption.locale, !caption.enabled))

    fun save() {
        val languages = preferences.value
        if (languages.enabledLanguagesCount() == 0) {
            error.value = ClassLanguageError.InvalidData
            return
        }
        request { userId -> api.updateSettings(userId, languages.toSettingsPutBody()) }
    }

    private fun change(languages: List<ClassLanguagePreference>) {
        preferences.value = languages
        error.value = ClassLanguageError.InvalidData.takeIf { languages.enabledLanguagesCount() == 0 }
    }

    /** Runs a settings request for the signed-in member; the settings it answers are shown. */
    private fun request(call: suspend (String) -> com.raltabex.dto.Settings) {
        loading.value = true
        viewModelScope.launch {
            try {
                val userId = tokenStore.getUserId() ?: throw IllegalStateException("No member is signed in")
                preferences.value = call(userId).classLanguagePreferences
                error.value = null
            } catch (e: NoNetworkConnectionException) {
                error.value = ClassLanguageError.NoInternet
            } catch (e: Exception) {
                error.value = ClassLanguageError.API
            } finally {
                loading.value = false
            }
        }
    }
}
