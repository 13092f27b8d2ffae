/*
 * Supplies three span size lookups for a completed programs list, each built once, on first use,
 * from an integer resource read through the injected ResourceProvider. A getter reads its Lazy,
 * whose initializer passes a supplier function into CallDispatcher.dispatch and casts the result
 * to SpanSizes.Lookup. The supplier reaches the provider through messageHeaderOf. Each nested
 * class keeps its own companion counters, separate from the outer ones, so a call's branch depends
 * on how often that class ran before.
 */
package app

public class CompletedProgramsSpanSizes @Injected constructor(private val messageHeaderText: ResourceProvider) {
    /**
     * These are held as Lazy so no lookup is built until its getter first runs. Kotlin's default
     * lazy is synchronized, so concurrent first calls still build only one value.
     */
    private val primaryLazy: Lazy<SpanSizes.Lookup>
    private val secondaryLazy: Lazy<SpanSizes.Lookup>
    private val tertiaryLazy: Lazy<SpanSizes.Lookup>

    /**
     * Each initializer keeps a reference to this instance, and its supplier later hands that
     * reference to messageHeaderOf to reach the resource provider.
     */
    init {
        this.primaryLazy = lazy(PrimaryLookupInitializer(this))
        this.secondaryLazy = lazy(SecondaryLookupInitializer(this))
        this.tertiaryLazy = lazy(TertiaryLookupInitializer(this))
    }

    fun getPrimarySize(): SpanSizes.Lookup {
        val i = 2 % 2
        val i2 = primaryCounter + 109
        secondaryCounter = i2 % 128
        // On a first call primaryCounter is 1, so i2 is 110, which is even, and the cached lookup
        // is returned.
        if (i2 % 2 != 0) {
            val seticonsize = this.primaryLazy.value
            throw NullPointerException()
        }
        return this.primaryLazy.value
    }

    /**
     * Both parity checks read primaryCounter, which in this class only getTertiarySize and
     * messageHeaderOf change. With primaryCounter at 1, i2 is 48 and i4 is 110, so the lookup is
     * returned.
     */
    fun getSecondarySize(): SpanSizes.Lookup {
        val i = 2 % 2
        val i2 = primaryCounter + 47
        secondaryCounter = i2 % 128
        val i3 = i2 % 2
        val seticonsize = this.secondaryLazy.value
        val i4 = primaryCounter + 109
        secondaryCounter = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
        return seticonsize
    }

    fun getTertiarySize(): SpanSizes.Lookup {
        val i = 2 % 2
        val i2 = secondaryCounter + 23
        primaryCounter = i2 % 128
        val i3 = i2 % 2
        val seticonsize = this.tertiaryLazy.value
        val i4 = secondaryCounter + 43
        primaryCounter = i4 % 128
        val i5 = i4 % 2
        return seticonsize
    }

    private class PrimaryLookupInitializer(private val owner: CompletedProgramsSpanSizes) : Function0<SpanSizes.Lookup> {
        override fun invoke(): SpanSizes.Lookup {
            val i = 2 % 2
            // On a first call secondaryCounter 0 gives i1 = 5, which is odd, so the built lookup
            // is returned. Inside createLookup, primaryCounter 5 gives i1 = 6, which is even, so
            // createLookup returns too.
            val i1 = secondaryCounter + 5
            primaryCounter = i1 % 128
            if (i1 % 2 == 0) {
                // Here the lookup is built and then dropped. Because invoke throws afterwards, the
                // Lazy stays uninitialized and its next read runs this initializer again.
                createLookup()
                throw NullPointerException()
            }
            return createLookup()
        }

        fun createLookup(): SpanSizes.Lookup {
            val i = 2 % 2
            // The lookup is built by the dispatcher from the span size supplier.
            val lookup = CallDispatcher.dispatch(arrayOf<Any>(ProgramsSpanSize(owner)),
                    210488424, -210488424, System.currentTimeMillis().toInt()) as SpanSizes.Lookup
            val i1 = primaryCounter + 1
            secondaryCounter = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            return lookup
        }

        companion object {
            private var primaryCounter = 1
            private var secondaryCounter = 0
        }
    }

    private class SecondaryLookupInitializer(private val owner: CompletedProgramsSpanSizes) : Function0<SpanSizes.Lookup> {
        override fun invoke(): SpanSizes.Lookup {
            val i = 2 % 2
            val i1 = primaryCounter + 31
            secondaryCounter = i1 % 128
            val i2 = i1 % 2
            // On a first call primaryCounter 1 gives 32. createLookup then sets primaryCounter to
            // (32 + 103) % 128 = 7, so the check after it sees 7 + 95 = 102, which is even, and
            // the lookup is returned.
            val lookup = createLookup()
            val i3 = primaryCounter + 95
            secondaryCounter = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return lookup
        }

        fun createLookup(): SpanSizes.Lookup {
            val i = 2 % 2
            // The lookup is built by the dispatcher from the span size supplier.
            val lookup = CallDispatcher.dispatch(arrayOf<Any>(LoadingIndicatorSpanSize(owner)),
                    210488424, -210488424, System.currentTimeMillis().toInt()) as SpanSizes.Lookup
            val i1 = secondaryCounter + 103
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            return lookup
        }

        companion object {
            private var primaryCounter = 1
            private var secondaryCounter = 0
        }
    }

