/*
 * Contract for something that supplies two strings through separate accessors.
 */
package app

interface TextPair {
    fun firstText(): String

    fun secondText(): String
}
