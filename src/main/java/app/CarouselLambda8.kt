/*
 * Composes a CarouselCards.Item titled "Title" with subtitle "Subtitle", using the placeholder
 * image sized by ImageModifiers.withDefaultSize. Content chooses a mask test by the parity of a
 * counter step. A matching mask with a skipping composer ends the group; otherwise the item is
 * composed between trace events. invoke passes index through to Content.
 */
package app

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object CarouselLambda8 : Lambda<Unit>(3), Function3<Int, Composer, Int, Unit> {
  // Call counters; their parity steers the branches that throw.
  private var guardA: Int = 1
  private var guardB: Int = 0

  /**
   * guardA starts at 1, so step is 116 and guardB becomes 116.
   */
  init {
    val step: Int = guardA + 115
    guardB = step % 128
    if (step % 2 != 0) {
      throw NullPointerException()
    }
  }

  override fun invoke(index: Int, composer: Composer, changed: Int): Unit {
    val zero: Int = 2 % 2
    // On the first call guardA is 1, so guardB becomes 114 and the even parity leads to the single
    // Content call below.
    val step: Int = guardA + 113
    guardB = step % 128
    val parity: Int = step % 2
    val intValue: Int = index
    if (parity != 0) {
      Content(intValue, composer, changed)
      val unit: Unit = Unit
      throw NullPointerException()
    }
    Content(intValue, composer, changed)
    return Unit
  }

  public fun Content(index: Int, composer: Composer, changed: Int) {
    val zero: Int = 2 % 2
    val step: Int = guardB + 13
    var current: Int = step % 128
    guardA = current
    // With guardB at 114 from invoke, step is 127. guardA becomes 127, and the odd step selects
    // changed and 0x51 == 16.
    if (if (step % 2 == 0) (changed and 0x21) == 5 else (changed and 0x51) == 16) {
      // Starting from 127, current becomes 184 and guardB becomes 56. The even value goes on to
      // the skipping check.
      current += 57
      guardB = current % 128
      if (current % 2 != 0) {
        composer.skipping
        throw NullPointerException()
      }
      if (composer.skipping) {
        composer.skipToGroupEnd()
        val skipStep: Int = guardA + 121
        guardB = skipStep % 128
        if (skipStep % 2 != 0) {
          val ignored: Int = 2 % 4
        }
        return
      }
    }
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-1249070363, changed, -1,
          "com.example.app.compose.components.walkthrough.ComposableSingletons\$CarouselKt.lambda-8.<anonymous> (Carousel.kt:468)")
    }
    // The placeholder image is cast to CarouselImages before it is passed to withDefaultSize with
    // 0.0f, 1 and null.
    CarouselCards.Item("Title", "Subtitle",
        ImageModifiers.withDefaultSize(CarouselImages.placeholderImage as CarouselImages, 0.0f, 1, null),
        null, null, composer, 438, 24)
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd()
      val endStep: Int = guardA + 1
      guardB = endStep % 128
      val endParity: Int = endStep % 2
    }
  }
}
