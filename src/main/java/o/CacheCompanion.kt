package o

import com.calmevan.filters.digital.circuitsfilter.CircuitsFilterFragmentModule
import javax.inject.Provider

class CacheCompanion(private val valueProvider: Provider<CircuitsFilterValue>) : _appendShort<Any> {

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
