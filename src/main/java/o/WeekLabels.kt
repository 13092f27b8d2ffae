/*
 * Formats a week number as a label, e.g. 3 gives "Week 3".
 */
package o

fun weekLabel(number: Int): String = "Week ${number}"
