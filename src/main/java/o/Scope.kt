/*
 * Adapter object that reads a ScopeValue by mapping the reader's next raw value through
 * ScopeValue.fromRawValue, and writes one by passing its rawValue to the writer.
 */
package o

import java.io.IOException

object Scope : DeserializedPackageFragmentImplclassDataFinder1<Any?> {
    override fun ProtoBufTypeBuilder(lifecycleOwner: textKeepUpright, context: isBinary): Any {
        return resolveImage(lifecycleOwner, context)
    }

    @Throws(IOException::class)
    override fun accessgetALLcp(kotshiJsonAdapter: KotshiFilterDto_GroupJsonAdapter, context: isBinary, value: Any?) {
        writeImage(kotshiJsonAdapter, context, value as ScopeValue)
    }

    fun resolveImage(lifecycleOwner: textKeepUpright, context: isBinary): ScopeValue {
        // A null raw value throws NullPointerException here instead of producing a ScopeValue.
        val rawValue = lifecycleOwner.updateHead()!!
        return ScopeValue.fromRawValue(rawValue)
    }

    @Throws(IOException::class)
    fun writeImage(kotshiJsonAdapter: KotshiFilterDto_GroupJsonAdapter, context: isBinary, value: ScopeValue) {
        kotshiJsonAdapter.setIconSize(value.rawValue)
    }
}
