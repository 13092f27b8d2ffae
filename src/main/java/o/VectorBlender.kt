/*
 * Blends vectors one component at a time and passes each component to the strategy. It keeps
 * lazily created output vectors and reuses them, so each call overwrites the vector returned by
 * the previous call of the same kind.
 */
package o

import kotlin.math.max

internal class VectorBlender<V : FloatVector>(private val strategy: ComponentStrategy) : VectorBlendSpec<V> {
    /**
     * Created from the first `from` vector, so that vector's size sets how many components every
     * later call reads.
     */
    private lateinit var timedOutput: V
    private lateinit var sizedOutput: V
    private lateinit var plainOutput: V
    /**
     * Read from the strategy once, at construction, and returned unchanged by weight().
     */
    private val baseWeight = strategy.baseWeight()
    
    override fun blend(current: Long, from: V, to: V): V {
        if (!::timedOutput.isInitialized) timedOutput = VectorFactory.newInstance(from)
        for (i in 0 until timedOutput.size()) {
            timedOutput.set(i, strategy.blendComponent(current, from.get(i), to.get(i)))
        }
        return timedOutput
    }
    
    override fun maxDistance(from: V, to: V): Long {
        // maxDistance shares sizedOutput with blendSized and uses it only for its size.
        if (!::sizedOutput.isInitialized) sizedOutput = VectorFactory.newInstance(from)
        // Starting at 0 means component distances 3, 7 and 2 give 7, and a vector with no
        // components gives 0.
        var max = 0L
        for (i in 0 until sizedOutput.size()) {
            max = max(max, strategy.componentDistance(from.get(i), to.get(i)))
        }
        return max
    }
    
    override fun blendSized(current: Long, from: V, to: V): V {
        if (!::sizedOutput.isInitialized) sizedOutput = VectorFactory.newInstance(from)
        for (i in 0 until sizedOutput.size()) {
            sizedOutput.set(i, strategy.blendSizedComponent(current, from.get(i), to.get(i)))
        }
        return sizedOutput
    }
    
    override fun interpolate(from: V, to: V): V {
        if (!::plainOutput.isInitialized) plainOutput = VectorFactory.newInstance(from)
        for (i in 0 until plainOutput.size()) {
            plainOutput.set(i, strategy.interpolateComponent(from.get(i), to.get(i)))
        }
        return plainOutput
    }
    
    override fun weight(): Float = baseWeight
}
