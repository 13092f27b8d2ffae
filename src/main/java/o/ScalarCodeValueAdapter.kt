package o

/**
 * Counters for this file only, separate from those in TierTermUtils.kt because both are private.
 */
private var counterA = 1

private var counterB: Int = 0

object ScalarCodeValueAdapter : DeserializedPackageFragmentImplclassDataFinder1<Any?> {
    init {
        val next = counterA + 93
        counterB = next % 128
        val parity = next % 2
    }

    override fun ProtoBufTypeBuilder(hasPadding: textKeepUpright, intersection: isBinary): Any {
        val zero = 2 % 2
        val next: Int = counterA + 93
        counterB = next % 128
        val parity: Int = next % 2
        val code = readValue(hasPadding, intersection)
        if (parity != 0) {
            val trap = 21 / 0
        }
        val after = counterA + 31
        counterB = after % 128
        val afterParity = after % 2
        return code
    }
    /**
     * evolutionMap must be a non-null ScalarValue. Null or any other type throws on the cast.
     */
    override fun accessgetALLcp(toUndoCancellation: KotshiFilterDto_GroupJsonAdapter, finalsProperties: isBinary, evolutionMap: Any?) {
        val zero = 2 % 2
        val next = counterA + 65
        counterB = next % 128
        val parity = next % 2
        writeValue(toUndoCancellation, finalsProperties, evolutionMap as ScalarValue)
        if (parity != 0) {
            val trap = 13 / 0
        }
        val after = counterA + 5
        counterB = after % 128
        if (after % 2 != 0) {
            val trap = 7 / 0
        }
    }
    /**
     * A null head from updateHead() throws NullPointerException before any parsing.
     */
    fun readValue(replayDialogueData: textKeepUpright, fillerBuilder: isBinary): ScalarValue {
        val zero = 2 % 2
        val next = counterB + 9
        counterA = next % 128
        if (next % 2 != 0) {
            val text = replayDialogueData.updateHead()!!
            return ScalarValue.parse(text)
        }
        val text = replayDialogueData.updateHead()!!
        ScalarValue.parse(text)
        throw NullPointerException()
    }
    fun writeValue(
            writer: KotshiFilterDto_GroupJsonAdapter,
            kotshiJsonAdapter: isBinary,
            x: ScalarValue,
    ) {
        val zero = 2 % 2
        val next = counterB + 71
        counterA = next % 128
        if (next % 2 != 0) {
            // Only rawValue is written, so a read of it through ScalarValue.parse should rebuild
            // the value.
            writer.setIconSize(x.value)
            return
        }
        writer.setIconSize(x.value)
        throw NullPointerException()
    }
}
