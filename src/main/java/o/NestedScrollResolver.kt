/*
 * Looks up the value for the given axes, giving null cast to T when getOrElse falls back to its
 * block.
 */
package o

fun <T> NestedScrollSource.resolve(axes: NestedScrollAxes<T>): T =
    getOrElse(axes) { null as T }
