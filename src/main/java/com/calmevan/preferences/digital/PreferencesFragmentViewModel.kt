/*
 * A view model for a preferences screen that mirrors many boolean and string settings as read-only
 * StateFlows over private mutable ones. onStart records an optional anchor from its Parameter,
 * restarts a collection that feeds every settings emission from the repository into setFlowValues,
 * asks the repository to fetch settings for the current user, and logs a screen view. User actions
 * copy the privacy block of the last cached settings, change one field and send it as a
 * SettingsPutBody. Parameter carries the anchor through a Parcel as a presence flag followed by
 * the enum name.
 */
package com.calmevan.preferences.digital

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.Privacy
import com.raltabex.dto.Settings
import com.raltabex.dto.SettingsPutBody
import com.raltabex.dto.WorkoutDistanceObscureLevel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import shared.AnalyticsTracker
import common.BaseViewModel
import shared.ClassLanguageMapper
import common.Clearable
import common.CoroutineDispatchers
import shared.FeedPrivacyChangedEvent
import shared.FeedPrivacyOption
import shared.ScreenViewEvent
import shared.SettingsLoader
import shared.StringResources
import shared.SubscriptionLoader
import shared.SubscriptionRepository
import shared.SystemResources
import shared.ViewModelScope
import shared.asFlow
import shared.mapObscureLevel

