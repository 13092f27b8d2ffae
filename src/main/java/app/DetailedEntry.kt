/*
 * Extends Registry.Entry with a details() accessor that returns a Registry.Entry.Details.
 */
package app

interface DetailedEntry : Registry.Entry {
    fun details(): Registry.Entry.Details
}
