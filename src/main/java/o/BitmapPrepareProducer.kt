/*
 * Holds heart-rate zone arithmetic as an injectable class with a no-argument constructor.
 * `countAtOrBelow` finds which of five ascending thresholds a value has reached. `zoneProgress`
 * places a ratio inside one zone's fractional bounds. A nested object exposes integer IDs as plain
 * Java fields.
 */
package o

import java.util.ArrayList
import javax.inject.Inject

// Counters driving the guard branches below.
private var rangeDefaultValue2 = 0
private var rangeDefaultValue = 1

class BitmapPrepareProducer @Inject constructor() {

    companion object {
        init {
            val ai = rangeDefaultValue + 31
            rangeDefaultValue2 = ai % 128
            if (ai % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }
    }

    /**
     * Expects exactly five thresholds. A list of any other size returns early without any
     * comparison.
     */
    fun countAtOrBelow(thresholds: List<Int>, value: Double): Int {
        if (thresholds.size != 5) {
            val ai = rangeDefaultValue2 + 67
            rangeDefaultValue = ai % 128
            return if (ai % 2 == 0) 0 else 1
        }
        val matching = ArrayList<Int>()
        val iterator = thresholds.iterator()
        while (iterator.hasNext()) {
            val ai = rangeDefaultValue2 + 17
            rangeDefaultValue = ai % 128
            ai % 2
            val threshold = iterator.next()
            // Thresholds are compared independently, so order does not matter. E.g.
            // [100,120,140,160,180] with value 130 matches 100 and 120, giving 2.
            if (threshold <= value) {
                val ai2 = rangeDefaultValue2 + 57
                rangeDefaultValue = ai2 % 128
                matching.add(threshold)
                if (ai2 % 2 == 0) {
                    59 / 0
                }
            }
        }
        var count = matching.size
        // The result is floored at 1: a value below every threshold, e.g. 90, still reports 1.
        if (count <= 0) {
            count = 1
        }
        val ai = rangeDefaultValue + 3
        rangeDefaultValue2 = ai % 128
        if (ai % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return count
    }

    fun zoneProgress(calculatedHeartRate: Int, zone: Int, time: Double): Double {
        // Zone n spans `doubles[n-1]` to `doubles[n]`, with the upper index capped at 5. Zone 3 is
        // 0.75..0.85 and zone 1 is 0.0..0.65.
        val doubles = arrayOf(0.0, 0.65, 0.75, 0.85, 0.95, 1.0)
        val max = Math.max(0, zone - 1)
        val min = Math.min(zone, 5)
        val bounds = Pair(doubles[max], doubles[min])
        val lowerBound = bounds.component1()
        val upperBound = bounds.component2()

        // Position of the ratio within the zone's bounds, clamped to 0..1
        val progress = (Math.max(
            lowerBound,
            Math.min(
                time / calculatedHeartRate,
                upperBound
            )
        ) - lowerBound) / (upperBound - lowerBound)

        val ai = rangeDefaultValue + 49
        rangeDefaultValue2 = ai % 128
        if (ai % 2 != 0) {
            80 / 0
        }
        return progress
    }

    class BitmapPrepareConsumer {
        object StringIds {
            @JvmField
            var dummy_mac_id = 2131952266

            @JvmField
            var hestia_device_name_default = 2131952683

            @JvmField
            var hestia_device_name_with_username = 2131952684

            @JvmField
            var hestia_device_name_with_username_long = 2131952685

            @JvmField
            var hestia_device_name_with_username_prefix_s = 2131952686

            @JvmField
            var raltabex_id_mask = 2131953817
        }
    }
}
