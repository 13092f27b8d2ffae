/*
 * Defines a closed set of three tiers as singleton objects.
 */
package o

sealed class Tier private constructor() {
    object Primary : Tier()
    object Secondary : Tier()
    object Tertiary : Tier()
}
