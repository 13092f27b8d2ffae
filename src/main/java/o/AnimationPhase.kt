/*
 * Declares three phases in fixed order: PreEnter, Visible, PostExit.
 */
package o

enum class AnimationPhase {
    PreEnter,
    Visible,
    PostExit
}
