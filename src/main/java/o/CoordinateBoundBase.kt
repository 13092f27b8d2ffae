/*
 * Declares an empty sealed base type for coordinate bounds.
 */
package o

sealed class CoordinateBoundBase
