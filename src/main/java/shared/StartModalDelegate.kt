package shared

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.FragmentNavigator
import javax.inject.Inject
import o.FindFirstClassNavigator
import o.R as FirstClassR

/**
 * The find-first-class start modal's view logic (FindFirstClassStartModalFragment): the header for a
 * handset or a tablet, "get started" and "not now", each of which closes the modal; "get started" then
 * opens the survey (FindFirstClassSurveyFragment) through the find-first-class navigator.
 */
class StartModalDelegate @Inject constructor() {

    private var modal: DialogFragment? = null

    fun bindView(views: ViewContainer, fragment: DialogFragment) {
        modal = fragment
        val header = views.findView(FirstClassR.id.find_first_class_header_image, ImageView::class)
        // A screen at least 600dp wide is a tablet's.
        val tablet = header.resources.configuration.smallestScreenWidthDp >= 600
        header.setImageResource(
            if (tablet) FirstClassR.drawable.find_first_class_modal_header_tablet
            else FirstClassR.drawable.find_first_class_modal_header_handset
        )
        views.findView(FirstClassR.id.find_first_class_start_button, TextView::class).setOnClickListener {
            val activity = fragment.requireActivity()
            dismiss()
            FindFirstClassNavigator(activity, FragmentNavigator(activity)).onProceedToSurvey(false)
        }
        views.findView(FirstClassR.id.find_first_class_dismiss_button, TextView::class).setOnClickListener { dismiss() }
    }

    /** Closes the modal (its dismiss requests, back and the dim, come here too). */
    fun dismiss() {
        modal?.dismiss()
        modal = null
    }
}
