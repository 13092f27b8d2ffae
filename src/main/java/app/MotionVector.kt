/*
 * A float vector with indexed access that can reset itself and create new instances.
 */
package app

sealed class MotionVector {

    abstract fun reset()

    abstract fun get(index: Int): Float

    abstract fun set(index: Int, value: Float)

    abstract fun size(): Int

    abstract fun newVector(): MotionVector
}
