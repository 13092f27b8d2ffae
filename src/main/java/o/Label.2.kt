/*
 * Holds one text string, with data-class equality, hashing and copy.
 */
package o

data class Label(val text: String)
