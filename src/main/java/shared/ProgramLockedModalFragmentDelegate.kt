package shared

import android.widget.TextView
import com.calmevan.trainingprograms.digital.inprogress.modal.locked.ProgramLockedModalFragment
import javax.inject.Inject
import o.R

/**
 * The locked-program modal's view logic (ProgramLockedModalFragment, shown when a member opens a
 * class of an in-progress program that is not unlocked yet): its title, message and call to action,
 * which closes the modal.
 */
class ProgramLockedModalFragmentDelegate @Inject constructor(
    private val fragment: ProgramLockedModalFragment,
) {

    fun bind(views: ViewWrapper) {
        views.findView(R.id.modal_title, TextView::class).setText(R.string.program_locked_modal_title)
        views.findView(R.id.modal_message, TextView::class).setText(R.string.program_locked_modal_message)
        val cta = views.findView(R.id.modal_primary_button, TextView::class)
        cta.setText(R.string.program_locked_modal_cta)
        cta.setOnClickListener { fragment.dismiss() }
    }
}
