/*
 * Declares a single method that returns a String label.
 */
package o

interface Labeled {
    fun label(): String
}
