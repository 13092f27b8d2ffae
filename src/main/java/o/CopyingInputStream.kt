/*
 * Dagger factory that turns a CircuitsFilterSource into an enableLambda0. Each get() fetches a
 * source, passes it to provideEnableLambda on CircuitsFilterFragmentModule.instance, and returns
 * what ArrayType.values yields for that result.
 */
package o

import com.calmevan.filters.digital.circuitsfilter.CircuitsFilterFragmentModule
import javax.inject.Provider
import dagger.internal.Factory

class CopyingInputStream(private val sourceProvider: Provider<CircuitsFilterSource>) : Factory<Any> {

    override fun get(): Any = newValue()

    fun newValue(): enableLambda0 = provide(sourceProvider.get())

    companion object {
        @JvmStatic
        fun create(provider: Provider<CircuitsFilterSource>): CopyingInputStream = CopyingInputStream(provider)

        @JvmStatic
        fun provide(source: CircuitsFilterSource): enableLambda0 =
            ArrayType.values(CircuitsFilterFragmentModule.instance.provideEnableLambda(source))
    }
}
