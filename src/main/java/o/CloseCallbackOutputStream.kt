/*
 * Dagger factory for CircuitsFilterBinding. Each get() takes a binding from the provider, hands it
 * to provideCircuitsFilterBinding on CircuitsFilterFragmentModule.instance, and returns the result
 * of ArrayType.values.
 */
package o

import com.calmevan.filters.digital.circuitsfilter.CircuitsFilterFragmentModule
import javax.inject.Provider
import dagger.internal.Factory

class CloseCallbackOutputStream(private val bindingProvider: Provider<CircuitsFilterBinding>) : Factory<Any> {

    override fun get(): Any = newValue()

    fun newValue(): CircuitsFilterBinding = provide(bindingProvider.get())

    companion object {
        @JvmStatic
        fun create(provider: Provider<CircuitsFilterBinding>): CloseCallbackOutputStream =
            CloseCallbackOutputStream(provider)

        @JvmStatic
        fun provide(binding: CircuitsFilterBinding): CircuitsFilterBinding =
            ArrayType.values(CircuitsFilterFragmentModule.instance.provideCircuitsFilterBinding(binding))
    }
}
