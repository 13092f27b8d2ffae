/*
 * Provides the two-argument body behind carouselLambda4, which takes no index. Content skips or
 * brackets an empty trace section. Both methods advance guardA and guardB modulo 128, each from
 * the other's last value.
 */
package app

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object CarouselLambda4 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  // Call counters; their parity steers the branches that throw.
  private var guardA: Int = 1
  private var guardB: Int = 0

  /**
   * guardB starts at 0, so step is 69 and guardA becomes 69. The odd result lets setup finish.
   */
  init {
    val step: Int = guardB + 69
    guardA = step % 128
    if (step % 2 == 0) {
      throw NullPointerException()
    }
  }

  public fun Content(composer: Composer, changed: Int) {
    val zero: Int = 2 % 2
    // With two parameters the mask is 0xb. changed = 2 gives 2, so a skipping composer skips.
    // changed = 3 gives 3 and takes the trace branch.
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (ComposerKt.isTraceInProgress()) {
        val traceStep: Int = guardA + 71
        guardB = traceStep % 128
        val traceParity: Int = traceStep % 2
        ComposerKt.traceEventStart(477389751, changed, -1,
            "com.example.app.compose.components.walkthrough.ComposableSingletons\$CarouselKt.lambda-4.<anonymous> (Carousel.kt:252)")
        if (traceParity != 0) {
          val ignored: Int = 74 / 0
        }
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    }
    // Runs after both the skip branch and the trace branch, so guardA is rewritten on every call.
    val exitStep: Int = guardB + 115
    guardA = exitStep % 128
    val exitParity: Int = exitStep % 2
  }

  override fun invoke(composer: Composer, changed: Int): Unit {
    val zero: Int = 2 % 2
    val step: Int = guardB + 117
    guardA = step % 128
    val parity: Int = step % 2
    Content(composer, changed)
    val unit: Unit = Unit
    val nextStep: Int = guardA + 53
    guardB = nextStep % 128
    val nextParity: Int = nextStep % 2
    return unit
  }
}
