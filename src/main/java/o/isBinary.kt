package o

import com.apollographql.apollo3.api.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CustomScalarType

/**
 * Apollo's [CustomScalarAdapters] as the adapters of [DeserializedPackageFragmentImplclassDataFinder1]
 * take them: setIconSize(type) gives the adapter registered for a custom scalar, setIconSize()
 * the adapter context, whose accessgetALLcp() gives the operation's variables set to true.
 */
class isBinary(val adapters: CustomScalarAdapters) {
    fun <T : Any> setIconSize(type: CustomScalarType): DeserializedPackageFragmentImplclassDataFinder1<T> =
        adapters.responseAdapterFor<T>(type).asDataFinder()

    fun setIconSize(): Context = Context(adapters.adapterContext)

    class Context(val adapterContext: AdapterContext) {
        fun accessgetALLcp(): Set<String> = adapterContext.variables()
    }
}
