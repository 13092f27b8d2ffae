/*
 * Interface whose default getters supply alpha values: 1.0 for full, 0.3 for reduced.
 */
package o

interface AlphaLevels {

    val fullAlpha: Float
        get() = 1.0f

    val reducedAlpha: Float
        get() = 0.3f
}
