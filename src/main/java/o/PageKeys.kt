/*
 * True when the map has a hasNext key, whatever its value, even null.
 */
package o

fun isNextPageKeyValueValid(map: Map<String, Any?>): Boolean {
    return map.keys.contains("hasNext")
}
