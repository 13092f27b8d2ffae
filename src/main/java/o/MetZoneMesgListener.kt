/*
 * Converts segment records to and from a keyed field stream using three nested adapters.
 * SegmentAdapter reads or writes a segment's type, its offsets through RangeAdapter, and its
 * metrics as a list through NameBoundsAdapter. In each adapter, the ProtoBufTypeBuilder and
 * accessgetALLcp entry points delegate to that adapter's own read and write. Those methods walk
 * the field names in its fields list and match reader indices to those names. Each object keeps
 * its own pair of counters, updated on every call and held in the range 0 to 127 by the modulo.
 */
package o

// Adapters that read and write segments, their offsets and their metrics field by field.
object MetZoneMesgListener {
    private var counterA = 0
    private var counterB = 1

    /**
     * Maps a name and its upper and lower bounds, with both bounds read and written as nullable
     * doubles through ChannelKtcollect1.
     */
    object NameBoundsAdapter : DeserializedPackageFragmentImplclassDataFinder1<ResponseRenderer.NameBounds> {
        private var counterA = 0
        private var counterB = 1

        /**
         * List order sets the index the reader returns for each key: 0 is name, 1 is upper and 2
         * is lower. Both read's when branches and write's fields[i] lookups depend on this order,
         * so reordering the list means changing both.
         */
        @JvmField
        val fields = listOf("name", "upper", "lower")

        init {
            counterB = (counterA + 3) % 128
        }

        /**
         * Reading entry point; the returned value comes only from read, and the counter steps
         * around it change nothing but this object's counters.
         */
        override fun ProtoBufTypeBuilder(upright: textKeepUpright, binary: isBinary): ResponseRenderer.NameBounds {
            counterB = (counterA + 89) % 128
            val intOrNull = counterB % 2
            val result: ResponseRenderer.NameBounds = read(upright, binary)
            counterA = (counterB + 33) % 128
            return result
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, binary: isBinary, o1: ResponseRenderer.NameBounds) {
            counterA = (counterB + 9) % 128
            write(writer, binary, o1)
            val next = counterB + 95
            counterA = next % 128
            if (next % 2 != 0) throw NullPointerException()
        }

        /**
         * Loops over keys until the reader returns an index outside 0 to 2, then builds NameBounds
         * from whatever was seen. A field that never appears stays null, and a repeated key
         * overwrites the earlier value. For example, a stream with name and upper but no lower
         * yields NameBounds(name, upper, null).
         */
        fun read(reader: textKeepUpright, binary: isBinary): ResponseRenderer.NameBounds {
            var upper: Double? = null
            var name: InstructorImageView? = null
            var lower: Double? = null
            while (true) {
                // The reader matches the next key against fields and returns its position; any
                // other result ends the object and reaches the else branch.
                when (reader.BuiltInFictitiousFunctionClassFactory(fields)) {
                    0 -> name = KotshiFeatureModuleJsonAdapter.setIconSize(InstructorImageViewAdapter).ProtoBufTypeBuilder(reader, binary)
                    1 -> upper = KotshiFeatureModuleJsonAdapter.ChannelKtcollect1.ProtoBufTypeBuilder(reader, binary)
                    2 -> {
                        counterB = (counterA + 87) % 128
                        lower = KotshiFeatureModuleJsonAdapter.ChannelKtcollect1.ProtoBufTypeBuilder(reader, binary)
                        counterA = (counterB + 3) % 128
                    }
                    else -> {
                        counterB = (counterA + 87) % 128
                        val nameBounds = ResponseRenderer.NameBounds(name, upper, lower)
                        val next = counterB + 13
                        counterA = next % 128
                        if (next % 2 != 0) throw NullPointerException()
                        return nameBounds
                    }
                }
            }
        }

