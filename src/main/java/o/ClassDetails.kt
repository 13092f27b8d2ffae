/*
 * Controls a player screen with two fragment containers, one for regular fragments and one for
 * overlays, and blocks focus on the regular fragments while any overlay is present. Once views are
 * bound, a listener registered with the overlay notifier re-evaluates focus on each change.
 * Detaching unregisters it, restores normal focusability and marks the shared screen state as
 * detached.
 */
package o

import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView

class ClassDetails @Inject constructor(
    private val owner: OverlayChangeNotifier,
    host: ControllerHost,
    scope: ControllerScope,
    argumentsProvider: Provider<ControllerArguments>
) : PlayerFragmentController(host, scope, argumentsProvider) {

    private val fragmentsContainer: FragmentContainerView by viewBinder()
        .bind(R.id.inclass_fragment_container, FragmentContainerView::class)
    private val overlaysContainer: FragmentContainerView by viewBinder()
        .bind(R.id.inclass_overlays_container, FragmentContainerView::class)

    /**
     * Held in a field so the same instance reaches both addListener and removeListener.
     */
    private val listener = OverlayChangeNotifier.Listener { updateFocusability() }

    override fun onViewsBound(
        bundle: BoundViews,
        logoutTargetCheck: BindOptions
    ) {
        super.onViewsBound(bundle, logoutTargetCheck)
        owner.addListener(listener)
    }

    override fun onDetach() {
        super.onDetach()
        owner.removeListener(listener)
        // Resets focusability in case an overlay was still showing, since no further notification
        // arrives after removal.
        fragmentsContainer.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS)
        ScreenState.shared.setDetached(true)
    }

    // Keeps focus away from the fragments while an overlay is shown
    private fun updateFocusability() {
        // childCount counts direct children, so a single overlay view is enough to block focus.
        // Zero restores FOCUS_BEFORE_DESCENDANTS, where the container takes focus before its
        // children.
        if (overlaysContainer.childCount > 0) {
            fragmentsContainer.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS)
        } else {
            fragmentsContainer.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS)
        }
    }
}
