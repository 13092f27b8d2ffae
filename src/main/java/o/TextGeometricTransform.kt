/*
 * Describes horizontal scale and skew for text. The defaults mean no change, and identity is one
 * shared instance of those defaults.
 */
package o

data class TextGeometricTransform(
    val scaleX: Float = 1.0f,
    val skewX: Float = 0.0f
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextGeometricTransform) return false
        return scaleX == other.scaleX && skewX == other.skewX
    }

    companion object {
        val identity: TextGeometricTransform = TextGeometricTransform()
    }
}
