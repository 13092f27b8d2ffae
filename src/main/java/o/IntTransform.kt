package o

/**
 * Implementations supply both directions; the companion's identity suits callers needing no
 * change.
 */
interface IntTransform {
    fun forward(value: Int): Int
    fun backward(value: Int): Int

    companion object {
        // Passes values through unchanged in both directions
        val identity: IntTransform = object : IntTransform {
            override fun forward(value: Int) = value
            override fun backward(value: Int) = value
        }
    }
}
