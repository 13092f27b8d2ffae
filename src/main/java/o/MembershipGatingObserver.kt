/*
 * Links a gating view model to view binding: when a view is bound it adds itself as an observer of
 * the owner's lifecycle, and when it is unbound it removes itself again.
 */
package o

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.calmevan.membership.gating.MembershipGatingFragmentViewModel

/**
 * Observes the lifecycle of the owner while bound to a view.
 */
class MembershipGatingObserver @hexToULong constructor(
    viewModelProvider: checkOffset<MembershipGatingFragmentViewModel>
) : ViewBoundDelegate(), DefaultLifecycleObserver {
    /**
     * The view model is fetched once, at construction, rather than on each bind.
     */
    private val viewModel: MembershipGatingFragmentViewModel = viewModelProvider.get()

    override fun onViewBound(view: ViewBoundTarget, owner: LifecycleOwner) {
        super.onViewBound(view, owner)
        owner.lifecycle.addObserver(this)
    }

    override fun onViewUnbound(owner: LifecycleOwner) {
        super.onViewUnbound(owner)
        owner.lifecycle.removeObserver(this)
    }
}
