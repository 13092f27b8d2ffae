/*
 * Holds and edits a user's class language preferences, backed by a settings repository. On
 * construction it subscribes to the repository's settings stream, copies successful results into a
 * local state flow and maps failures to an error state, then asks the repository to refresh. The
 * update functions replace the local list immutably, and each new list is checked so that having
 * no enabled language sets an invalid-data error. Saving sends the local list to the repository
 * only when at least one language is enabled.
 */
package o

import common.BaseViewModel
import app.ClassLanguageError
import app.DispatcherProvider
import app.FeedItemWorkoutClassView
import javax.inject.Inject as InjectConstructor
import app.RuntimeClasses
import app.ScopeOwner
import app.SettingsRepository
import app.WebDialogCompanion
import app.launchScope
import app.onlyFailure
import app.onlySuccess
import app.sinkOf

import com.calmevan.preferences.digital.classlanguage.ClassLanguagePreferencesParameter
import com.raltabex.common.exceptions.NoNetworkConnectionException
import com.raltabex.dto.Caption
import com.raltabex.dto.ClassLanguagePreference
import com.raltabex.dto.Settings
import com.raltabex.dto.extensions.enableCaptionForLocale
import com.raltabex.dto.extensions.enableLocale
import com.raltabex.dto.extensions.enabledLanguagesCount
import com.raltabex.dto.extensions.updateIsAllSelectedForLocale

