/*
 * Binds the switches, selectors and dialog of a preferences screen to a view model and keeps them
 * in step with it. onViewCreated first wires each control's tap to a view model call, then starts
 * collecting the view model's flows so that their values are pushed back into the same controls.
 * Every collection is launched in the lifecycle scope of the owner passed to onViewCreated, so it
 * ends with that owner. Feature flags read through cache decide whether the autoplay previews and
 * challenge completion sections appear. The base class reaches the remaining state through the
 * overridden setters.
 */
package o

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.google.android.material.card.MaterialCardView
import com.calmevan.preferences.digital.MutuallyExclusiveSelectionView
import com.raltabex.dto.CorporateWellnessGroup
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject

class PreferencesFragmentDelegateMobile @Inject constructor(
    private val printer: PreferencesNavigator,
    private val segments: PreferencesRouter,
    fragment: ThrottlingProducer<PreferencesViewModel>,
    private val cache: FeatureToggles,
    private val readers: StringResolver,
) : PreferencesFragmentDelegate(fragment) {

    private val autoPlayClassPreviewsContainer: View by viewBinder()
        .bind(R.id.preferences_autoplay_class_previews_container, View::class)
    private val autoplayClassPreviews: CompoundButton by viewBinder()
        .bind(R.id.preferences_block_autoplay_class_previews, CompoundButton::class)
    private val classLanguageContainer: View by viewBinder()
        .bind(R.id.preferences_class_language_container, View::class)
    private val classLanguageButton: View by viewBinder()
        .bind(R.id.preferences_class_language_edit_button, View::class)
    private val toolbar: Toolbar by viewBinder().bind(R.id.toolbar, Toolbar::class)
    private val classLanguageContent: TextView by viewBinder()
        .bind(R.id.preferences_class_language_content, TextView::class)
    private val prenatal: CompoundButton by viewBinder().bind(R.id.preferences_prenatal, CompoundButton::class)
    private val blockExplicit: CompoundButton by viewBinder()
        .bind(R.id.preferences_block_explicit, CompoundButton::class)
    private val privateProfile: CompoundButton by viewBinder()
        .bind(R.id.preferences_private_profile, CompoundButton::class)
    private val privateOutdoorRoute: CompoundButton by viewBinder()
        .bind(R.id.preferences_private_outdoor_route, CompoundButton::class)
    private val privateOutdoorRouteContainer: MaterialCardView by viewBinder()
        .bind(R.id.preferences_outdoor_route_container, MaterialCardView::class)
    private val privateChallengeCompletionContainer: MaterialCardView by viewBinder().bind(
        R.id.preferences_hide_challenge_completion_data_container,
        MaterialCardView::class,
    )
    private val privateHideMusicActivityContainer: MaterialCardView by viewBinder()
        .bind(R.id.preferences_hide_music_activity_container, MaterialCardView::class)
    private val privateChallengeCompletionHeader: TextView by viewBinder()
        .bind(R.id.preferences_hide_challenge_completion_header, TextView::class)
    private val privateChallengeCompletionDesc: TextView by viewBinder()
        .bind(R.id.preferences_hide_challenge_completion_content, TextView::class)
    private val hideAgeGender: CompoundButton by viewBinder()
        .bind(R.id.preferences_hide_age_gender, CompoundButton::class)
    private val hideChallengeCompletionData: CompoundButton by viewBinder()
        .bind(R.id.preferences_hide_challenge_completion_toggle, CompoundButton::class)
    private val striveScoreEnabled: CompoundButton by viewBinder()
        .bind(R.id.preferences_strive_score, CompoundButton::class)
    private val striveScorePrivacy: MutuallyExclusiveSelectionView by viewBinder()
        .bind(R.id.strive_score_privacy_preferences, MutuallyExclusiveSelectionView::class)
    private val hideMusicActivity: CompoundButton by viewBinder()
        .bind(R.id.preferences_hide_music_activity, CompoundButton::class)
    private val unitsOfMeasurement: View by viewBinder()
        .bind(R.id.preferences_units_of_measurement_edit_button, View::class)
    private val unitsOfMeasurementContent: TextView by viewBinder()
        .bind(R.id.preferences_units_of_measurement_content, TextView::class)
    private val activityFeedPrivacyPreferencesView: MutuallyExclusiveSelectionView by viewBinder().bind(
        R.id.activity_feed_privacy_preferences,
        MutuallyExclusiveSelectionView::class,
    )
    /**
     * Holds the Job that launchIn returns for the units of measurement dialog flow; each call to
     * onViewCreated replaces it.
     */
    private var collectionJob: Job? = null

    // Falls back to the disabled variant when the autoplay previews flag is off
    private val autoPlayDisabled = when (cache.isEnabled(PreferencesFeatureFlags.autoplayClassPreviews())) {
        // Computed once, when the delegate is built, so a flag change later takes effect only for
        // a new instance; the container is visible when the resolved variant reports isEnabled.
        true -> AutoplayPreviewsVariant.fromValue(
            cache.variant(PreferencesFeatureFlags.autoplayClassPreviewsVariant()),
        )
        else -> AutoplayPreviewsVariant.DISABLED
    }.isEnabled()

    override fun onViewCreated(compose: ViewHierarchy, sqlConnection: LifecycleOwner) {
        super.onViewCreated(compose, sqlConnection)

        // Read once at view creation rather than observed, so this container keeps whatever
        // visibility the view model reported at that moment.
        privateHideMusicActivityContainer.setVisibleOrGone(viewModel().isHideMusicActivityEnabled())
        // The language container is hidden unconditionally here, although its edit button still
        // gets a navigation listener.
        classLanguageContainer.hide()

        classLanguageButton.setOnClickListener {
            segments.navigate(PreferencesRoute.ClassLanguage)
        }
        toolbar.setNavigationOnClickListener {
            onNavigateUp()
        }
        // Because these are click listeners and not checked-change listeners, the isChecked writes
        // made by the state flows below do not call back into the view model; only user taps do.
        privateProfile.setOnClickListener {
            viewModel().onPrivateProfileClicked()
        }
        privateOutdoorRoute.setOnClickListener {
            viewModel().onPrivateOutdoorRouteClicked()
        }
        hideAgeGender.setOnClickListener {
            viewModel().onHideAgeGenderClicked()
        }
        unitsOfMeasurement.setOnClickListener {
            viewModel().onUnitsOfMeasurementClicked()
        }
        hideChallengeCompletionData.setOnClickListener {
            viewModel().onHideChallengeCompletionDataClicked()
        }
        hideMusicActivity.setOnClickListener {
            viewModel().onHideMusicActivityClicked()
        }
        // The selected option is ignored, so the view model learns only that the selector was
        // tapped and not which side was chosen.
        striveScorePrivacy.setListener(object : OnOptionSelectedListener {
            override fun onOptionSelected(option: SelectionOption) {
                viewModel().onStriveScorePrivacyClicked()
            }
        })
        // Hidden unconditionally, although privateOutdoorRouteState still updates the switch
        // inside it.
        privateOutdoorRouteContainer.hide()
        // Opens the units of measurement dialog whenever the view model asks for it
        collectionJob = viewModel().unitsOfMeasurementDialog()
            .onEach(::openUnitsOfMeasurementDialogScreen)
            .launchIn(sqlConnection.lifecycleScope)
        observeViewModel(sqlConnection)
        activityFeedPrivacyPreferencesView.setListener(object : OnOptionSelectedListener {
            override fun onOptionSelected(option: SelectionOption) {
                // OPTION1 maps to MY_FOLLOWERS and any other option to ONLY_ME, which is the
                // reverse of the mapping in onPrivateProfileItemClick.
                if (option == SelectionOption.OPTION1) {
                    viewModel().onActivityFeedPrivacySelected(PrivacySetting.MY_FOLLOWERS)
                } else {
                    viewModel().onActivityFeedPrivacySelected(PrivacySetting.ONLY_ME)
                }
            }
        })
        autoplayClassPreviews.setOnClickListener {
            viewModel().onAutoplayClassPreviewsClicked()
        }
        // Shown when autoPlayDisabled is true and removed from layout otherwise, using the value
        // fixed at construction.
        autoPlayClassPreviewsContainer.setVisibleOrGone(autoPlayDisabled)
    }

    override fun onNavigateUp() {
        printer.navigateUp()
    }

    /**
     * Each flow gets its own coroutine in the owner's lifecycleScope, and that coroutine is
     * cancelled when the lifecycle is destroyed. Emissions write straight into the bound views, so
     * these collections must start after the views exist, which onViewCreated guarantees.
     */
    private fun observeViewModel(sqlConnection: LifecycleOwner) {
        viewModel().classLanguage()
            .onEach { classLanguageContent.text = it }
            .launchIn(sqlConnection.lifecycleScope)
        viewModel().privateProfileState()
            .onEach(::showPrivateProfile)
            .launchIn(sqlConnection.lifecycleScope)
        viewModel().privateOutdoorRouteState()
            .onEach(::showPrivateOutdoorRoute)
            .launchIn(sqlConnection.lifecycleScope)
        viewModel().hideAgeGenderState()
            .onEach(::setAgeGenderVisibilityState)
            .launchIn(sqlConnection.lifecycleScope)
        viewModel().unitsOfMeasurement()
            .onEach { unitsOfMeasurementContent.text = it }
            .launchIn(sqlConnection.lifecycleScope)
        viewModel().hideChallengeCompletionDataState()
            .onEach(::onHideChallengeCompletionClick)
            .launchIn(sqlConnection.lifecycleScope)
        viewModel().hideMusicActivityState()
            .onEach(::showHideMusicActivity)
            .launchIn(sqlConnection.lifecycleScope)
        viewModel().challengeCompletionPartnerName()
            .onEach(::setChallengeCompletionText)
            .launchIn(sqlConnection.lifecycleScope)
        // The group value only decides whether the challenge completion container is visible; its
        // contents are not read.
        viewModel().corporateWellnessGroup()
            .onEach(::showUnitsOfMeasurement)
            .launchIn(sqlConnection.lifecycleScope)
        viewModel().autoplayClassPreviewsState()
            .onEach(::showAutoplayClassPreviews)
            .launchIn(sqlConnection.lifecycleScope)
    }

    override fun setBlockExplicitState(explicit: Boolean) {
        blockExplicit.isChecked = explicit
    }

    override fun setPrenatalState(isPrenatal: Boolean) {
        prenatal.isChecked = isPrenatal
    }

    /**
     * The privacy selector needs both flags. For example, isEnabled true with isPrivacyVisible
     * false checks the switch but hides the selector, while isEnabled false hides it whatever the
     * second flag says.
     */
    override fun showStriveScore(isEnabled: Boolean, isPrivacyVisible: Boolean) {
        striveScoreEnabled.isChecked = isEnabled
        striveScorePrivacy.setVisibleOrGone(isEnabled && isPrivacyVisible)
    }

    /**
     * true selects OPTION2 and false selects OPTION1, the same sides that ONLY_ME and MY_FOLLOWERS
     * use in the activity feed selector.
     */
    override fun setStriveScorePrivacyState(isPrivate: Boolean) {
        val selection = if (isPrivate) {
            SelectionOption.OPTION2
        } else {
            SelectionOption.OPTION1
        }
        striveScorePrivacy.setSelectedOption(selection)
    }

    /**
     * Only an exact match with the ONLY_ME apiValue selects OPTION2. Any other string, an empty
     * one included, falls to OPTION1, which stands for followers.
     */
    override fun onPrivateProfileItemClick(privacy: String) {
        val selection = if (privacy == PrivacySetting.ONLY_ME.apiValue) {
            SelectionOption.OPTION2
        } else {
            SelectionOption.OPTION1
        }
        activityFeedPrivacyPreferencesView.setSelectedOption(selection)
    }

    /**
     * This and the following setters only mirror flow values into switches; they do not notify the
     * view model.
     */
    private fun showPrivateProfile(isPrivate: Boolean) {
        privateProfile.isChecked = isPrivate
    }

    private fun showPrivateOutdoorRoute(isPrivate: Boolean) {
        privateOutdoorRoute.isChecked = isPrivate
    }

    private fun setAgeGenderVisibilityState(hideAgeGender: Boolean) {
        this.hideAgeGender.isChecked = hideAgeGender
    }

    private fun onHideChallengeCompletionClick(newState: Boolean) {
        hideChallengeCompletionData.isChecked = newState
    }

    private fun showHideMusicActivity(hidden: Boolean) {
        hideMusicActivity.isChecked = hidden
    }

    /**
     * Each emission builds and shows a new dialog. selectedItem starts at the incoming index and
     * follows each tap, so a selection of 0 followed by taps on 1 then 2 sends 2 when Save is
     * pressed.
     */
    private fun openUnitsOfMeasurementDialogScreen(selection: UnitsOfMeasurementSelection) {
        var selectedItem = selection.selectedIndex

        AlertDialog.Builder(rootView().context, R.style.Preferences_DistanceUnits_Dialog).apply {
            setSingleChoiceItems(
                selection.options.toTypedArray(),
                selection.selectedIndex,
            ) { _, position ->
                selectedItem = position
            }

            // The view model hears of a choice only on Save, and it receives the last tapped
            // position even if that equals the original index.
            setPositiveButton(R.string.preferences_save) { _, _ ->
                viewModel().onUnitsOfMeasurementSelected(selectedItem)
            }

            // Cancel passes no listener, so it closes the dialog without calling the view model
            // and the tapped choice is dropped.
            setNegativeButton(R.string.preferences_cancel, null)
            show()
        }
    }

    /**
     * The same partner name is formatted into both the header and the description string
     * resources, so the two texts change together on each emission.
     */
    private fun setChallengeCompletionText(partnerName: String) {
        privateChallengeCompletionHeader.text =
            readers.getString(R.string.preferences_privacy_challenge_completion_header, partnerName)
        privateChallengeCompletionDesc.text =
            readers.getString(R.string.preferences_privacy_partner_challenge_completion_content, partnerName)
    }

    // The challenge completion container is only shown for corporate wellness members with the flag on
    private fun showUnitsOfMeasurement(unitsOfMeasurement: CorporateWellnessGroup?) {
        // Both conditions must hold: the flag must be on and the group must be non-null. A null
        // group hides the container even when the flag is enabled.
        privateChallengeCompletionContainer.setVisibleOrGone(
            cache.isFeatureEnabled(PreferencesFeatureFlags.corporateChallengeCompletion()) &&
                unitsOfMeasurement != null,
        )
    }

    /**
     * Mirrors the view model's autoplay state into the switch; tapping the switch goes back
     * through onAutoplayClassPreviewsClicked.
     */
    private fun showAutoplayClassPreviews(enabled: Boolean) {
        autoplayClassPreviews.isChecked = enabled
    }
}
