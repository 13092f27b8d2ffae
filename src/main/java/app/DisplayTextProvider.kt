/*
 * Supplies title, subtitle and label strings, and each of them may be null.
 */
package app

interface DisplayTextProvider {

    fun titleText(): String?

    fun subtitleText(): String?

    fun labelText(): String?
}
