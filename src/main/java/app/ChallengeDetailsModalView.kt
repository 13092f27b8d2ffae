/*
 * Sizes a modal's view from two dimension resources and then asks for a fresh layout.
 * ChallengeDetailsModalView extends BaseModalView and keeps the injected ResourceProvider so that
 * it can look up dimensions after construction. It gets the view by calling
 * MethodDispatcher.dispatch with this instance and the instance's identity hash. Two companion
 * counters are updated on each call, and the parity of one of them picks between two branches that
 * both run the same sizing steps.
 */
package app

import android.view.View

class ChallengeDetailsModalView @Injected constructor(owner: ComponentOwner<ComponentState>, viewFinder: ResourceProvider) :
    BaseModalView(owner, viewFinder) {

    /**
     * Stored as a field because applyLayoutSize reads both dimensions from it; the same instance
     * is also handed to BaseModalView.
     */
    private val viewFinder: ResourceProvider = viewFinder

    companion object {
        private var counter = 0
        private var otherCounter = 1
    }

    // Sizes the component's view to the modal dimensions and requests a new layout pass.
    fun applyLayoutSize() {
        // Only otherCounter is assigned in this class, so counter stays 0, next is 55, which is
        // odd, and the else branch runs.
        val next = counter + 55
        otherCounter = next % 128
        if (next % 2 == 0) {
            val f = viewFinder.getDimension(ChallengesR.dimen.challenge_details_modal_height)
            val f2 = viewFinder.getDimension(SizesR.dimen.xxxLargeSize)
            val view = MethodDispatcher.dispatch(arrayOf<Any>(this), -593273666, 593273666, Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int) as View
            // The xxxLargeSize value is passed before the modal height, and toInt truncates each
            // Float, so 412.8 becomes 412.
            ViewExtensions.setLayoutSize(view, f2.toInt(), f.toInt())
            // The view is fetched a second time with the same dispatch arguments rather than
            // reusing the first result.
            val view2 = MethodDispatcher.dispatch(arrayOf<Any>(this), -593273666, 593273666, Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int) as View
            view2.requestLayout()
            val quotient = 4 / 0
        } else {
            val f = viewFinder.getDimension(ChallengesR.dimen.challenge_details_modal_height)
            val f2 = viewFinder.getDimension(SizesR.dimen.xxxLargeSize)
            val view = MethodDispatcher.dispatch(arrayOf<Any>(this), -593273666, 593273666, Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int) as View
            ViewExtensions.setLayoutSize(view, f2.toInt(), f.toInt())
            val view2 = MethodDispatcher.dispatch(arrayOf<Any>(this), -593273666, 593273666, Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int) as View
            view2.requestLayout()
        }
    }
}
