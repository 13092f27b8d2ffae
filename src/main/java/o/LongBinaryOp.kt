/*
 * Combines two packed Long values into one packed pair of floats built with FloatMath.pack. Most
 * variants take a single ratio from FieldDefinition and store it in both halves, which gives an
 * equal scale on both axes. pairwise instead stores the first-axis and second-axis ratios
 * separately.
 */
package o

fun interface LongBinaryOp {

    fun combine(a: Long, b: Long): Long

    companion object {

        private val coverScale: LongBinaryOp = object : LongBinaryOp {
            override fun combine(a: Long, b: Long): Long {
                val floatF = FieldDefinition.coverRatio(a, b)
                return FloatMath.pack(floatF, floatF)
            }
        }

        val fitScale: LongBinaryOp = object : LongBinaryOp {
            override fun combine(a: Long, b: Long): Long {
                val floatF = FieldDefinition.fitRatio(a, b)
                return FloatMath.pack(floatF, floatF)
            }
        }

        val secondAxisScale: LongBinaryOp = object : LongBinaryOp {
            override fun combine(a: Long, b: Long): Long {
                val floatF = FieldDefinition.secondRatio(a, b)
                return FloatMath.pack(floatF, floatF)
            }
        }

        private val firstAxisScale: LongBinaryOp = object : LongBinaryOp {
            override fun combine(a: Long, b: Long): Long {
                val floatF = FieldDefinition.firstRatio(a, b)
                return FloatMath.pack(floatF, floatF)
            }
        }

        // Keeps the unit scale when the first value already fits within the second one.
        val clampedOrScale: LongBinaryOp = object : LongBinaryOp {
            override fun combine(a: Long, b: Long): Long {
                // Both components of a must be no larger than those of b; for example, a = (100,
                // 50) against b = (200, 80) returns a packed (1.0, 1.0), while a = (300, 50)
                // against the same b falls back to fitRatio.
                val floatF = if (PackedPair.first(a) <= PackedPair.first(b) &&
                    PackedPair.second(a) <= PackedPair.second(b)
                ) {
                    FloatMath.pack(1.0f, 1.0f)
                } else {
                    val floatF = FieldDefinition.fitRatio(a, b)
                    FloatMath.pack(floatF, floatF)
                }
                return floatF
            }
        }

        val pairwise: LongBinaryOp = object : LongBinaryOp {
            override fun combine(a: Long, b: Long): Long {
                return FloatMath.pack(FieldDefinition.firstRatio(a, b), FieldDefinition.secondRatio(a, b))
            }
        }

        private val unitScale: UnitScale = UnitScale(1.0f)
    }
}
