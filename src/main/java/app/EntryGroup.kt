/*
 * Holds nine optional Entry values, exposes each through a read-only property, and gives value
 * equality, a hash and a text form over all nine. Getters and the overrides step the oddGuard and
 * evenGuard counters in the companion before returning. Those counters are static, so every
 * instance shares one pair. The counter arithmetic never alters what is returned, so no call order
 * is required.
 */
package app

/**
 * Any entry may be null; nulls count as equal in equals and hash to 0.
 */
class EntryGroup(
    private val firstEntry: Entry?,
    private val secondEntry: Entry?,
    private val thirdEntry: Entry?,
    private val fourthEntry: Entry?,
    private val fifthEntry: Entry?,
    private val sixthEntry: Entry?,
    private val seventhEntry: Entry?,
    private val eighthEntry: Entry?,
    private val ninthEntry: Entry?,
) {

    /**
     * JvmName sets the name seen from Java, so this property is read there as cancelAll(); each
     * getter below is renamed the same way.
     */
    @get:JvmName("cancelAll")
    val first: Entry?
        get() {
            // From the start values, 1 + 79 = 80 and 1 + 97 = 98, both even, so evenGuard stays
            // even, the check passes and firstEntry is returned.
            val first = oddGuard + 79
            evenGuard = first % 128
            val second = oddGuard + 97
            evenGuard = second % 128
            if (second % 2 != 0) throw NullPointerException()
            return firstEntry
        }

    @get:JvmName("values")
    val second: Entry?
        get() {
            val first = oddGuard + 109
            evenGuard = first % 128
            if (first % 2 != 0) throw NullPointerException()
            val second = oddGuard + 11
            evenGuard = second % 128
            if (second % 2 != 0) throw NullPointerException()
            return secondEntry
        }

    @get:JvmName("INotificationSideChannel")
    val third: Entry?
        get() {
            val first = oddGuard + 53
            evenGuard = first % 128
            if (first % 2 != 0) throw NullPointerException()
            // An odd constant added to even evenGuard gives an odd sum, and modulo 128 keeps
            // parity, so oddGuard stays odd.
            val second = evenGuard + 77
            oddGuard = second % 128
            return thirdEntry
        }

    @get:JvmName("valueOf")
    val fourth: Entry?
        get() {
            val first = evenGuard + 61
            oddGuard = first % 128
            val second = evenGuard + 73
            oddGuard = second % 128
            if (second % 2 == 0) throw NullPointerException()
            return fourthEntry
        }

    @get:JvmName("asInterface")
    val fifth: Entry?
        get() {
            // This guard throws ArithmeticException instead, but evenGuard + 23 is odd, so
            // fifthEntry is returned.
            val next = evenGuard + 23
            oddGuard = next % 128
            if (next % 2 == 0) throw ArithmeticException("/ by zero")
            return fifthEntry
        }

    @get:JvmName("INotificationSideChannel\$Stub")
    val sixth: Entry?
        get() {
            val next = oddGuard + 77
            evenGuard = next % 128
            if (next % 2 != 0) throw NullPointerException()
            return sixthEntry
        }

    @get:JvmName("INotificationSideChannel\$Default")
    val seventh: Entry?
        get() {
            val first = oddGuard + 89
            evenGuard = first % 128
            val second = evenGuard + 57
            oddGuard = second % 128
            return seventhEntry
        }

    @get:JvmName("asBinder")
    val eighth: Entry?
        get() {
            val next = oddGuard + 97
            evenGuard = next % 128
            if (next % 2 != 0) throw NullPointerException()
            return eighthEntry
        }

    @get:JvmName("cancel")
    val ninth: Entry?
        get() {
            val next = evenGuard + 105
            oddGuard = next % 128
            if (next % 2 == 0) throw NullPointerException()
            return ninthEntry
        }

    /**
     * Compares the entries in constructor order and returns at the first mismatch; Kotlin != calls
     * equals and treats two nulls as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EntryGroup) {
            return false
        }
        if (firstEntry != other.firstEntry) {
            // evenGuard + 111 is odd, so this returns false like the other mismatch branches.
            val next = evenGuard + 111
            oddGuard = next % 128
            return next % 2 == 0
        }
        if (secondEntry != other.secondEntry) {
            return false
        }
        if (thirdEntry != other.thirdEntry) {
            val next = oddGuard + 27
            evenGuard = next % 128
            return false
        }
        if (fourthEntry != other.fourthEntry) {
            return false
        }
        if (fifthEntry != other.fifthEntry) {
            val next = evenGuard + 117
            oddGuard = next % 128
            // The sum here is also odd, so the result is false.
            return next % 2 == 0
        }
        if (sixthEntry != other.sixthEntry) {
            val next = evenGuard + 83
            oddGuard = next % 128
            return false
        }
        if (seventhEntry != other.seventhEntry) {
            val next = evenGuard + 41
            oddGuard = next % 128
            return false
        }
        if (eighthEntry != other.eighthEntry) {
            val first = oddGuard + 97
            evenGuard = first % 128
            val second = evenGuard + 77
            oddGuard = second % 128
            return false
        }
        if (ninthEntry != other.ninthEntry) {
            val next = evenGuard + 51
            oddGuard = next % 128
            return false
        }
        return true
    }

    /**
     * Folds the hashes left to right with multiplier 31, using 0 for null, so equal groups hash
     * alike; Int overflow wraps. If only eighthEntry is set, with hash 1, the result is 1 * 31 + 0
     * = 31.
     */
    override fun hashCode(): Int {
        val first = oddGuard + 39
        evenGuard = first % 128
        val firstHash = firstEntry?.hashCode() ?: 0
        val secondHash = secondEntry?.hashCode() ?: 0
        val thirdHash = if (thirdEntry == null) {
            val next = oddGuard + 17
            evenGuard = next % 128
            0
        } else {
            thirdEntry.hashCode()
        }
        val fourthHash = if (fourthEntry == null) {
            val next = oddGuard + 89
            evenGuard = next % 128
            // oddGuard + 89 is even, so a null fourthEntry adds 0, like every other null entry.
            if (next % 2 != 0) 1 else 0
        } else {
            fourthEntry.hashCode()
        }
        val fifthHash = fifthEntry?.hashCode() ?: 0
        val sixthHash = sixthEntry?.hashCode() ?: 0
        val seventhHash = seventhEntry?.hashCode() ?: 0
        val eighthHash = eighthEntry?.hashCode() ?: 0
        val ninthHash = ninthEntry?.hashCode() ?: 0
        return (((((((firstHash * 31 + secondHash) * 31 + thirdHash) * 31 + fourthHash) * 31 + fifthHash) * 31
                + sixthHash) * 31 + seventhHash) * 31 + eighthHash) * 31 + ninthHash
    }

    override fun toString(): String {
        // Lists the entries in constructor order, each after a fixed label; a null entry prints as
        // null.
        val text = "shouldLog(values=" + firstEntry + ", INotificationSideChannel=" + secondEntry + ", cancel=" + thirdEntry +
                ", cancelAll=" + fourthEntry + ", INotificationSideChannel\$Default=" + fifthEntry +
                ", INotificationSideChannel\$Stub=" + sixthEntry + ", asBinder=" + seventhEntry + ", asInterface=" +
                eighthEntry + ", valueOf=" + ninthEntry + ")"
        val next = oddGuard + 101
        evenGuard = next % 128
        return text
    }

    /**
     * A private companion is static, so these counters are shared by all EntryGroup instances.
     */
    private companion object {
        // Branch counters: oddGuard always stays odd and evenGuard even, so the throwing branches are never taken.
        var oddGuard = 1
        var evenGuard = 0
    }
}
