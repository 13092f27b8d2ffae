/*
 * Serializes PaginationInput values field by field through the writer, emitting an optional cursor
 * and then the limit. Reading is not possible, because the read entry point goes to createValue,
 * which always throws.
 */
package o

/**
 * Writes [PaginationInput] values; reading one is not supported.
 */
public object ModelDecoder : DeserializedPackageFragmentImplclassDataFinder1<PaginationInput> {
    override fun ProtoBufTypeBuilder(upright: textKeepUpright, binary: isBinary): PaginationInput {
        return createValue(upright, binary)
    }

    /**
     * Delegates to writeValue, so both write entry points produce identical output.
     */
    override fun accessgetALLcp(adapter: KotshiFilterDto_GroupJsonAdapter, binary: isBinary, value: PaginationInput) {
        writeValue(adapter, binary, value)
    }

    public fun createValue(upright: textKeepUpright, binary: isBinary): PaginationInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Each value is preceded by its field name, so a skipped cursor leaves no key at all.
     */
    public fun writeValue(writer: KotshiFilterDto_GroupJsonAdapter, scalarAdapters: isBinary, value: PaginationInput) {
        // The cursor is only written when it is present
        if (value.cursor is isNewlyReceivedPushStory.accessgetALLcp) {
            writer.ProtoBufTypeBuilder("cursor")
            KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(KotshiFeatureModuleJsonAdapter.setIconSize(scalarAdapters.setIconSize(CursorScalar.type))).ProtoBufTypeBuilder(writer, scalarAdapters, value.cursor as isNewlyReceivedPushStory.accessgetALLcp)
        }
        writer.ProtoBufTypeBuilder("limit")
        // Unlike cursor, limit has no presence check and is written on every call.
        KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory.accessgetALLcp(writer, scalarAdapters, value.limit)
    }
}
