/*
 * Pairs two Entry values with value equality: pairs are equal only when both positions match, in
 * order.
 */
package app

class EntryPair(val first: Entry, val second: Entry) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as EntryPair
        if (first != other.first) return false
        if (second != other.second) return false
        return true
    }

    /**
     * Uses the same two fields as equals, so equal pairs always hash alike.
     */
    override fun hashCode(): Int = first.hashCode() * 31 + second.hashCode()
}
