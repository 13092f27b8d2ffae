/*
 * Holds two nullable strings and gives them value-style equality, hashing and a text form, with a
 * getter for each. Every method also steps the companion values counter and seed by a fixed amount
 * modulo 128. Because those values are shared, a call on one instance changes the parity that
 * later calls on any instance see.
 */
package app

class Accumulate {
    
    private var first: String? = null

    
    private var second: String? = null

    override fun toString(): String {
        val i = 2 % 2
        // String templates print a null field as the word null, so both fields always appear in
        // the text.
        val s = "getAccumulate(accessgetALLcp=$first, ProtoBufTypeBuilder=$second)"
        val i1 = seed + 15
        counter = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return s
    }

    /**
     * Builds the hash from both fields with nulls handled apart, so it stays consistent with
     * equals for two non-null fields.
     */
    override fun hashCode(): Int {
        val i = 2 % 2
        val i1 = seed + 3
        counter = i1 % 128
        val even = i1 % 2 == 0
        var result = 0
        // Without a second value the trailing term depends on the counter parity.
        var i4 = if (even) 1 else 0
        val firstValue = first
        if (firstValue != null) {
            result = firstValue.hashCode()
            val i5 = seed + 109
            counter = i5 % 128
            if (i5 % 2 == 0) {
                val i6 = 4 % 2
            }
        }
        val secondValue = second
        if (secondValue != null) {
            i4 = secondValue.hashCode()
            val i5 = counter + 13
            seed = i5 % 128
            val i6 = i5 % 2
        }
        // The result is 31 times the first hash plus the second term. With first null and a second
        // hash of 7 it gives 7; with both fields null it gives 0 or 1, depending on the parity
        // above.
        return result * 31 + i4
    }

    fun getSecond(): String? {
        val i = 2 % 2
        val i1 = seed + 59
        val i2 = i1 % 128
        counter = i2
        val i3 = i1 % 2
        val value = this.second
        val i4 = i2 + 39
        seed = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    fun getFirst(): String? {
        val i = 2 % 2
        // Reads counter but writes only seed, so this getter leaves counter unchanged.
        val i1 = counter
        val i2 = i1 + 3
        seed = i2 % 128
        val i3 = i2 % 2
        val value = this.first
        val i4 = i1 + 9
        seed = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Two instances match when both fields compare equal. The == operator on String? calls equals
     * and treats two nulls as equal.
     */
    override fun equals(o: Any?): Boolean {
        val i = 2 % 2
        if (this === o) {
            val i1 = counter + 21
            seed = i1 % 128
            val i2 = i1 % 2
            return true
        }
        if (o is Accumulate) {
            if (first == o.first) {
                if (second != o.second) {
                    val i1 = counter + 101
                    seed = i1 % 128
                    if (i1 % 2 != 0) {
                        val i2 = 90 / 0
                    }
                    return false
                }
                return true
            }
            // Reaching this point means the first fields differ, so false is returned without
            // looking at second.
            val i1 = seed + 75
            counter = i1 % 128
            val i2 = i1 % 2
            return false
        }
        val i1 = seed + 21
        counter = i1 % 128
        return i1 % 2 == 0
    }

    companion object {
        // Counters shared by all instances and updated on every call.
        private var counter = 1
        private var seed = 0
    }

}
