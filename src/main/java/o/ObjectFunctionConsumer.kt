/*
 * Wraps a one-argument function as an ObjectConsumer that passes each accepted value to
 * FunctionInvoker.call, and defines a sealed family of records that each hold three bytes, two of
 * them also holding longs. Every class keeps its own companion pair of counters, advanced by
 * additions taken modulo 128, and the parity of these sums picks the branch taken in accept,
 * equals, hashCode, toString and the long accessors. The records compare fields in declaration
 * order and, on one branch, hash with the usual multiply-by-31 chain. Because the counters are
 * static and shared by every instance of a class, the branch a call takes depends on the values
 * left by earlier calls on any instance of that class.
 */
package o

/**
 * The star-projected function type gives accept no typed way to call the function, so each call
 * goes through FunctionInvoker.
 */
class ObjectFunctionConsumer(@JvmField val function: Function1<*, *>) : ObjectConsumer {
    override fun accept(value: Any?) {
        // Only accept touches this companion's fields, and it never writes counter, so next is 0 +
        // 45 = 45 on every call. That odd sum always selects the first branch, and toggle is left
        // at 45.
        val next = counter + 45
        toggle = next % 128
        if (next % 2 != 0) {
            FunctionInvoker.call(function, value)
        } else {
            FunctionInvoker.call(function, value)
            throw NullPointerException()
        }
    }

    // Static counters that only steer the parity checks in this class
    companion object {
        private var toggle = 1
        private var counter = 0
    }

    /**
     * The sealed base declares no members, so callers must match on a concrete subclass to read
     * any field.
     */
    sealed class ByteRecord {
        /**
         * The three bytes are public fields, while the two longs are private and read through
         * firstLong() and secondLong().
         */
        class WithTwoLongs(
            @JvmField val first: Byte,
            @JvmField val second: Byte,
            @JvmField val third: Byte,
            private val firstLong: Long,
            private val secondLong: Long
        ) : ByteRecord() {
            /**
             * Each subclass has its own counter pair, so calls on one subclass never shift the
             * branches of another.
             */
            companion object {
                private var toggle = 1
                private var counter = 0
            }

            fun firstLong(): Long {
                // From the start state, toggle 1 gives next 6 and counter becomes 6. That even sum
                // lets the stored long be returned.
                val next = toggle + 5
                counter = next % 128
                if (next % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                return firstLong
            }

            fun secondLong(): Long {
                // This reads counter and writes toggle, the reverse of firstLong, so each accessor
                // feeds the other's next sum. From counter 0, next is 89, which is odd, so the
                // long is returned. A later firstLong call then starts from toggle 89 and gets 94.
                val next = counter + 89
                toggle = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return secondLong
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    // From toggle 1, next is 38, counter becomes 38, and following is 97. That sum
                    // is odd, so the identity case returns true.
                    val next = toggle + 37
                    counter = next % 128
                    val following = counter + 59
                    toggle = following % 128
                    if (following % 2 == 0) {
                        throw NullPointerException()
                    }
                    return true
                }
                // A null other, or a record of any other subclass, fails here, so records of
                // different subclasses are never equal even when their bytes match.
                if (other !is WithTwoLongs) {
                    return false
                }
                // Fields are checked in declaration order, three bytes and then both longs, and
                // the first mismatch returns false. The counter write on this path changes only
                // static state, not the result.
                if (first != other.first) {
                    val next = counter + 105
                    toggle = next % 128
                    return false
                }
                if (second != other.second) {
                    return false
                }
                if (third != other.third) {
                    return false
                }
                if (firstLong != other.firstLong) {
                    return false
                }
                return secondLong == other.secondLong
            }

            override fun hashCode(): Int {
                // With counter at 0, next is 81, which is odd, so the second branch runs. For
                // bytes 1, 2, 3 and both longs 0, it gives 33, then 1026, then 31806, then 985986.
                val next = counter + 81
                toggle = next % 128
                return if (next % 2 == 0) {
                    ((((first.toInt() shr 71) * second shr 127) / third shl 44) - firstLong.hashCode() shr 11) % secondLong.hashCode()
                } else {
                    (((first * 31 + second) * 31 + third) * 31 + firstLong.hashCode()) * 31 + secondLong.hashCode()
                }
            }

            override fun toString(): String {
                // The text is built before the counter write, so that write cannot alter what is
                // returned.
                val text = "cancel(cancelAll=$first, values=$second, cancel=$third, valueOf=$firstLong, INotificationSideChannel=$secondLong)"
                val next = counter + 67
                toggle = next % 128
                return text
            }
        }

        class Plain(@JvmField val first: Byte, @JvmField val second: Byte, @JvmField val third: Byte) : ByteRecord() {
            companion object {
                private var toggle = 1
                private var counter = 0
            }

