/*
 * Holds a nullable tag and a non-null string value as a value object: the getters return them,
 * equals compares both fields with ==, hashCode combines their hashes with the usual 31
 * multiplier, and toString lists both under fixed labels. The two companion counters are shared by
 * all instances and are advanced modulo 128 as the methods run.
 */
package app

class TagValuePair(private val tag: String?, private val value: String) {

    fun getTag(): String? {
        val i = 2 % 2
        val i2 = accessCounter + 43
        primaryCounter = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        return tag
    }

    fun getValue(): String {
        val i = 2 % 2
        val i2 = primaryCounter + 99
        var i3 = i2 % 128
        accessCounter = i3
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        val result = value
        i3 += 71
        primaryCounter = i3 % 128
        val i4 = i3 % 2
        return result
    }

    override fun toString(): String {
        val i = 2 % 2
        val sb = StringBuilder()
        sb.append("getCallbackHandler(ProtoBufTypeBuilder=")
        sb.append(tag)
        sb.append(", BuiltInFictitiousFunctionClassFactory=")
        sb.append(value)
        sb.append(')')
        val s = sb.toString()
        val i2 = primaryCounter + 43
        accessCounter = i2 % 128
        val i3 = i2 % 2
        return s
    }

    override fun hashCode(): Int {
        val i = 2 % 2
        val tagHash: Int
        // A null tag hashes as 0, so only the value contributes; tag.hashCode() is reached only
        // after the tag is known to be non-null.
        if (tag == null) {
            val access = accessCounter
            val i2 = access + 39
            primaryCounter = i2 % 128
            val i3 = i2 % 2
            val i4 = access + 53
            primaryCounter = i4 % 128
            val i5 = i4 % 2
            tagHash = 0
        } else {
            tagHash = tag.hashCode()
            val i2 = primaryCounter + 81
            accessCounter = i2 % 128
            val i3 = i2 % 2
        }
        // For tag "a" (hash 97) and value "b" (hash 98) this gives 97 * 31 + 98 = 3105; with a
        // null tag the result is just 98.
        val result = tagHash * 31 + value.hashCode()
        val i6 = accessCounter + 67
        primaryCounter = i6 % 128
        val i7 = i6 % 2
        return result
    }

    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        if (this === other) {
            return true
        }
        if (other !is TagValuePair) {
            val i4 = primaryCounter + 99
            accessCounter = i4 % 128
            return i4 % 2 != 0
        }
        val pair = other
        // Kotlin's != on String? is null-safe, so two null tags match and a null tag never equals
        // a non-null one.
        if (tag != pair.tag) {
            return false
        }
        if (value == pair.value) {
            val i7 = primaryCounter + 19
            accessCounter = i7 % 128
            if (i7 % 2 != 0) {
                throw NullPointerException()
            }
            return true
        }
        val i9 = primaryCounter + 31
        accessCounter = i9 % 128
        return i9 % 2 != 0
    }

    companion object {
        /**
         * Kept in the companion, so these counters are shared across all TagValuePair instances.
         */
        private var primaryCounter = 1
        private var accessCounter = 0
    }
}
