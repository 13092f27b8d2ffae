/*
 * Function object that, when invoked, picks an animator from the scene's top layer and animates
 * the scene content over the given duration.
 */
package o

internal class ShowAnimation(
    private val flowContext: FlowContext,
    private val playbackHost: PlaybackHost,
    private val duration: Long,
) : () -> Unit {
    override fun invoke() = resolveAndSchedule()

    private fun resolveAndSchedule() {
        // Layered configurations animate the top layer itself, others its content.
        val animator =
            if (IconCheck.isLayered(flowContext.allTypes)) {
                flowContext.scene().topLayer()?.animator()
            } else {
                flowContext.scene().topLayer()?.content()?.animator()
            } ?: playbackHost.defaultAnimator()

        // playbackHost's default animator covers a missing layer, content or animator; null scene
        // content makes the !! throw.
        animator.animateTo(
            flowContext.scene().content()!! as AnimationTarget,
            duration,
        )
    }
}
