/*
 * Holds five strings, one of them nullable, plus a public Int code, and exposes them through
 * componentN accessors, toString, hashCode and equals. Every public member, directly or through
 * readThirdText, writes two static counters by adding fixed offsets modulo 128, and most then
 * branch on the parity of the sum. The counters are shared by all instances, so which branch a
 * call takes depends on every earlier call on any StreamRecord. The accessor numbers do not follow
 * constructor order: component2 returns thirdText and component3 returns secondText.
 */
package o

import java.lang.reflect.InvocationTargetException

class StreamRecord(
    private val firstText: String,
    @JvmField val code: Int,
    private val secondText: String,
    private val thirdText: String,
    private val fourthText: String?,
    private val fifthText: String
) {

    companion object {
        /**
         * Both counters start at 0 and 1 and stay in 0..127, because every write is a non-negative
         * sum taken modulo 128.
         */
        private var pinnerCounter = 0
        private var purchaseCounter = 1

        // Reflective entry point; the three int arguments are not used.
        @JvmStatic
        fun lookupThirdText(args: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
            return readThirdText(args)
        }

        private fun readThirdText(args: Array<Any?>): Any? {
            // args[0] must be a StreamRecord; an empty array or another type fails here before any
            // counter is touched.
            val streamRecord = args[0] as StreamRecord
            val i = 2 % 2
            val i1 = pinnerCounter + 85
            purchaseCounter = i1 % 128
            val i2 = purchaseCounter
            val i3 = i1 % 2
            val str = streamRecord.thirdText
            val i4 = i2 + 29
            pinnerCounter = i4 % 128
            // From fresh counters: pinnerCounter 0 gives i1 85, so purchaseCounter becomes 85; i4
            // is 114, so pinnerCounter becomes 114, which is even, and thirdText is returned.
            if (i4 % 2 != 0) {
                throw NullPointerException()
            }
            return str
        }
    }

    /**
     * Both purchaseCounter writes use the same snapshot of pinnerCounter, so the second write
     * replaces the first. From fresh counters: 79, then 93, which is odd, so firstText is
     * returned.
     */
    fun component1(): String {
        val i = 2 % 2
        val counter = pinnerCounter
        val i1 = counter + 79
        purchaseCounter = i1 % 128
        val i2 = i1 % 2
        val str = this.firstText
        val i3 = counter + 93
        purchaseCounter = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return str
    }

    /**
     * Returns secondText on every path. From fresh counters: purchaseCounter 1 gives pinnerCounter
     * 18, then purchaseCounter 73.
     */
    fun component3(): String {
        val i = 2 % 2
        val i1 = purchaseCounter + 17
        pinnerCounter = i1 % 128
        val i2 = pinnerCounter
        val i3 = i1 % 2
        val str = this.secondText
        val i4 = i2 + 55
        purchaseCounter = i4 % 128
        val i5 = i4 % 2
        return str
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * System.identityHashCode is looked up and invoked on every call, so the declared reflection
     * exceptions can surface here. The Any? result is cast back to String.
     */
    fun component2(): String {
        return lookupThirdText(
            arrayOf<Any?>(this), 2095053245, -2095053245,
            (Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int)
        ) as String
    }

    /**
     * May return null. From fresh counters: i1 is 3, which is odd, so fourthText is returned.
     */
    fun component5(): String? {
        val i = 2 % 2
        val i1 = pinnerCounter + 3
        purchaseCounter = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return this.fourthText
    }

    /**
     * From fresh counters: i1 99 sets purchaseCounter to 99 and takes the odd branch. Adding 105
     * gives 204, so pinnerCounter becomes 76, which is even, and fifthText is returned.
     */
    fun component4(): String {
        val i = 2 % 2
        val i1 = pinnerCounter + 99
        var i2 = i1 % 128
        purchaseCounter = i2
        val str: String
        if (i1 % 2 == 0) {
            str = this.fifthText
            val i3 = 4 / 0
        } else {
            str = this.fifthText
        }
        i2 += 105
        pinnerCounter = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        return str
    }

    override fun toString(): String {
        val i = 2 % 2
        // The labels are fixed text that does not match the property names. A null fourthText
        // prints as "null" through string concatenation.
        val str = "getBytesFromStream(accessgetALLcp=" + this.firstText + ", ProtoBufTypeBuilder=" + this.code + ", OverwritingInputMerger=" + this.secondText + ", findIgnoreUnknownProperties=" + this.thirdText + ", setIconSize=" + this.fourthText + ", BuiltInFictitiousFunctionClassFactory=" + this.fifthText + ")"
        val i1 = purchaseCounter + 7
        pinnerCounter = i1 % 128
        val i2 = i1 % 2
        return str
    }

    /**
     * From fresh counters: i1 is 42, which is even, so the full hash is computed. With a non-null
     * fourthText, i5 is 107, which is odd, so the result is returned.
     */
    override fun hashCode(): Int {
        val i = 2 % 2
        val i1 = purchaseCounter + 41
        pinnerCounter = i1 % 128
        if (i1 % 2 == 0) {
            val hashCode = this.firstText.hashCode()
            val codeValue = this.code
            val hashCode1 = this.secondText.hashCode()
            val hashCode2 = this.thirdText.hashCode()
            val str = this.fourthText
            val i2: Int
            if (str == null) {
                val i3 = purchaseCounter + 1
                pinnerCounter = i3 % 128
                val i4 = i3 % 2
                i2 = 0
            } else {
                i2 = str.hashCode()
            }
            // Combines the fields in constructor order using the 31 multiplier. A null fourthText
            // contributes 0, and Int overflow wraps silently.
            val result = ((((hashCode * 31 + codeValue) * 31 + hashCode1) * 31 + hashCode2) * 31 + i2) * 31 + this.fifthText.hashCode()
            val i5 = pinnerCounter + 65
            purchaseCounter = i5 % 128
            if (i5 % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }
        this.firstText.hashCode()
        this.secondText.hashCode()
        this.thirdText.hashCode()
        throw NullPointerException()
    }

    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        val i1 = purchaseCounter + 73
        pinnerCounter = i1 % 128
        if (i1 % 2 != 0) {
            val i2 = 69 / 0
            if (this === other) {
                return true
            }
        } else if (this === other) {
            return true
        }
        // The is check also smart-casts other, which allows the following lines to read its
        // private fields. The fields are then compared in constructor order, stopping at the first
        // mismatch. The != on fourthText treats two nulls as equal.
        if (other !is StreamRecord) {
            return false
        }
        if (this.firstText != other.firstText) {
            return false
        }
        if (this.code != other.code) {
            val i2 = purchaseCounter + 13
            pinnerCounter = i2 % 128
            val i3 = i2 % 2
            return false
        }
        if (this.secondText != other.secondText) {
            return false
        }
        if (this.thirdText != other.thirdText) {
            return false
        }
        if (this.fourthText != other.fourthText) {
            return false
        }
        if (this.fifthText != other.fifthText) {
            val i2 = pinnerCounter + 35
            purchaseCounter = i2 % 128
            val i3 = i2 % 2
            return false
        }
        val i2 = purchaseCounter + 49
        pinnerCounter = i2 % 128
        val i3 = i2 % 2
        return true
    }
}
