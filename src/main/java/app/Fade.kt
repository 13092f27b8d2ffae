/*
 * Pairs a target alpha with the animation spec that drives it.
 */
package app

data class Fade(
    val alpha: Float,
    val animationSpec: AnimationSpec<Float>
)
