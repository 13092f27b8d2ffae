/*
 * Keeps one user's settings as observable state and writes changes back through the settings API.
 * The session's user stream drives loading: each user's settings stream fills settingsState, whose
 * successful values are copied into currentSettings and mapped into derived flows for class
 * languages, privacy and unit type. Every setter builds a partial SettingsPutBody and goes through
 * updateSettings, which marks the state Loading and then stores the server's reply or the error.
 * Each change in the derived privacy flag is also sent through remoteUpdater for the signed-in
 * user.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app

import com.raltabex.dto.ClassLanguagePreference
import com.raltabex.dto.ClosedCaptionsPutBody
import com.raltabex.dto.CorporateWellnessGroup
import com.raltabex.dto.Privacy
import com.raltabex.dto.Settings
import com.raltabex.dto.SettingsPutBody
import com.raltabex.dto.User
import com.raltabex.dto.extensions.toSettingsPutBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.lang.reflect.Type
import java.util.Locale
import kotlin.reflect.javaType
import kotlin.reflect.jvm.jvmErasure
import kotlin.reflect.typeOf
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.days

/**
 * All collection and network work runs in the injected application scope, so the flows started in
 * init live as long as that scope rather than any screen.
 */
class SettingsManager @InjectConstructor constructor(
    private val api: SettingsApi,
    private val scope: ApplicationScope,
    private val sessionProvider: SessionProvider,
    private val formatter: ClassLanguageFormatter,
    private val tracker: EventTracker,
    private val remoteUpdater: RemoteUpdater,
    private val settingsFetcher: SettingsFetcher
) {
    /**
     * Holds the load status and starts as Loading, so refreshIfNotLoading does nothing until the
     * first result or error replaces it.
     */
    private val settingsState = MutableStateFlow<UiState<Settings, Throwable>>(UiState.Loading)
    private val settingsFlow: Flow<UiState<Settings, Throwable>> = settingsState

    /**
     * Missing preferences become an empty list, and distinctUntilChanged drops repeats, so a
     * reload that returns the same list emits nothing new.
     */
    private val formattedLanguages: Flow<List<ClassLanguagePreference>> =
        settingsFlow.successData()
            .map { it.classLanguagePreferences.orEmpty() }
            .distinctUntilChanged()

    /**
     * A null privacy block counts as not private. With onStart and distinctUntilChanged, the
     * values false (start), false (first settings), true come out as false, then true.
     */
    private val privacyEnabled: Flow<Boolean> =
        settingsFlow.successData()
            .map { settings -> settings.privacy?.isPrivate ?: false }
            .onStart { emit(false) }
            .distinctUntilChanged()

    /**
     * Latest value seen from successData, null until the first one arrives and never reset to null
     * here; setClassLanguages reads it synchronously as the previous list.
     */
    private val currentSettings = MutableStateFlow<Settings?>(null)
    private val currentSettingsFlow: Flow<Settings?> = currentSettings

    /**
     * Shared eagerly, so its value is null until the first settings arrive and then tracks the
     * last distinct unit type.
     */
    private val measurement: StateFlow<Settings.UnitType?> =
        currentSettingsFlow
            .filterNotNull()
            .map { it.unitType }
            .distinctUntilChanged()
            .stateIn(scope, SharingStarted.Eagerly, null)

    /**
     * The three collections below start when the manager is constructed and run in the application
     * scope.
     */
    init {
        // Reload the settings whenever the signed-in user changes.
        sessionProvider.currentUser()
            .flatMapConcat { user -> userSettingsFlow(user) }
            .onEach { settings -> settingsState.value = UiState.Success(settings) }
            .catch { settingsState.value = UiState.Error(it) }
            .launchIn(scope)

        // Copies each value from successData into currentSettings, so the latest one stays
        // readable while settingsState shows Loading or Error.
        settingsFlow.successData()
            .onEach { settings -> currentSettings.value = settings }
            .launchIn(scope)

        // pushRemote receives the initial false too, then only real changes.
        privacyEnabled
            .onEach { pushRemote(it) }
            .launchIn(scope)
    }

    fun getSettingsFlow(): Flow<UiState<Settings, Throwable>> = settingsFlow

    fun getLatestSettings(): Flow<Settings?> = currentSettingsFlow

    fun getClassLanguages(): Flow<List<ClassLanguagePreference>> = formattedLanguages

    fun getUnitType(): StateFlow<Settings.UnitType?> = measurement

    fun getPrivacyEnabled(): Flow<Boolean> = privacyEnabled

    /**
     * Returns quietly with no signed-in user. Unlike updateSettings it does not set Loading first,
     * so the previous state stays visible until the fetch finishes.
     */
    fun refresh() {
        val userId = sessionProvider.currentUserId() ?: return
        scope.launch {
            settingsState.value = UiState.Success(fetchSettings(userId))
        }
    }

    /**
     * Because updateSettings sets Loading before its request, a call made while an update is in
     * flight starts no second fetch.
     */
    fun refreshIfNotLoading() {
        if (!isLoading(settingsState.value)) {
            refresh()
        }
    }

    /**
     * Loading is set synchronously before launching, so observers and refreshIfNotLoading see it
     * at once. On success the server's returned settings replace the state; any Exception becomes
     * Error. With no user, nothing changes.
     */
    private fun updateSettings(body: SettingsPutBody) {
        val userId = sessionProvider.currentUserId() ?: return
        settingsState.value = UiState.Loading
        scope.launch {
            settingsState.value = try {
                UiState.Success(putSettings(userId, body))
            } catch (e: Exception) {
                UiState.Error(e)
            }
        }
    }

    fun setClosedCaptionLocale(enabled: Boolean, language: Locale?) {
        // A null locale sends a null tag, so only the enabled flag is set.
        val tag = language?.toLanguageTag()?.replace('_', '-')
        updateSettings(
            SettingsPutBody(closedCaptions = ClosedCaptionsPutBody(enabled, tag))
        )
    }

    fun enablePrivacy(required: Boolean, current: Privacy?) {
        // Each privacy setter copies the caller's current Privacy, or a default one when null, and
        // changes one or two fields, so the other fields are sent as the caller last saw them.
        val base = current ?: Privacy()
        updateSettings(
            SettingsPutBody(privacy = base.copy(isPrivate = !required, hideFromSearch = !required))
        )
    }

    fun setContactPreferenceCorporateWellness(enabled: Boolean, current: CorporateWellnessGroup?) {
        val base = current ?: CorporateWellnessGroup()
        updateSettings(
            SettingsPutBody(
                corporateWellnessGroup = base.copy(isEnabled = !enabled)
            )
        )
    }

    fun setPrivacyFlag(enabled: Boolean, privacy: Privacy?) {
        val base = privacy ?: Privacy()
        updateSettings(
            SettingsPutBody(privacy = base.copy(flag = enabled))
        )
    }

    /**
     * Disabling sets the top-level shareFlag to false and also clears shareFlag in privacy;
     * enabling sends privacy unchanged, so only the top-level flag turns on.
     */
    fun enableShareSelfSegmentFlags(enabled: Boolean, current: Privacy?) {
        val base = current ?: Privacy()
        updateSettings(
            SettingsPutBody(
                shareFlag = enabled,
                privacy = if (!enabled) base.copy(shareFlag = false) else base
            )
        )
    }

    fun enableShareInvisibility(enabled: Boolean, current: Privacy?) {
        val base = current ?: Privacy()
        updateSettings(
            SettingsPutBody(privacy = base.copy(shareFlag = enabled))
        )
    }

    fun setShareWorkouts(enabled: Boolean, current: Privacy?) {
        val base = current ?: Privacy()
        updateSettings(
            SettingsPutBody(privacy = base.copy(shareWorkouts = enabled))
        )
    }

    /**
     * The body stores the inverse: show = true sends hideStats = false.
     */
    fun setShowStats(show: Boolean, current: Privacy?) {
        val base = current ?: Privacy()
        updateSettings(
            SettingsPutBody(privacy = base.copy(hideStats = !show))
        )
    }

    fun setVisibility(option: VisibilityOption, current: Privacy?) {
        val base = current ?: Privacy()
        // The body carries option.apiValue, not the enum itself.
        updateSettings(
            SettingsPutBody(privacy = base.copy(visibility = option.apiValue))
        )
    }

    fun setShowOnLeaderboard(enabled: Boolean, current: Privacy?) {
        val base = current ?: Privacy()
        updateSettings(
            SettingsPutBody(privacy = base.copy(showOnLeaderboard = enabled))
        )
    }

    fun setShareHeartRate(enabled: Boolean, current: Privacy?) {
        val base = current ?: Privacy()
        updateSettings(
            SettingsPutBody(privacy = base.copy(shareHeartRate = enabled))
        )
    }

    fun setClosedCaptionsVisibility(visible: Boolean) {
        updateSettings(SettingsPutBody(visible = visible))
    }

    fun setClassLanguages(languages: List<ClassLanguagePreference>, reason: String) {
        // The previous list is read before the update so the tracked event records old and new
        // values; with no settings loaded yet, the old value is the formatted empty list.
        val previous = currentSettings.value?.classLanguagePreferences ?: emptyList()
        val previousStr = formatter.format(previous)
        val newStr = formatter.format(languages)
        tracker.trackEvent(LanguageChangeEvent(reason, previousStr, newStr))
        updateSettings(languages.toSettingsPutBody())
    }

    fun setEmailOptIn(enabled: Boolean) {
        updateSettings(SettingsPutBody(emailOptIn = enabled))
    }

    fun setMarketingOptIn(enabled: Boolean) {
        updateSettings(SettingsPutBody(marketingOptIn = enabled))
    }

    fun setSmsOptIn(enabled: Boolean) {
        updateSettings(SettingsPutBody(smsOptIn = enabled))
    }

    fun setUnitType(units: Settings.UnitType) {
        updateSettings(SettingsPutBody(unitType = units))
    }

    fun setUnits(weightUnit: Settings.UnitType, distanceUnit: Settings.UnitType) {
        updateSettings(SettingsPutBody(distanceUnit = distanceUnit, weightUnit = weightUnit))
    }

    /**
     * Each request method builds this user-specific path and passes it to settingsFetcher.
     */
    private fun settingsBasePath(userId: String): String =
        "/api/user/$userId/settings"

    private suspend fun fetchSettings(userId: String): Settings {
        val path = settingsBasePath(userId)
        // Reflective type the JSON cache uses to read the response.
        val type = typeOf<Settings>()
        val javaType: Type = if (type.arguments.isEmpty()) {
            type.javaType
        } else {
            val argumentClasses = type.arguments.map { projection ->
                val argumentType = requireNotNull(projection.type) {
                    "Star projection is not valid for JsonHelper serialization methods."
                }
                argumentType.jvmErasure.javaObjectType
            }
            JsonTypes.newParameterizedType(Settings::class.java, *argumentClasses.toTypedArray())
        }
        // Both durations are zero here, while userSettingsFlow passes five minutes and seven days.
        return settingsFetcher.fetchSettings(javaType, path, 0.minutes, 0.hours) {
            api.getSettings(userId)
        }
    }

    private suspend fun putSettings(userId: String, body: SettingsPutBody): Settings {
        val path = settingsBasePath(userId)
        // Reflective type the JSON cache uses to read the response.
        val type = typeOf<Settings>()
        val javaType: Type = if (type.arguments.isEmpty()) {
            type.javaType
        } else {
            val argumentClasses = type.arguments.map { projection ->
                val argumentType = requireNotNull(projection.type) {
                    "Star projection is not valid for JsonHelper serialization methods."
                }
                argumentType.jvmErasure.javaObjectType
            }
            JsonTypes.newParameterizedType(Settings::class.java, *argumentClasses.toTypedArray())
        }
        // Same zero durations as fetchSettings; the block sends body for this user.
        return settingsFetcher.fetchSettings(javaType, path, 0.minutes, 0.hours) {
            api.update(userId, body)
        }
    }

    private fun userSettingsFlow(user: User): Flow<Settings> {
        val path = settingsBasePath(user.id)
        // Reflective type the JSON cache uses to read the response.
        val type = typeOf<Settings>()
        val javaType: Type = if (type.arguments.isEmpty()) {
            type.javaType
        } else {
            val argumentClasses = type.arguments.map { projection ->
                val argumentType = requireNotNull(projection.type) {
                    "Star projection is not valid for JsonHelper serialization methods."
                }
                argumentType.jvmErasure.javaObjectType
            }
            JsonTypes.newParameterizedType(Settings::class.java, *argumentClasses.toTypedArray())
        }
        // streamSettings returns a Flow, which init collects for the current user; each emitted
        // Settings becomes a Success state.
        return settingsFetcher.streamSettings(javaType, path, 5.minutes, 7.days) {
            api.getSettings(user.id)
        }
    }

    private fun pushRemote(value: Boolean) {
        // The user id is read when the value arrives, so with no signed-in user the change is not
        // sent and not retried.
        val userId = sessionProvider.currentUserId()
        if (userId != null) remoteUpdater.update(userId, value)
    }
}
