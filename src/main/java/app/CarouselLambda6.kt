/*
 * Composes the Next button for carousel item index, with NextClickAction as its click action.
 * Content first fills in the index's change bits from the composer if the caller left them clear.
 * It then either skips, or calls CarouselCards.Button between trace events. invoke passes its
 * arguments through on both parity branches, and the counters are rewritten modulo 128 along the
 * way.
 */
package app

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object CarouselLambda6 : Lambda<Unit>(3), Function3<Int, Composer, Int, Unit> {
  // Call counters; their parity steers the branches that throw.
  private var guardA: Int = 1
  private var guardB: Int = 0

  init {
    val step: Int = guardB + 5
    guardA = step % 128
    val parity: Int = step % 2
  }

  override fun invoke(index: Int, composer: Composer, changed: Int): Unit {
    val zero: Int = 2 % 2
    val step: Int = guardA + 115
    guardB = step % 128
    val parity: Int = step % 2
    // index is copied once so that both branches pass the same value to Content.
    val intValue: Int = index
    val unit: Unit
    if (parity != 0) {
      Content(intValue, composer, changed)
      unit = Unit
      val ignored: Int = 71 / 0
    } else {
      Content(intValue, composer, changed)
      unit = Unit
    }
    return unit
  }

  public fun Content(index: Int, composer: Composer, changed: Int) {
    val zero: Int = 2 % 2
    var changed: Int = changed
    // When the bits in 0xe are clear, they are filled from composer.changed(index): 4 if the
    // composer reports the index as changed, otherwise 2. For example, changed = 16 with an
    // unchanged index becomes 18.
    if ((changed and 0xe) == 0) {
      val step: Int = guardB + 83
      guardA = step % 128
      val parity: Int = step % 2
      changed = (if (composer.changed(index)) 4 else 2) or changed
    }
    // The 18 from the example above skips when the composer is skipping. With a changed index the
    // value is 20, and 20 and 0x5b = 16, so the button is composed.
    if ((changed and 0x5b) == 18 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (ComposerKt.isTraceInProgress()) {
        val traceStep: Int = guardA + 21
        guardB = traceStep % 128
        val traceParity: Int = traceStep % 2
        ComposerKt.traceEventStart(-418416729, changed, -1,
            "com.example.app.compose.components.walkthrough.ComposableSingletons\$CarouselKt.lambda-6.<anonymous> (Carousel.kt:457)")
      }
      // changed shl 3 and 0x70 moves the index's change bits three places up before they are or-ed
      // with 0xd86. For example, bits 4 become 32.
      CarouselCards.Button(4, index, "Next", NextClickAction, null, null, composer,
          changed shl 3 and 0x70 or 0xd86, 48)
      if (ComposerKt.isTraceInProgress()) {
        val endStep: Int = guardB + 97
        guardA = endStep % 128
        val endParity: Int = endStep % 2
        ComposerKt.traceEventEnd()
      }
    }
  }
}
