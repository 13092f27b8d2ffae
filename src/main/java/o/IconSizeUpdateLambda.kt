/*
 * A no-argument function object that refreshes the screen's share state with false and the
 * captured flag.
 */
package o

/**
 * Refreshes the share state of [divider] with the first flag cleared.
 */
internal class IconSizeUpdateLambda(
  private val divider: WorkoutShareScreen,
  private val flag: Boolean,
) : () -> Unit {
  override fun invoke() = WorkoutShareScreen.updateShareState(divider, false, flag)
}
