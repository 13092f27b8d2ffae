/*
 * Binds the views of a circuits education modal, fills its fixed image and texts, and sets up its
 * buttons to match a mode the controller emits. The delegate takes its controller once at
 * construction and looks up required and optional widgets through views(). In onViewCreated it
 * attaches the close handler, subscribes to the controller's mode flow in the owner's coroutine
 * scope, then sets the static content. On each emitted mode the buttons are reconfigured. Browse
 * mode sends both buttons to workout browsing. Done mode hides the secondary button and makes the
 * primary button dismiss the modal.
 */
package o

import android.widget.ImageView
import android.widget.TextView
import com.calmevan.circuits.education.CircuitsEducationModalFeatureListItem
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.digital.button.Button
import javax.inject.Provider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EducationModalDelegate @Injectable constructor(
    navigatorProvider: ScopedProvider<EducationModalController>,
    private val strings: StringSource,
    private val configProvider: Provider<ModalConfig>
) : BaseViewDelegate() {

    /**
     * Read once when the delegate is built, so every click handler and mode update uses this same
     * controller instance.
     */
    val navigator: EducationModalController = navigatorProvider.get()

    /**
     * This fragment's widget for the circuits CTA button.
     */
    private val button by views().required<Button>(
        ResourceIds.id.education_modal_primary_button,
        Button::class
    )

    /**
     * This fragment's widget for the circuits title text view.
     */
    private val title by views().required<TextView>(
        ResourceIds.id.education_modal_title_text,
        TextView::class
    )

    /**
     * This fragment's widget for the feature description text view.
     */
    private val featureDescription by views().required<TextView>(
        ResourceIds.id.education_modal_feature_description,
        TextView::class
    )

    /**
     * This fragment's widget for the mock screen phone image.
     */
    private val phoneMockImage by views().required<ImageView>(
        ResourceIds.id.education_modal_phone_mock_image,
        ImageView::class
    )

    /**
     * This fragment's widget for the start workout list item.
     */
    private val startWorkoutItem by views().required<CircuitsEducationModalFeatureListItem>(
        ResourceIds.id.education_modal_start_workout_item,
        CircuitsEducationModalFeatureListItem::class
    )

    /**
     * This fragment's widget for the heart rate list item.
     */
    private val heartRateItem by views().required<CircuitsEducationModalFeatureListItem>(
        ResourceIds.id.education_modal_heart_rate_item,
        CircuitsEducationModalFeatureListItem::class
    )

    /**
     * This fragment's widget for the music list item.
     */
    private val musicItem by views().required<CircuitsEducationModalFeatureListItem>(
        ResourceIds.id.education_modal_music_item,
        CircuitsEducationModalFeatureListItem::class
    )

    /**
     * This fragment's widget for the achievements list item.
     */
    private val achievementsItem by views().required<CircuitsEducationModalFeatureListItem>(
        ResourceIds.id.education_modal_achievements_item,
        CircuitsEducationModalFeatureListItem::class
    )

    /**
     * This fragment's widget for the secondary button, if the layout has one.
     */
    private val secondaryButton by views().optional<Button>(
        ResourceIds.id.education_modal_secondary_button,
        Button::class
    )

    /**
     * This fragment's widget for closing the circuits education modal, if the layout has one.
     */
    private val close by views().optional<ImageView>(
        ResourceIds.id.education_modal_close,
        ImageView::class
    )

    override fun onViewCreated(container: ViewContainer, owner: ScopeOwner) {
        super.onViewCreated(container, owner)

        // The close view is optional, so a layout without it gets no dismiss handler here and the
        // rest of the setup still runs.
        close?.setOnClickListener { navigator.dismiss() }

        // Each emitted mode runs initializeButtons again, so the buttons follow the latest mode
        // rather than only the first one. Collection lasts as long as the scope obtained for
        // owner.
        navigator.modeFlow().onEach { initializeButtons(it) }.launchIn(CoroutineScopes.scopeOf(owner))

        // The image and all six texts are set the same way whatever the mode, so only the buttons
        // depend on the flow.
        phoneMockImage.setImageResource(ResourceIds.drawable.circuits_education_modal_phone_mock)
        title.setText(strings.getString(ResourceIds.string.circuits_browse_intro_title_text))
        featureDescription.setText(strings.getString(ResourceIds.string.circuits_tooltip_description))
        startWorkoutItem.setText(strings.getString(ResourceIds.string.circuits_edu_modal_start_workout_explanation_text))
        heartRateItem.setText(strings.getString(ResourceIds.string.circuits_edu_modal_heart_rate_explanation_text))
        musicItem.setText(strings.getString(ResourceIds.string.circuits_edu_modal_music_explanation_text))
        achievementsItem.setText(strings.getString(ResourceIds.string.circuits_edu_modal_achievements_explanation_text))
    }

    /**
     * Runs on every emission of the mode flow, so each branch sets the label and click handler it
     * needs instead of relying on earlier state.
     */
    private fun initializeButtons(mode: EducationModalMode) {
        when (mode) {
            EducationModalMode.BROWSE_WORKOUTS -> setUpBrowseWorkouts()
            EducationModalMode.DONE -> setUpDone()
        }
    }

    /**
     * In this mode both buttons get the same label and the same action: browse workouts with a
     * null first argument and an in-app announcement source. The secondary calls are null-safe, so
     * layouts without that button use only the primary one.
     */
    private fun setUpBrowseWorkouts() {
        secondaryButton?.let { ViewUtils.appContext(it) }
        secondaryButton?.setText(ResourceIds.string.circuits_education_modal_browse_workouts_text)
        secondaryButton?.setOnClickListener {
            navigator.browseWorkouts(null, NavigationSource.InAppAnnouncement)
        }

        ViewUtils.appContext(button)
        button.setText(ResourceIds.string.circuits_education_modal_browse_workouts_text)
        button.setOnClickListener {
            navigator.browseWorkouts(null, NavigationSource.InAppAnnouncement)
        }
    }

    private fun setUpDone() {
        secondaryButton?.let { ViewUtils.hide(it) }
        // The config is fetched from the provider on each DONE emission and resolved before it is
        // applied to the primary button.
        ViewUtils.applyConfig(button, ModalConfigs.resolve(configProvider.get()))
        button.setText(ResourceIds.string.circuits_education_modal_done_text)
        // setOnClickListener replaces the browse handler a previous mode may have set, so in this
        // mode the primary button only dismisses.
        button.setOnClickListener { navigator.dismiss() }
    }
}