        /**
         * Writes all three keys in fields order, each followed by its value, even when that value
         * is null. The value adapters are the same ones read uses, so a written NameBounds reads
         * back field for field.
         */
        fun write(writer: KotshiFilterDto_GroupJsonAdapter, binary: isBinary, value: ResponseRenderer.NameBounds) {
            counterB = (counterA + 81) % 128
            writer.ProtoBufTypeBuilder(fields[0])
            KotshiFeatureModuleJsonAdapter.setIconSize(InstructorImageViewAdapter).accessgetALLcp(writer, binary, value.name)
            writer.ProtoBufTypeBuilder(fields[1])
            KotshiFeatureModuleJsonAdapter.ChannelKtcollect1.accessgetALLcp(writer, binary, value.upper)
            writer.ProtoBufTypeBuilder(fields[2])
            KotshiFeatureModuleJsonAdapter.ChannelKtcollect1.accessgetALLcp(writer, binary, value.lower)
            counterA = (counterB + 121) % 128
        }
    }

    /**
     * Handles a pair of nullable integer offsets, start and end, in the same
     * read-until-unknown-key style as NameBoundsAdapter.
     */
    object RangeAdapter : DeserializedPackageFragmentImplclassDataFinder1<ResponseRenderer.Range> {
        private var counterA = 0
        private var counterB = 1

        /**
         * Index 0 is start and index 1 is end, matching read's branches and write's fields[0] and
         * fields[1].
         */
        @JvmField
        val fields = listOf("start", "end")

        init {
            val initial = counterA + 43
            counterB = initial % 128
            if (initial % 2 == 0) throw NullPointerException()
        }

        override fun ProtoBufTypeBuilder(upright: textKeepUpright, binary: isBinary): ResponseRenderer.Range {
            val next = counterB + 97
            counterA = next % 128
            val intOrNull = next % 2
            val result: ResponseRenderer.Range = read(upright, binary)
            if (intOrNull != 0) throw ArithmeticException("/ by zero")
            counterB = (counterA + 31) % 128
            return result
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, binary: isBinary, o1: ResponseRenderer.Range) {
            counterB = (counterA + 97) % 128
            val intOrNull = counterB % 2
            write(writer, binary, o1)
            val next = counterA + 45
            counterB = next % 128
            if (next % 2 == 0) throw ArithmeticException("/ by zero")
        }

        /**
         * Index 0 sets start, index 1 sets end, and any other index returns at once. Missing keys
         * stay null, so a stream holding only end gives Range(null, end).
         */
        fun read(reader: textKeepUpright, binary: isBinary): ResponseRenderer.Range {
            var end: Int? = null
            var start: Int? = null
            while (true) {
                val factory = reader.BuiltInFictitiousFunctionClassFactory(fields)
                if (factory == 0) {
                    start = KotshiFeatureModuleJsonAdapter.buildTransitiondefault.ProtoBufTypeBuilder(reader, binary)
                    counterA = (counterB + 99) % 128
                } else {
                    counterB = (counterA + 5) % 128
                    // This check runs only after factory is known not to be 0, so it exits for
                    // every index other than 0 and 1.
                    if (factory != 1) return ResponseRenderer.Range(start, end)
                    end = KotshiFeatureModuleJsonAdapter.buildTransitiondefault.ProtoBufTypeBuilder(reader, binary)
                    counterB = (counterA + 25) % 128
                }
            }
        }

        /**
         * Always emits both keys, start then end, using the same integer adapter,
         * buildTransitiondefault, that read uses.
         */
        fun write(writer: KotshiFilterDto_GroupJsonAdapter, binary: isBinary, value: ResponseRenderer.Range) {
            counterA = (counterB + 123) % 128
            val intOrNull = counterA % 2
            writer.ProtoBufTypeBuilder(fields[0])
            KotshiFeatureModuleJsonAdapter.buildTransitiondefault.accessgetALLcp(writer, binary, value.start)
            writer.ProtoBufTypeBuilder(fields[1])
            KotshiFeatureModuleJsonAdapter.buildTransitiondefault.accessgetALLcp(writer, binary, value.end)
            val next = counterA + 95
            counterB = next % 128
            if (next % 2 == 0) throw NullPointerException()
        }
    }

