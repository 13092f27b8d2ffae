/*
 * Joins strings with a comma and space, e.g. [a, b] gives "a, b".
 */
package o

fun List<String>.joinList(): String {
    return joinToString(", ")
}
