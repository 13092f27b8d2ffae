/*
 * Animates a multi-component vector by running one FloatSpec per component index and writing each
 * component's value, velocity or end velocity into an output vector. ComponentAnimations supplies
 * the spec for each index, either per index or, through the secondary constructor, the same spec
 * for all. Each of the three output vectors is created on first use from the passed vector's shape
 * and then reused, so a returned vector is overwritten by the next call of the same method. The
 * duration is the longest component duration.
 */
package o

class ChannelArrayEvaluator<V : ValueVector>(
    private val attributes: ComponentAnimations,
) : VectorAnimationSpec<V> {

    /**
     * Lazily created output for valueAt; its size, fixed on the first call, sets how many
     * components later calls fill.
     */
    private var firstCache: V? = null
    private var secondCache: V? = null
    private var thirdCache: V? = null

    constructor(spec: FloatSpec) : this(object : ComponentAnimations {
        override fun specAt(index: Int): FloatSpec {
            return spec
        }
    })

    override fun valueAt(playTime: Long, initialValue: V, targetValue: V, initialVelocity: V): V {
        if (firstCache == null) {
            firstCache = ValueVectors.newInstance(initialValue)
        }

        repeat(firstCache!!.size()) {
            firstCache!!.set(
                it,
                attributes.specAt(it)
                    .valueAt(
                        playTime,
                        initialValue.get(it),
                        targetValue.get(it),
                        initialVelocity.get(it)
                    )
            )
        }

        return firstCache!!
    }

    override fun velocityAt(playTime: Long, initialValue: V, targetValue: V, initialVelocity: V): V {
        if (secondCache == null) {
            secondCache = ValueVectors.newInstance(initialVelocity)
        }

        repeat(secondCache!!.size()) {
            secondCache!!.set(
                it,
                attributes.specAt(it)
                    .velocityAt(
                        playTime,
                        initialValue.get(it),
                        targetValue.get(it),
                        initialVelocity.get(it)
                    )
            )
        }

        return secondCache!!
    }

    override fun endVelocity(initialValue: V, targetValue: V, initialVelocity: V): V {
        if (thirdCache == null) {
            thirdCache = ValueVectors.newInstance(initialVelocity)
        }

        repeat(thirdCache!!.size()) {
            thirdCache!!.set(
                it,
                attributes.specAt(it)
                    .endVelocity(initialValue.get(it), targetValue.get(it), initialVelocity.get(it))
            )
        }

        return thirdCache!!
    }

    /**
     * Takes the maximum over components, so durations of 300 and 500 give 500, and a zero-size
     * vector gives 0.
     */
    override fun durationOf(initialValue: V, targetValue: V, initialVelocity: V): Long {
        var elapsedNow = 0L
        repeat(initialValue.size()) {
            elapsedNow = maxOf(
                elapsedNow,
                attributes.specAt(it)
                    .durationOf(
                        initialValue.get(it),
                        targetValue.get(it),
                        initialVelocity.get(it)
                    )
            )
        }

        return elapsedNow
    }
}
