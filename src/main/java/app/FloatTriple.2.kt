/*
 * Exposes three float values through first, second and third.
 */
package app

internal interface FloatTriple {
    fun first(): Float

    fun second(): Float

    fun third(): Float
}
