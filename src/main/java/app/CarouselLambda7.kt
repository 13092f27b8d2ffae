/*
 * Composes a CarouselCards.Placeholder with a null first argument. Content skips only when the
 * chosen mask test matches and the composer is skipping; otherwise it emits the placeholder
 * between trace events. invoke calls Content and then advances guardA from guardB.
 */
package app

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object CarouselLambda7 : Lambda<Unit>(3), Function3<Int, Composer, Int, Unit> {
  // Call counters; their parity steers the branches that throw.
  private var guardA: Int = 1
  private var guardB: Int = 0

  /**
   * guardA starts at 1, so step is 84 and guardB becomes 84.
   */
  init {
    val step: Int = guardA + 83
    guardB = step % 128
    val parity: Int = step % 2
  }

  override fun invoke(index: Int, composer: Composer, changed: Int): Unit {
    val zero: Int = 2 % 2
    val step: Int = guardB + 81
    guardA = step % 128
    val parity: Int = step % 2
    Content(index, composer, changed)
    val unit: Unit = Unit
    val nextStep: Int = guardB + 7
    guardA = nextStep % 128
    if (nextStep % 2 == 0) {
      throw NullPointerException()
    }
    return unit
  }

  public fun Content(index: Int, composer: Composer, changed: Int) {
    val zero: Int = 2 % 2
    val step: Int = guardB + 83
    guardA = step % 128
    // On the first call guardB is still 84, so step is 167, which is odd. The test is therefore
    // changed and 0x51 == 16, and guardA becomes 39.
    if (if (step % 2 == 0) (changed and 0x45) == 103 else (changed and 0x51) == 16) {
      if (composer.skipping) {
        composer.skipToGroupEnd()
        return
      }
      // Reached only when the mask matches but the composer is not skipping. Composition then
      // continues to the trace calls and the placeholder.
      val skipStep: Int = guardB + 101
      guardA = skipStep % 128
      val skipParity: Int = skipStep % 2
    }
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-833743546, changed, -1,
          "com.example.app.compose.components.walkthrough.ComposableSingletons\$CarouselKt.lambda-7.<anonymous> (Carousel.kt:465)")
    }
    // Placeholder is composed on every path that does not return early above.
    CarouselCards.Placeholder(null, composer, 0, 1)
    if (ComposerKt.isTraceInProgress()) {
      val endStep: Int = guardB + 93
      guardA = endStep % 128
      val endParity: Int = endStep % 2
      ComposerKt.traceEventEnd()
      if (endParity == 0) {
        throw NullPointerException()
      }
    }
  }
}
