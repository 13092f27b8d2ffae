package o

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ShowThenHideCoroutine(
    private val delegate: SurveyContainerFragmentDelegate
) : suspend (CoroutineScope) -> Unit {

    // Acts on the view, waits two seconds, then acts on it again.
    override suspend fun invoke(scope: CoroutineScope) {
        publishInstallAsync.esa_(SurveyContainerFragmentDelegate.getContainerView(delegate) as View)
        // If the scope is cancelled during this delay, the second call never runs.
        delay(2000L)
        // The view is fetched again after the delay rather than reused.
        publishInstallAsync.erI_(SurveyContainerFragmentDelegate.getContainerView(delegate) as View)
    }
}
