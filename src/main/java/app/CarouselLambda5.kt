/*
 * Provides the two-argument body behind carouselLambda5. Content uses the same skip rule as
 * carouselLambda4 and otherwise emits only a trace start and end pair. invoke and Content hand the
 * counters back and forth modulo 128.
 */
package app

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object CarouselLambda5 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  // Call counters; their parity steers the branches that throw.
  private var guardA: Int = 1
  private var guardB: Int = 0

  /**
   * guardB starts at 0, so step is 101 and guardA becomes 101.
   */
  init {
    val step: Int = guardB + 101
    guardA = step % 128
    val parity: Int = step % 2
  }

  /**
   * changed = 2 and a skipping composer skip the group. Any changed whose bits in 0xb differ from
   * 2 reaches the trace calls.
   */
  public fun Content(composer: Composer, changed: Int) {
    val zero: Int = 2 % 2
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (ComposerKt.isTraceInProgress()) {
        val traceStep: Int = guardB + 105
        guardA = traceStep % 128
        val traceParity: Int = traceStep % 2
        ComposerKt.traceEventStart(1750945919, changed, -1,
            "com.example.app.compose.components.walkthrough.ComposableSingletons\$CarouselKt.lambda-5.<anonymous> (Carousel.kt:253)")
        if (traceParity == 0) {
          throw NullPointerException()
        }
      }
      if (ComposerKt.isTraceInProgress()) {
        val endStep: Int = guardB + 55
        guardA = endStep % 128
        val endParity: Int = endStep % 2
        ComposerKt.traceEventEnd()
      }
    }
  }

  override fun invoke(composer: Composer, changed: Int): Unit {
    val zero: Int = 2 % 2
    // On the first call guardB is still 0, so guardA becomes 17 before Content runs.
    val step: Int = guardB + 17
    guardA = step % 128
    val parity: Int = step % 2
    Content(composer, changed)
    val unit: Unit = Unit
    val nextStep: Int = guardA + 73
    guardB = nextStep % 128
    val nextParity: Int = nextStep % 2
    return unit
  }
}
