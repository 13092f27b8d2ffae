package shared

import android.view.View
import androidx.fragment.app.Fragment
import javax.inject.Inject
import o.LearnMoreView

/**
 * The learn-more modal's view logic (LearnMoreModal holds it): binds [LearnMoreView] to the modal's
 * view, then fills it with the title and content strings the modal was made with; "got it" runs the
 * modal's close.
 */
class LearnMoreDelegate @Inject constructor(private val learnMoreView: LearnMoreView) {

    fun bindView(view: View, fragment: Fragment) {
        learnMoreView.bind(app.RootViewFinder(view))
    }

    fun bindContent(titleRes: Int, contentRes: Int, onGotIt: () -> Unit) {
        learnMoreView.setContent(titleRes, contentRes, onGotIt)
    }
}