class PreferencesFragmentViewModel(
    subscriptionRepository: SubscriptionRepository,
    private val classLanguageMapper: ClassLanguageMapper,
    private val settingsRepository: SettingsRepository,
    private val dispatchers: CoroutineDispatchers,
    private val systemResources: SystemResources,
    private val analyticsTrack: AnalyticsTracker,
    private val preferencesNavigator: PreferencesNavigator
) : BaseViewModel<PreferencesFragmentViewModel.Parameter>(), Clearable {

    /**
     * One label per UnitType entry in declaration order, resolved once at construction;
     * systemResources is a constructor property, so it is already set when this runs.
     */
    private val unitTypeLabels: List<String> =
        Settings.UnitType.entries.map { getUnitTypeLabel(it) }.toList()

    private val _distanceEnabled = MutableStateFlow(false)
    private val _privacyEnabled = MutableStateFlow(false)
    private val _leaderboardEnabled = MutableStateFlow(false)
    private val _runningEnabled = MutableStateFlow(true)
    private val _followersOnly = MutableStateFlow(false)
    private val _blocked = MutableStateFlow(false)
    private val _publicProfile = MutableStateFlow(true)
    private val _timeoutEnabled = MutableStateFlow(false)
    private val _heightEnabled = MutableStateFlow(false)
    private val _weightEnabled = MutableStateFlow(true)
    private val _profileVisible = MutableStateFlow(false)
    private val _requestEnabled = MutableStateFlow(false)
    private val _notificationsOn = MutableStateFlow(true)
    private val _obscured = MutableStateFlow(false)

    private val _nameHidden = MutableStateFlow(false)

    private val _searchQuery = MutableStateFlow("")
    /**
     * Shows the imperial label until something replaces it.
     */
    private val _unitTypeLabel =
        MutableStateFlow(getUnitTypeLabel(Settings.UnitType.IMPERIAL))

    /**
     * With one extra buffer slot and DROP_OLDEST, tryEmit never fails; if the collector lags, only
     * the newest pending event is kept.
     */
    private val _navigationEvents = MutableSharedFlow<Any>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val _settingsLoaded = MutableStateFlow(false)

    private val _accountLinked = MutableStateFlow(false)
    private val _obscureLevel = MutableStateFlow(WorkoutDistanceObscureLevel.LEVEL_ZERO)

    private val _infoText = MutableStateFlow("")
    private val _scrollTarget = MutableStateFlow<Any?>(null)
    private val _submitEnabled = MutableStateFlow(true)

    private val _saving = MutableStateFlow(false)
    private val _refreshing = MutableStateFlow(false)

    private val _anchor = MutableStateFlow<PreferencesFragment.Anchor?>(null)

    val distanceEnabled: StateFlow<Boolean> = _distanceEnabled.asStateFlow()
    val privacyEnabled: StateFlow<Boolean> = _privacyEnabled.asStateFlow()
    val leaderboardEnabled: StateFlow<Boolean> = _leaderboardEnabled.asStateFlow()
    val publicProfile: StateFlow<Boolean> = _publicProfile.asStateFlow()
    val timeoutEnabled: StateFlow<Boolean> = _timeoutEnabled.asStateFlow()
    val heightEnabled: StateFlow<Boolean> = _heightEnabled.asStateFlow()
    val weightEnabled: StateFlow<Boolean> = _weightEnabled.asStateFlow()
    val profileVisible: StateFlow<Boolean> = _profileVisible.asStateFlow()
    val requestEnabled: StateFlow<Boolean> = _requestEnabled.asStateFlow()
    val notificationsOn: StateFlow<Boolean> = _notificationsOn.asStateFlow()
    val obscured: StateFlow<Boolean> = _obscured.asStateFlow()

    val nameHidden: StateFlow<Boolean> = _nameHidden.asStateFlow()

    val searchQuery: StateFlow<String> = _searchQuery.asStateFlow()
    val unitTypeLabel: StateFlow<String> = _unitTypeLabel.asStateFlow()
    val navigationEvents: SharedFlow<Any> = _navigationEvents.asSharedFlow()

    val settingsLoaded: StateFlow<Boolean> = _settingsLoaded.asStateFlow()
    val accountLinked: StateFlow<Boolean> = _accountLinked.asStateFlow()
    /**
     * The loaded flag's value is ignored, but each change to it re-runs the mapping. Eagerly
     * starts collecting at construction, and the initial value is the mapping of LEVEL_ZERO,
     * matching the default of _obscureLevel.
     */
    val obscureLevelState =
        combine(
                _obscureLevel,
                _settingsLoaded
        ) { level, _ -> mapObscureLevel(level) }
        .stateIn(
            ViewModelScope.of(this),
            SharingStarted.Eagerly,
            mapObscureLevel(WorkoutDistanceObscureLevel.LEVEL_ZERO)
        )

    /**
     * These are exposed as SharedFlow but backed by StateFlow, so a new collector gets the current
     * value at once and equal consecutive values are not re-emitted.
     */
    val infoText: SharedFlow<String> = _infoText.asSharedFlow()
    val scrollTarget: SharedFlow<Any?> = _scrollTarget.asSharedFlow()
    val submitEnabled: StateFlow<Boolean> = _submitEnabled.asStateFlow()

    val runningEnabled: StateFlow<Boolean> = _runningEnabled.asStateFlow()
    val followersOnly: StateFlow<Boolean> = _followersOnly.asStateFlow()
    val blocked: StateFlow<Boolean> = _blocked.asStateFlow()
    val saving: StateFlow<Boolean> = _saving.asStateFlow()
    val refreshing: StateFlow<Boolean> = _refreshing.asStateFlow()
    /**
     * Nulls are skipped, so collectors see nothing until an anchor is set.
     */
    val anchorFlow = _anchor.filterNotNull()

    private val settingsLoader = SettingsLoader(settingsRepository.settingsUpdateState, this)
    private val subscriptionLoader = SubscriptionLoader(subscriptionRepository.subscriptions.asFlow())
    /**
     * Base for the privacy copies in updateFeedPrivacy and toggleObscureFlag; while it is null, a
     * default Privacy() is used instead.
     */
    var settings: Settings? = null
    /**
     * Kept so onStart can cancel the previous collection before starting a new one.
     */
    private var settingsJob: Job? = null

    /**
     * The when covers both UnitType values with no else branch, so adding a constant makes this
     * stop compiling until it gets a label.
     */
    fun getUnitTypeLabel(unitType: Settings.UnitType): String {
        return when (unitType) {
            Settings.UnitType.IMPERIAL -> systemResources.getString(
                StringResources.preferences_distance_units_imperial
            )

            Settings.UnitType.METRIC -> systemResources.getString(
                StringResources.preferences_distance_units_metric
            )
        }
    }

    /**
     * The analytics labels are derived from the option alone: MY_FOLLOWERS gives new "My
     * Followers" and old "Just Me", and any other option gives the reverse. The old value is
     * assumed, not read from settings.
     */
    fun updateFeedPrivacy(feedPrivacyOption: FeedPrivacyOption) {
        val (new, old) = if (feedPrivacyOption == FeedPrivacyOption.MY_FOLLOWERS) {
            "My Followers" to "Just Me"
        } else {
            "Just Me" to "My Followers"
        }
        val event =
            FeedPrivacyChangedEvent().also {
                it.putProperty("Feed Privacy New", new)
                it.putProperty("Feed Privacy Old", old)
            }
        analyticsTrack.trackEvent(event)
        val privacy = settings?.privacy ?: Privacy()
        // Only feedPrivacy changes. The other privacy fields come from the cached settings, and
        // the whole privacy object goes into the put body.
        val updatedPrivacy = privacy.copy(feedPrivacy = feedPrivacyOption.apiValue)
        settingsRepository.updateSettings(
            SettingsPutBody(privacy = updatedPrivacy)
        )
    }

    // Retries until the saving flag is swapped atomically.
    fun setSaving(saving: Boolean) {
        // The compare-and-set uses the value just read, so the loop repeats only if another writer
        // changed the flag in between. It ends with the flag equal to the requested value.
        while (true) {
            val baseline = _saving.value
            if (_saving.compareAndSet(baseline, saving)) {
                break
            }
        }
    }

    fun toggleObscureFlag() {
        // Inverts the exposed obscured state, not settings.privacy.obscured: if obscured is false,
        // obscured = true is sent. _obscured itself is not written here.
        val setting = !obscured.value
        val privacy = settings?.privacy ?: Privacy()
        val updatedPrivacy = privacy.copy(obscured = setting)
        settingsRepository.updateSettings(
            SettingsPutBody(privacy = updatedPrivacy)
        )
    }

    public override fun onStart() {
        val parameter = getParameter()
        val anchor = parameter.anchor
        if (anchor != null) {
            // Sets the anchor only while it is still null, so an anchor from a later start never
            // replaces the first one.
            _anchor.compareAndSet(null, anchor)
        }
        // Without this cancel, each onStart would add another collector on the same settings flow.
        settingsJob?.cancel()
        // flowOn applies to the operators before it, so both the settings flow and setFlowValues
        // run on the IO dispatcher. The collection lives in the view model scope.
        settingsJob = settingsRepository.settingsFlow.onEach(::setFlowValues).flowOn(dispatchers.io()).launchIn(ViewModelScope.of(this))
        // Settings are fetched only when a user id exists. The fetch runs in the repository's own
        // scope rather than the view model's.
        settingsRepository.userProvider.getUserId()?.let { userId ->
            settingsRepository.coroutineScope.launch {
                settingsRepository.fetchSettings(userId)
            }
        }
        analyticsTrack.trackEvent(ScreenViewEvent(NavigationSource.PreferenceSettings, null))
    }

    class Parameter(val anchor: PreferencesFragment.Anchor?) : ViewModelParameter {
        /**
         * Builds a parameter with no anchor.
         */
        constructor() : this(anchor = null)

        /**
         * Layout is the int 1 followed by the anchor name, or the int 0 alone; createFromParcel
         * must read in the same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (anchor != null) {
                dest.writeInt(1)
                dest.writeString(anchor.name)
            } else {
                dest.writeInt(0)
            }
        }

        override fun describeContents() = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Parameter) return false

            return anchor == other.anchor
        }

        override fun hashCode(): Int {
            // A null anchor hashes to 0 through Kotlin's nullable hashCode, which keeps this
            // consistent with equals.
            return anchor.hashCode()
        }

        override fun toString(): String {
            return "Parameter(anchor=$anchor)"
        }

        object ParameterCreator : Parcelable.Creator<Parameter> {
            override fun createFromParcel(parcel: Parcel): Parameter {
                return if (parcel.readInt() == 0) {
                    Parameter(null)
                } else {
                    // valueOf throws if the parceled name no longer matches an Anchor constant.
                    Parameter(PreferencesFragment.Anchor.valueOf(parcel.readString()!!))
                }
            }

            override fun newArray(size: Int): Array<Parameter?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, the form Android's Parcelable mechanism
             * looks up.
             */
            @JvmField
            val CREATOR = ParameterCreator
        }
    }
}
