/*
 * Declares scoring operations; score is overloaded, taking either two flags with a baseline or a
 * hash with extra.
 */
package o

interface Scorer {
    fun adjust(extra: Int): Int
    fun weight(threshold: Boolean, magic: Boolean, timeout: Int): Int
    fun score(value: Boolean, timeout: Boolean, baseline: Int): Int
    fun matches(hash: Int, extra: Int): Boolean
    fun score(hash: Int, extra: Int): Int
    fun total(): Int
}
