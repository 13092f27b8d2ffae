/*
 * Holds a boolean flag and a Container of Element, and gives the pair value semantics. equals
 * compares the flag first and then the container with ==. hashCode combines the same two values,
 * and toString prints both. Each method also rewrites the companion's counter and parity fields.
 * Those fields are shared by every instance, so a call on one object changes the state that calls
 * on all the others read.
 */
package o

/**
 * Both properties are private vals exposed only through flag() and flow(), so the pair cannot
 * change after construction.
 */
public class FlaggedContainer(
    private val flag: Boolean,
    private val flow: Container<Element>
) {
    override fun toString(): String {
        val i: Int = 2 % 2
        // The labels in this string are used exactly as written; the output is the flag and the
        // container's own toString.
        val s: String = "InClassPlatformInjectorsModule_ContributesMovementGroupDescriptionBottomsheetcore_release(ProtoBufTypeBuilder=" + flag + ", findIgnoreUnknownProperties=" + flow + ")"
        val i1: Int = parity + 103
        // counter becomes (parity + 103) % 128; for example, parity 0 gives counter 103.
        counter = i1 % 128
        val i2: Int = i1 % 2
        return s
    }

    public fun flag(): Boolean {
        val i: Int = 2 % 2
        val i1: Int = counter + 119
        parity = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return flag
    }

    override fun hashCode(): Int {
        val i: Int = 2 % 2
        val i1: Int = counter + 95
        parity = i1 % 128
        val i2: Int = i1 % 2
        // Uses the usual 31-multiplier combination. On the JVM a true flag hashes to 1231, so with
        // a container hash of 7 the result is 1231 * 31 + 7 = 38168.
        val i3: Int = flag.hashCode() * 31 + flow.hashCode()
        val i4: Int = counter + 77
        parity = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
        return i3
    }

    public fun flow(): Container<Element> {
        val i: Int = 2 % 2
        val i1: Int = counter + 97
        // The remainder is kept in i2 so it can be reused below when counter is updated from it.
        var i2: Int = i1 % 128
        parity = i2
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        val flow: Container<Element> = this.flow
        i2 += 35
        counter = i2 % 128
        val i3: Int = i2 % 2
        return flow
    }

    override fun equals(other: Any?): Boolean {
        val i: Int = 2 % 2
        val z: Boolean = true
        if (this === other) {
            return true
        }
        if (other !is FlaggedContainer) {
            return false
        }
        // Because the flag is compared first, the container's equals runs only when the two flags
        // agree.
        if (flag != other.flag) {
            val i1: Int = counter + 13
            parity = i1 % 128
            return if (i1 % 2 == 0) false else z
        }
        // The container is compared with ==, which calls Container's own equals rather than
        // checking identity.
        if (flow == other.flow) {
            val i1: Int = parity + 5
            counter = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return true
        }
        val parity1: Int = parity
        val i1: Int = parity1 + 71
        counter = i1 % 128
        val i2: Int = i1 % 2
        val i3: Int = parity1 + 3
        counter = i3 % 128
        if (i3 % 2 == 0) {
            val i4: Int = 43 / 0
        }
        return false
    }

    // Call counters updated on every call.
    private companion object {
        var counter: Int = 1
        var parity: Int = 0
    }
}
