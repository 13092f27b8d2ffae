/*
 * Writes a BrileTorPair as two fields: prgProgId from programId, then prgWeekId from weekId. Both
 * values go through the same scheduleImpl adapter, and the untyped overrides cast and forward to
 * the typed methods.
 */
package app

import o.DeserializedPackageFragmentImplclassDataFinder1
import o.KotshiFeatureModuleJsonAdapter
import o.KotshiFilterDto_GroupJsonAdapter
import o.isBinary
import o.textKeepUpright

/**
 * Write-only adapter: it turns a BrileTorPair into variables, and reading one back always
 * throws.
 */
object BrileTorVariablesAdapter : DeserializedPackageFragmentImplclassDataFinder1<Any?> {

    override fun ProtoBufTypeBuilder(reader: textKeepUpright, context: isBinary): Any {
        return fromJson(reader, context)
    }

    override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, context: isBinary, value: Any?) {
        // A null value, or one that is not a BrileTorPair, makes this cast throw.
        toJson(writer, context, value as BrileTorPair)
    }

    fun fromJson(reader: textKeepUpright, context: isBinary): BrileTorPair {
        throw IllegalStateException("Input type used in output position")
    }

    fun toJson(writer: KotshiFilterDto_GroupJsonAdapter, context: isBinary, value: BrileTorPair) {
        // Each field name is written just before its value, so the name and value calls must stay
        // paired in this order.
        writer.ProtoBufTypeBuilder("prgProgId")
        KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, context, value.programId)
        writer.ProtoBufTypeBuilder("prgWeekId")
        KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, context, value.weekId)
    }
}
