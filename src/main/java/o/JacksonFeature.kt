/*
 * Keeps a user's settings in sync with a remote settings endpoint and turns single preference
 * changes into partial PUT bodies. Settings arrive by two routes: a per-user flow from
 * httpClient.values, started in init for each user that appContext emits, and any data that
 * reaches resource. Both routes are copied into settingsState, which the public settings flow
 * exposes. Each setter builds a SettingsPutBody and passes it to saveSettings, which needs a user
 * id from appContext.cancelAll() and launches the request on the injected scope. Flows derived
 * from resource supply language preferences and the closed-captions flag, and changes to that flag
 * are written to settingsStore.
 */
package o

import com.fasterxml.jackson.core.type.TypeReference
import com.raltabex.dto.ClassLanguagePreference
import com.raltabex.dto.ClosedCaptionsPutBody
import com.raltabex.dto.CorporateWellnessGroup
import com.raltabex.dto.Privacy
import com.raltabex.dto.Settings
import com.raltabex.dto.SettingsPutBody
import com.raltabex.dto.User
import com.raltabex.dto.extensions.toSettingsPutBody
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.jvm.jvmErasure
import kotlin.reflect.typeOf
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.util.Locale
import shared.AnalyticsTracker as SimpleModule

class JacksonFeature @InjectConstructor constructor(
    private val creator: SettingsApi,
    private val scope: SettableProducerContext,
    private val appContext: `JacksonAnnotationIntrospector$1`,
    private val languageMapper: ClassLanguageMapper,
    private val analytics: SimpleModule,
    private val settingsStore: SettingsStore,
    private val httpClient: AppEventsCAPIManager
) {

    /**
     * Starts at BeanPropertyFilter.INotificationSideChannel, and saveSettings writes that same
     * value back before each PUT. The init catch writes BeanPropertyFilter.cancel(cause) when the
     * per-user settings flow fails.
     */
    private val resource =
        MutableStateFlow<BeanPropertyFilter<Settings, Throwable>>(BeanPropertyFilter.INotificationSideChannel)
    val settingsResource: Flow<BeanPropertyFilter<Settings, Throwable>> = resource
    /**
     * A null preference list becomes an empty list, and distinctUntilChanged stops equal
     * successive lists from emitting again.
     */
    val languagePreferences: Flow<List<ClassLanguagePreference>> =
        resource.dataOnly().map { it.classLanguagePreferences ?: emptyList() }.distinctUntilChanged()
    /**
     * onStart emits false before any data, so collectors always get a first value. A null
     * closedCaptions or null enabled also maps to false, and because distinctUntilChanged drops
     * repeats, an initial false followed by settings with captions off gives a single false.
     */
    val closedCaptionsEnabled: Flow<Boolean> =
        resource.dataOnly().map { it.closedCaptions?.enabled == true }.onStart { emit(false) }.distinctUntilChanged()
    /**
     * Both collectors in init write here, so it holds whichever settings arrived last from either
     * source; updateLanguages reads it for the old languages.
     */
    private val settingsState = MutableStateFlow<Settings?>(null)
    val settings: Flow<Settings?> = settingsState

    init {
        // The injected scope is cast here and in each launching method, and the cast throws if the
        // object is not a CoroutineScope.
        val coroutineScope = scope as CoroutineScope

        // flatMapConcat finishes collecting one user's settings flow before it starts the next
        // user's. Any upstream exception is stored in resource as a failure and is not rethrown.
        @Suppress("OPT_IN_USAGE")
        appContext.INotificationSideChannel().flatMapConcat { settings(it) }
            .onEach { settingsState.value = it }
            .catch { cause -> resource.value = BeanPropertyFilter.cancel(cause) }.launchIn(coroutineScope)

        @Suppress("OPT_IN_USAGE")
        resource.dataOnly().onEach { settingsState.value = it }.launchIn(coroutineScope)

        // Because closedCaptionsEnabled starts with false, refreshPrivacy(false) runs once at
        // start and afterwards only when the flag flips.
        @Suppress("OPT_IN_USAGE")
        closedCaptionsEnabled.onEach { closedCaptions ->
            refreshPrivacy(closedCaptions)
        }.launchIn(coroutineScope)
    }

    fun reloadSettings() {
        // Returns at once while the current resource value reports isSettled(); otherwise it
        // behaves like refreshSettings.
        if (resource.value.isSettled()) return
        refreshSettings()
    }

    fun refreshSettings() {
        // Nothing is launched when cancelAll() yields no user id.
        val userId = appContext.cancelAll() ?: return
        (scope as CoroutineScope).launch { fetchSettings(userId) }
    }

    /**
     * Has the same call shape as fetchSettings, but its lambda uses the two-argument getSettings
     * overload that carries the PUT body. Both pass zero durations, unlike the 5-minute and 7-day
     * values in settings(user).
     */
    private suspend fun putSettings(userId: String, settingsPutBody: SettingsPutBody): Settings {
        return httpClient.cancel(
            jsonJavaType<Settings>(),
            object : TypeReference<Settings>() {},
            settingsPath(userId = userId),
            0.minutes,
            0.hours,
            { creator.getSettings(userId, settingsPutBody) }
        )
    }

    private suspend fun fetchSettings(userId: String): Settings {
        return httpClient.cancel(
            jsonJavaType<Settings>(),
            object : TypeReference<Settings>() {},
            settingsPath(userId = userId),
            0.minutes,
            0.hours,
            { creator.getSettings(userId) }
        )
    }

    /**
     * Returns a Flow rather than one value, so init can collect every Settings emission for this
     * user into settingsState.
     */
    private fun settings(user: User): Flow<Settings> {
        return httpClient.values(
            jsonJavaType<Settings>(),
            object : TypeReference<Settings>() {},
            settingsPath(userId = user.id),
            5.minutes,
            7.days,
            { creator.getSettings(user.id) }
        )
    }

    // Builds the Java type handed to the JSON layer; generic arguments must not be star projections.
    @OptIn(ExperimentalStdlibApi::class)
    private inline fun <reified T : Any> jsonJavaType(): Type {
        val type = typeOf<T>()
        // A type with no arguments, such as Settings, is converted directly, and this is the
        // branch that every settings call in this class takes.
        if (type.arguments.isEmpty()) return type.javaType
        // Each argument is erased to its boxed class. For List<Int> the array holds
        // java.lang.Integer, and a nested argument such as List<String> is reduced to List.
        val argumentClasses = type.arguments.map { argument ->
            val argumentType = argument.type
                ?: throw IllegalArgumentException("Star projection is not valid for JsonHelper serialization methods.")
            argumentType.jvmErasure.javaObjectType
        }
        return `StdKeySerializers$Dynamic`.valueOf(T::class.java, *argumentClasses.toTypedArray())
    }

    /**
     * For userId "42" this yields "/api/user/42/settings".
     */
    private fun settingsPath(userId: String) = "/api/user/$userId/settings"

    private fun saveSettings(settingsPutBody: SettingsPutBody) {
        // Without a user id the save does nothing: resource is left as it is and no request is
        // sent.
        val userId = appContext.cancelAll() ?: return
        resource.value = BeanPropertyFilter.INotificationSideChannel
        (scope as CoroutineScope).launch { putSettings(userId, settingsPutBody) }
    }

    private fun refreshPrivacy(closedCaptions: Boolean) {
        val userId = appContext.cancelAll() ?: return
        settingsStore.putPrivacy(
            userId, closedCaptions
        )
    }

    fun setUnits(heightUnit: Settings.UnitType, weightUnit: Settings.UnitType) {
        // The body is built positionally: null first, then the weight unit, then the height unit.
        saveSettings(SettingsPutBody(null, weightUnit, heightUnit))
    }

    fun setPublicProfileEnabled(value: Boolean) {
        saveSettings(SettingsPutBody(publicProfileEnabled = value))
    }

    fun setShowInLeaderboards(value: Boolean) {
        saveSettings(SettingsPutBody(showInLeaderboards = value))
    }

    fun setSkipLiveInstructions(value: Boolean) {
        saveSettings(SettingsPutBody(skipLiveIntstructions = value))
    }

    fun updateLanguages(languages: List<ClassLanguagePreference>, screenName: String) {
        // The old languages come from the last settings seen, or an empty list if none has arrived
        // yet.
        val oldLanguages = settingsState.value?.classLanguagePreferences ?: emptyList()
        val oldLanguagesKey = languageMapper.toKey(oldLanguages)
        val newLanguagesKey = languageMapper.toKey(languages)
        // The event is tracked before saving, and it is sent even when saveSettings then returns
        // early for lack of a user id.
        analytics.trackEvent(
            DefaultIndenter(
                screenName,
                oldLanguagesKey,
                newLanguagesKey
            )
        )
        saveSettings(languages.toSettingsPutBody())
    }

    @Suppress("DEPRECATION")
    fun setPrivacyShare(share: Boolean, privacy: Privacy?) {
        // Each privacy setter copies the caller's Privacy, or a default one when it is null, and
        // changes one field, so the PUT carries the whole privacy object with that field updated.
        val body = (privacy ?: Privacy()).copy(showScore = share)
        saveSettings(SettingsPutBody(privacy = body))
    }

    @Suppress("DEPRECATION")
    fun setPrivacyField(field: PrivacyField, privacy: Privacy?) {
        val body = (privacy ?: Privacy()).copy(shareFields = field.value)
        saveSettings(SettingsPutBody(privacy = body))
    }

    @Suppress("DEPRECATION")
    fun setShareBeatBuddy(value: Boolean, privacy: Privacy?) {
        val body = (privacy ?: Privacy()).copy(shareBeatBuddy = value)
        saveSettings(SettingsPutBody(privacy = body))
    }

    @Suppress("DEPRECATION")
    fun setPrivacyInverted(state: Boolean, privacy: Privacy?) {
        // One flag drives both name fields inversely: state true sends hideFname and hideLname as
        // false.
        val body = (privacy ?: Privacy()).copy(hideFname = !state, hideLname = !state)
        saveSettings(SettingsPutBody(privacy = body))
    }

    fun setGroupEnabled(isEnabled: Boolean, group: CorporateWellnessGroup?) {
        // disabled is the inverse of isEnabled, so enabling the group sends disabled = false.
        val groupBody = (group ?: CorporateWellnessGroup()).copy(disabled = !isEnabled)
        saveSettings(SettingsPutBody(corporateWellnessGroup = groupBody))
    }

    @Suppress("DEPRECATION")
    fun setPrivacyBody(isBounce: Boolean, privacy: Privacy?) {
        val privacyBody = (privacy ?: Privacy())
        // hideHrInClass follows isBounce. When isBounce is false, shareBeatBuddy is also forced to
        // false in the privacy sent; when it is true, the privacy goes unchanged.
        val pref = SettingsPutBody(hideHrInClass = isBounce).also {
            it.privacy = if (isBounce) privacyBody else privacyBody.copy(shareBeatBuddy = false)
        }
        saveSettings(pref)
    }

    fun setShareWorkoutNotes(enabled: Boolean, privacy: Privacy?) {
        val body = (privacy ?: Privacy()).copy(shareWorkoutNotes = enabled)
        saveSettings(SettingsPutBody(privacy = body))
    }

    @Suppress("DEPRECATION")
    fun setTrainerShareEnabled(isTrainerShareEnabled: Boolean, privacy: Privacy?) {
        // Sends the inverse, so enabling trainer share sends the hide flag as false.
        val body = (privacy ?: Privacy()).copy(hideUserInAlophiaFeed = !isTrainerShareEnabled)
        saveSettings(SettingsPutBody(privacy = body))
    }

    fun setUnitType(unitType: Settings.UnitType) {
        saveSettings(SettingsPutBody(unitType))
    }

    fun setClosedCaptions(value: Boolean, locale: Locale?) {
        val closedCaptionsPutBody =
            ClosedCaptionsPutBody(
                enabled = value, languageCode = locale?.toLanguageTag()?.replace("_", "-")
            )
        saveSettings(SettingsPutBody(closedCaptions = closedCaptionsPutBody))
    }

    fun setSkipSummary(value: Boolean) {
        saveSettings(SettingsPutBody(skipSummary = value))
    }
}
