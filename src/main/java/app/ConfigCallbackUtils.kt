/*
 * Boolean extensions mapping false to null, running a block only when true, or choosing between
 * two values.
 */
package app

fun Boolean.orNullIfFalse(): Boolean? {
    return this.takeIf { it }
}

fun Boolean.ifTrue(block: () -> Unit) {
    if (this) block()
}

fun <T> Boolean.pickOr(t: T, f: T): T {
    return if (this) t else f
}
