package o

import shared.AnimationTransition
import shared.FragmentModalHost
import javax.inject.Inject

/**
 * The modal fragments' navigation dispatcher (ModalFragment's navDispatcher, as the decompiled
 * o.ModalFragmentInjector types it), told when a modal is really removed, with its exit transition.
 * Nothing in this build runs a transition of its own when a modal goes (the fragment manager removes
 * the modal and its window), so the removal ends here.
 */
class NavDispatcher @Inject constructor() : FragmentModalHost {
    override fun onModalRemoved(transition: AnimationTransition) {
    }
}
