/*
 * Keeps an editable list of class language preferences for a screen. Settings loaded through the
 * repository fill the list, and the three setters change it. A collector started in init watches
 * the list and posts InvalidData to the error stream when no language is enabled, or null
 * otherwise. Failed loads are turned into NoInternet or API errors on the same stream.
 * saveLanguages writes the list back only when at least one language is enabled.
 */
package o

import com.calmevan.preferences.digital.classlanguage.ClassLanguagePreferencesParameter
import com.raltabex.common.exceptions.NoNetworkConnectionException
import com.raltabex.dto.Caption
import com.raltabex.dto.ClassLanguagePreference
import com.raltabex.dto.Settings
import com.raltabex.dto.extensions.enableCaptionForLocale
import com.raltabex.dto.extensions.enableLocale
import com.raltabex.dto.extensions.enabledLanguagesCount
import com.raltabex.dto.extensions.updateIsAllSelectedForLocale
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

public class ClassLanguagePreferencesViewModel @Injectable constructor(
    private val settingsRepository: SettingsRepository,
    private val resetHelper: ResetHelper,
    private val analytics: AnalyticsTracker,
    contextProvider: CoroutineContextProvider,
    scopeProvider: ScopeProvider,
) : ParameterViewModel<ClassLanguagePreferencesParameter>(), ScreenTracking.Trackable {
    /**
     * Starts empty, and onSettingsSuccess calls resetHelper.reset() only while it is still empty.
     */
    private val mutableLanguagePreferences = MutableStateFlow<List<ClassLanguagePreference>>(emptyList())
    /**
     * Starts at null, and posting null later clears an earlier InvalidData once a language is
     * enabled again.
     */
    private val errorChannel = EventStates.create<PreferencesError?>(null)

    public val languagePreferences: Flow<List<ClassLanguagePreference>> = mutableLanguagePreferences
    public val settingsResults: Flow<Outcome<Settings, Throwable>> = settingsRepository.settingsResults()
    public val errorEvents: Flow<PreferencesError?> = errorChannel

    init {
        mutableLanguagePreferences
            .onEach { onLocalClassLanguageChanged(it) }
            .flowOn(contextProvider.coroutineContext())
            .launchIn(CoroutineScopes.of(scopeProvider))
        // Unlike the other two collectors this one has no flowOn, so onSettingsSuccess runs in the
        // scope's own context.
        OutcomeFlows.successes(settingsRepository.settingsResults())
            .onEach { settings ->
                onSettingsSuccess(settings)
            }
            .launchIn(CoroutineScopes.of(scopeProvider))
        OutcomeFlows.failures(settingsRepository.settingsResults())
            .onEach { error ->
                onSettingsError(error)
            }
            .flowOn(contextProvider.coroutineContext())
            .launchIn(CoroutineScopes.of(scopeProvider))
        settingsRepository.loadSettings()
    }

    override fun trackScreenView() {
        analytics.trackEvent(ScreenViewedEvent(selectedLanguageName()))
    }

    /**
     * The caption's enabled flag is inverted, so a caption passed in as enabled is written back
     * disabled for caption.locale under locale.
     */
    public fun setCaption(locale: Locale, caption: Caption) {
        mutableLanguagePreferences.value = mutableLanguagePreferences.value.enableCaptionForLocale(
            locale,
            caption.locale,
            !caption.enabled,
        )
    }

    public fun setAllSelected(locale: Locale, isAllSelected: Boolean) {
        mutableLanguagePreferences.value = mutableLanguagePreferences.value.updateIsAllSelectedForLocale(
            locale,
            isAllSelected,
        )
    }

    public fun setLocaleEnabled(locale: Locale, enabled: Boolean) {
        mutableLanguagePreferences.value = mutableLanguagePreferences.value.enableLocale(
            locale,
            enabled,
        )
    }

    /**
     * With zero enabled languages nothing reaches the repository and InvalidData is posted
     * instead, for example after the last locale has been disabled.
     */
    public fun saveLanguages() {
        if (mutableLanguagePreferences.value.enabledLanguagesCount() > 0) {
            settingsRepository.saveClassLanguagePreferences(
                mutableLanguagePreferences.value,
                selectedLanguageName(),
            )
        } else {
            errorChannel.post(PreferencesError.InvalidData)
        }
    }

    private fun onLocalClassLanguageChanged(
        languagePreferences: List<ClassLanguagePreference>,
    ) {
        // takeIf gives InvalidData when the count is 0 and null for any other count.
        val error = PreferencesError.InvalidData.takeIf { languagePreferences.enabledLanguagesCount() == 0 }
        errorChannel.post(error)
    }

    private fun onSettingsSuccess(settings: Settings) {
        // A later success still replaces the list, so unsaved local edits are overwritten by the
        // loaded preferences.
        if (mutableLanguagePreferences.value.isEmpty()) {
            resetHelper.reset()
        }
        mutableLanguagePreferences.value = settings.classLanguagePreferences
    }

    private fun onSettingsError(error: Throwable) {
        // Only NoNetworkConnectionException becomes NoInternet, and every other throwable is
        // reported as API.
        val preferencesError = when (error) {
            is NoNetworkConnectionException -> PreferencesError.NoInternet
            else -> PreferencesError.API
        }
        errorChannel.post(preferencesError)
    }

    // Falls back to "None" when no parameter has been set.
    private fun selectedLanguageName(): String =
        currentParameter()?.trackingName() ?: "None"
}
