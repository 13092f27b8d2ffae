/*
 * Provides the body behind carouselLambda2. invoke hands its arguments to Content. Content returns
 * early when the masked change flags equal 16 and the composer is skipping; otherwise it brackets
 * an empty section with trace start and end events. Each path reassigns the shared counters modulo
 * 128.
 */
package app

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object CarouselLambda2 : Lambda<Unit>(3), Function3<Int, Composer, Int, Unit> {
  // Call counters; their parity steers the branches that throw.
  private var guardA: Int = 1
  private var guardB: Int = 0

  /**
   * guardA starts at 1, so step is 48 and guardB becomes 48. The even result lets setup finish.
   */
  init {
    val step: Int = guardA + 47
    guardB = step % 128
    if (step % 2 != 0) {
      throw NullPointerException()
    }
  }

  public fun Content(index: Int, composer: Composer, changed: Int) {
    val zero: Int = 2 % 2
    var current: Int = guardB
    val step: Int = current + 71
    guardA = step % 128
    val parity: Int = step % 2
    // current is advanced and stored as soon as the mask matches, even when the composer then
    // turns out not to be skipping. In that case control falls through to the trace calls.
    if ((changed and 0x51) == 16) {
      current += 37
      guardA = current % 128
      val skipParity: Int = current % 2
      if (composer.skipping) {
        composer.skipToGroupEnd()
        return
      }
    }
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-1872317169, changed, -1,
          "com.example.app.compose.components.walkthrough.ComposableSingletons\$CarouselKt.lambda-2.<anonymous> (Carousel.kt:63)")
    }
    if (ComposerKt.isTraceInProgress()) {
      val endStep: Int = guardB + 59
      guardA = endStep % 128
      val endParity: Int = endStep % 2
      ComposerKt.traceEventEnd()
    }
  }

  override fun invoke(index: Int, composer: Composer, changed: Int): Unit {
    val zero: Int = 2 % 2
    val step: Int = guardA + 65
    guardB = step % 128
    val parity: Int = step % 2
    Content(index, composer, changed)
    val unit: Unit = Unit
    val nextStep: Int = guardB + 35
    guardA = nextStep % 128
    val nextParity: Int = nextStep % 2
    return unit
  }
}
