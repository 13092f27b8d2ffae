/*
 * Builds a vector spec by running a scalar float spec on each vector component separately. Each
 * method creates its buffer from the first initial vector it receives. It then loops over that
 * buffer's size, reading matching components of initial and velocity. valueAt and target return
 * their buffers, so the next call overwrites earlier results. duration and velocityAt share
 * lengthBuffer.
 */
package shared

/**
 * Applies a [FloatSpec] to each component of a vector, reusing one output vector per operation.
 */
class PerComponentSpec<V : FloatVector>(private val source: FloatSpec) : VectorSpec<V> {

    /**
     * Read once at construction, so later changes in the source's threshold are not seen.
     */
    override val threshold: Float = source.threshold()

    private var buffer: V? = null

    override fun valueAt(time: Long, initial: V, velocity: V): V {
        if (buffer == null) {
            buffer = Vectors.create(initial)
        }
        val x = buffer ?: throw UninitializedPropertyAccessException("")
        for (i in 0 until x.size()) {
            x.set(i, source.valueAt(time, initial.get(i), velocity.get(i)))
        }
        return x
    }

    private var lengthBuffer: V? = null

    override fun duration(initial: V, velocity: V): Long {
        if (lengthBuffer == null) {
            lengthBuffer = Vectors.create(initial)
        }

        var result = 0L
        val x = lengthBuffer ?: throw UninitializedPropertyAccessException("")
        // Takes the longest component: durations 120 and 300 give 300, and a zero-size vector
        // gives 0.
        for (i in 0 until x.size()) {
            result = Math.max(result, source.duration(initial.get(i), velocity.get(i)))
        }
        return result
    }

    override fun velocityAt(time: Long, initial: V, velocity: V): V {
        if (lengthBuffer == null) {
            lengthBuffer = Vectors.create(initial)
        }
        val x = lengthBuffer ?: throw UninitializedPropertyAccessException("")
        for (i in 0 until x.size()) {
            x.set(i, source.velocityAt(time, initial.get(i), velocity.get(i)))
        }
        return x
    }

    private var sumBuffer: V? = null

    override fun target(initial: V, velocity: V): V {

        if (sumBuffer == null) {
            sumBuffer = Vectors.create(initial)
        }
        val x = sumBuffer ?: throw UninitializedPropertyAccessException("")

        for (i in 0 until x.size()) {
            x.set(i, source.target(initial.get(i), velocity.get(i)))
        }

        return x
    }
}
