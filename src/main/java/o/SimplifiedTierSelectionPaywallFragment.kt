/*
 * A singleton serializer for a value type allowed only as input. Writing emits "input", then hands
 * the converted value to an adapter looked up for that type. Reading always throws, so any decode
 * path reaching this type fails.
 */
package o

object SimplifiedTierSelectionPaywallFragment : DeserializedPackageFragmentImplclassDataFinder1<valueFormat> {
    override fun accessgetALLcp(
        writer: KotshiFilterDto_GroupJsonAdapter,
        binary: isBinary,
        value: valueFormat
    ) {
        writeValue(writer, binary, value)
    }

    override fun ProtoBufTypeBuilder(upright: textKeepUpright, binary: isBinary): valueFormat {
        val readValue: valueFormat = readValue(upright, binary)
        return readValue
    }

    fun readValue(upright: textKeepUpright, binary: isBinary): valueFormat {
        // Every read lands here and fails, because this type may only be written.
        throw IllegalStateException("Input type used in output position")
    }

    fun writeValue(writer: KotshiFilterDto_GroupJsonAdapter, binary: isBinary, value: valueFormat) {
        writer.ProtoBufTypeBuilder("input")
        val adapter = KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(getIconPaddingAsExpression)
        adapter.accessgetALLcp(writer, binary, value.BuiltInFictitiousFunctionClassFactory())
    }
}
