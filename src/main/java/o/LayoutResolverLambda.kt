package o

import kotlin.coroutines.Continuation

/**
 * Maps the current orientation and UI state to the layout to show.
 */
internal class LayoutResolverLambda : Function3<ScreenOrientation, UiState, Continuation<MotionLayout>, Any?> {

  private lateinit var orientation: ScreenOrientation
  private lateinit var state: UiState

  fun resolve(): MotionLayout {
    return when {
      // Checked first, so a state that overrides orientation wins even in landscape or portrait.
      state.overridesOrientation() -> MotionLayout.setIconSize(state)
      orientation == ScreenOrientation.LANDSCAPE -> MotionLayout.ProtoBufTypeBuilder
      // Any orientation other than these two falls through to the throw.
      orientation == ScreenOrientation.PORTRAIT -> MotionLayout.findIgnoreUnknownProperties
      else -> throw IllegalStateException("This UI state should not be possible")
    }
  }

  override fun invoke(p1: ScreenOrientation, p2: UiState, p3: Continuation<MotionLayout>): Any? {
    // The continuation goes unused, and the layout is returned directly, so this never suspends.
    return resolveFor(p1, p2, p3)
  }

  // Each call runs on a fresh instance holding its own arguments.
  fun resolveFor(orientation: ScreenOrientation, state: UiState, continuation: Continuation<MotionLayout>): MotionLayout {
    val lambda = LayoutResolverLambda()
    lambda.orientation = orientation
    lambda.state = state

    return lambda.resolve()
  }

}
