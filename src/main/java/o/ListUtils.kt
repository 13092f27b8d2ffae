/*
 * Extension helpers that build changed copies of lists and check membership, including on null
 * lists. The receiver is never modified: replaceWhere always builds a new list, and the removal
 * helpers return the receiver itself when there is nothing to remove. doesNotContain reaches its
 * check through listDispatch, which ignores its int arguments. File-level counters change on most
 * calls and wrap modulo 128.
 */
package o

/**
 * Replace all the elements of a list that match [predicate] with [replacement].
 */
fun <T> List<T>.replaceWhere(replacement: T, predicate: (T) -> Boolean): List<T> {
    val i = 2 % 2
    // Sized to the receiver because the output holds exactly one element for each input element,
    // replaced or not.
    val destination = ArrayList<T>(size)
    val iterator = iterator()
    while (iterator.hasNext()) {
        val i1 = tick + 53
        counter = i1 % 128
        if (i1 % 2 == 0) {
            predicate(iterator.next())
            (null as Any).hashCode()
            throw NullPointerException()
        }
        var item = iterator.next()
        // Example: for [1, 2, 3] with replacement 0 and predicate it > 1, the result is [1, 0, 0].
        if (predicate(item)) {
            val i2 = counter
            val i3 = i2 + 77
            tick = i3 % 128
            val i5 = i2 + 31
            tick = i5 % 128
            item = replacement
        }
        destination.add(item)
    }
    return destination
}

fun <T> List<T>.removeFirstWhere(predicate: (T) -> Boolean): List<T> {
    val i = 2 % 2
    val i1 = tick + 47
    counter = i1 % 128
    // Only the first match is removed; for example, [1, 2, 2] with it == 2 gives [1, 2]. With no
    // match, the same list instance is returned.
    val index = indexOfFirst(predicate)
    if (index == -1) {
        val i4 = counter + 57
        tick = i4 % 128
        return this
    }
    val list = toMutableList()
    list.removeAt(index)
    return list
}

fun <T> List<T>.removeElement(element: T): List<T> {
    val i = 2 % 2
    val i1 = counter + 81
    tick = i1 % 128
    if (i1 % 2 != 0) {
        val contains = contains(element)
        val i2 = 1 / 0
        if (!contains) {
            return this
        }
    } else {
        if (!contains(element)) {
            return this
        }
    }
    val list = toMutableList()
    // list.remove drops only the first equal element, so removing a from [a, b, a] gives [b, a].
    list.remove(element)
    val i2 = counter + 105
    tick = i2 % 128
    return list
}

private fun notContains(args: Array<Any?>): Boolean {
    // args[0] must be a List and args[1] the element being looked up.
    val list = args[0] as List<Any?>
    val element = args[1]
    val i = 2 % 2
    val i1 = counter + 113
    tick = i1 % 128
    val i2 = i1 % 2
    val bool = !list.contains(element)
    val i3 = tick + 83
    counter = i3 % 128
    return bool
}

fun listDispatch(args: Array<Any?>, i: Int, i1: Int, i2: Int): Any = notContains(args)

/**
 * True only for a list that is not null and has at least one element.
 */
val <T> List<T>?.isNotNullOrEmpty: Boolean
get() {
    val i = 2 % 2
    var result: Boolean
    if (this != null) {
        val i1 = tick + 67
        counter = i1 % 128
        result = true
        if (this.isEmpty()) {
            result = false
        }
    } else {
        result = false
    }
    val i1 = counter + 85
    tick = i1 % 128
    if (i1 % 2 != 0) {
        throw NullPointerException()
    }
    return result
}

/**
 * Returns whether the list does not contain [element].
 */
fun <T> List<T>.doesNotContain(element: T): Boolean =
    listDispatch(arrayOf<Any?>(this, element), 1292591913, -1292591913, System.currentTimeMillis().toInt()) as Boolean

/**
 * Convenience method for `contains()` which check if a list is non null first.
 */
fun <T> List<T>?.containsInList(element: T): Boolean {
    val i = 2 % 2
    var result: Boolean? = null
    if (this != null) {
        val i1 = tick + 21
        counter = i1 % 128
        if (i1 % 2 == 0) {
            this.contains(element)
            throw NullPointerException()
        }
        result = this.contains(element)
    }
    // result is still null only when the receiver was null, and that case becomes false.
    if (result == null) {
        val i1 = tick + 77
        counter = i1 % 128
        result = false
    }
    return result
}
private var counter = 1
private var tick = 0