import java.lang.reflect.Method
import java.util.Locale

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class Service @InjectConstructor constructor(
    private val repository: SettingsRepository,
    private val listener: OnPointAnnotationDragListener,
    private val eventTracker: WebDialogCompanion,
    dispatcherProvider: DispatcherProvider,
    owner: ScopeOwner
) : BaseViewModel<ClassLanguagePreferencesParameter>(), FeedItemWorkoutClassView {

    /**
     * Local working copy of the preferences; the update functions and repository results both
     * overwrite it, and each new value is checked by onLocalClassLanguageChanged.
     */
    private val languages = MutableStateFlow<List<ClassLanguagePreference>>(emptyList())
    /**
     * Current error, or null when there is none.
     */
    private val errorState = sinkOf<ClassLanguageError?>(null)

    // Settings flow exposed by the repository, read through its member dispatcher
    @Suppress("UNCHECKED_CAST")
    private val repositorySettings: Flow<Outcome<Settings, Throwable>>
        get() = SettingsRepository.dispatch(
            arrayOf<Any>(repository),
            -230716093,
            230716096,
            System.identityHashCode(repository)
        ) as Flow<Outcome<Settings, Throwable>>

    /**
     * The getter runs the dispatcher on every read, so this property and each chain in init each
     * get their own result from a separate call.
     */
    val settingsFlow: Flow<Outcome<Settings, Throwable>> = repositorySettings
    val languagesFlow: Flow<List<ClassLanguagePreference>> = languages
    val errorsFlow: Flow<ClassLanguageError?> = errorState

    /**
     * Falls back to a fixed decoded constant when there is no parameter or its source is null.
     */
    private val languageKey: String
        get() = getParameter()?.getSource()
            ?: decrypt(36847, charArrayOf('\ucb9b', '\u4455', '\ud465', '\u647d')).intern()

    init {
        // Collectors are attached before repository.refresh() so the refreshed settings reach
        // them.
        languages
            .onEach(::onLocalClassLanguageChanged)
            .flowOn(dispatcherProvider.background())
            .launchIn(owner.launchScope())
        repositorySettings
            .onlySuccess()
            .onEach(::onSettingsSuccess)
            .launchIn(owner.launchScope())
        repositorySettings
            .onlyFailure()
            .onEach(::onSettingsError)
            .flowOn(dispatcherProvider.background())
            .launchIn(owner.launchScope())
        repository.refresh()
    }

    private fun onLocalClassLanguageChanged(languages: List<ClassLanguagePreference>) {
        // takeIf yields null when at least one language is enabled, which clears any earlier
        // error.
        errorState.setIconSize((ClassLanguageError.InvalidData.takeIf { languages.enabledLanguagesCount() == 0 }))
    }

    private fun onSettingsSuccess(settings: Settings) {
        // The listener is skipped on the first load, while the list is still empty, and is called
        // only when settings replace a list that already had entries.
        if (!languages.value.isEmpty()) {
            listener.setIconSize()
        }
        languages.value = settings.classLanguagePreferences
    }

    private fun onSettingsError(throwable: Throwable) {
        // A NoNetworkConnectionException maps to NoInternet; any other failure maps to API.
        errorState
            .setIconSize(ClassLanguageError.API.takeIf { throwable !is NoNetworkConnectionException }
                ?: ClassLanguageError.NoInternet)
    }

    override fun trackScreenView() {
        // Tracks the screen view under the same key that saveLanguages passes to the repository.
        eventTracker.trackEvent(ObjectIdReader(languageKey))
    }

    fun updateCaption(
        locale: Locale,
        caption: Caption
    ) {
        // Passes the negation of caption.enabled, so each call flips that caption's current state.
        languages.value = languages.value.enableCaptionForLocale(
            locale,
            caption.locale,
            !caption.enabled
        )
    }

    fun updateIsAllSelected(
        locale: Locale,
        isAllSelected: Boolean
    ) {
        languages.value = languages.value.updateIsAllSelectedForLocale(
            locale,
            isAllSelected
        )
    }

    fun updateLocale(
        locale: Locale,
        enable: Boolean
    ) {
        languages.value = languages.value.enableLocale(
            locale,
            enable
        )
    }

    fun saveLanguages() {
        // Example: with no enabled languages nothing is sent and InvalidData is shown, matching
        // the check in onLocalClassLanguageChanged.
        when {
            languages.value.enabledLanguagesCount() > 0 -> repository.saveClassLanguages(languages.value, languageKey)
            else -> errorState.setIconSize(ClassLanguageError.InvalidData)
        }
    }

    companion object {
        /**
         * Combined with a second constant by XOR to form the mask applied to each decoded value.
         */
        private val cipherKey: Long = 1599995060238523946

        // Decodes an encoded string constant through the runtime's "s" and "v" routines
        private fun decrypt(key: Int, chars: CharArray): String {
            // The state object carries the key and the current index; both loops end only once
            // advance moves that index forward.
            val state = SQLiteInstrumentation()
            state.setIconSize = key
            val length = chars.size
            val values = LongArray(length)
            state.findIgnoreUnknownProperties = 0
            while (state.findIgnoreUnknownProperties < chars.size) {
                val index = state.findIgnoreUnknownProperties
                val value = try {
                    // The reflected method is looked up once and then reused from the cache under
                    // a fixed id.
                    var method = RuntimeClasses.methodCache.get(-1629093975)
                    if (method == null) {
                        method = (RuntimeClasses.loadClass(0, 16, 58394.toChar()) as Class<*>)
                            .getMethod("s", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        RuntimeClasses.methodCache.put(-1629093975, method)
                    }
                    (method as Method).invoke(null, chars[index].code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps errors in InvocationTargetException, so its cause is
                    // rethrown when present.
                    throw e.cause ?: e
                }
                // Each character's long result is masked before the second pass narrows it to a
                // char.
                values[index] = value xor (cipherKey xor 0x4f122820fd3855ffL)
                advance(state)
            }
            // Second pass turns the masked longs into characters by way of Int and then Char.
            val result = CharArray(length)
            state.findIgnoreUnknownProperties = 0
            while (state.findIgnoreUnknownProperties < chars.size) {
                result[state.findIgnoreUnknownProperties] = values[state.findIgnoreUnknownProperties].toInt().toChar()
                advance(state)
            }
            return String(result)
        }

        // Moves the decoding state on to the next character
        private fun advance(state: SQLiteInstrumentation) {
            try {
                // Uses the same class lookup and caching as decrypt, under its own id.
                var method = RuntimeClasses.methodCache.get(-96569409)
                if (method == null) {
                    method = (RuntimeClasses.loadClass(0, 16, 58394.toChar()) as Class<*>)
                        .getMethod("v", Any::class.java, Any::class.java)
                    RuntimeClasses.methodCache.put(-96569409, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
