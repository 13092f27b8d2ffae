/*
 * Holds the composable body registered in CarouselSingletons as carouselLambda1. invoke forwards
 * its three arguments to Content. Content either skips the group or opens and closes a trace
 * section, with nothing composed in between. Both methods share the two counters and reassign them
 * modulo 128 on every call, so each call starts from the values the previous call left behind.
 */
package app

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object CarouselLambda1 : Lambda<Unit>(3), Function3<Int, Composer, Int, Unit> {
  // Call counters; their parity steers the branches that throw.
  private var guardA: Int = 1
  private var guardB: Int = 0

  /**
   * guardA starts at 1, so step is 56 and guardB becomes 56. Because the step is even, setup of
   * the object completes.
   */
  init {
    val step: Int = guardA + 55
    guardB = step % 128
    if (step % 2 != 0) {
      throw NullPointerException()
    }
  }

  /**
   * The index argument is handed to Content unchanged, and Content never reads it.
   */
  override fun invoke(index: Int, composer: Composer, changed: Int): Unit {
    val zero: Int = 2 % 2
    val step: Int = guardA + 71
    guardB = step % 128
    val parity: Int = step % 2
    Content(index, composer, changed)
    val unit: Unit = Unit
    val nextStep: Int = guardA + 13
    guardB = nextStep % 128
    val nextParity: Int = nextStep % 2
    return unit
  }

  public fun Content(index: Int, composer: Composer, changed: Int) {
    val zero: Int = 2 % 2
    val step: Int = guardB + 59
    guardA = step % 128
    val parity: Int = step % 2
    // For example, changed = 16 gives 16 and 0x51 = 16, so a skipping composer jumps to the group
    // end. Any other masked value goes to the trace branch.
    if ((changed and 0x51) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (ComposerKt.isTraceInProgress()) {
        val traceStep: Int = guardA + 53
        guardB = traceStep % 128
        val traceParity: Int = traceStep % 2
        // This key is the same one CarouselSingletons passes to composableLambdaInstance for this
        // object.
        ComposerKt.traceEventStart(1300513484, changed, -1,
            "com.example.app.compose.components.walkthrough.ComposableSingletons\$CarouselKt.lambda-1.<anonymous> (Carousel.kt:62)")
        if (traceParity != 0) {
          val ignored: Int = 11 / 0
        }
      }
      if (ComposerKt.isTraceInProgress()) {
        val endStep: Int = guardA + 77
        guardB = endStep % 128
        val endParity: Int = endStep % 2
        ComposerKt.traceEventEnd()
        if (endParity != 0) {
          throw NullPointerException()
        }
      }
    }
    val exitStep: Int = guardA + 55
    guardB = exitStep % 128
    val exitParity: Int = exitStep % 2
  }
}
