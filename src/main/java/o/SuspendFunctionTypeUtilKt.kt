/*
 * Writes an UnpackingSoSource through the writer for one-way use. The writer always gets a
 * scheduledClassId field, and gets a limitScheduledUsers field only for one subtype of its value.
 * Reading always throws.
 */
package o

object SuspendFunctionTypeUtilKt : DeserializedPackageFragmentImplclassDataFinder1<Any?> {
    override fun accessgetALLcp(adapter: KotshiFilterDto_GroupJsonAdapter, binary: isBinary, value: Any?) {
        // For any other runtime type, including null, this cast throws ClassCastException, because
        // UnpackingSoSource is a non-null type.
        write(adapter, binary, value as UnpackingSoSource)
    }

    fun write(
        writer: KotshiFilterDto_GroupJsonAdapter,
        out: isBinary,
        value: UnpackingSoSource,
    ) {
        writer.ProtoBufTypeBuilder("scheduledClassId");
        KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, out, value.getCertificatePinner())
        // Any other result, including null, skips both the second name and its value, so the field
        // is left out entirely rather than written empty.
        if (value.BuiltInFictitiousFunctionClassFactory() is isNewlyReceivedPushStory.accessgetALLcp) {
            writer.ProtoBufTypeBuilder("limitScheduledUsers");
            KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(KotshiFeatureModuleJsonAdapter.buildTransitiondefault).ProtoBufTypeBuilder(writer, out, value.BuiltInFictitiousFunctionClassFactory() as isNewlyReceivedPushStory.accessgetALLcp)
        }
    }

    // Input-only type: it can be written but never read.
    fun read(upright: textKeepUpright, binary: isBinary): UnpackingSoSource {
        throw IllegalStateException("Input type used in output position")
    }

    override fun ProtoBufTypeBuilder(upright: textKeepUpright, binary: isBinary): Any =
        read(upright, binary)
}
