/*
 * Keeps the preference and privacy screen's state in step with the settings that privacyUpdater
 * emits. Each emitted Settings, or null, is copied into read-only state flows by settingsLoaded,
 * with fixed defaults for any missing value. The toggle and select methods never write those
 * flows; they send a computed value to privacyUpdater, often with the last loaded privacy or
 * wellness group, and the screen changes only when new settings come back. initialize must run
 * first, because it starts that collection, asks for a refresh and may record a screen view.
 */
package app

import androidx.lifecycle.ViewModel as BaseViewModel
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.CorporateWellnessGroup
import com.raltabex.dto.Settings
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class PreferencesSettingsViewModel @InjectConstructor constructor(
    settingsRepository: SettingsRepository,
    private val settingsController: SettingsController,
    private val privacyUpdater: PrivacyUpdater,
    private val dispatchers: Dispatchers,
    private val resources: ResourceProvider,
    private val tracker: Tracker,
    private val messenger: Messenger,
    private val features: Features,
) : BaseViewModel(), Initializable {

    /**
     * Written by settingsLoaded on the collector's dispatcher and read by the toggle methods from
     * the caller's thread. It stays null until the first emission, so a toggle before then passes
     * null privacy or group to the updater.
     */
    @Volatile
    private var currentSettings: Settings? = null

    /**
     * Labels follow the order of UnitType.entries, so a picker position maps straight back through
     * entries[index] in onDistanceUnitSelected.
     */
    private val _units: List<String> = Settings.UnitType.entries.map { units -> getUnit(units) }

    private val _isExplicitBlocked = MutableStateFlow(false)

    private val _isPrenatalBlocked = MutableStateFlow(false)

    private val _isProfilePrivate = MutableStateFlow(false)

    /**
     * The true start values here and on the effort score and autoplay flows match the fallbacks
     * that settingsLoaded uses, so the screen shows the same thing before and after a null load.
     */
    private val _isWorkoutMapPrivate = MutableStateFlow(true)

    private val _isAgeAndGenderHidden = MutableStateFlow(false)

    // Holds the inverse of the corporate wellness group's share consent.
    private val _isShareConsentDeclined = MutableStateFlow(false)

    // Holds the inverse of the privacy's liked tracks flag.
    private val _isLikedTracksPrivate = MutableStateFlow(true)

    private val _isPersonalizedRecommendations = MutableStateFlow(false)

    private val _isPersonalizedMarketing = MutableStateFlow(false)

    private val _isEffortScoreEnabled = MutableStateFlow(true)

    private val _isEffortZonesPrivate = MutableStateFlow(false)

    private val _feedPrivacyText = MutableStateFlow("")

    /**
     * Starts on the imperial label, the same unit that settingsLoaded and showDistanceUnitPicker
     * fall back to.
     */
    private val _unitLabel = MutableStateFlow(getUnit(Settings.UnitType.IMPERIAL))

    /**
     * There is no replay, so a picker request emitted while nothing collects is lost. With a
     * collector, the one-slot buffer and DROP_OLDEST mean tryEmit never fails and a slow collector
     * gets the newest request.
     */
    private val _unitsSelection: MutableSharedFlow<IndexedUnits> = MutableSharedFlow(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    private val _corporateWellnessText = MutableStateFlow<String>("")

    /**
     * Null whenever the loaded settings, or the settings themselves, carry no group.
     */
    private val _corporateWellnessGroup = MutableStateFlow<CorporateWellnessGroup?>(null)

    private val _autoplayPreviews = MutableStateFlow(true)

    /**
     * Each collector runs its own collection of privacyUpdater.settings, separate from the one
     * that initialize starts.
     */
    val settingsSummary: Flow<String> = privacyUpdater.settings
        .map { settingsController.describe(it) }

    /**
     * Emits true for every non-null account that the normalized repository flow delivers.
     */
    val hasAccount: Flow<Boolean> = FlowHelpers.normalize(settingsRepository.observeAccount())
        .map { it != null }

    val isExplicitBlocked: StateFlow<Boolean> = _isExplicitBlocked.asStateFlow()

    val isPrenatalBlocked: StateFlow<Boolean> = _isPrenatalBlocked.asStateFlow()

    val isProfilePrivate: StateFlow<Boolean> = _isProfilePrivate.asStateFlow()

    val isWorkoutMapPrivate: StateFlow<Boolean> = _isWorkoutMapPrivate.asStateFlow()

    val isAgeAndGenderHidden: StateFlow<Boolean> = _isAgeAndGenderHidden.asStateFlow()

    val isShareConsentDeclined: StateFlow<Boolean> = _isShareConsentDeclined.asStateFlow()

    val isLikedTracksPrivate: StateFlow<Boolean> = _isLikedTracksPrivate.asStateFlow()

    val isPersonalizedRecommendations: StateFlow<Boolean> = _isPersonalizedRecommendations.asStateFlow()

    val isPersonalizedMarketing: StateFlow<Boolean> = _isPersonalizedMarketing.asStateFlow()

    val isEffortScoreEnabled: StateFlow<Boolean> = _isEffortScoreEnabled.asStateFlow()

    val isEffortZonesPrivate: StateFlow<Boolean> = _isEffortZonesPrivate.asStateFlow()

    val feedPrivacyText: StateFlow<String> = _feedPrivacyText.asStateFlow()

    val unitLabel: StateFlow<String> = _unitLabel.asStateFlow()

    val unitsSelection: SharedFlow<IndexedUnits> = _unitsSelection.asSharedFlow()

    val corporateWellnessText: SharedFlow<String> = _corporateWellnessText.asSharedFlow()

    val corporateWellnessGroup: SharedFlow<CorporateWellnessGroup?> = _corporateWellnessGroup.asSharedFlow()

    val autoplayPreviews: StateFlow<Boolean> = _autoplayPreviews.asStateFlow()

    /**
     * Read once at construction, so a later change to the flag does not affect this instance.
     */
    private val isScreenTrackingEnabled: Boolean = features.isEnabled(FeatureFlags.screenViewTracking())

    override fun initialize() {
        privacyUpdater.settings
            .onEach { settingsLoaded(it) }
            .flowOn(dispatchers.dispatcher)
            .launchIn(ViewModelScopes.scopeOf(this))
        // Only asks the updater to reload; any new settings arrive through the collection above,
        // not through a return value.
        refreshSettings()
        if (isScreenTrackingEnabled) {
            trackScreenView()
        }
    }

    fun toggleExplicitBlocked() {
        // The new value is the negated current state. Nothing local changes, so two taps before
        // settings come back both send the same value: for example, false then false again sends
        // true twice.
        privacyUpdater.updateBlockExplicit(!isExplicitBlocked.value)
    }

    fun togglePrenatalBlocked() {
        privacyUpdater.updateBlockPrenatal(!isPrenatalBlocked.value)
    }

    fun toggleProfilePrivate() {
        // Passing the last loaded privacy gives the updater the other privacy fields to keep
        // alongside the changed one.
        privacyUpdater.updateProfilePrivate(!isProfilePrivate.value, currentSettings?.privacy)
    }

    fun toggleWorkoutMapPrivate() {
        privacyUpdater.updateWorkoutMapPrivate(!isWorkoutMapPrivate.value, currentSettings?.privacy)
    }

    fun toggleAgeAndGenderHidden() {
        privacyUpdater.updateAgeAndGenderHidden(!isAgeAndGenderHidden.value, currentSettings?.privacy)
    }

    fun toggleEffortScoreEnabled() {
        privacyUpdater.updateEffortScoreEnabled(!isEffortScoreEnabled.value, currentSettings?.privacy)
    }

    fun toggleEffortZonesPrivate() {
        privacyUpdater.updateEffortZonesPrivate(!isEffortZonesPrivate.value, currentSettings?.privacy)
    }

    fun toggleLikedTracksPrivate() {
        privacyUpdater.updateLikedTracksPrivate(!isLikedTracksPrivate.value, currentSettings?.privacy)
    }

    fun togglePersonalizedRecommendations() {
        privacyUpdater.updatePersonalizedRecommendations(
            !isPersonalizedRecommendations.value,
            currentSettings?.privacy,
        )
    }

    fun togglePersonalizedMarketing() {
        privacyUpdater.updatePersonalizedMarketing(!isPersonalizedMarketing.value, currentSettings?.privacy)
    }

    fun toggleAutoplayPreviews() {
        privacyUpdater.updateAutoplayPreviews(!autoplayPreviews.value)
    }

    fun toggleShareConsent() {
        // The event and the update call receive the same value, both computed from
        // isShareConsentDeclined, and the event is tracked before the update is requested.
        tracker.trackEvent(ShareConsentChangedEvent(!isShareConsentDeclined.value))
        privacyUpdater.updateShareConsent(
            !isShareConsentDeclined.value,
            currentSettings?.corporateWellnessGroup,
        )
    }

    fun onFeedPrivacySelected(option: FeedPrivacyOption) {
        tracker.trackEvent(FeedPrivacyChangedEvent(option))
        // The current privacy goes along so the other privacy fields are kept with the new feed
        // option.
        privacyUpdater.updateFeedPrivacy(option, currentSettings?.privacy)
    }

    fun onDistanceUnitSelected(index: Int) {
        // The index must lie within the entries, which have the same positions as _units; any
        // other value throws IndexOutOfBoundsException.
        privacyUpdater.updateDistanceUnit(Settings.UnitType.entries[index])
    }

    fun showDistanceUnitPicker() {
        // Falls back to imperial before anything has loaded, and because selected is always an
        // entry, indexOf never returns -1.
        val selected = currentSettings?.distanceUnit ?: Settings.UnitType.IMPERIAL
        val index = Settings.UnitType.entries.indexOf(selected)
        _unitsSelection.tryEmit(IndexedUnits(_units, index))
    }

    fun showPrivateProfileInfo() {
        // Both arguments are string resources, title first and content second.
        messenger.showInfo(
            R.string.learn_more_private_profile_title,
            R.string.learn_more_private_profile_content,
        )
    }

    fun showWorkoutPrivacyInfo() {
        messenger.showInfo(
            R.string.workout_privacy_title,
            R.string.learn_more_workout_privacy_content,
        )
    }

    private fun refreshSettings() {
        privacyUpdater.refresh()
    }

    private fun trackScreenView() {
        tracker.trackEvent(ScreenViewedEvent(NavigationSource.PreferenceSettings))
    }

    /**
     * A null settings value sets every flow to its default: true for workout map privacy, liked
     * tracks privacy, share consent declined, effort score and autoplay, an empty feed text, the
     * default partner text and the imperial label.
     */
    private fun settingsLoaded(settings: Settings?) {
        _isExplicitBlocked.value = settings?.blockExplicit ?: false
        _isPrenatalBlocked.value = settings?.blockPrenatal ?: false
        _isProfilePrivate.value = settings?.privacy?.isProfilePrivate ?: false
        _isWorkoutMapPrivate.value = settings?.privacy?.isWorkoutMapPrivate ?: true
        _isAgeAndGenderHidden.value = settings?.hidesAgeAndGender() ?: false
        // Example: no wellness group means consent counts as false, so the declined flag becomes
        // true.
        _isShareConsentDeclined.value = !(settings?.corporateWellnessGroup?.isShareConsent ?: false)
        // Example: a null public flag counts as not public, so the liked tracks are shown as
        // private.
        _isLikedTracksPrivate.value = !(settings?.privacy?.isLikedTracksPublic ?: false)
        _isEffortScoreEnabled.value = settings?.isEffortScoreEnabled ?: true
        _isEffortZonesPrivate.value = settings?.privacy?.effortZonesPrivate ?: false
        _feedPrivacyText.value = settings?.privacy?.feedPrivacy ?: ""
        _corporateWellnessGroup.value = settings?.corporateWellnessGroup
        // Uses the group's name when there is one, and otherwise the default partner string.
        _corporateWellnessText.value = settings?.corporateWellnessGroup?.name
            ?: resources.getString(R.string.preferences_corporate_wellness_partner_default)
        _unitLabel.value = getUnit(settings?.distanceUnit ?: Settings.UnitType.IMPERIAL)
        _autoplayPreviews.value = settings?.autoplayClassPreviews ?: true
        _isPersonalizedMarketing.value = settings?.privacy?.isPersonalizedMarketingEnabled ?: false
        _isPersonalizedRecommendations.value =
            settings?.privacy?.isPersonalizedRecommendationsEnabled ?: false
        // Stored last, after every flow has been set, for the toggle methods to read their privacy
        // and group from.
        currentSettings = settings
    }

    // True only when neither age nor gender may be displayed.
    private fun Settings.hidesAgeAndGender(): Boolean =
        !privacy.canDisplayAge && !privacy.canDisplayGender

    /**
     * The when has no else branch, so adding a UnitType constant stops this from compiling until a
     * label is added for it.
     */
    private fun getUnit(units: Settings.UnitType): String = when (units) {
        Settings.UnitType.IMPERIAL -> resources.getString(R.string.preferences_distance_units_imperial)
        Settings.UnitType.METRIC -> resources.getString(R.string.preferences_distance_units_metric)
    }
}
