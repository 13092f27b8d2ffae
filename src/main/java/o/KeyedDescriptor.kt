/*
 * Pairs a string key with a descriptor as a value, comparing and hashing both fields so that equal
 * pairs can be used as map keys or set members.
 */
package o

public class KeyedDescriptor(
    @JvmField val key: String,
    val descriptor: EntryDescriptor
) : KeyedEntry {
    override fun toString(): String =
        "CycleDetectingLockFactoryCycleDetectingReentrantReadLock(accessgetALLcp=" + key +
            ", findIgnoreUnknownProperties=" + descriptor + ")"

    /**
     * With key hash 5 and descriptor hash 2 this gives 5 * 31 + 2 = 157, and it uses the same two
     * fields that equals compares.
     */
    override fun hashCode(): Int = key.hashCode() * 31 + descriptor.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is KeyedDescriptor) {
            return false
        }
        if (key != other.key) {
            return false
        }
        if (descriptor != other.descriptor) {
            return false
        }
        return true
    }
}
