/*
 * Models a closed set of layer filters, each carrying a name. Custom is a fully specified filter
 * with a layer name, two texts and three flags, while AddUser is a fixed filter named "add_user".
 * Custom has structural equals, hashCode and toString over all six fields, plus accessors. Its
 * tertiary flag is read through a static helper that receives the instance in an argument array
 * together with an identity hash obtained by reflection. Most members also advance pairs of static
 * counters modulo 128, kept per companion, so those values depend on call order across instances.
 */
package o

import java.lang.reflect.InvocationTargetException

/**
 * The constructor name is what the base name() returns; Custom passes its layerName, so both
 * versions of name() yield the same string.
 */
sealed class LayerFilter(private val name: String) {
    companion object {
        // Counters read and updated by the guard branches in name().
        private var flowIndex = 1
        private var flowCounter = 0
    }

    /**
     * Both counter updates start from the same flowCounter read, so the second overwrites the
     * first. flowIndex ends as (flowCounter + 125) % 128, which is 125 from the initial 0.
     */
    open fun name(): String {
        val seed = 2 % 2
        val counter = flowCounter
        val step = counter + 99
        flowIndex = step % 128
        val parity = step % 2
        val s = name
        val next = counter + 125
        flowIndex = next % 128
        val nextParity = next % 2
        return s
    }

    class Custom(
        private val layerName: String,
        private val primaryText: String,
        private val secondaryText: String,
        private val primaryFlag: Boolean,
        private val secondaryFlag: Boolean,
        private val tertiaryFlag: Boolean
    ) : LayerFilter(layerName) {

        companion object {
            // Counters read and updated by the guard branches of Custom.
            private var guardCounter = 0
            private var guardIndex = 1

            /**
             * Entry point used by tertiaryFlag(); only args is read, and the three integers are
             * accepted but never used.
             */
            @JvmStatic
            fun readTertiaryFlag(args: Array<Any?>, code: Int, inverseCode: Int, identityHash: Int): Any {
                return tertiaryFlagFrom(args)
            }

            private fun tertiaryFlagFrom(args: Array<Any?>): Any {
                // args[0] must be a Custom, or the cast throws ClassCastException; an empty array
                // throws ArrayIndexOutOfBoundsException.
                val custom = args[0] as Custom
                val seed = 2 % 2
                val index = guardIndex
                val step = index + 73
                guardCounter = step % 128
                val parity = step % 2
                val flag = custom.tertiaryFlag
                // Both updates start from the same guardIndex read, so guardCounter ends as
                // (guardIndex + 27) % 128, which is 28 from the initial 1.
                val next = index + 27
                guardCounter = next % 128
                val nextParity = next % 2
                return flag
            }
        }

        override fun toString(): String {
            val seed = 2 % 2
            // The labels are kept as they stand; all six fields appear in declaration order.
            val obj = "BuiltInFictitiousFunctionClassFactory(setIconSize=" + layerName +
                    ", accessgetALLcp=" + primaryText +
                    ", getCertificatePinner=" + secondaryText +
                    ", ProtoBufTypeBuilder=" + primaryFlag +
                    ", findIgnoreUnknownProperties=" + secondaryFlag +
                    ", BuiltInFictitiousFunctionClassFactory=" + tertiaryFlag + ")"
            val step = guardIndex + 49
            guardCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return obj
        }

        fun primaryFlag(): Boolean {
            val seed = 2 % 2
            val step = guardIndex + 65
            guardCounter = step % 128
            val parity = step % 2
            val flag = primaryFlag
            if (parity != 0) {
                val trap = 97 / 0
            }
            return flag
        }

        override fun hashCode(): Int {
            val seed = 2 % 2
            val step = guardCounter + 103
            guardIndex = step % 128
            val parity = step % 2
            // Folds the six field hashes with multiplier 31 in declaration order, matching the
            // fields equals compares, so equal objects hash alike.
            val hashCode3 = ((((layerName.hashCode() * 31 + primaryText.hashCode()) * 31 +
                    secondaryText.hashCode()) * 31 + primaryFlag.hashCode()) * 31 +
                    secondaryFlag.hashCode()) * 31 + tertiaryFlag.hashCode()
            val next = guardCounter + 7
            guardIndex = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return hashCode3
        }

        fun secondaryText(): String {
            val seed = 2 % 2
            var counter = guardCounter
            val step = counter + 31
            guardIndex = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val s = secondaryText
            // counter still holds the value read before the first update, so guardIndex ends as
            // (guardCounter + 91) % 128.
            counter += 91
            guardIndex = counter % 128
            val parity = counter % 2
            return s
        }

        fun primaryText(): String {
            val seed = 2 % 2
            val step = guardIndex + 61
            var stored = step % 128
            guardCounter = stored
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val text = primaryText
            // stored is the already-reduced step, so the final guardIndex is ((guardIndex + 61) %
            // 128 + 123) % 128.
            stored += 123
            guardIndex = stored % 128
            if (stored % 2 == 0) {
                val trap = 79 / 0
            }
            return text
        }

        /**
         * Overrides the base name() using Custom's own counters and returns layerName, the same
         * value given to the base constructor.
         */
        override fun name(): String {
            val seed = 2 % 2
            var counter = guardCounter
            val step = counter + 61
            guardIndex = step % 128
            val s: String
            if (step % 2 == 0) {
                s = layerName
                val trap = 10 / 0
            } else {
                s = layerName
            }
            counter += 55
            guardIndex = counter % 128
            val parity = counter % 2
            return s
        }

        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        /**
         * Wraps this in a one-element array and passes it to readTertiaryFlag along with
         * System.identityHashCode, which is looked up by reflection. The helper ignores the
         * integers, so the result is just the tertiaryFlag field. Reflection failures propagate as
         * the declared exceptions.
         */
        fun tertiaryFlag(): Boolean {
            return readTertiaryFlag(
                arrayOf<Any?>(this), 1183293739, -1183293739,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, this) as Int
            ) as Boolean
        }

