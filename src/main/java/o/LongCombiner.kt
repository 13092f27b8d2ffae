package o

/**
 * A function that maps a pair of {@code long} values and a
 * context to a {@code long} result.
 */
public interface LongCombiner {

    fun combine(x: Long, y: Long, skuDetails: CombineContext): Long

    /**
     * A function that maps a pair of {@code int} values and a
     * context to an {@code int} result.
     */
    interface IntCombiner {
        fun combine(x: Int, y: Int, skuDetails: CombineContext): Int
    }

    /**
     * A function that maps a pair of {@code int} values to an
     * {@code int} result.
     */
    interface IntOp {
        fun apply(x: Int, y: Int): Int
    }

    /**
     * Nine combiners cover every pair of the factors -1, 0 and 1; the name gives the first then
     * the second factor, e.g. zeroMin uses 0 then -1. The IntOp and IntCombiner instances below
     * take a single factor.
     */
    companion object {

        // Instances built from factors: min is -1, zero is 0 and plus is 1.

        val minMin: LongCombiner = FactorCombiner(-1.0f, -1.0f)

        val zeroMin: LongCombiner = FactorCombiner(0.0f, -1.0f)

        val plusMin: LongCombiner = FactorCombiner(1.0f, -1.0f)

        val minZero: LongCombiner = FactorCombiner(-1.0f, 0.0f)

        val zeroZero: LongCombiner = FactorCombiner(0.0f, 0.0f)

        val plusZero: LongCombiner = FactorCombiner(1.0f, 0.0f)

        val minPlus: LongCombiner = FactorCombiner(-1.0f, 1.0f)

        val zeroPlus: LongCombiner = FactorCombiner(0.0f, 1.0f)

        val plusPlus: LongCombiner = FactorCombiner(1.0f, 1.0f)

        val minOp: IntOp = FactorCombiner.FactorIntOp(-1.0f)

        val zeroOp: IntOp = FactorCombiner.FactorIntOp(0.0f)

        val plusOp: IntOp = FactorCombiner.FactorIntOp(1.0f)

        val minIntCombiner: IntCombiner = FactorCombiner.FactorIntCombiner(-1.0f)

        val zeroIntCombiner: IntCombiner = FactorCombiner.FactorIntCombiner(0.0f)

        val plusIntCombiner: IntCombiner = FactorCombiner.FactorIntCombiner(1.0f)
    }

}
