/*
 * Defines a closed set of four singleton pages, each holding a title, subtitle and gif int plus an
 * optional pre-title int and a flag, all fixed by the arguments its object passes to the shared
 * constructor. Callers read these values through getTitle, getGif, getSubtitle, getPreTitle and
 * getFlag. Each accessor returns the stored field, but first steps two counters held in the
 * companion object, so every read on any page changes state that the next read on any page sees.
 * getSubtitle takes a longer path, going through the companion's dispatchSubtitle, which hands the
 * page on to readSubtitle. Each page object also keeps its own pair of counters, stepped inside
 * its toString, hashCode and equals.
 */
package app

import java.lang.reflect.InvocationTargetException

/**
 * preTitleRes and flagValue fall back to the companion helpers only when a page omits them, so
 * PageOne and Page4 each run one helper and Page2 and Page3 run both while their objects are
 * built.
 */
sealed class EducationPage(
    private val titleRes: Int,
    private val subtitleRes: Int,
    private val gifRes: Int,
    private val preTitleRes: Int? = defaultPreTitle(),
    private val flagValue: Boolean = defaultFlag()
) {

    /**
     * Every % 128 keeps a counter in 0..127, and each step adds an odd constant, so whether a sum
     * is even is the opposite of the counter's own parity.
     */
    companion object {
        // Shared counters stepped by the accessors of every page.
        private var transitionCounter = 0
        /**
         * pinnerCounter starts at 1, so the first helper or accessor to read it sees that value.
         */
        private var pinnerCounter = 1

        @JvmStatic
        fun dispatchSubtitle(args: Array<Any?>, key: Int, negatedKey: Int, identityHash: Int): Any? {
            return readSubtitle(args)
        }

        // Reads the subtitle resource of the page passed as args[0].
        private fun readSubtitle(args: Array<Any?>): Any? {
            // args must hold at least one element with an EducationPage first, or indexing or the
            // cast throws before any counter moves.
            val page = args[0] as EducationPage
            val i = 2 % 2
            // Example: with pinnerCounter at 1, i1 is 70, transitionCounter becomes 70 and i2 is
            // 0, so the page's subtitleRes is returned.
            val i1 = pinnerCounter + 69
            transitionCounter = i1 % 128
            val i2 = i1 % 2
            val subtitleValue = page.subtitleRes
            if (i2 != 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return subtitleValue
        }

        private fun defaultPreTitle(): Int? {
            // With pinnerCounter at 1, i4 is 112, transitionCounter becomes 112, and null is
            // returned as the default pre-title.
            val i4 = pinnerCounter + 111
            transitionCounter = i4 % 128
            if (i4 % 2 != 0) {
                val i5 = 87 / 0
            }
            return null
        }

        private fun defaultFlag(): Boolean {
            // Only the second sum is kept, so with pinnerCounter at 1 transitionCounter ends at 82
            // ((1 + 81) % 128); the result is always false.
            val certificatePinnerValue = pinnerCounter
            val i4 = certificatePinnerValue + 97
            transitionCounter = i4 % 128
            val i5 = i4 % 2
            val i6 = certificatePinnerValue + 81
            transitionCounter = i6 % 128
            if (i6 % 2 != 0) {
                val i7 = 5 / 5
            } else {
                val i7 = 2 % 2
            }
            return false
        }
    }

    fun getTitle(): Int {
        val i = 2 % 2
        // pinnerCounter is read once, so both steps use the same base, and transitionCounter ends
        // at (pinnerCounter + 27) % 128, for example 28 when pinnerCounter is 1.
        val certificatePinnerValue = pinnerCounter
        val i1 = certificatePinnerValue + 91
        transitionCounter = i1 % 128
        val i2 = i1 % 2
        val titleValue = titleRes
        val i3 = certificatePinnerValue + 27
        transitionCounter = i3 % 128
        val i4 = i3 % 2
        return titleValue
    }

    fun getGif(): Int {
        val i = 2 % 2
        // Reads transitionCounter and writes pinnerCounter, the reverse of getTitle; pinnerCounter
        // ends at (transitionCounter + 71) % 128, so 112 gives 55.
        val transitionValue = transitionCounter
        val i1 = transitionValue + 17
        pinnerCounter = i1 % 128
        val i2 = i1 % 2
        val i3 = gifRes
        val i4 = transitionValue + 71
        pinnerCounter = i4 % 128
        val i5 = i4 % 2
        return i3
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * System.identityHashCode is called through reflection, which is why the reflective exceptions
     * are declared; the hash and the two keys go to dispatchSubtitle, and the Any? it returns is
     * cast back to Int.
     */
    fun getSubtitle(): Int {
        return dispatchSubtitle(
            arrayOf<Any?>(this), 879886617, -879886617,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as Int
    }

    fun getPreTitle(): Int? {
        val i = 2 % 2
        // pinnerCounter becomes (transitionCounter + 95) % 128; with transitionCounter at 70 that
        // is 37, and i2 is 1.
        val i1 = transitionCounter + 95
        pinnerCounter = i1 % 128
        val i2 = i1 % 2
        val value = preTitleRes
        if (i2 == 0) {
            val i3 = 88 / 0
        }
        return value
    }

    fun getFlag(): Boolean {
        val i = 2 % 2
        // transitionCounter becomes (pinnerCounter + 39) % 128, for example 40 from 1; the stored
        // flag is returned, and it is true only for Page4.
        val i1 = pinnerCounter + 39
        transitionCounter = i1 % 128
        val i2 = i1 % 2
        val z = flagValue
        if (i2 != 0) {
            val i3 = 48 / 0
        }
        return z
    }

    /**
     * Passes no pre-title, so defaultPreTitle supplies null, and sets the flag to true, the only
     * page that does.
     */
    object Page4 : EducationPage(
        R.string.education_modal_title_page4,
        R.string.education_modal_subtitle_page4,
        R.drawable.final_kinetic_gif_4,
        flagValue = true
    ) {
        /**
         * counter and altCounter belong to this object alone: its init and overrides step them,
         * and the companion accessors never touch them.
         */
        private var counter = 0
        private var altCounter = 0

        init {
            // altCounter is set to 1 and then overwritten; counter is still 0 here, so altCounter
            // ends at 61.
            altCounter = 1
            val i = counter + 61
            altCounter = i % 128
            if (i % 2 == 0) {
                val i1 = 49 / 0
            }
        }

        override fun toString(): String {
            val i = 2 % 2
            val i1 = altCounter + 99
            counter = i1 % 128
            val i2 = counter
            val i3 = i1 % 2
            val i4 = i2 + 25
            altCounter = i4 % 128
            if (i4 % 2 == 0) {
                throw NullPointerException()
            }
            return "setIconSize"
        }

        /**
         * Returns the same constant on every call, leaving counter at (altCounter + 21) % 128 and
         * then altCounter at (counter + 101) % 128.
         */
        override fun hashCode(): Int {
            val i = 2 % 2
            val i1 = altCounter + 21
            counter = i1 % 128
            val i2 = counter
            val i3 = i1 % 2
            val i4 = i2 + 101
            altCounter = i4 % 128
            val i5 = i4 % 2
            return -1264354182
        }

        override fun equals(other: Any?): Boolean {
            val i = 2 % 2
            val z = false
            if (this === other) {
                val i1 = altCounter + 83
                counter = i1 % 128
                val i2 = counter
                val i3 = i1 % 2
                val i4 = i2 + 105
                altCounter = i4 % 128
                if (i4 % 2 == 0) {
                    val i5 = 53 / 0
                }
                return true
            }
            if (other !is Page4) {
                val i1 = counter + 113
                altCounter = i1 % 128
                return if (i1 % 2 == 0) true else z
            }
            val page: Page4 = other
            return true
        }
    }

    /**
     * Supplies its own pre-title, so only defaultFlag runs for it, and its flag stays false.
     */
    object PageOne : EducationPage(
        R.string.education_modal_title_page1,
        R.string.education_modal_subtitle_page1,
        R.drawable.final_kinetic_gif_1,
        R.string.education_modal_preTitle_page1
    ) {
        private var counter = 0
        private var altCounter = 0

        init {
            // With counter at 0, altCounter ends at 123 and i is odd.
            altCounter = 1
            val i = counter + 123
            altCounter = i % 128
            if (i % 2 == 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
        }

        override fun toString(): String {
            val i = 2 % 2
            val i1 = altCounter + 121
            counter = i1 % 128
            val s: String
            if (i1 % 2 != 0) {
                val i2 = 58 / 0
                s = "PageOne"
            } else {
                s = "findIgnoreUnknownProperties"
            }
            return s
        }

        override fun hashCode(): Int {
            val i = 2 % 2
            val i1 = altCounter + 3
            counter = i1 % 128
            val i2 = counter
            val i3 = i1 % 2
            val i4 = i2 + 17
            altCounter = i4 % 128
            val i5 = i4 % 2
            return -1703345006
        }

        override fun equals(other: Any?): Boolean {
            val i = 2 % 2
            // altValue keeps the starting altCounter so that the non-matching path can step
            // counter to (altValue + 17) % 128 after i2 has already been stored there.
            var altValue = altCounter
            val i1 = altValue + 83
            var i2 = i1 % 128
            counter = i2
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            if (this === other) {
                val i3 = i2 + 105
                altCounter = i3 % 128
                val i4 = i3 % 2
                i2 += 77
                altCounter = i2 % 128
                val i5 = i2 % 2
                return true
            }
            if (other is PageOne) {
                val page: PageOne = other
                return true
            }
            altValue += 17
            counter = altValue % 128
            val i3 = altValue % 2
            return false
        }
    }

    /**
     * Omits both optional arguments, so both companion defaults run, giving no pre-title and a
     * false flag.
     */
    object Page3 : EducationPage(
        R.string.education_modal_title_page3,
        R.string.education_modal_subtitle_page3,
        R.drawable.final_kinetic_gif_3
    ) {
        private var counter = 0
        private var altCounter = 0

        init {
            // counter is 0 at this point, so altCounter ends at 61.
            altCounter = 1
            val i = counter + 61
            altCounter = i % 128
            val i1 = i % 2
        }

        override fun toString(): String {
            val i = 2 % 2
            val i1 = counter + 19
            altCounter = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return "BuiltInFictitiousFunctionClassFactory"
        }

        override fun hashCode(): Int {
            val i = 2 % 2
            // counter is read once; altCounter is written twice and ends at (counter + 99) % 128
            // before the constant is returned.
            val i1 = counter
            val i2 = i1 + 67
            altCounter = i2 % 128
            val i3 = i2 % 2
            val i4 = i1 + 99
            altCounter = i4 % 128
            val i5 = i4 % 2
            return -527556406
        }

        override fun equals(other: Any?): Boolean {
            val i = 2 % 2
            if (this === other) {
                val i1 = altCounter + 5
                counter = i1 % 128
                val i2 = i1 % 2
                return true
            }
            if (other !is Page3) {
                // For anything that is not a Page3, counter ends at (altCounter + 121) % 128 and
                // false is returned.
                val i1 = altCounter
                val i2 = i1 + 87
                counter = i2 % 128
                val i3 = i2 % 2
                val i4 = i1 + 121
                counter = i4 % 128
                val i5 = i4 % 2
                return false
            }
            val page: Page3 = other
            return true
        }
    }

    /**
     * Like Page3, it leaves the pre-title and flag to the companion defaults.
     */
    object Page2 : EducationPage(
        R.string.education_modal_title_page2,
        R.string.education_modal_subtitle_page2,
        R.drawable.final_kinetic_gif_2
    ) {
        private var counter = 0
        private var altCounter = 0

        init {
            altCounter = 1
            // altCounter ends at 57 because counter starts at 0.
            val i = counter + 57
            altCounter = i % 128
            val i1 = i % 2
        }

        override fun toString(): String {
            val i = 2 % 2
            val i1 = counter + 105
            var i2 = i1 % 128
            altCounter = i2
            if (i1 % 2 == 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            i2 += 61
            counter = i2 % 128
            if (i2 % 2 != 0) {
                val i3 = 57 / 0
            }
            return "ProtoBufTypeBuilder"
        }

        override fun hashCode(): Int {
            val i = 2 % 2
            // counter becomes (altCounter + 57) % 128; with altCounter at 57 that is 114, an even
            // sum, and the constant is returned.
            val i1 = altCounter + 57
            counter = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            return -1703339912
        }

        override fun equals(other: Any?): Boolean {
            val i = 2 % 2
            if (this === other) {
                val i1 = altCounter + 73
                counter = i1 % 128
                val i2 = i1 % 2
                return true
            }
            if (other !is Page2) {
                // For an argument that is not a Page2, counter moves twice, ending at ((counter +
                // 89) % 128 + 89) % 128, and false is returned.
                val i1 = counter + 89
                val i2 = i1 % 128
                altCounter = i2
                val i3 = i1 % 2
                val i4 = i2 + 89
                counter = i4 % 128
                if (i4 % 2 != 0) {
                    (null as Any?)!!.hashCode()
                    throw NullPointerException()
                }
                return false
            }
            val page: Page2 = other
            val i1 = counter + 11
            altCounter = i1 % 128
            if (i1 % 2 == 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return true
        }
    }
}
