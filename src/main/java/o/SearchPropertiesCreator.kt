/*
 * Serves as a write-only adapter for UserStateConversionHelper_FactoryInstanceHolder. The
 * interface's ProtoBufTypeBuilder and accessgetALLcp methods forward to read and write. read
 * always throws, so values can only be written. write emits three named fields in a fixed order,
 * taking each value from a getter on the holder.
 */
package o

object SearchPropertiesCreator : DeserializedPackageFragmentImplclassDataFinder1<Any> {
    private var branchCounter: Int = 1
    private var branchState: Int = 0

    init {
        val i = branchCounter + 33
        branchState = i % 128
        if (i % 2 != 0) {
            val i1 = 94 / 0
        }
    }

    /**
     * Decoding goes through read, which always throws, so this method never returns normally.
     */
    override fun ProtoBufTypeBuilder(upright: textKeepUpright, binary: isBinary): Any {
        val i = 2 % 2
        val i1 = branchCounter + 61
        branchState = i1 % 128
        val i2 = i1 % 2
        val holder = read(upright, binary)
        val i3 = branchState + 41
        branchCounter = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 51 / 0
        }
        return holder
    }

    override fun accessgetALLcp(adapter: KotshiFilterDto_GroupJsonAdapter, binary: isBinary, value: Any) {
        val i = 2 % 2
        val i1 = branchState + 55
        branchCounter = i1 % 128
        val i2 = i1 % 2
        // The incoming value must be a UserStateConversionHelper_FactoryInstanceHolder; anything
        // else fails the cast with ClassCastException before any output is written.
        write(adapter, binary, value as UserStateConversionHelper_FactoryInstanceHolder)
        val i3 = branchCounter + 97
        branchState = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 61 / 0
        }
    }

    fun read(upright: textKeepUpright, binary: isBinary): UserStateConversionHelper_FactoryInstanceHolder {
        val i = 2 % 2
        // Deserializing this type fails every time with this message; only the write direction is
        // supported.
        throw IllegalStateException("Input type used in output position")
    }

    fun write(adapter: KotshiFilterDto_GroupJsonAdapter, binary: isBinary, holder: UserStateConversionHelper_FactoryInstanceHolder) {
        val i = 2 % 2
        val i1 = branchCounter + 51
        branchState = i1 % 128
        val i2 = i1 % 2
        // Each field is written as a name call followed by its value, in this order:
        // userIDForEvent, createdAtForEvent, userIDForHighFive.
        adapter.ProtoBufTypeBuilder("userIDForEvent")
        KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(adapter, binary, holder.buildTransitiondefault())
        adapter.ProtoBufTypeBuilder("createdAtForEvent")
        // The timestamp's adapter comes from binary's lookup for DateTime.type, so its encoding
        // depends on what that registry returns.
        binary.setIconSize<org.joda.time.DateTime>(DateTime.type).accessgetALLcp(adapter, binary, holder.BuiltInFictitiousFunctionClassFactory())
        adapter.ProtoBufTypeBuilder("userIDForHighFive")
        KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(adapter, binary, holder.ChannelKtcollect1())
        val i3 = branchCounter + 93
        branchState = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }
}
