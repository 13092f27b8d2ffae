package o

/**
 * Maps CarouselImage constants to a one-based position and to a tiering page name. ordinalOf adds
 * one to the enum ordinal. tieringPage looks the constant up in WhenMappings.switchMapping and
 * returns the TieringPage string that matches the case number found there. The table is filled
 * once, when WhenMappings is first loaded, and gives each of three known images a case from 1 to
 * 3.
 */
object TieringPageMapper {
    private var sideChannelIndex: Int = 1
    private var stateIndex: Int = 0

    @JvmStatic
    fun ordinalOf(image: CarouselImage): Int {
        val ordinal = image.ordinal
        val i = stateIndex + 61
        sideChannelIndex = i % 128
        val i3: Int = i % 2
        // One-based result: the first declared constant, with ordinal 0, gives 1, and ordinal 2
        // gives 3.
        val i2 = ordinal + 1
        val i4 = stateIndex + 75
        sideChannelIndex = i4 % 128
        val i6: Int = i4 % 2
        return i2
    }

    @JvmStatic
    fun tieringPage(image: CarouselImage): String {
        val i = sideChannelIndex + 31
        stateIndex = i % 128
        val i3: Int = i % 2
        val str: String
        // A constant missing from the table reads 0, reaches the last branch and throws
        // NoWhenBranchMatchedException.
        val i2 = WhenMappings.switchMapping[image.ordinal]
        if (i2 == 1) {
            val i5 = stateIndex + 81
            sideChannelIndex = i5 % 128
            val i7: Int = i5 % 2
            str = "TieringPage1"
        } else if (i2 == 2) {
            str = "TieringPage2"
        } else {
            val current: Int = stateIndex
            val i9 = current + 27
            val i11 = i9 % 128
            sideChannelIndex = i11
            val i13: Int = i9 % 2
            if (i2 != 3) {
                throw NoWhenBranchMatchedException()
            }
            val i8 = sideChannelIndex + 49
            stateIndex = i8 % 128
            val i10: Int = if (i8 % 2 != 0) 5 else 8
            if (i10 != 8) {
                val i12 = 18
                i12 / 0
            }
            str = "TieringPage3"
        }
        return str
    }

    object WhenMappings {
        private var counterA: Int = 0
        val switchMapping: IntArray
        private var counterB: Int = 1

        init {
            counterB = 1
            // Sized from the enum as loaded at runtime, so every ordinal has a slot, defaulting to
            // 0, which means unmapped.
            val intArray = IntArray(CarouselImage.values().size)
            // a constant missing at runtime is skipped
            try {
                // KENDALL_INSTRUCTOR_IMAGE maps to case 1 (TieringPage1), RAD_INSTRUCTOR_IMAGE to
                // case 2 and RALTABEX_X_VIDEO to case 3.
                intArray[CarouselImage.KENDALL_INSTRUCTOR_IMAGE.ordinal] = 1
                val i = counterB + 83
                counterA = i % 128
                val i3: Int = i % 2
            } catch (throwable: java.lang.NoSuchFieldError) {
            }
            try {
                intArray[CarouselImage.RAD_INSTRUCTOR_IMAGE.ordinal] = 2
            } catch (throwable: java.lang.NoSuchFieldError) {
            }
            try {
                intArray[CarouselImage.RALTABEX_X_VIDEO.ordinal] = 3
            } catch (throwable: java.lang.NoSuchFieldError) {
            }
            // Filled before assignment and never changed afterwards, so every lookup sees the same
            // three mappings.
            switchMapping = intArray
            val i1 = counterA + 109
            counterB = i1 % 128
            val i2: Int = i1 % 2
        }
    }
}
