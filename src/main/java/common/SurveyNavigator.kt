package common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.calmevan.usersurveys.SurveyContainerFragment
import com.calmevan.usersurveys.SurveyErrorFragment
import javax.inject.Inject

/** Swaps what the survey container shows (a question, the error screen) and closes it. */
class SurveyNavigator @Inject constructor(private val container: SurveyContainerFragment) {

    fun showQuestion(question: Fragment, view: FragmentContainerView) {
        container.childFragmentManager.beginTransaction().replace(view.id, question).commit()
    }

    fun showError(view: FragmentContainerView, onRetry: () -> Unit) {
        container.childFragmentManager.beginTransaction()
            .replace(view.id, SurveyErrorFragment.newInstance(onRetry), SurveyErrorFragment.TAG)
            .commit()
    }

    fun dismiss() {
        container.dismiss()
    }
}
