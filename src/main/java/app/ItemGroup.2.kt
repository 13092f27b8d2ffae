/*
 * Holds a group's name, title, items, count and size as plain values.
 */
package app

data class ItemGroup(val rawName: String, val rawTitle: String, val rawItems: List<GroupItem>, val rawCount: Int, val size: Int)
