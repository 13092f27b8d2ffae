/*
 * Routes the education modal's user actions: close and back both dismiss through the navigator,
 * while continue sends a result.
 */
package o

import com.calmevan.personalizedplans.publik.education.EducationModalViewModelParameter

class EducationModalPresenter @Injectable constructor(
    private val navigator: EducationModalNavigator,
    private val resultSink: EducationModalResultSink
) : BaseViewModel<EducationModalViewModelParameter>() {

    fun onCloseClicked() {
        navigator.dismiss()
    }

    fun onBackPressed() {
        navigator.dismiss()
    }

    fun onContinueClicked() {
        // Converts the view state to a parameter at click time and submits it, without calling the
        // navigator.
        resultSink.submit(viewState().toParameter())
    }
}
