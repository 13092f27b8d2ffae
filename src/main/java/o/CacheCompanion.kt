/*
 * Dagger factory for CircuitsFilterValue. Each get() pulls a value from the provider and passes it
 * to provideCircuitsFilterValue on the shared CircuitsFilterFragmentModule.instance. The module's
 * result then goes through ArrayType.values before it is returned.
 */
package o

import com.calmevan.filters.digital.circuitsfilter.CircuitsFilterFragmentModule
import javax.inject.Provider
import dagger.internal.Factory

class CacheCompanion(private val valueProvider: Provider<CircuitsFilterValue>) : Factory<Any> {

    override fun get(): Any = newValue()

    fun newValue(): CircuitsFilterValue = provide(valueProvider.get())

    companion object {
        @JvmStatic
        fun create(provider: Provider<CircuitsFilterValue>): CacheCompanion = CacheCompanion(provider)

        @JvmStatic
        fun provide(value: CircuitsFilterValue): CircuitsFilterValue =
            ArrayType.values(CircuitsFilterFragmentModule.instance.provideCircuitsFilterValue(value))
    }
}
