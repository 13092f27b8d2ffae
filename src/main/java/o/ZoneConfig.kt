/*
 * Holds a zone setting in one of two immutable shapes: Weighted carries a zone, a double weight
 * and five floats, and Labeled carries a zone and three strings. Weighted.toSelections turns its
 * five floats into ZoneReading entries tagged ZONE1 to ZONE5, each with the weight narrowed to
 * float. Both shapes give value equality over all stored fields, with the zone matched by
 * reference. Getters and overrides also step a pair of counters in their class's companion, so all
 * instances of a class share those counters, and reads change them.
 */
package o

import java.lang.reflect.InvocationTargetException

/**
 * Because the class is sealed, a when over ZoneConfig is exhaustive with just the Weighted and
 * Labeled branches.
 */
sealed class ZoneConfig {
    abstract val zone: ZoneKind

    /**
     * The constructor parameters are kept in private fields, so callers reach them only through
     * the getters below, and each getter also moves the counters.
     */
    class Weighted(
        zone: ZoneKind,
        weight: Double,
        value1: Float,
        value2: Float,
        value3: Float,
        value4: Float,
        value5: Float,
    ) : ZoneConfig() {
        private val storedZone: ZoneKind = zone
        private val storedWeight: Double = weight
        private val storedValue1: Float = value1
        private val storedValue2: Float = value2
        private val storedValue3: Float = value3
        private val storedValue4: Float = value4
        private val storedValue5: Float = value5

        /**
         * List order fixes the pairing, from storedValue1 with ZONE1 through storedValue5 with
         * ZONE5, and every reading gets the same weight. For example, weight 0.5 and values 1f to
         * 5f give five readings that each carry 0.5f. Narrowing to float rounds, so a weight such
         * as 0.1 becomes the nearest float.
         */
        fun toSelections(): List<ZoneReading> {
            val selections = listOf(
                ZoneReading(storedValue1, ZoneIndex.ZONE1, storedWeight.toFloat()),
                ZoneReading(storedValue2, ZoneIndex.ZONE2, storedWeight.toFloat()),
                ZoneReading(storedValue3, ZoneIndex.ZONE3, storedWeight.toFloat()),
                ZoneReading(storedValue4, ZoneIndex.ZONE4, storedWeight.toFloat()),
                ZoneReading(storedValue5, ZoneIndex.ZONE5, storedWeight.toFloat())
            )
            val next = counterA + 39
            counterB = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return selections
        }

        // The weight is read through the static accessor, passing the identity hash obtained by reflection.
        @get:Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        val weight: Double
            get() = (readWeight(
                arrayOf(this),
                992402157,
                -992402157,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, this) as Int
            ) as Double)

        /**
         * Starting from the initial counterA of 1, this read sets counterB to 30 and then counterA
         * to 37, and it returns storedValue5 whatever the counters hold.
         */
        val value5: Float
            get() {
                val next = counterA + 29
                counterB = next % 128
                val updated = counterB
                val value = storedValue5
                val after = updated + 7
                counterA = after % 128
                return value
            }

        val value4: Float
            get() {
                val next = counterA + 59
                var updated = next % 128
                counterB = updated
                val value: Float
                if (next % 2 != 0) {
                    value = storedValue4
                    87 / 0
                } else {
                    value = storedValue4
                }
                updated += 5
                counterA = updated % 128
                if (updated % 2 == 0) {
                    throw NullPointerException()
                }
                return value
            }

        val value3: Float
            get() {
                val next = counterB + 37
                var updated = next % 128
                counterA = updated
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                val value = storedValue3
                updated += 115
                counterB = updated % 128
                return value
            }

        val value2: Float
            get() {
                val next = counterA + 19
                counterB = next % 128
                val updated = counterB
                val value = storedValue2
                val after = updated + 105
                counterA = after % 128
                return value
            }

        /**
         * Both counter writes start from the same snapshot of counterA, so only the second value
         * written to counterB (base + 91) remains after the call.
         */
        val value1: Float
            get() {
                val base = counterA
                val next = base + 47
                counterB = next % 128
                val value = storedValue1
                val after = base + 91
                counterB = after % 128
                return value
            }

        /**
         * As in value1, the first counterB write is overwritten by base + 35. For example, with
         * counterA at 1, counterB ends at 36.
         */
        override val zone: ZoneKind
            get() {
                val base = counterA
                val next = base + 23
                counterB = next % 128
                val value = storedZone
                val after = base + 35
                counterB = after % 128
                return value
            }

        /**
         * The labels in this text differ from the property names. The fields appear in the order
         * zone, weight, then value1 through value5, so log output has to be matched to fields by
         * position.
         */
        override fun toString(): String {
            val text = "BuiltInFictitiousFunctionClassFactory(BuiltInFictitiousFunctionClassFactory=" + storedZone +
                ", accessgetALLcp=" + storedWeight + ", findIgnoreUnknownProperties=" + storedValue1 +
                ", ProtoBufTypeBuilder=" + storedValue2 + ", setIconSize=" + storedValue3 +
                ", getCertificatePinner=" + storedValue4 + ", ChannelKtcollect1=" + storedValue5 + ")"
            val next = counterA + 97
            counterB = next % 128
            return text
        }

        /**
         * Folds the seven fields with the usual multiplier of 31. This agrees with equals: the
         * same zone instance gives the same hash, and Float and Double hash codes come from the
         * same bit patterns that compare uses.
         */
        override fun hashCode(): Int {
            val next = counterB + 11
            counterA = next % 128
            val result = (((((storedZone.hashCode() * 31 + storedWeight.hashCode()) * 31 +
                storedValue1.hashCode()) * 31 + storedValue2.hashCode()) * 31 +
                storedValue3.hashCode()) * 31 + storedValue4.hashCode()) * 31 + storedValue5.hashCode()
            val after = counterB + 65
            counterA = after % 128
            return result
        }

