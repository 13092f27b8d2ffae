/*
 * Exposes one shared factory through the holder object, while each create() or get() call returns
 * a fresh MedianCalculator.
 */
package app

import o.MedianCalculator

class MedianCalculatorFactory : ObjectFactory<Any> {

    companion object {
        @JvmStatic
        val instance : MedianCalculatorFactory
        get() = InstanceHolder.INSTANCE

        @JvmStatic
        fun newMedianCalculator() = MedianCalculator()
    }

    // Lazily created shared instance.
    internal object InstanceHolder {
        val INSTANCE = MedianCalculatorFactory()
    }

    fun create(): MedianCalculator = newMedianCalculator()

    override fun get(): Any {
        return create()
    }

}
