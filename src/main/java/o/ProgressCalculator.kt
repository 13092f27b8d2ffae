/*
 * Turns a list of weighted items into a percentage from 0 to 100. Each item spans from its weight
 * to the next item's weight, and the last item spans to source.total(); percent divides the spans
 * taken by sumWeights, guided by isHidden(), by all spans from sumOf.
 */
package o

import kotlin.math.roundToInt

class ProgressCalculator(
  private val source: Source,
) {
  private fun sumWeights(
    items: List<Item>,
    total: Long,
  ): Float {
    var placeholder = 0L
    items.forEachIndexed { index, item ->
      val next = items.getOrNull(index + 1)
      // plusIf gets the hidden flag and this item's span.
      placeholder = placeholder.plusIf(item.isHidden()) {
        weightDiff(
          total = total,
          first = item,
          second = next,
        )
      }
    }
    return placeholder.toFloat()
  }

  // Distance to the next item's weight; the last item is measured against the total.
  private fun weightDiff(
    total: Long,
    first: Item,
    second: Item?,
  ) = if (second != null) second.weight() - first.weight() else total - first.weight()

  fun sumOf(
    items: List<Item>,
    total: Long,
  ): Float {
    var placeholder = 0L
    items.forEachIndexed { index, item ->
      placeholder += weightDiff(
        total = total,
        first = item,
        second = items.getOrNull(index + 1),
      )
    }
    return placeholder.toFloat()
  }

  fun percent(values: List<Item>): Int? {
    when (values.size) {
      0 -> return null
      // A single item gives 100 or 0 from its flag alone, without reading source.
      1 -> return if (values[0].isHidden()) 100 else 0
      else -> {
        val total = source.total()
        val sum = sumOf(values, total)
        // A zero span sum would divide by zero.
        if (sum == 0f) return null
        // Weights 0 and 40 with total 100 give spans 40 and 60; if only the first is hidden, the
        // result is 40.
        return ((sumWeights(values, total) / sum) * 100).roundToInt().coerceIn(0, 100)
      }
    }
  }
}