            override fun equals(other: Any?): Boolean {
                // From toggle 1, next is 108, which is even, so the comparison goes on to the
                // identity check.
                val next = toggle + 107
                counter = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                } else if (this === other) {
                    return true
                }
                if (other !is Plain) {
                    // This write feeds the next equals call. With counter 108, following is 207 %
                    // 128 = 79. The next call then gets 79 + 107 = 186, stores 58, and again takes
                    // the even path.
                    val following = counter + 99
                    toggle = following % 128
                    return false
                }
                if (first != other.first) {
                    return false
                }
                if (second != other.second) {
                    return false
                }
                if (third != other.third) {
                    val following = counter + 55
                    toggle = following % 128
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                val next = toggle + 83
                counter = next % 128
                // Byte operands are promoted to Int with their sign, so bytes -1, 0, 0 give -31
                // and then -961.
                val hashCode: Int = (first * 31 + second) * 31 + third
                // From toggle 1, following is 118, which is even, so the computed hash is returned
                // and counter is left at 118.
                val following = toggle + 117
                counter = following % 128
                if (following % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                return hashCode
            }

            override fun toString(): String {
                val text = "values(values=$first, INotificationSideChannel=$second, valueOf=$third)"
                // From counter 0, next is 85, which is odd, so the text is returned. After a
                // hashCode call has left counter at 118, the sum is 203, which is still odd.
                val next = counter + 85
                toggle = next % 128
                if (next % 2 != 0) {
                    return text
                }
                throw NullPointerException()
            }
        }

        class Basic(@JvmField val first: Byte, @JvmField val second: Byte, @JvmField val third: Byte) : ByteRecord() {
            companion object {
                private var counter = 0
                private var toggle = 1
            }

            override fun equals(other: Any?): Boolean {
                // From toggle 1, next is 44, which is even, so the checks below run, and counter
                // is left at 44.
                val next = toggle + 43
                counter = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                if (this === other) {
                    return true
                }
                if (other is Basic) {
                    // Byte fields are compared in order: first, then second, then third.
                    if (first != other.first) {
                        return false
                    }
                    if (second != other.second) {
                        val following = counter + 33
                        toggle = following % 128
                        val result = following % 2 == 0
                        val last = counter + 37
                        toggle = last % 128
                        if (last % 2 == 0) {
                            throw NullPointerException()
                        }
                        return result
                    }
                    return third == other.third
                }
                val following = counter + 87
                toggle = following % 128
                return following % 2 == 0
            }

            override fun hashCode(): Int {
                val next = counter + 63
                toggle = next % 128
                val hashCode: Int = (first * 31 + second) * 31 + third
                // Because equals leaves counter at 44, a following hashCode gets 44 + 115 = 159,
                // which is odd, and returns the hash. From counter 0 the sum is 115, also odd.
                val following = counter + 115
                toggle = following % 128
                if (following % 2 != 0) {
                    return hashCode
                }
                throw NullPointerException()
            }

            override fun toString(): String {
                val text = "INotificationSideChannel(values=$first, INotificationSideChannel=$second, cancelAll=$third)"
                // Only toggle is written here, so repeated toString calls all read the same
                // counter.
                val next = counter + 77
                toggle = next % 128
                return text
            }
        }

        class Simple(@JvmField val first: Byte, @JvmField val second: Byte, @JvmField val third: Byte) : ByteRecord() {
            companion object {
                private var counter = 0
                private var toggle = 1
            }

            override fun equals(other: Any?): Boolean {
                // Counter is written from toggle. The identity path below then overwrites it
                // before it is used.
                val next = toggle + 121
                counter = next % 128
                if (this === other) {
                    // From toggle 1, following is 60, counter becomes 60, and last is 61. That sum
                    // is odd, so true is returned.
                    val following = toggle + 59
                    counter = following % 128
                    val last = counter + 1
                    toggle = last % 128
                    if (last % 2 == 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    return true
                }
                if (other !is Simple) {
                    return false
                }
                // When the first bytes match, the result depends only on second and third.
                if (first == other.first) {
                    if (second != other.second) {
                        return false
                    }
                    return third == other.third
                }
                val following = counter + 5
                toggle = following % 128
                return following % 2 == 0
            }

            override fun hashCode(): Int {
                // From toggle 1, next is 24, which is even, so the usual 31-based chain is used.
                // For bytes 1, 2, 3 this gives 1026.
                val next = toggle + 23
                counter = next % 128
                return if (next % 2 != 0) {
                    first * 87 ushr second.toInt() shr 99 shr third.toInt()
                } else {
                    (first * 31 + second) * 31 + third
                }
            }

            override fun toString(): String {
                val text = "cancelAll(values=$first, valueOf=$second, INotificationSideChannel=$third)"
                // This writes counter from toggle, the same pair equals and hashCode use, so
                // toString shifts their next sums too.
                val next = toggle + 17
                counter = next % 128
                return text
            }
        }

