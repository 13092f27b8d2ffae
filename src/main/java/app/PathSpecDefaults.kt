/*
 * Returns a PathSpec rebuilt with configure applied; Java sees it in PathSpecDefaults.
 */
@file:JvmName("PathSpecDefaults")

package app

fun withDefaults(path: PathSpec): PathSpec {
    return path.rebuild { configure(it) }
}
