/*
 * Binds an activity indicator and a fragment view by id, then drives both from flows. Spinner
 * values set the indicator's visibility, and non-null player states set keepScreenOn. Both flows
 * are collected in a scope derived from the selector passed to valueOf.
 */
package o

import android.view.View
import com.calmevan.ui.digital.activityindicator.ActivityIndicatorView
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class LoginResult(private val showSpinner: ShowSpinner, private val appGroupPrivacy: AppGroupPrivacy, targetProducer: ThrottlingProducer<LoginTargetApp>) : BaseViewComponent() {
    /**
     * The target is taken from the producer once, at construction, and every later valueOf() call
     * reuses that same instance.
     */
    private val loginTargetApp: LoginTargetApp = targetProducer.get()

    private val fragmentViewProperty = connect().valueOf(R.id.inclass_fragment, View::class)

    private val loadingIndicatorProperty = connect().valueOf(R.id.inclass_container_activity_indicator, ActivityIndicatorView::class)

    private val loadingIndicator: ActivityIndicatorView by loadingIndicatorProperty

    private val fragmentView: View by fragmentViewProperty

    override fun valueOf(serializer: ContainerSerializer, selector: Selector) {
        // distinctUntilChanged skips repeated equal values, so the indicator is only updated when
        // the visibility value changes.
        showSpinner.asInterface().distinctUntilChanged().onEach(loadingIndicator::setVisibleOrGone).launchIn(CoroutineScopes.values(selector))

        // Null states are dropped, so keepScreenOn keeps its last value until a non-null state
        // arrives.
        appGroupPrivacy.cancel().filterNotNull().onEach {
            handlePlayerStateChange(it)
        }.launchIn(CoroutineScopes.values(selector))
    }

    override fun valueOf() {
        loginTargetApp.values()
    }

    // Only these two player states keep the screen on.
    private fun handlePlayerStateChange(builder: `AppGroupCreationContent$Builder`) {
        fragmentView.keepScreenOn = builder is `AppGroupCreationContent$Builder`.valueOf || builder is `AppGroupCreationContent$Builder`.asBinder
    }
}
