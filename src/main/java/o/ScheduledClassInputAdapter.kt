/*
 * Serializes ScheduledClassInput values by writing their scheduledClassId through the adapter held
 * in KotshiFeatureModuleJsonAdapter.scheduleImpl. Reading is not supported: the read override
 * calls readInput, which always throws.
 */
package o

/** Writes [ScheduledClassInput] values as JSON; input types can't be read back. */
object ScheduledClassInputAdapter : DeserializedPackageFragmentImplclassDataFinder1<ScheduledClassInput> {
    private var primaryCounter: Int = 1
    private var secondaryCounter: Int = 0

    init {
        val next = primaryCounter + 33
        secondaryCounter = next % 128
    }

    override fun ProtoBufTypeBuilder(reader: textKeepUpright, options: isBinary): ScheduledClassInput {
        val next = primaryCounter + 111
        secondaryCounter = next % 128
        val parity = next % 2
        val value = readInput(reader, options)
        if (parity != 0) {
            @Suppress("UNUSED_VARIABLE", "DIVISION_BY_ZERO")
            val unused = 38 / 0
        }
        return value
    }

    /**
     * Throws unconditionally, so ProtoBufTypeBuilder ends in this exception and never returns a
     * value.
     */
    fun readInput(reader: textKeepUpright, options: isBinary): ScheduledClassInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, options: isBinary, entity: ScheduledClassInput) {
        primaryCounter = (secondaryCounter + 71) % 128
        primaryCounter = (secondaryCounter + 47) % 128
        // The key must be written before the nested adapter call writes the value, so these two
        // lines must stay in this order.
        writer.ProtoBufTypeBuilder("scheduledClassId")
        KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, options, entity.scheduledClassId)
        primaryCounter = (secondaryCounter + 81) % 128
        secondaryCounter = (primaryCounter + 57) % 128
    }
}
