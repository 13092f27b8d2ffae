/*
 * Mirrors the user's stored settings into one observable value per switch and sends the user's
 * changes back through the settings updater. start() collects the updater's settings stream, and
 * each emission goes through setFlowValues, which overwrites every state flow and caches the
 * settings snapshot. The toggle methods negate the current flow value and pass it to the updater,
 * often with the cached privacy block. They never write the flows themselves, so the UI changes
 * only when the updater emits new settings. The summary, subscription check and unit selection are
 * separate streams the screen collects on its own.
 */
package o

import app.ResourceProvider as StringProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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

/** A view model for handling the Settings screen business logic */
class PrivacySettingsViewModel(
    repository: SubscriptionRepository,
    private val summaryBuilder: SummaryBuilder,
    private val settingsUpdater: SettingsUpdater,
    private val dispatchers: AppDispatchers,
    private val stringProvider: StringProvider,
    private val eventTracker: EventTracker,
    featureFlags: FeatureFlags
) : ViewModel(), Initializable {

    /**
     * Written by setFlowValues on the IO dispatcher and read by toggle methods on the caller's
     * thread. It stays null until the first emission, so toggles made before then pass a null
     * privacy block or group.
     */
    @Volatile
    private var settings: Settings? = null
    /**
     * Built in enum declaration order, so index i here names Settings.UnitType.values()[i];
     * selectDistanceUnit and updateUnitSelection both rely on this shared ordering.
     */
    private val unitTypeLabels: List<String> =
        Settings.UnitType.values().map { unitTypeLabel(it) }

    /** Whether explicit content is blocked */
    private val _accessCounter = MutableStateFlow(false)
    /**
     * Holds settings.blockExplicit, or false when settings are null; toggleBlockExplicit negates
     * this value.
     */
    val accessCounter: StateFlow<Boolean> = _accessCounter.asStateFlow()

    /**
     * Holds settings.blockPrenatal, false until settings arrive.
     */
    private val _blockPrenatal = MutableStateFlow(false)
    val blockPrenatal: StateFlow<Boolean> = _blockPrenatal.asStateFlow()

    /** Whether the profile is private */
    private val _profilePrivate = MutableStateFlow(false)
    val profilePrivate: StateFlow<Boolean> = _profilePrivate.asStateFlow()

    /** Whether the workout map is private */
    private val _workoutMapPrivate = MutableStateFlow(true)
    /**
     * Defaults to true, so the map counts as private before the first emission and whenever
     * privacy is absent.
     */
    val workoutMapPrivate: StateFlow<Boolean> = _workoutMapPrivate.asStateFlow()

    /** Whether the user wants their age and gender hidden */
    private val _hideAgeAndGender = MutableStateFlow(false)
    val hideAgeAndGender: StateFlow<Boolean> = _hideAgeAndGender.asStateFlow()

    /**
     * True unless the corporate wellness group exists and its isShareConsent is exactly true, so a
     * missing group counts as consent off.
     */
    private val _shareConsentOff = MutableStateFlow(false)
    val shareConsentOff: StateFlow<Boolean> = _shareConsentOff.asStateFlow()

    /** Whether the user wants to keep their liked tracks private */
    private val _likedTracksPrivate = MutableStateFlow(true)
    /**
     * Inverted from isLikedTracksPublic: only an exact true makes this false, so a null value
     * counts as private.
     */
    val likedTracksPrivate: StateFlow<Boolean> = _likedTracksPrivate.asStateFlow()

    /** Whether the user wants to enable or disable the efforts score */
    private val _effortScoreEnabled = MutableStateFlow(true)
    val effortScoreEnabled: StateFlow<Boolean> = _effortScoreEnabled.asStateFlow()

    /** Whether the user wants to keep their effort zones data private */
    private val _effortZonesPrivate = MutableStateFlow(false)
    val effortZonesPrivate: StateFlow<Boolean> = _effortZonesPrivate.asStateFlow()

    /**
     * Raw feed privacy string, empty when settings or privacy are absent.
     */
    private val _feedPrivacy = MutableStateFlow("")
    val feedPrivacy: StateFlow<String> = _feedPrivacy.asStateFlow()

    /**
     * Starts with the imperial label, matching the fallback setFlowValues uses when no distance
     * unit is set.
     */
    private val _distanceUnitLabel = MutableStateFlow(unitTypeLabel(Settings.UnitType.IMPERIAL))
    val distanceUnitLabel: StateFlow<String> = _distanceUnitLabel.asStateFlow()

    /** Emits the distance unit choices together with the index of the selected one */
    private val _unitSelection = MutableSharedFlow<UnitSelection>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * The one-slot buffer with DROP_OLDEST lets tryEmit always succeed without suspending. If
     * several requests arrive before the screen collects, only the newest is kept.
     */
    val unitSelection: SharedFlow<UnitSelection> = _unitSelection.asSharedFlow()

    private val _partnerName = MutableStateFlow("")
    /**
     * Backed by a StateFlow, so a new collector still receives the current name first.
     */
    val partnerName: SharedFlow<String> = _partnerName.asSharedFlow()

    private val _corporateWellness = MutableStateFlow<CorporateWellnessGroup?>(null)
    val corporateWellness: SharedFlow<CorporateWellnessGroup?> = _corporateWellness.asSharedFlow()

    private val _autoplayClassPreviews = MutableStateFlow(true)
    val autoplayClassPreviews: StateFlow<Boolean> = _autoplayClassPreviews.asStateFlow()

    /**
     * Independent of start(): each collector starts its own collection of settingsFlow and gets a
     * preferences-style summary per emission.
     */
    val summary: Flow<String> =
        settingsUpdater.settingsFlow().map { settings -> summaryBuilder.summarize(settings, style = SummaryStyle.PREFERENCES) }

    /**
     * Emits whether SubscriptionPolicy counts each subscription value passing filterUpdates as
     * subscribed.
     */
    val subscriptionCheck: Flow<Boolean> =
        repository.subscriptions().filterUpdates().map { SubscriptionPolicy.isSubscribed(it) }

    /**
     * Read once at construction; later flag changes are not seen by this instance.
     */
    val settingsFeatureEnabled: Boolean = featureFlags.isEnabled(FeatureKeys.settingsFeature)

    /**
     * Call once; each call launches another collection in viewModelScope. onEach sits upstream of
     * flowOn, so setFlowValues runs on the IO dispatcher. Collection is launched before the
     * refresh is requested.
     */
    override fun start() {
        settingsUpdater.settingsFlow()
            .onEach(::setFlowValues)
            .flowOn(dispatchers.io())
            .launchIn(viewModelScope)
        settingsUpdater.refresh()
    }

    fun toggleBlockExplicit() {
        settingsUpdater.setBlockExplicit(!accessCounter.value)
    }

    fun toggleBlockPrenatal() {
        settingsUpdater.setBlockPrenatal(!blockPrenatal.value)
    }

    fun toggleProfilePrivate() {
        // Sends the new value along with the cached privacy block, which is null before the first
        // emission; the other privacy toggles follow the same pattern.
        settingsUpdater.setProfilePrivate(!profilePrivate.value, settings?.privacy)
    }

    fun toggleWorkoutMapPrivate() {
        settingsUpdater.setWorkoutMapPrivate(!workoutMapPrivate.value, settings?.privacy)
    }

    fun toggleHideAgeAndGender() {
        settingsUpdater.setHideAgeAndGender(!hideAgeAndGender.value, settings?.privacy)
    }

    fun toggleEffortScore() {
        settingsUpdater.setEffortScoreEnabled(!effortScoreEnabled.value, settings?.privacy)
    }

    fun toggleEffortZonesPrivate() {
        settingsUpdater.setEffortZonesPrivate(!effortZonesPrivate.value, settings?.privacy)
    }

    fun toggleLikedTracksPrivate() {
        settingsUpdater.setLikedTracksPrivate(!likedTracksPrivate.value, settings?.privacy)
    }

    fun toggleAutoplay() {
        settingsUpdater.setAutoplayClassPreviews(!autoplayClassPreviews.value)
    }

    fun toggleShareConsent() {
        // shareConsentOff is true when consent is off, so negating it yields the requested state:
        // off=true tracks and sends true to turn consent on.
        eventTracker.trackEvent(FeatureToggleEvent(!shareConsentOff.value))
        settingsUpdater.setShareConsent(!shareConsentOff.value, settings?.corporateWellnessGroup)
    }

    fun onSettingsChange(settingsChange: SettingsChange) {
        eventTracker.trackEvent(SettingsChangeEvent(settingsChange))
        settingsUpdater.setEventSettings(settingsChange, settings?.privacy)
    }

    fun selectDistanceUnit(selection: Int) {
        // Indexes the enum in the same order as unitTypeLabels; an index outside the enum's range
        // throws.
        val unitType = Settings.UnitType.values()[selection]
        settingsUpdater.setDistanceUnit(unitType)
    }

    /**
     * Emits the distance unit choices with the current distance unit selected.
     */
    fun updateUnitSelection() {
        // Falls back to imperial before the first emission. indexOf cannot return -1 here, because
        // distanceUnit is always an enum constant.
        val distanceUnit = settings?.distanceUnit ?: Settings.UnitType.IMPERIAL
        val selected = Settings.UnitType.values().indexOf(distanceUnit)
        _unitSelection.tryEmit(UnitSelection(unitTypeLabels, selected))
    }

    private fun setFlowValues(settings: Settings?) {
        _accessCounter.value = settings?.blockExplicit ?: false
        _blockPrenatal.value = settings?.blockPrenatal ?: false
        _profilePrivate.value = settings?.privacy?.isProfilePrivate ?: false
        _workoutMapPrivate.value = settings?.privacy?.isWorkoutMapPrivate ?: true
        // True only when both age and gender are hidden. For example, canDisplayAge false and
        // canDisplayGender true gives false.
        _hideAgeAndGender.value = settings?.let { !it.privacy.canDisplayAge && !it.privacy.canDisplayGender } ?: false
        _shareConsentOff.value = settings?.corporateWellnessGroup?.isShareConsent != true
        _likedTracksPrivate.value = settings?.privacy?.isLikedTracksPublic != true
        _effortScoreEnabled.value = settings?.isEffortScoreEnabled ?: true
        _effortZonesPrivate.value = settings?.privacy?.effortZonesPrivate ?: false
        _feedPrivacy.value = settings?.privacy?.feedPrivacy ?: ""
        _corporateWellness.value = settings?.corporateWellnessGroup
        _partnerName.value = settings?.corporateWellnessGroup?.name ?: 
            stringProvider.getString(StringIds.preferences_corporate_wellness_partner_default)
        _distanceUnitLabel.value = unitTypeLabel(settings?.distanceUnit ?: Settings.UnitType.IMPERIAL)
        _autoplayClassPreviews.value = settings?.autoplayClassPreviews ?: true
        // The cache is updated last, after every flow has received the new values.
        this.settings = settings
    }

    private fun unitTypeLabel(unitType: Settings.UnitType) = when (unitType) {
        Settings.UnitType.IMPERIAL -> stringProvider.getString(StringIds.preferences_distance_units_imperial)
        Settings.UnitType.METRIC -> stringProvider.getString(StringIds.preferences_distance_units_metric)
    }
}