        fun secondaryFlag(): Boolean {
            val seed = 2 % 2
            val counter = guardCounter
            val step = counter + 123
            guardIndex = step % 128
            val parity = step % 2
            val flag = secondaryFlag
            val next = counter + 105
            guardIndex = next % 128
            if (next % 2 == 0) {
                val trap = 97 / 0
            }
            return flag
        }

        /**
         * Compares fields in declaration order and stops at the first difference; the counter
         * updates on some branches never change the returned value.
         */
        override fun equals(obj: Any?): Boolean {
            val seed = 2 % 2
            if (this === obj) {
                return true
            }
            if (obj !is Custom) {
                val step = guardIndex + 57
                val stored = step % 128
                guardCounter = stored
                val parity = step % 2
                val next = stored + 79
                guardIndex = next % 128
                if (next % 2 == 0) {
                    val trap = 12 / 0
                }
                return false
            }
            val custom = obj
            if (layerName != custom.layerName) {
                val step = guardIndex + 73
                guardCounter = step % 128
                val parity = step % 2
                return false
            }
            if (primaryText != custom.primaryText) {
                return false
            }
            // Equal secondary texts lead on to the three flag checks, while unequal ones skip to
            // the final false.
            if (secondaryText == custom.secondaryText) {
                if (primaryFlag != custom.primaryFlag) {
                    return false
                }
                if (secondaryFlag != custom.secondaryFlag) {
                    return false
                }
                if (tertiaryFlag != custom.tertiaryFlag) {
                    val step = guardCounter + 3
                    guardIndex = step % 128
                    val parity = step % 2
                    return false
                }
                return true
            }
            val step = guardIndex + 125
            guardCounter = step % 128
            val parity = step % 2
            return false
        }
    }

    /**
     * Singleton filter whose name is fixed as "add_user" through the base constructor.
     */
    object AddUser : LayerFilter("add_user") {
        private var initCounter = 0
        private var initIndex = 1

        /**
         * Runs once, when the object is first initialized, and only sets initIndex to (0 + 11) %
         * 128 = 11.
         */
        init {
            val step = initCounter + 11
            initIndex = step % 128
            val parity = step % 2
        }
    }
}