    private class TertiaryLookupInitializer(private val owner: CompletedProgramsSpanSizes) : Function0<SpanSizes.Lookup> {
        override fun invoke(): SpanSizes.Lookup {
            val i = 2 % 2
            // On a first call secondaryCounter 0 gives i1 = 109, so i2 is 1 and the lookup is
            // returned as built.
            val i1 = secondaryCounter + 109
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            val lookup = createLookup()
            if (i2 == 0) {
                val i3 = 87 / 0
            }
            return lookup
        }

        fun createLookup(): SpanSizes.Lookup {
            val i = 2 % 2
            // The lookup is built by the dispatcher from the span size supplier.
            val lookup = CallDispatcher.dispatch(arrayOf<Any>(ErrorItemSpanSize(owner)),
                    210488424, -210488424, System.currentTimeMillis().toInt()) as SpanSizes.Lookup
            val i1 = primaryCounter + 123
            secondaryCounter = i1 % 128
            val i2 = i1 % 2
            return lookup
        }

        companion object {
            private var primaryCounter = 1
            private var secondaryCounter = 0
        }
    }

    /**
     * Supplies the completed programs span size; invoke only forwards to spanSize.
     */
    private class ProgramsSpanSize(private val owner: CompletedProgramsSpanSizes) : Function0<Int?> {
        override fun invoke(): Int? {
            val i = 2 % 2
            val i1 = primaryCounter + 1
            secondaryCounter = i1 % 128
            val i2 = i1 % 2
            // On a first call i1 = 2, so i2 is 0 and the value read by spanSize is returned.
            val num = spanSize()
            if (i2 != 0) {
                val i3 = 16 / 0
            }
            return num
        }

        fun spanSize(): Int? {
            val i = 2 % 2
            val i1 = secondaryCounter + 15
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            // The resource is read through the owner's provider on every call; nothing here caches
            // it.
            val num = CompletedProgramsSpanSizes.messageHeaderOf(owner)
                    .getInteger(R.integer.completed_programs_span_size)
            val i3 = secondaryCounter + 41
            primaryCounter = i3 % 128
            val i4 = i3 % 2
            return num
        }

        companion object {
            private var primaryCounter = 1
            private var secondaryCounter = 0
        }
    }

    /**
     * Supplies the span size for the loading indicator row, read from its own integer resource.
     */
    private class LoadingIndicatorSpanSize(private val owner: CompletedProgramsSpanSizes) : Function0<Int?> {
        override fun invoke(): Int? {
            val i = 2 % 2
            val i1 = secondaryCounter + 119
            primaryCounter = i1 % 128
            // On a first call secondaryCounter 0 gives 119, which is odd, so spanSize runs once.
            // It leaves primaryCounter at 83, so i2 is 152 and secondaryCounter becomes 24.
            if (i1 % 2 == 0) {
                spanSize()
                throw NullPointerException()
            }
            val num = spanSize()
            val i2 = primaryCounter + 69
            secondaryCounter = i2 % 128
            val i3 = i2 % 2
            return num
        }

        fun spanSize(): Int? {
            val i = 2 % 2
            val i1 = secondaryCounter + 69
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            val num = CompletedProgramsSpanSizes.messageHeaderOf(owner)
                    .getInteger(R.integer.completed_program_loading_indicator_span_size)
            val i3 = secondaryCounter + 83
            primaryCounter = i3 % 128
            val i4 = i3 % 2
            return num
        }

        companion object {
            private var primaryCounter = 1
            private var secondaryCounter = 0
        }
    }

    /**
     * Supplies the span size for the error item row.
     */
    private class ErrorItemSpanSize(private val owner: CompletedProgramsSpanSizes) : Function0<Int?> {
        override fun invoke(): Int? {
            val i = 2 % 2
            val i1 = primaryCounter + 91
            secondaryCounter = i1 % 128
            val i2 = i1 % 2
            val num = spanSize()
            val i3 = secondaryCounter + 119
            primaryCounter = i3 % 128
            if (i3 % 2 == 0) {
                val i4 = 10 / 0
            }
            return num
        }

        fun spanSize(): Int? {
            val i = 2 % 2
            val i1 = secondaryCounter + 45
            primaryCounter = i1 % 128
            val num: Int?
            if (i1 % 2 == 0) {
                num = CompletedProgramsSpanSizes.messageHeaderOf(owner)
                        .getInteger(R.integer.completed_program_error_item_span_size)
                val i2 = 63 / 0
            } else {
                num = CompletedProgramsSpanSizes.messageHeaderOf(owner)
                        .getInteger(R.integer.completed_program_error_item_span_size)
            }
            return num
        }

        companion object {
            private var primaryCounter = 1
            private var secondaryCounter = 0
        }
    }

    companion object {
        // Stepped on every call; some parities end the call with an exception.
        private var primaryCounter = 1
        private var secondaryCounter = 0

        /**
         * Hands the private provider to the nested suppliers. It steps the outer counters from one
         * snapshot of secondaryCounter, leaving primaryCounter at (snapshot + 59) % 128.
         */
        @JvmStatic
        fun messageHeaderOf(numbersKt: CompletedProgramsSpanSizes): ResourceProvider {
            val i = 2 % 2
            val i1 = secondaryCounter
            val i2 = i1 + 101
            primaryCounter = i2 % 128
            val i3 = i2 % 2
            val setmessageheadertext = numbersKt.messageHeaderText
            val i4 = i1 + 59
            primaryCounter = i4 % 128
            val i5 = i4 % 2
            return setmessageheadertext
        }
    }
}