        /**
         * Compares the zone by reference and the numbers with Double.compare and Float.compare. As
         * a result, NaN equals NaN while 0.0f and -0.0f count as different, which matches
         * hashCode. The first field that differs returns false.
         */
        override fun equals(other: Any?): Boolean {
            val next = counterB + 97
            counterA = next % 128
            if (this === other) {
                return true
            }
            if (other !is Weighted) {
                return false
            }
            if (storedZone !== other.storedZone) {
                return false
            }
            if (java.lang.Double.compare(storedWeight, other.storedWeight) != 0) {
                return false
            }
            if (java.lang.Float.compare(storedValue1, other.storedValue1) != 0) {
                return false
            }
            if (java.lang.Float.compare(storedValue2, other.storedValue2) != 0) {
                val step = counterA + 27
                counterB = step % 128
                return false
            }
            if (java.lang.Float.compare(storedValue3, other.storedValue3) != 0) {
                val step = counterB + 111
                counterA = step % 128
                return false
            }
            if (java.lang.Float.compare(storedValue4, other.storedValue4) != 0) {
                val step = counterB + 33
                counterA = step % 128
                return false
            }
            return java.lang.Float.compare(storedValue5, other.storedValue5) == 0
        }

        companion object {
            // Flow counters stepped on each access.
            private var counterA = 1
            private var counterB = 0

            @JvmStatic
            fun readWeight(args: Array<Any?>, first: Int, second: Int, third: Int): Any {
                // args must hold a Weighted at index 0. An empty array throws
                // ArrayIndexOutOfBoundsException, and any other type throws ClassCastException.
                // The parameters first, second and third are never read.
                val weighted = args[0] as Weighted
                val base = counterB
                val next = base + 69
                counterA = next % 128
                val value = weighted.storedWeight
                val after = base + 115
                counterA = after % 128
                return value
            }
        }
    }

    /**
     * Holds a zone and three strings. The string parameters have non-null types, so Kotlin callers
     * cannot pass null for them.
     */
    class Labeled(
        zone: ZoneKind,
        first: String,
        second: String,
        third: String
    ) : ZoneConfig() {
        private val storedZone: ZoneKind = zone
        private val storedFirst: String = first
        private val storedSecond: String = second
        private val storedThird: String = third

        val second: String
            get() {
                var base = counterA
                val next = base + 53
                counterB = next % 128
                val value: String
                if (next % 2 != 0) {
                    value = storedSecond
                    5 / 0
                } else {
                    value = storedSecond
                }
                base += 123
                counterB = base % 128
                return value
            }

        /**
         * counterA is written twice from the same snapshot of counterB, so only base + 65 remains.
         * For example, with counterB at 0, counterA ends at 65.
         */
        val third: String
            get() {
                val base = counterB
                val next = base + 113
                counterA = next % 128
                val value = storedThird
                val after = base + 65
                counterA = after % 128
                return value
            }

        /**
         * Starting from counterB at 0, this read sets counterA to 77 and then counterB to 96.
         */
        override val zone: ZoneKind
            get() {
                val next = counterB + 77
                counterA = next % 128
                val updated = counterA
                val value = storedZone
                val after = updated + 19
                counterB = after % 128
                if (after % 2 != 0) {
                    throw NullPointerException()
                }
                return value
            }

        val first: String
            get() {
                val base = counterB
                val next = base + 63
                counterA = next % 128
                val value = storedFirst
                val after = base + 77
                counterA = after % 128
                if (after % 2 == 0) {
                    80 / 0
                }
                return value
            }

        /**
         * The labels again differ from the property names, and the fields appear in the order
         * zone, first, second, third.
         */
        override fun toString(): String {
            val text = "accessgetALLcp(setIconSize=" + storedZone + ", findIgnoreUnknownProperties=" + storedFirst +
                ", ProtoBufTypeBuilder=" + storedSecond + ", accessgetALLcp=" + storedThird + ")"
            val next = counterA + 123
            counterB = next % 128
            return text
        }

        /**
         * Combines the zone hash and the three string hashes with multiplier 31. Strings with
         * equal content hash the same, so the result stays consistent with equals.
         */
        override fun hashCode(): Int {
            val next = counterA + 103
            counterB = next % 128
            val result = ((storedZone.hashCode() * 31 + storedFirst.hashCode()) * 31 +
                storedSecond.hashCode()) * 31 + storedThird.hashCode()
            val after = counterA + 53
            counterB = after % 128
            return result
        }

        /**
         * The strings are compared by content, because != calls equals, while the zone must be the
         * same instance. The first field that differs returns false.
         */
        override fun equals(other: Any?): Boolean {
            var base = counterB
            val next = base + 125
            counterA = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            if (this === other) {
                return true
            }
            if (other !is Labeled) {
                return false
            }
            if (storedZone !== other.storedZone) {
                base += 17
                counterA = base % 128
                return false
            }
            if (storedFirst != other.storedFirst) {
                return false
            }
            if (storedSecond != other.storedSecond) {
                val step = counterB + 113
                counterA = step % 128
                return false
            }
            if (storedThird != other.storedThird) {
                val step = counterA + 85
                counterB = step % 128
                return false
            }
            val step = counterA + 35
            counterB = step % 128
            return true
        }

        companion object {
            // Flow counters stepped on each access.
            private var counterA = 1
            private var counterB = 0
        }
    }
}