    /**
     * Top-level adapter that combines a segment type, a Range of offsets and a list of NameBounds
     * metrics.
     */
    object SegmentAdapter : DeserializedPackageFragmentImplclassDataFinder1<ResponseRenderer> {
        private var counterA = 0
        private var counterB = 1

        /**
         * Indices 0, 1 and 2 select segmentType, offsets and metrics in read's branch chain and in
         * write's fields lookups.
         */
        @JvmField
        val fields = listOf("segmentType", "offsets", "metrics")

        init {
            counterB = (counterA + 33) % 128
        }

        override fun ProtoBufTypeBuilder(upright: textKeepUpright, binary: isBinary): ResponseRenderer {
            val next = counterB + 13
            counterA = next % 128
            val intOrNull = next % 2
            val result: ResponseRenderer = read(upright, binary)
            if (intOrNull != 0) throw ArithmeticException("/ by zero")
            return result
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, binary: isBinary, o1: ResponseRenderer) {
            val next = counterA + 13
            counterB = next % 128
            val intOrNull = next % 2
            write(writer, binary, o1)
            if (intOrNull == 0) throw NullPointerException()
        }

        /**
         * Reads keys until the reader returns an unknown index. By then range must have been set,
         * because the !! on it throws NullPointerException when the offsets key never appeared.
         * The segment type and metrics may stay null.
         */
        fun read(reader: textKeepUpright, binary: isBinary): ResponseRenderer {
            counterB = (counterA + 91) % 128
            counterB = (counterA + 49) % 128
            var range: ResponseRenderer.Range? = null
            var list: List<ResponseRenderer.NameBounds>? = null
            var exclusionRects: KotshiSplitJsonAdapter? = null
            while (true) {
                val factory = reader.BuiltInFictitiousFunctionClassFactory(fields)
                if (factory == 0) {
                    // Index 0 is the segment type; it is kept in exclusionRects and passed as the
                    // first constructor argument, matching value.segmentType in write.
                    exclusionRects = KotshiFeatureModuleJsonAdapter.setIconSize(JsonAdapterProvider).ProtoBufTypeBuilder(reader, binary)
                } else if (factory == 1) {
                    // Offsets are delegated to RangeAdapter through findIgnoreUnknownProperties,
                    // the same wrapping that write uses.
                    range = KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(RangeAdapter).ProtoBufTypeBuilder(reader, binary)
                } else if (factory != 2) {
                    val segment = ResponseRenderer(exclusionRects, range!!, list)
                    counterB = (counterA + 69) % 128
                    return segment
                } else {
                    // The metrics adapter wraps NameBoundsAdapter with
                    // findIgnoreUnknownProperties, then accessgetALLcp, then setIconSize. Write
                    // builds the identical chain, so both directions agree on the list's format.
                    list = KotshiFeatureModuleJsonAdapter.setIconSize(KotshiFeatureModuleJsonAdapter.accessgetALLcp(KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(NameBoundsAdapter))).ProtoBufTypeBuilder(reader, binary)
                }
            }
        }

        /**
         * Emits segmentType, offsets and metrics in fields order; offsets goes through
         * RangeAdapter, which in turn writes both start and end.
         */
        fun write(writer: KotshiFilterDto_GroupJsonAdapter, binary: isBinary, value: ResponseRenderer) {
            counterB = (counterA + 59) % 128
            writer.ProtoBufTypeBuilder(fields[0])
            KotshiFeatureModuleJsonAdapter.setIconSize(JsonAdapterProvider).accessgetALLcp(writer, binary, value.segmentType)
            writer.ProtoBufTypeBuilder(fields[1])
            KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(RangeAdapter).accessgetALLcp(writer, binary, value.offsets)
            writer.ProtoBufTypeBuilder(fields[2])
            KotshiFeatureModuleJsonAdapter.setIconSize(KotshiFeatureModuleJsonAdapter.accessgetALLcp(KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(NameBoundsAdapter))).accessgetALLcp(writer, binary, value.metrics)
            counterB = (counterA + 107) % 128
        }
    }

    init {
        counterB = (counterA + 35) % 128
    }
}
