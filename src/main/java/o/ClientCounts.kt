/*
 * Wraps a map from string keys to ClientInfo and answers lookups and activity checks against it;
 * put and putAll return maps built by MapUtils, and the counts field itself is never reassigned.
 * Every method also advances two counters held in the companion object, so all instances share
 * them. Several methods throw when an intermediate sum has a given parity, so a call's outcome
 * depends on the order of earlier calls.
 */
package o

class ClientCounts {
    private val counts: Map<String, ClientInfo>

    constructor(countMap: Map<String, ClientInfo>) {
        counts = countMap
    }

    fun putAll(other: Map<String, ClientInfo>): Map<String, ClientInfo> {
        counterB = (counterA + 97) % 128
        val map = MapUtils.merged(counts, other)
        counterA = (counterB + 33) % 128
        return map
    }

    fun put(key: String, count: ClientInfo): Map<String, ClientInfo> {
        val i = counterA + 17
        counterB = i % 128
        val map = MapUtils.withEntry(counts, key, count)
        // The map is built before this check, so an even sum discards it. For example, with
        // counterA at 0 the sum is 17, which is odd, so put returns normally.
        if (i % 2 == 0) throw ArithmeticException("/ by zero")
        val i2 = counterA + 105
        counterB = i2 % 128
        if (i2 % 2 == 0) throw ArithmeticException("/ by zero")
        return map
    }

    operator fun get(key: String): ClientInfo? {
        val i = counterB + 89
        counterA = i % 128
        val m = counts[key]
        // This check is the reverse of put's and throws on an odd sum. With counterB at 1 the sum
        // is 90, which is even, so the lookup result is returned.
        if (i % 2 != 0) throw ArithmeticException("/ by zero")
        return m
    }

    /**
     * Returns whether an entry exists for the key and reports itself active.
     */
    fun isActive(packageName: String): Boolean {
        val i = counterA + 17
        counterB = i % 128
        // get also moves the shared counters and can throw on its own check.
        val cursor = get(packageName)
        if (i % 2 == 0) throw NullPointerException()
        // A missing key yields false before isActive is ever called on an entry.
        if (cursor == null) return false
        val i2 = counterA + 101
        counterB = i2 % 128
        val active = cursor.isActive()
        if (i2 % 2 == 0) throw NullPointerException()
        return active
    }

    companion object {
        // Rolling counters; on some parities the methods throw.
        private var counterA = 0
        private var counterB = 1
    }

}
