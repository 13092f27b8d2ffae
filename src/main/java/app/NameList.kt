/*
 * Wraps a list of names in a private property and declares nothing else.
 */
package app

class NameList(private val names: List<String>)
