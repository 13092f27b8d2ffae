/*
 * Write-only adapter that turns a TagInputDto into one addTagInput field holding its tag. The
 * untyped overrides cast and forward to the typed methods, and reading always throws.
 */
package app

import o.DeserializedPackageFragmentImplclassDataFinder1
import o.KotshiFeatureModuleJsonAdapter
import o.KotshiFilterDto_GroupJsonAdapter
import o.isBinary
import o.textKeepUpright

object AddTagVariablesAdapter : DeserializedPackageFragmentImplclassDataFinder1<Any?> {

    override fun ProtoBufTypeBuilder(reader: textKeepUpright, context: isBinary): Any {
        return fromJson(reader, context)
    }

    override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, context: isBinary, value: Any?) {
        // A null value, or one that is not a TagInputDto, makes this cast throw before anything is
        // written.
        toJson(writer, context, value as TagInputDto)
    }

    fun fromJson(reader: textKeepUpright, context: isBinary): TagInputDto {
        throw IllegalStateException("Input type used in output position")
    }

    fun toJson(writer: KotshiFilterDto_GroupJsonAdapter, context: isBinary, value: TagInputDto) {
        writer.ProtoBufTypeBuilder("addTagInput")
        KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(TagInputAdapterFactory, false, 1, null)
            .accessgetALLcp(writer, context, value.tag)
    }
}
