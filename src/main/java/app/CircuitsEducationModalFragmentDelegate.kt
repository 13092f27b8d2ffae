/*
 * Binds the views of an education modal, fills its image and texts from string resources, and
 * switches its buttons according to the modes emitted by an action delegate. Views are looked up
 * by id once the views are bound; the secondary button and close icon are optional, so every use
 * of them is null-guarded. Button setup runs again for each emitted mode, so a later mode
 * overwrites the text and listeners set by an earlier one.
 */
package app

import app.ResourceProvider as StringProvider
import android.widget.ImageView
import android.widget.TextView
import com.calmevan.circuits.education.CircuitsEducationModalFeatureListItem
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.digital.button.Button
import javax.inject.Provider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject
import o.ViewVisibility

class CircuitsEducationModalFragmentDelegate @Inject constructor(
    scopedProvider: ScopedProvider<EducationModalActions>,
    private val stringRepo: StringProvider,
    private val viewModelProvider: Provider<ModalViewModel>
) : BaseFragmentDelegate() {

    /**
     * Fetched once at construction and shared by the close icon, both buttons and the mode stream,
     * so every action goes to the same instance.
     */
    val actionDelegate: EducationModalActions = scopedProvider.get()

    /**
     * Required bindings are used below without null checks, unlike the two optional ones at the
     * end of this group.
     */
    private val button by viewBinder().required(R.id.education_modal_primary_button, Button::class)
    private val title by viewBinder().required(R.id.education_modal_title_text, TextView::class)
    private val featureDescription by viewBinder().required(R.id.education_modal_feature_description, TextView::class)
    private val phoneMockImage by viewBinder().required(R.id.education_modal_phone_mock_image, ImageView::class)
    private val startWorkoutItem by viewBinder().required(R.id.education_modal_start_workout_item, CircuitsEducationModalFeatureListItem::class)
    private val heartRateItem by viewBinder().required(R.id.education_modal_heart_rate_item, CircuitsEducationModalFeatureListItem::class)
    private val musicItem by viewBinder().required(R.id.education_modal_music_item, CircuitsEducationModalFeatureListItem::class)
    private val achievementsItem by viewBinder().required(R.id.education_modal_achievements_item, CircuitsEducationModalFeatureListItem::class)
    private val secondaryButton by viewBinder().optional(R.id.education_modal_secondary_button, Button::class)
    private val close by viewBinder().optional(R.id.education_modal_close, ImageView::class)

    override fun onViewsBound(interpreterInit: BindingContext, rootView: ViewOwner) {
        super.onViewsBound(interpreterInit, rootView)

        /*
         Set click listeners
        */
        close?.setOnClickListener { actionDelegate.dismiss() }
        // Collection runs in the scope of rootView, so it stops with that view owner; each emitted
        // mode calls initializeButtons, which replaces any listeners set before.
        actionDelegate.modes()
            .onEach(::initializeButtons)
            .launchIn(ViewOwnerScopes.scopeOf(rootView))

        /*
         Set content
        */
        phoneMockImage.setImageResource(R.drawable.circuits_education_modal_phone_mock)
        // These texts are set once per binding and do not depend on the mode.
        title.text = stringRepo.getString(R.string.circuits_browse_intro_title_text)
        featureDescription.text = stringRepo.getString(R.string.circuits_tooltip_description)
        startWorkoutItem.setText(stringRepo.getString(R.string.circuits_edu_modal_start_workout_explanation_text))
        heartRateItem.setText(stringRepo.getString(R.string.circuits_edu_modal_heart_rate_explanation_text))
        musicItem.setText(stringRepo.getString(R.string.circuits_edu_modal_music_explanation_text))
        achievementsItem.setText(stringRepo.getString(R.string.circuits_edu_modal_achievements_explanation_text))
    }

    /**
     * Shows both buttons with the browse workouts text; each opens the workouts.
     */
    private fun setupBrowseWorkouts() {
        secondaryButton?.let { ViewVisibility.showView(it) }
        secondaryButton?.setText(R.string.circuits_education_modal_browse_workouts_text)
        secondaryButton?.setOnClickListener {
            // Both buttons make the identical call with InAppAnnouncement as source, so either tap
            // leads to the same navigation.
            actionDelegate.browseWorkouts(null, NavigationSource.InAppAnnouncement)
        }

        ViewVisibility.showView(button)
        button.setText(R.string.circuits_education_modal_browse_workouts_text)
        button.setOnClickListener {
            actionDelegate.browseWorkouts(null, NavigationSource.InAppAnnouncement)
        }
    }

    /**
     * Only BROWSE_WORKOUTS and DONE change the buttons; any other mode leaves them as the previous
     * mode set them, e.g. BROWSE_WORKOUTS followed by an unhandled mode keeps the browse text on
     * both.
     */
    private fun initializeButtons(it: EducationModalMode) =
        when (it) {
            EducationModalMode.BROWSE_WORKOUTS -> setupBrowseWorkouts()
            EducationModalMode.DONE -> setupDone()
            else -> Unit
        }

    /**
     * Hides the secondary button and turns the primary button into the done button,
     * which dismisses the modal.
     */
    private fun setupDone() {
        secondaryButton?.let { ViewVisibility.hideView(it) }
        // The style is built from a new ModalViewModel taken from the provider on each DONE; the
        // primary button is not shown again here, so it keeps whatever visibility it already had.
        ViewVisibility.applyStyle(button, ModalButtonStyles.from(viewModelProvider.get()))
        button.setText(R.string.circuits_education_modal_done_text)
        button.setOnClickListener { actionDelegate.dismiss() }
    }
}