        class Compact(@JvmField val first: Byte, @JvmField val second: Byte, @JvmField val third: Byte) : ByteRecord() {
            companion object {
                private var counter = 0
                private var toggle = 1
            }

            override fun equals(other: Any?): Boolean {
                // Every value returned here follows from identity, type and the three bytes alone;
                // the counter writes only change static state.
                val next = toggle + 109
                counter = next % 128
                if (this === other) {
                    return true
                }
                if (other !is Compact) {
                    return false
                }
                if (first == other.first) {
                    if (second != other.second) {
                        return false
                    }
                    return third == other.third
                }
                val following = toggle + 97
                counter = following % 128
                return false
            }

            override fun hashCode(): Int {
                // From counter 0, next is 3, which is odd, so the 31-chain is chosen.
                val next = counter + 3
                toggle = next % 128
                val hashCode: Int
                if (next % 2 != 0) {
                    hashCode = (first * 31 + second) * 31 + third
                } else {
                    hashCode = (first.toInt() ushr 113) - second ushr 5 shl third.toInt()
                }
                // From counter 0, following is 71, which is odd, so the hash is returned. If
                // equals ran first from toggle 71, counter would be 52, giving sums 55 and 123,
                // both odd.
                val following = counter + 71
                toggle = following % 128
                if (following % 2 == 0) {
                    throw NullPointerException()
                }
                return hashCode
            }

            override fun toString(): String {
                val text = "valueOf(INotificationSideChannel=$first, valueOf=$second, cancel=$third)"
                // This writes counter, which the next hashCode reads for both of its parity
                // checks.
                val next = toggle + 111
                counter = next % 128
                return text
            }
        }

        /**
         * The first long is private and read through firstLong(). The other two longs are public
         * fields.
         */
        class WithThreeLongs(
            @JvmField val first: Byte,
            @JvmField val second: Byte,
            @JvmField val third: Byte,
            private val firstLong: Long,
            @JvmField val secondLong: Long,
            @JvmField val thirdLong: Long
        ) : ByteRecord() {
            companion object {
                private var counter = 0
                private var toggle = 1
            }

            fun firstLong(): Long {
                // From counter 0, next is 45 and toggle becomes 45. Following is 45 + 87 = 132,
                // which wraps to 4, so counter becomes 4. That even value lets the stored long be
                // returned.
                val next = counter + 45
                toggle = next % 128
                val value = firstLong
                val following = toggle + 87
                counter = following % 128
                if (following % 2 != 0) {
                    throw NullPointerException()
                }
                return value
            }

            override fun equals(other: Any?): Boolean {
                // The bytes are compared first and then the three longs in order. Any field
                // mismatch ends the call early.
                val next = counter + 95
                toggle = next % 128
                if (this === other) {
                    return true
                }
                if (other is WithThreeLongs) {
                    if (first == other.first) {
                        if (second == other.second) {
                            if (third != other.third) {
                                return false
                            }
                            if (firstLong != other.firstLong) {
                                // These counter writes change only static state; false is returned
                                // whatever their values.
                                val following = counter + 3
                                toggle = following % 128
                                return false
                            }
                            if (secondLong != other.secondLong) {
                                val following = toggle + 67
                                counter = following % 128
                                return false
                            }
                            return thirdLong == other.thirdLong
                        }
                        return false
                    }
                    val following = counter + 115
                    toggle = following % 128
                    val result = following % 2 == 0
                    val last = counter + 11
                    toggle = last % 128
                    if (last % 2 == 0) {
                        throw NullPointerException()
                    }
                    return result
                }
                val following = toggle + 91
                counter = following % 128
                return false
            }

            override fun hashCode(): Int {
                val next = toggle + 87
                counter = next % 128
                // Each long enters through Long.hashCode, which XORs its high and low 32 bits. For
                // example, 1L shl 32 and 1L hash alike.
                val hashCode: Int = ((((first * 31 + second) * 31 + third) * 31 + firstLong.hashCode()) * 31 + secondLong.hashCode()) * 31 + thirdLong.hashCode()
                // This write overwrites the counter value set above, and neither write affects the
                // returned hash.
                val following = toggle + 23
                counter = following % 128
                return hashCode
            }

            override fun toString(): String {
                val text = "Default(cancel=$first, values=$second, notify=$third, INotificationSideChannel=$firstLong, cancelAll=$secondLong, valueOf=$thirdLong)"
                // The text, including all six fields, is fixed before the toggle write.
                val next = counter + 21
                toggle = next % 128
                return text
            }
        }
    }
}
