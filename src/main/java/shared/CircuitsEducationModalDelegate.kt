package shared

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.BrowseNavigator
import com.calmevan.circuits.education.CircuitsEducationModalFeatureListItem
import com.calmevan.circuits.education.CircuitsEducationModalParameter
import com.calmevan.ui.common.modal.ModalFragment
import common.BaseViewModel
import core.EducationModalType
import javax.inject.Inject
import o.R

/**
 * The circuits education modal's view logic (CircuitsEducationModalFragment), as the modal's
 * delegate binds it (app/CircuitsEducationModalFragmentDelegate.kt): the phone mock, the title, the
 * description and the four feature rows; the close icon closes the modal. The parameter's type picks
 * the buttons: BROWSE_WORKOUTS shows both as "browse workouts", each closes the modal and opens the
 * circuits workouts through the browse navigator; DONE hides the second button and makes the first
 * a "done" that closes the modal.
 */
class CircuitsEducationModalDelegate @Inject constructor(
    private val browseNavigator: BrowseNavigator,
) {
    fun bindView(view: View, viewModelStoreOwner: ModalFragment) {
        val parameter = viewModelStoreOwner.requireArguments()
            .getParcelable<CircuitsEducationModalParameter>(BaseViewModel.PARAMETER_KEY)!!
        val context = view.context

        view.findViewById<ImageView>(R.id.education_modal_phone_mock_image)
            .setImageResource(R.drawable.circuits_education_modal_phone_mock)
        view.findViewById<TextView>(R.id.education_modal_title_text).text =
            context.getString(R.string.circuits_browse_intro_title_text)
        view.findViewById<TextView>(R.id.education_modal_feature_description).text =
            context.getString(R.string.circuits_tooltip_description)
        featureItem(view, R.id.education_modal_start_workout_item)
            .setText(context.getString(R.string.circuits_edu_modal_start_workout_explanation_text))
        featureItem(view, R.id.education_modal_heart_rate_item)
            .setText(context.getString(R.string.circuits_edu_modal_heart_rate_explanation_text))
        featureItem(view, R.id.education_modal_music_item)
            .setText(context.getString(R.string.circuits_edu_modal_music_explanation_text))
        featureItem(view, R.id.education_modal_achievements_item)
            .setText(context.getString(R.string.circuits_edu_modal_achievements_explanation_text))

        view.findViewById<View>(R.id.education_modal_close)?.setOnClickListener { viewModelStoreOwner.dismiss() }

        val button = view.findViewById<TextView>(R.id.education_modal_primary_button)
        val secondaryButton = view.findViewById<TextView>(R.id.education_modal_secondary_button)
        when (parameter.type) {
            EducationModalType.BROWSE_WORKOUTS -> {
                val browse = View.OnClickListener {
                    viewModelStoreOwner.dismiss()
                    browseNavigator.navigateToBrowseCircuits(null, parameter.source)
                }
                for (each in listOfNotNull(secondaryButton, button)) {
                    each.visibility = View.VISIBLE
                    each.setText(R.string.circuits_education_modal_browse_workouts_text)
                    each.setOnClickListener(browse)
                }
            }
            EducationModalType.DONE -> {
                secondaryButton?.visibility = View.GONE
                button.setText(R.string.circuits_education_modal_done_text)
                button.setOnClickListener { viewModelStoreOwner.dismiss() }
            }
        }
    }

    private fun featureItem(view: View, id: Int): CircuitsEducationModalFeatureListItem = view.findViewById(id)
}
