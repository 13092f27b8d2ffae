/*
 * Wraps a list of strings as given, without copying it.
 */
package o

class StringListHolder(val items: List<String>)
