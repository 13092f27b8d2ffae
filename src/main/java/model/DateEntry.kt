/*
 * Holds one dated, named record with an optional tag and three boolean flags, and gives it value
 * semantics: equals compares all six fields, hashCode folds the same fields together and toString
 * prints them. The getters return the constructor values unchanged while updating the companion's
 * counter and state, which every instance shares. identityKey reaches the tag indirectly by
 * putting this entry in a one-element array, computing its identity hash through reflection and
 * passing both to dispatch, which hands only the array to readTag.
 */
package model

import org.joda.time.LocalDateTime

class DateEntry(
    private val date: LocalDateTime,
    private val name: String,
    private val tag: String?,
    private val flagOne: Boolean,
    private val flagTwo: Boolean,
    private val flagThree: Boolean
) {
    companion object {
        /**
         * Shared by all instances; getters, equals, hashCode and toString each overwrite one of
         * them with a sum modulo 128, so the values depend on the order of calls on any entry.
         */
        private var counter = 1
        private var state = 0

        @JvmStatic
        fun dispatch(obj: Array<Any?>, first: Int, second: Int, identityHash: Int): Any? {
            return readTag(obj)
        }

        // Returns the tag of the entry passed as the first element.
        private fun readTag(objArr: Array<Any?>): Any? {
            // Element 0 must be a DateEntry; an empty array fails with an index exception and any
            // other type with ClassCastException.
            val entry = objArr[0] as DateEntry
            var i: Int = 2 % 2
            val current = state
            val step = current + 1
            counter = step % 128
            val parity = step % 2
            val tag = entry.tag
            val next = current + 39
            counter = next % 128
            if (next % 2 == 0) {
                val trap = 84 / 0
            }
            return tag
        }
    }

    /**
     * Each flag getter returns its constructor value as is; the only other work is updating
     * counter or state.
     */
    fun isFlagTwo(): Boolean {
        var i: Int = 2 % 2
        val step = state + 47
        counter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return flagTwo
    }

    fun isFlagThree(): Boolean {
        var i: Int = 2 % 2
        val current = counter
        val step = current + 69
        state = step % 128
        val parity = step % 2
        val value = flagThree
        val next = current + 87
        state = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    fun isFlagOne(): Boolean {
        var i: Int = 2 % 2
        val step = state + 97
        counter = step % 128
        val parity = step % 2
        val value = flagOne
        if (parity == 0) {
            val trap = 55 / 0
        }
        return value
    }

    fun getName(): String {
        var i: Int = 2 % 2
        val step = state + 107
        counter = step % 128
        val current = counter
        val parity = step % 2
        val value = name
        val next = current + 71
        state = next % 128
        val nextParity = next % 2
        return value
    }

    fun getDate(): LocalDateTime {
        var i: Int = 2 % 2
        val step = counter + 91
        state = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return date
    }

    /**
     * The reference check comes first; after that, fields are compared in the order date, name,
     * tag, flagOne, flagTwo, flagThree, and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        var i: Int = 2 % 2
        var current = state
        val step = current + 115
        var low = step % 128
        counter = low
        if (step % 2 == 0) {
            val trap = 96 / 0
            if (this === other) {
                current += 81
                counter = current % 128
                val parity = current % 2
                return true
            }
        } else if (this === other) {
            current += 81
            counter = current % 128
            val parity = current % 2
            return true
        }
        // A null or non-DateEntry other ends here; past this check the smart cast lets the
        // comparisons read other's private fields.
        if (!(other is DateEntry)) {
            low += 17
            state = low % 128
            if (low % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        if (date != other.date) {
            return false
        }
        // A name mismatch skips the remaining comparisons and falls through to the final false.
        if (name == other.name) {
            if (tag != other.tag) {
                return false
            }
            if (flagOne != other.flagOne) {
                return false
            }
            if (flagTwo != other.flagTwo) {
                val next = state + 15
                counter = next % 128
                val parity = next % 2
                return false
            }
            return flagThree == other.flagThree
        }
        val next = state + 39
        counter = next % 128
        val parity = next % 2
        return false
    }

    override fun hashCode(): Int {
        var i: Int = 2 % 2
        val step = counter + 81
        state = step % 128
        if (step % 2 != 0) {
            date.hashCode()
            name.hashCode()
            throw NullPointerException()
        }
        // Each running result is multiplied by 31 before the next field's hash is added, in the
        // same field order equals uses, so equal entries get equal hashes.
        val dateHash = date.hashCode()
        val nameHash = name.hashCode()
        val tagHash: Int
        if (tag == null) {
            val current = state
            val first = current + 27
            counter = first % 128
            val parity = first % 2
            val second = current + 59
            counter = second % 128
            if (second % 2 == 0) {
                val trap = 2 / 5
            }
            // A null tag contributes 0; Boolean.hashCode gives 1231 for true and 1237 for false,
            // so flipping flagThree alone changes the final result by 6.
            tagHash = 0
        } else {
            tagHash = tag.hashCode()
        }
        return ((((dateHash * 31 + nameHash) * 31 + tagHash) * 31 + flagOne.hashCode()) * 31 + flagTwo.hashCode()) * 31 + flagThree.hashCode()
    }

    override fun toString(): String {
        var i: Int = 2 % 2
        // A null tag is rendered as the text null by the string template.
        val text = "daysBetween(BuiltInFictitiousFunctionClassFactory=${this.date}, ProtoBufTypeBuilder=${this.name}, ChannelKtcollect1=${this.tag}, accessgetALLcp=${this.flagOne}, setIconSize=${this.flagTwo}, findIgnoreUnknownProperties=${this.flagThree})"
        val step = counter + 23
        state = step % 128
        val parity = step % 2
        return text
    }

    fun identityKey(): String? {
        // System.identityHashCode is looked up and invoked through reflection on every call; that
        // hash and both constants reach dispatch without affecting its result, which is this
        // entry's tag or null.
        return dispatch(arrayOf<Any?>(this), -1380517921, 1380517921, Class.forName("java.lang.System").getMethod("identityHashCode", Object::class.java).invoke(null, this) as Int) as String?
    }
}
