/*
 * Three singleton cases form a closed set for exhaustive when matching.
 */
package o

sealed interface WriteFeature {
    object Primary : WriteFeature
    object Secondary : WriteFeature
    object Tertiary : WriteFeature
}
