/*
 * Drives two views from player flows once bind runs. The loading flow shows or hides the activity
 * indicator, and each non-null player state sets whether the fragment view keeps the screen on.
 * Both collections run in the given scope and end when it is cancelled. The view binder obtained
 * at construction is released on detach.
 */
package o

import android.view.View
import com.calmevan.ui.digital.activityindicator.ActivityIndicatorView
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** Shows the loading indicator while loading and keeps the screen on for the player states that need it. */
open class PlayerFragmentController(
    private val playerState: PlayerLoadingTracker,
    private val registry: PlayerStateStore,
    viewBinderProvider: checkOffset<FragmentPlayerViewBinder>,
) : BaseViewController() {
    private val viewBinder = viewBinderProvider.get()
    private val fragmentView by root.viewById(InClassR.id.inclass_fragment, View::class)
    private val loadingIndicator by root.viewById(
        InClassR.id.inclass_container_activity_indicator,
        ActivityIndicatorView::class,
    )

    override fun bind(
        viewBinder: BoundViews,
        scopeProvider: ScopeProvider,
    ) {
        // distinctUntilChanged drops repeated loading values, so the indicator changes only when
        // the value changes.
        playerState.loading().distinctUntilChanged().onEach(
            loadingIndicator::setVisibleOrGone
        ).launchIn(scopeProvider.scope)

        registry.state().filterNotNull()
            .onEach { state -> handlePlayerStateChange(state) }
            .launchIn(scopeProvider.scope)
    }

    override fun onDetach() {
        viewBinder.release()
    }

    private fun handlePlayerStateChange(state: PlayerState) {
        // Only Playing and Buffering keep the screen awake; every other state clears the flag.
        fragmentView.keepScreenOn = when (state) {
            is PlayerState.Playing, is PlayerState.Buffering -> true
            else -> false
        }
    }
}
