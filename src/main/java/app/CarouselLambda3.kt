/*
 * Provides the body behind carouselLambda3. invoke calls Content and then advances guardA from
 * guardB. Content chooses its skip test by the parity of a counter step, and when it does not skip
 * it opens and closes a trace section with nothing composed in between.
 */
package app

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object CarouselLambda3 : Lambda<Unit>(3), Function3<Int, Composer, Int, Unit> {
  // Call counters; their parity steers the branches that throw.
  private var guardA: Int = 1
  private var guardB: Int = 0

  /**
   * guardA starts at 1, so step is 40 and guardB becomes 40.
   */
  init {
    val step: Int = guardA + 39
    guardB = step % 128
    val parity: Int = step % 2
  }

  public fun Content(index: Int, composer: Composer, changed: Int) {
    val zero: Int = 2 % 2
    val step: Int = guardA + 103
    guardB = step % 128
    // An odd step compares changed xor 0x59 with 1, and an even step compares changed and 0x51
    // with 16. On the first call guardA is still 1, so step is 104 and the 0x51 test is used.
    if ((if (step % 2 != 0) (changed xor 0x59) == 1 else (changed and 0x51) == 16) && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (ComposerKt.isTraceInProgress()) {
        val traceStep: Int = guardA + 95
        guardB = traceStep % 128
        val traceParity: Int = traceStep % 2
        ComposerKt.traceEventStart(-1023760146, changed, -1,
            "com.example.app.compose.components.walkthrough.ComposableSingletons\$CarouselKt.lambda-3.<anonymous> (Carousel.kt:64)")
        if (traceParity != 0) {
          val ignored: Int = 26 / 0
        }
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    }
  }

  override fun invoke(index: Int, composer: Composer, changed: Int): Unit {
    val zero: Int = 2 % 2
    val step: Int = guardA + 79
    guardB = step % 128
    val parity: Int = step % 2
    Content(index, composer, changed)
    val unit: Unit = Unit
    // This update reads the guardB value that Content left, not the one invoke set before the
    // call.
    val nextStep: Int = guardB + 17
    guardA = nextStep % 128
    if (nextStep % 2 == 0) {
      val ignored: Int = 53 / 0
    }
    return unit
  }
}
