/*
 * Function object that, when invoked, animates the whole scene with the transition request's
 * duration and start fraction, using the top layer's animator or else the default animator looked
 * up for the context's types.
 */
package o

internal class UpdateAnimation(
    private val flowContext: FlowContext,
    private val request: FlowContext.TransitionRequest,
) : () -> Unit {
    override fun invoke() = updateLayout()

    private fun updateLayout() {
        val animator =
            flowContext.scene().topLayer()?.animator() ?: PlaybackHosts
                .of(flowContext.allTypes)
                .defaultAnimator()

        val listener = request.listener
        // The overload taking a listener is called only when the request carries one.
        if (listener == null) {
            animator.animateTo(
                flowContext.scene() as AnimationTarget,
                request.duration,
                request.startFraction,
            )
        } else {
            animator.animateTo(
                flowContext.scene() as AnimationTarget,
                request.duration,
                request.startFraction,
                listener,
            )
        }
    }
}
