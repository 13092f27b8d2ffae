package o

/**
 * Implements the function type, so the object itself serves as the animation block.
 */
internal object ItemStateAnimation : (ViewAnimationSpec) -> Unit {
    override fun invoke(animation: ViewAnimationSpec) {
        animate(animation)
    }

    fun animate(animation: ViewAnimationSpec) {
        animation.alpha(1.0f)
        animation.scale(1.2f)
    }
}
