/*
 * Declares a single action with no arguments, usable as a Kotlin lambda.
 */
package app

public fun interface KeySerializer {
    public fun execute()
}
