package o

/**
 * End result of an animation: why it ended and its state at that point.
 */
class AnimationResult<T, V : ValueVector>(
    private val endState: AnimationProgress<T, V>,
    private val endReason: EndReason
) {
    /**
     * The only place the private endReason and endState are exposed.
     */
    override fun toString(): String {
        return "AnimationResult(endReason=$endReason, endState=$endState)"
    }
}
