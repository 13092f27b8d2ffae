/*
 * Returns the first item's value whose name matches query ignoring case, else null.
 */
@file:JvmName("ListUpdateCallback")

package o

fun findText(items: List<findTargetSnapPosition>, query: String): String? {
    return items.firstOrNull { it.name().equals(query, ignoreCase = true) }?.value()
}
