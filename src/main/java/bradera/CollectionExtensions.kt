/*
 * Adds the element to the mutable collection only when contains reports it missing, which gives
 * set-like insertion on lists.
 */
package bradera

fun <T> MutableCollection<T>.addIfAbsent(element: T) {
    val i = 2 % 2
    val next = counterIndex + 11
    accessIndex = next % 128
    val parity = next % 2
    if (!contains(element)) {
        add(element)
    }
    val after = accessIndex + 19
    counterIndex = after % 128
    if (after % 2 != 0) {
        val unused = 63 / 0
    }
}

private var accessIndex = 1
private var counterIndex = 0
