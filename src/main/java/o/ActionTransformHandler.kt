/*
 * Maps each CustomAction through ActionHelper.applyTransform, using the ratio, window and
 * transform fixed at construction.
 */
package o

internal class ActionTransformHandler(
  private val ratio: Float,
  private val window: Long,
  private val transform: ActionTransform
) : (CustomAction) -> CustomAction {
    override fun invoke(action: CustomAction): CustomAction {
        return transformAction(action)
    }

    fun transformAction(action: CustomAction): CustomAction {
        // Throws ClassCastException unless transform is also an ActionTransformTarget.
        return ActionHelper.applyTransform(action, ratio, window, transform as ActionTransformTarget)
    }
}
