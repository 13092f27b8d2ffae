package o

import kotlin.math.abs

/**
 * Computes an offset adjustment and supplies the state used to apply it.
 */
interface ClampStrategy {

    fun overscroll(
        deltaSum: Float,
        dragDelta: Float,
        maxValue: Float
    ): Float

    val adjustmentState: FloatState<Float>

    companion object Default {
        // One instance, shared by every user of the default strategy.
        val floatState: FloatState<Float> = createDefault()

        val strategy: ClampStrategy = object : ClampStrategy {
            override val adjustmentState: FloatState<Float> = floatState

            // 0 when the span already fits or overflows both edges, else the smaller of the leading offset and the trailing overflow
            override fun overscroll(deltaSum: Float, dragDelta: Float, maxValue: Float): Float {
                val total = deltaSum + dragDelta
                val overshoot = if ((deltaSum >= 0f && total <= maxValue) || (deltaSum < 0f && total > maxValue)) {
                    0f
                } else {
                    val resistance = abs(deltaSum)
                    val overlap = abs(total - maxValue)
                    // Example: deltaSum 5, dragDelta 20, maxValue 15 gives total 25 and overlap
                    // 10, so 5 is returned; a tie returns total minus maxValue.
                    if (resistance < overlap) deltaSum else total - maxValue
                }
                return overshoot
            }
        }
    }
}
