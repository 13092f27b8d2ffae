/*
 * Reports whether the map has a "hasNext" key, whatever its value.
 */
package common

fun Map<String, *>.containsHasNextKey(): Boolean =
    keys.contains("hasNext")
