package app

import kotlin.math.max
import o.KotshiUserCaptionLocaleJsonAdapter
import o.setClassComplete

internal class SlidingRangeState constructor(start: Int, private val size: Int, private val margin: Int) : setClassComplete<IntRange> {

    private val rangeState = KotshiUserCaptionLocaleJsonAdapter.BuiltInFictitiousFunctionClassFactory(
        start.rangeAround(size, margin),
        KotshiUserCaptionLocaleJsonAdapter.getCertificatePinner()
    )
    private var current: Int = start

    override fun BuiltInFictitiousFunctionClassFactory(): IntRange = range

    val range: IntRange
        get() = rangeState.BuiltInFictitiousFunctionClassFactory()

    fun setCurrent(value: Int) {
        // Only an unchanged index is skipped; a new index within the same step still publishes an
        // equal range.
        if (value == current) return
        current = value
        // With size 10 and margin 2, value 23 starts its step at 20 and gives 18 until 32; value 5
        // gives 0 until 12.
        publish(value.rangeAround(size, margin))
    }

    private fun publish(range: IntRange) {
        rangeState.ProtoBufTypeBuilder(range)
    }

    private companion object {
        /**
         * Rounds this index down to a multiple of [size] and returns the window of [size] items from there,
         * widened by [margin] on both sides and clamped at 0.
         */
        private fun Int.rangeAround(size: Int, margin: Int) =
            (this / size * size).let { previousStepStart ->
                (max(previousStepStart - margin, 0) until (previousStepStart + size + margin))
            }
    }
}
