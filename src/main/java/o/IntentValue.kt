/*
 * Pairs an int value with a boolean flag, and offers two concrete holders that return their
 * constructor arguments unchanged. Each holder equals only an instance of its own class with the
 * same number and flag, so a Primary never equals a Secondary with the same values.
 */
package o

interface IntentValue {
    val value: Int
    val flag: Boolean

    class Primary(private val number: Int, private val enabled: Boolean) : IntentValue {
        override val value: Int
            get() = number

        override fun toString(): String = "ProtoBufTypeBuilder(accessgetALLcp=$number, ProtoBufTypeBuilder=$enabled)"

        override val flag: Boolean
            get() = enabled

        /**
         * Mixes the same two fields that equals compares; for example, number 2 with enabled true
         * gives 31 * 2 + 1231 = 1293.
         */
        override fun hashCode(): Int {
            return 31 * number + enabled.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Primary) return false
            return number == other.number && enabled == other.enabled
        }
    }

    class Secondary(private val number: Int, private val enabled: Boolean) : IntentValue {
        override val value: Int
            get() = number

        override fun toString(): String = "accessgetALLcp(setIconSize=$number, accessgetALLcp=$enabled)"

        override val flag: Boolean
            get() = enabled

        /**
         * Matches the hash of a Primary with equal fields, while equals still tells the two
         * classes apart.
         */
        override fun hashCode(): Int {
            return 31 * number + enabled.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Secondary) return false
            return number == other.number && enabled == other.enabled
        }
    }
}
