package o

import androidx.fragment.app.FragmentActivity
import app.ExitModalListener
import javax.inject.Inject

/**
 * What the find-first-class exit modal's buttons do (the listener its delegate is handed; the
 * decompiled o.ExitModalBoundViewModelFactory names it): "keep going" closes the modal and leaves
 * the member in the survey beneath it; "exit" closes it and leaves the survey too, going back as
 * the find-first-class navigator's onDismissSurvey does.
 */
class FindFirstClassExitModalViewModel @Inject constructor(
    private val exitModal: ExitModalHandler,
    private val activity: FragmentActivity,
) : ExitModalListener {

    override fun onKeepGoingClicked() {
        exitModal.dismiss()
    }

    override fun onExitClicked() {
        exitModal.dismiss()
        activity.supportFragmentManager.popBackStack()
    }
}
