/*
 * Reads and writes a programProgress response. ProgramProgressFactory handles the outer object
 * with one programProgress field and hands its value to TypenameFactory. TypenameFactory reads
 * __typename and then the accuracy fields through AccuracyAdapters.ReplacementRegistry. Both
 * readers loop over the reader's name lookup, and a missing field makes the !! at the end of
 * fromJson throw.
 */
package app

import o.DeserializedPackageFragmentImplclassDataFinder1
import o.KotshiFeatureModuleJsonAdapter
import o.KotshiFilterDto_GroupJsonAdapter
import o.isBinary
import o.textKeepUpright

object ProgramProgressResponseAdapter {

    object TypenameFactory : DeserializedPackageFragmentImplclassDataFinder1<Any?> {

        val names = listOf("__typename")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, context: isBinary): Any {
            return fromJson(reader, context)
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, context: isBinary, value: Any?) {
            toJson(writer, context, value as ProgramProgressModels.NamedGroup)
        }

        fun fromJson(reader: textKeepUpright, context: isBinary): ProgramProgressModels.NamedGroup {
            var typename: String? = null
            // The loop runs while the lookup returns 0, the index of __typename in names. If the
            // key repeats, the last value read is kept.
            while (reader.BuiltInFictitiousFunctionClassFactory(names) == 0) {
                typename = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, context)
            }
            reader.printStackTrace()
            val accuracy = AccuracyAdapters.ReplacementRegistry.readAccuracy(reader, context)
            // typename!! throws when no __typename field was read.
            return ProgramProgressModels.NamedGroup(typename!!, accuracy)
        }

        fun toJson(writer: KotshiFilterDto_GroupJsonAdapter, context: isBinary, value: ProgramProgressModels.NamedGroup) {
            writer.ProtoBufTypeBuilder("__typename")
            KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, context, value.typename)
            // The accuracy fields follow __typename, the same order fromJson reads them back in.
            AccuracyAdapters.ReplacementRegistry.writeAccuracy(writer, context, value.accuracy)
        }
    }

    object ProgramProgressFactory : DeserializedPackageFragmentImplclassDataFinder1<Any?> {

        val names = listOf("programProgress")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, context: isBinary): Any {
            return fromJson(reader, context)
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, context: isBinary, value: Any?) {
            toJson(writer, context, value as ProgramProgressModels.GroupWrapper)
        }

        fun fromJson(reader: textKeepUpright, context: isBinary): ProgramProgressModels.GroupWrapper {
            var group: ProgramProgressModels.NamedGroup? = null
            while (reader.BuiltInFictitiousFunctionClassFactory(names) == 0) {
                // The nested object is read through TypenameFactory wrapped with the true flag.
                // The cast assumes that adapter returns a NamedGroup.
                group = KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(TypenameFactory, true)
                    .ProtoBufTypeBuilder(reader, context) as ProgramProgressModels.NamedGroup
            }
            // group!! throws when the object held no programProgress field.
            return ProgramProgressModels.GroupWrapper(group!!)
        }

        fun toJson(writer: KotshiFilterDto_GroupJsonAdapter, context: isBinary, value: ProgramProgressModels.GroupWrapper) {
            writer.ProtoBufTypeBuilder("programProgress")
            // Writing uses the same wrapped TypenameFactory as reading, so both directions share
            // one nested format.
            KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(TypenameFactory, true)
                .accessgetALLcp(writer, context, value.group)
        }
    }
}
