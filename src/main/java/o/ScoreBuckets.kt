/*
 * Provides two score helpers. One counts how many of exactly five values fall at or under a limit,
 * returning at least 1. The other places a value's ratio to a total within one of five ratio
 * buckets and returns a fraction from 0 to 1.
 */
package o

class ScoreBuckets @o.InjectedConstructor constructor()  {

    fun countValuesAtMost (values: List<Int>, limit: Double) : Int {
        val i = 2 % 2
        val i3 = junkState + 3
        junkSeed = i3 % 128
        val i2 = i3 % 2
        // Any list not of exactly five values yields 1. For [1,2,3,4,5] with limit 2.5 the result
        // is 2.
        if (values.size != 5) {
            val i4 = junkSeed + 1
            junkState = i4 % 128
            val i5 = i4 % 2
            return 1
        } else {
            val matching = values.filter { value ->
                val i5 = junkSeed + 65
                junkState = i5 % 128
                val i6 = i5 % 2
                value <= limit
            }
            // at least 1, even when no value is within the limit
            return if (matching.size > 0) matching.size else 1
        }
    }

    fun bucketFraction (total: Int, bucket: Int, value: Double) : Double {
        val i = 2 % 2
        var fraction = 0.0
        // lower and upper ratio bound of each bucket
        val ds = arrayOf(0.0, 0.65, 0.75, 0.85, 0.95, 1.0)
        val bounds = ds[maxOf(0, bucket - 1)] to ds[minOf(bucket, 5)]
        val lower = bounds.first
        val upper = bounds.second
        // Clamps value/total into the bucket's bounds and rescales: total 100, bucket 3, value 80
        // gives (0.80-0.75)/0.10 = 0.5. Bucket 0 has bounds 0.0 to 0.0, so the result is NaN and
        // 0.0 is returned.
        val rawFraction = (maxOf(lower, minOf(value / total, upper)) - lower) / (upper - lower)
        if (!(rawFraction.isNaN())) {
            fraction = rawFraction
        } else {
            val i3 = junkSeed + 45
            junkState = i3 % 128
            val i4 = i3 % 2
        }
        val i2 = junkSeed + 73
        junkState = i2 % 128
        val i3 = i2 % 2
        return fraction
    }

    companion object {
        private var junkState = 0
        private var junkSeed = 1

        init {
            val i = junkState + 59
            junkSeed = i % 128
        }
    }

}
