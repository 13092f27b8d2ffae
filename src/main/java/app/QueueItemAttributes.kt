/*
 * Builds a fixed-length animation from a vector motion spec, a converter and a start value. The
 * start vector, target value, duration and clamped end velocity are worked out once at
 * construction. Until the animation is finished, valueAt and velocityAt ask the spec; after that,
 * they return the stored target or end velocity.
 */
package app

class QueueItemAttributes<T, V : FloatVector>(
        private val spec: VectorMotionSpec<V>,
        private val compat: VectorConverter<T, V>,
        private val initialValue: T,
        id: V) : VectorAnimation<T, V> {

    /**
     * Converts the value-level spec into a vector spec with the same converter, then delegates to
     * the primary constructor.
     */
    constructor(item: ValueMotionSpec<T>,
                compat: VectorConverter<T, V>,
                initialValue: T,
                id: V) :
            this(item.toVectorSpec(compat), compat, initialValue, id)

    private val initialVector: V = converter().toVector().invoke(initialValue)
    private val stubId = VectorUtils.copy(id)
    private val target = converter().fromVector().invoke(
            spec.targetVector(initialVector, id))
    private val totalDuration = spec.durationOf(initialVector, id)
    /**
     * This reads duration(), so it must stay declared after totalDuration; if it were moved above,
     * it would see 0.
     */
    private val selectedId = VectorUtils.copy(
            spec.velocityAt(duration(), initialVector, id))
    private var infinite: Boolean = false

    init {
        // Clamp every component of the end vector to the spec's threshold.
        for (i in 0 until selectedId.size()) {
            // With a threshold of 5, a component of 8 becomes 5 and a component of -7 becomes -5.
            selectedId.set(
                    i,
                    selectedId.get(i).coerceIn(-spec.velocityThreshold(), spec.velocityThreshold()))
        }
    }

    override fun converter(): VectorConverter<T, V> = compat

    override fun targetValue(): T = target

    override fun duration(): Long = totalDuration

    override fun valueAt(value: Long): T {
        if (!isFinishedAt(value)) {
            return converter().fromVector().invoke(
                    spec.valueAt(value, initialVector, stubId))
        } else {
            return targetValue()
        }
    }

    override fun velocityAt(value: Long): V =
            if (!isFinishedAt(value)) {
                spec.velocityAt(value, initialVector, stubId)
            } else selectedId

    override fun isInfinite(): Boolean = infinite

    override fun isFinishedAt(value: Long) = VectorAnimations.isFinished(this, value)
}
