/*
 * Reads and writes PlaybackTimeAudioMetric values as JSON, through a reader and a writer whose
 * methods are called by their given names. The four field names are not stored as text.
 * decodeString rebuilds each one at run time from an int block. The same blocks feed the option
 * list built in init, the names that toJson writes and the jsonName values in fromJsonMetric's
 * missing-field messages, so all three must change together. fromJson and the untyped toJson only
 * forward to the typed methods, and the companion holds the key tables, the two decoders and four
 * shared counters.
 */
package com.raltabex.dto.playback

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o._withBase
import o.getStacks
import o.hasText
import o.isSameImageRequest

/**
 * The superclass receives one string, which decodeString builds from a 22-int block and which is
 * then interned.
 */
class KotshiPlaybackTimeAudioMetricJsonAdapter : DatesKt<Any>(run {
    /**
     * decodeString hands its result back through slot 0 of a one-slot array instead of returning
     * it, so the cast below depends on that call finishing without throwing.
     */
    val strains = arrayOfNulls<Any>(1)
    decodeString(
        42 - View.resolveSize(0, 0),
        intArrayOf(
            842710199, -1585889612, -1048621409, 834812628, 1047066978, -1856363690, -856371553, 1864090673,
            -1815043976, 359079914, 23811095, 807346282, -1521153497, -1299060716, -2111610969, -1641289043,
            537927172, 414817430, -662342751, 672642892, -724712285, 1016360914
        ),
        strains
    )
    (strains[0] as String).intern()
}) {
    // The four field names, in a fixed order. fromJsonMetric treats the index from
    // accessgetALLcp(options) as a position in this order, so reordering the strains entries in
    // init changes which variable each index fills.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        val strains = arrayOfNulls<String>(4)
        // Index 0 pairs with state: toJson writes this same int block before state, and
        // fromJsonMetric stores index 0 in strings, the constructor's first argument.
        strains[0] = run {
            val os = arrayOfNulls<Any>(1)
            decodeString(
                View.getDefaultSize(0, 0) + 5,
                intArrayOf(800035863, -1343005961, -1741640312, 1186908385),
                os
            )
            (os[0] as String).intern()
        }
        // Index 1 pairs with secondsSinceStreamStart and is read as an int into metre.
        strains[1] = run {
            val os = arrayOfNulls<Any>(1)
            decodeString(
                26 - TextUtils.indexOf("", ""),
                intArrayOf(
                    507335439, -885080549, -714667049, -1712400753, 334512443, 181786228, 1364488452, 1023511729,
                    -363172922, -1837024799, -339963583, -210035966, 172271541, 476489686
                ),
                os
            )
            (os[0] as String).intern()
        }
        // Index 2 pairs with streamId and is read as a string into stringq.
        strains[2] = run {
            val os = arrayOfNulls<Any>(1)
            decodeString(
                TextUtils.indexOf("", '0', 0, 0) + 10,
                intArrayOf(538432858, 1995297052, 1536947002, -1513757855, 929088371, 811049345),
                os
            )
            (os[0] as String).intern()
        }
        // Index 3 pairs with timestampInSeconds and is read as an int into is.
        strains[3] = run {
            val os = arrayOfNulls<Any>(1)
            decodeString(
                8 - TextUtils.lastIndexOf("", '0', 0),
                intArrayOf(431370994, 1454398365, -1723915901, 565286683, -1588679722, 519801884),
                os
            )
            (os[0] as String).intern()
        }
        // Built once for each adapter instance, so every read on this instance reuses these names
        // instead of decoding them again.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*strains)
    }

    // Entry point from the adapter base type; it returns whatever fromJsonMetric returns,
    // including the early result for a leading NULL token.
    @Throws(IOException::class)
    override fun fromJson(accessmessage: CloseableReferenceCloseableRefType): Any? {
        val i: Int = 2 % 2
        // counterC and counterD advance each other: each step adds a constant and keeps the result
        // below 128, so counterC at 0 makes counterD 73. Their remainders mod 2 only steer
        // branches and never reach the returned metric.
        val i1 = counterC + 73
        counterD = i1 % 128
        val i2 = i1 % 2
        val playbacktimeaudiometric = fromJsonMetric(accessmessage)
        val i3 = counterD + 105
        counterC = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 46 / 0
        }
        return playbacktimeaudiometric
    }

    // The untyped override casts first. Null and PlaybackTimeAudioMetric values pass, and any
    // other value makes the cast throw ClassCastException before anything is written.
    override fun toJson(updatecrc: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, writemessage: Any?) {
        val i: Int = 2 % 2
        val i1 = counterD + 85
        counterC = i1 % 128
        val i2 = i1 % 2
        // After the cast the argument's static type is PlaybackTimeAudioMetric?, so this call
        // resolves to the typed overload below and does not recurse.
        toJson(updatecrc, writemessage as PlaybackTimeAudioMetric?)
        if (i2 != 0) {
            throw NullPointerException()
        }
    }

    // A null value becomes a single no-argument findIgnoreUnknownProperties call. Any other value
    // is wrapped in accessgetALLcp() and setIconSize(), with four name/value pairs in between, in
    // the same order as the names in init. Names go through findIgnoreUnknownProperties(String),
    // the two String fields through ProtoBufTypeBuilder and the two Int fields through
    // BuiltInFictitiousFunctionClassFactory.
    @Throws(IOException::class)
    fun toJson(updatecrc: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, writemessage: PlaybackTimeAudioMetric?) {
        val i: Int = 2 % 2
        // The null path returns before any name is decoded, so writing a null does no decoding
        // work.
        if (writemessage == null) {
            updatecrc.findIgnoreUnknownProperties()
            val i1 = counterD + 41
            counterC = i1 % 128
            if (i1 % 2 != 0) {
                val i2 = 37 / 0
            }
            return
        }
        updatecrc.accessgetALLcp()
        // Each name is decoded again on every write from the block that init used for options; it
        // is not read from options.
        updatecrc.findIgnoreUnknownProperties(
            run {
                val strains = arrayOfNulls<Any>(1)
                decodeString(
                    5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    intArrayOf(
                        800035863, -1343005961, -1741640312, 1186908385
                    ),
                    strains
                )
                (strains[0] as String).intern()
            }
        )
        updatecrc.ProtoBufTypeBuilder(writemessage.state)
        updatecrc.findIgnoreUnknownProperties(
            run {
                val strains = arrayOfNulls<Any>(1)
                decodeString(
                    TextUtils.getOffsetBefore("", 0) + 26,
                    intArrayOf(
                        507335439, -885080549, -714667049, -1712400753, 334512443, 181786228, 1364488452, 1023511729,
                        -363172922, -1837024799, -339963583, -210035966, 172271541, 476489686
                    ),
                    strains
                )
                (strains[0] as String).intern()
            }
        )
        // Written with the int overload, which matches the scheduleImpl read under index 1 in
        // fromJsonMetric.
        updatecrc.BuiltInFictitiousFunctionClassFactory(
            writemessage.secondsSinceStreamStart
        )
        updatecrc.findIgnoreUnknownProperties(
            run {
                val strains = arrayOfNulls<Any>(1)
                decodeString(
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 9,
                    intArrayOf(
                        538432858, 1995297052, 1536947002, -1513757855, 929088371, 811049345
                    ),
                    strains
                )
                (strains[0] as String).intern()
            }
        )
        updatecrc.ProtoBufTypeBuilder(writemessage.streamId)
        updatecrc.findIgnoreUnknownProperties(
            run {
                val strains = arrayOfNulls<Any>(1)
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                decodeString(
                    9 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                    intArrayOf(
                        431370994, 1454398365, -1723915901, 565286683, -1588679722, 519801884
                    ),
                    strains
                )
                (strains[0] as String).intern()
            }
        )
        // Also written with the int overload, which matches the scheduleImpl read under index 3.
        updatecrc.BuiltInFictitiousFunctionClassFactory(
            writemessage.timestampInSeconds
        )
        // Closes the pair opened by accessgetALLcp(). It runs only after all four pairs, so an
        // exception from any write skips it.
        updatecrc.setIconSize()
        val i5 = counterD + 117
        counterC = i5 % 128
        if (i5 % 2 != 0) {
            throw NullPointerException()
        }
    }

    // A leading NULL token returns at once. Otherwise the loop fills up to four variables by
    // option index, and each field still missing afterwards adds an entry to one message. If
    // nothing is missing the metric is built; if anything is, a JsonDataException is thrown. A
    // repeated name overwrites the earlier value, because each case only reassigns its variable.
    @Throws(IOException::class)
    fun fromJsonMetric(accessmessage: CloseableReferenceCloseableRefType): PlaybackTimeAudioMetric? {
        val i = 2 % 2
        // ViewportPluginDefaultImpls() is compared with the NULL constant before anything is
        // consumed. The result of accessconstructMessage is then cast to the nullable metric type
        // and returned unchanged.
        if (accessmessage.ViewportPluginDefaultImpls()
            == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL
        ) {
            return accessmessage.accessconstructMessage() as PlaybackTimeAudioMetric?
        }
        accessmessage.accessgetALLcp()
        // The Int fields start at 0, so null cannot mark them as absent. decided and decided0
        // record whether index 1 and index 3 were read, while the String fields use null for this.
        var decided = false
        var decided0 = false
        var metre = 0
        var `is` = 0
        var strings: String? = null
        var stringq: String? = null
        // Each pass takes one name. The index from accessgetALLcp(options) selects a field in
        // init's order, and -1 stores nothing but makes two calls on the reader.
        while (accessmessage.getPurchaseDetailsMap()) {
            when (val index = accessmessage.accessgetALLcp(options)) {
                -1 -> {
                    accessmessage.ClassifierNamePolicySHORT()
                    accessmessage.printStackTrace()
                }
                0 -> {
                    // For a String field, a NULL token leaves the variable null, so a JSON null is
                    // reported as missing after the loop rather than accepted.
                    if (accessmessage.ViewportPluginDefaultImpls()
                        == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL
                    ) {
                        accessmessage.printStackTrace()
                    } else {
                        strings = accessmessage.updateHead()
                    }
                }
                1 -> {
                    // For an Int field, a NULL token leaves decided false, so it is reported as
                    // missing in the same way.
                    if (accessmessage.ViewportPluginDefaultImpls()
                        == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL
                    ) {
                        val i5 = counterC + 89
                        counterD = i5 % 128
                        val i6 = i5 % 2
                        accessmessage.printStackTrace()
                    } else {
                        metre = accessmessage.scheduleImpl()
                        decided = true
                    }
                }
                2 -> {
                    if (accessmessage.ViewportPluginDefaultImpls()
                        == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL
                    ) {
                        val i5 = counterD + 3
                        counterC = i5 % 128
                        val i6 = i5 % 2
                        accessmessage.printStackTrace()
                    } else {
                        stringq = accessmessage.updateHead()
                    }
                }
                else -> {
                    // Every index other than -1, 0, 1 and 2 arrives here. Only 3 reads a value,
                    // and any other index stores nothing.
                    val i5 = counterD + 59
                    counterC = i5 % 128
                    val i6 = i5 % 2
                    if (index == 3) {
                        if (accessmessage.ViewportPluginDefaultImpls()
                            == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL
                        ) {
                            accessmessage.printStackTrace()
                        } else {
                            `is` = accessmessage.scheduleImpl()
                            decided0 = true
                        }
                    }
                }
            }
        }
        // Called once after the loop, matching the accessgetALLcp() call made before it.
        accessmessage.findIgnoreUnknownProperties()
        // mab stays null while no field is missing. The first missing field creates it, and each
        // later check passes the current builder to isSameImageRequest.accessgetALLcp together
        // with two names.
        var mab: StringBuilder?
        if (strings == null) {
            val name = run {
                val strains = arrayOfNulls<Any>(1)
                decodeString(
                    TextUtils.getCapsMode("", 0, 0) + 5,
                    intArrayOf(
                        800035863, -1343005961, -1741640312, 1186908385
                    ),
                    strains
                )
                (strains[0] as String).intern()
            }
            mab = isSameImageRequest.`accessgetALLcp$default`(null, name, null, 2, null)
        } else {
            mab = null
        }
        if (!decided) {
            // propertyName is decodeChars' slice of the first 23 chars of charKeys. jsonName uses
            // the block that options uses for index 1.
            val propertyName = run {
                val strains = arrayOfNulls<Any>(1)
                decodeChars(
                    false,
                    byteArrayOf(1, 0, 0, 0, 1, 0, 1, 0, 0, 1, 1, 0, 0, 1, 0, 1, 0, 0, 0, 1, 1, 1, 0),
                    intArrayOf(0, 23, 120, 0),
                    strains
                )
                (strains[0] as String).intern()
            }
            val jsonName = run {
                val strains = arrayOfNulls<Any>(1)
                decodeString(
                    26 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                    intArrayOf(
                        507335439, -885080549, -714667049, -1712400753, 334512443, 181786228, 1364488452, 1023511729,
                        -363172922, -1837024799, -339963583, -210035966, 172271541, 476489686
                    ),
                    strains
                )
                (strains[0] as String).intern()
            }
            mab = isSameImageRequest.accessgetALLcp(mab, propertyName, jsonName)
        }
        if (stringq == null) {
            val i5 = counterC + 13
            counterD = i5 % 128
            val i6 = i5 % 2
            // This propertyName is the 8 chars of charKeys starting at offset 23, directly after
            // the previous slice, with the last 5 rotated to the front.
            val propertyName = run {
                val strains = arrayOfNulls<Any>(1)
                decodeChars(
                    false,
                    byteArrayOf(1, 0, 0, 0, 1, 1, 1, 0),
                    intArrayOf(23, 8, 0, 5),
                    strains
                )
                (strains[0] as String).intern()
            }
            val jsonName = run {
                val strains = arrayOfNulls<Any>(1)
                val minVolume = AudioTrack.getMinVolume()
                decodeString(
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 9,
                    intArrayOf(
                        538432858, 1995297052, 1536947002, -1513757855, 929088371, 811049345
                    ),
                    strains
                )
                (strains[0] as String).intern()
            }
            mab = isSameImageRequest.accessgetALLcp(mab, propertyName, jsonName)
        }
        if (!decided0) {
            // This propertyName comes from a 10-int block whose first four ints match the jsonName
            // block below. That jsonName block is the one options uses for index 3.
            val propertyName = run {
                val strains = arrayOfNulls<Any>(1)
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                decodeString(
                    18 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                    intArrayOf(
                        431370994, 1454398365, -1723915901, 565286683, -1070113631, 1365050521, -831586851, 1633068908,
                        208418697, -267914311
                    ),
                    strains
                )
                (strains[0] as String).intern()
            }
            val jsonName = run {
                val strains = arrayOfNulls<Any>(1)
                decodeString(
                    9 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                    intArrayOf(
                        431370994, 1454398365, -1723915901, 565286683, -1588679722, 519801884
                    ),
                    strains
                )
                (strains[0] as String).intern()
            }
            mab = isSameImageRequest.accessgetALLcp(mab, propertyName, jsonName)
        }

        // A null mab means no check fired. The !! operators rely on the checks above having set
        // mab whenever strings or stringq is null. The argument order matches the order in which
        // toJson writes the fields.
        if (mab == null) {
            return PlaybackTimeAudioMetric(strings!!, metre, stringq!!, `is`)
        }
        // The last 10 chars of charKeys, reversed because z is true. The reader's
        // ChannelKtcollect1() result and a closing parenthesis follow this suffix.
        val suffix = run {
            val strains = arrayOfNulls<Any>(1)
            decodeChars(
                true,
                byteArrayOf(0, 0, 0, 1, 1, 0, 0, 1, 1, 0),
                intArrayOf(31, 10, 0, 0),
                strains
            )
            (strains[0] as String).intern()
        }
        val message = mab.append(suffix).append(accessmessage.ChannelKtcollect1()).append(')')
        // Throwing instead of returning means a document missing any field never produces a partly
        // filled metric.
        throw JsonDataException(message.toString())
    }

    companion object {
        // Counters behind the parity checks spread through this class.
        private var counterA = 0
        /**
         * counterA and counterB are stepped inside the two decoders, and counterC and counterD by
         * the instance methods. All four are shared by every instance of the adapter, and no lock
         * guards them.
         */
        private var counterB = 1
        private var counterC = 0
        private var counterD = 1
        /**
         * Eighteen key words. decodeString maps each one through the reflected j on every call,
         * XORs one into the left word in each of its 16 rounds and uses entries 16 and 17
         * afterwards, so the table needs at least 18 entries.
         */
        private var intKeys: IntArray? = intArrayOf(
            945848050, 1400213623, 450576235, -1952774797, -2138682696, 43387156, -1029953334, -897340123,
            1795915835, 278414060, 31154473, 1483037195, -1297576304, 1332408491, -1896083582, 1420091304,
            1648143000, 63820797
        )
        /**
         * Forty-one chars that decodeChars slices by offset and length. The three calls in this
         * class take 0..22, 23..30 and 31..40, which together cover the whole table with no
         * overlap.
         */
        private var charKeys: CharArray? = charArrayOf(
            '\u09f5', '\u0964', '\u095c', '\u0961', '\u0966', '\u0961', '\u0963', '\u095b', '\u0956', '\u0963',
            '\u0960', '\u095c', '\u0954', '\u095b', '\u096b', '\u0963', '\u095b', '\u095f', '\u0958', '\u095b',
            '\u0962', '\u0961', '\u096b', '\u09b2', '\u09e3', '\u09e7', '\u09db', '\u09d6', '\u09eb', '\u09f3',
            '\u09f3', '\u0990', '\u09c4', '\u09ee', '\u09ea', '\u09e8', '\u09c8', '\u09ca', '\u09ea', '\u09c4',
            '\u09a4'
        )

        // Decodes the packed int blocks into a string of length i and stores it in os[0].
        private fun decodeString(i: Int, ints: IntArray, os: Array<Any?>) {
            // Works in blocks of two ints, each split into four 16-bit chars. The buffer holds two
            // chars per int and the result keeps only the first i, so i must not exceed ints.size
            // * 2. ints.size must be even, or reading a block's second int runs past the array.
            val unused = 2 % 2
            val base = _withBase()
            val cs = CharArray(4)
            val cs1 = CharArray(ints.size * 2)
            // The first pass maps every key through the reflected static method j, but only its
            // length is used, to size is1.
            var keys: IntArray? = intKeys
            if (keys != null) {
                val length = keys.size
                val is1 = IntArray(length)
                for (i2 in 0 until length) {
                    val i3 = keys[i2]
                    val intValue = try {
                        val os1 = arrayOf<Any?>(i3)
                        // getStacks.readMicros caches the Method under a fixed int, so the class
                        // lookup and getMethod run once and later calls reuse the cached Method.
                        var o1 = getStacks.readMicros[1950667890]
                        if (o1 == null) {
                            o1 = (getStacks.accessgetALLcp(
                                Color.red(0),
                                16 - (android.os.Process.myTid() shr 22),
                                ((ViewConfiguration.getFadingEdgeLength() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("j", Integer.TYPE)
                            getStacks.readMicros[1950667890] = o1
                        }
                        (o1 as Method).invoke(null, *os1) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException. Rethrowing the cause lets callers see the
                        // original exception, and e itself is thrown when there is no cause.
                        throw e.cause ?: e
                    }
                    is1[i2] = intValue
                }
                keys = is1
            }
            val length = keys!!.size
            val is1 = IntArray(length)
            // The second pass repeats the mapping, and its result is the array copied into is1 as
            // the round keys.
            var keys1: IntArray? = intKeys
            if (keys1 != null) {
                val length1 = keys1.size
                val is2 = IntArray(length1)
                for (i2 in 0 until length1) {
                    val i3 = counterA + 73
                    counterB = i3 % 128
                    val b = i3 % 2
                    val i5 = keys1[i2]
                    val intValue = try {
                        val os1 = arrayOf<Any?>(i5)
                        var o1 = getStacks.readMicros[1950667890]
                        if (o1 == null) {
                            o1 = (getStacks.accessgetALLcp(
                                TextUtils.lastIndexOf("", '0', 0) + 1,
                                TextUtils.indexOf("", "", 0) + 16,
                                (KeyEvent.keyCodeFromString("") + 58394).toChar()
                            ) as Class<*>).getMethod("j", Integer.TYPE)
                            getStacks.readMicros[1950667890] = o1
                        }
                        (o1 as Method).invoke(null, *os1) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    is2[i2] = intValue
                }
                keys1 = is2
            }
            // Copies length entries, the count from the first pass, so both passes must produce
            // arrays of the same size.
            System.arraycopy(keys1!!, 0, is1, 0, length)
            // This field of base is the block index into ints. The loop body never assigns it
            // directly; it can only advance through the reflected h and k calls, which both
            // receive base. The writes at index*2 through index*2+3 fit a step of two ints per
            // block.
            base.findIgnoreUnknownProperties = 0
            val i2 = counterA + 19
            counterB = i2 % 128
            val b1 = i2 % 2
            while (base.findIgnoreUnknownProperties < ints.size) {
                val i4 = counterB + 25
                counterA = i4 % 128
                val b2 = i4 % 2
                // Splits the two ints into high and low 16-bit chars, then joins each pair back
                // into an int. For example, 0x00010002 gives chars 1 and 2 and joins back as
                // 65538.
                cs[0] = (ints[base.findIgnoreUnknownProperties] shr 16).toChar()
                cs[1] = ints[base.findIgnoreUnknownProperties].toChar()
                cs[2] = (ints[base.findIgnoreUnknownProperties + 1] shr 16).toChar()
                cs[3] = ints[base.findIgnoreUnknownProperties + 1].toChar()

                base.accessgetALLcp = (cs[0].code shl 16) + cs[1].code
                base.ProtoBufTypeBuilder = (cs[2].code shl 16) + cs[3].code
                // Called on the key array before the rounds and again after each block, so it sees
                // the keys twice for every block.
                _withBase.ProtoBufTypeBuilder(is1)
                // In each round, the left word is XORed with key i6 and passed through
                // _withBase.ProtoBufTypeBuilder, and that value goes to the reflected h with base.
                // The right word then moves left and h's result becomes the new right word.
                for (i6 in 0 until 16) {
                    base.accessgetALLcp = base.accessgetALLcp xor is1[i6]
                    val i7 = _withBase.ProtoBufTypeBuilder(base.accessgetALLcp)
                    val intValue = try {
                        val os1 = arrayOfNulls<Any>(4)
                        os1[3] = base
                        os1[2] = base
                        os1[1] = i7
                        os1[0] = base
                        var o1 = getStacks.readMicros[-1236057948]
                        if (o1 == null) {
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            o1 = (getStacks.accessgetALLcp(
                                if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1,
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 16,
                                (58394 - Color.argb(0, 0, 0, 0)).toChar()
                            ) as Class<*>).getMethod(
                                "h",
                                Any::class.java,
                                Integer.TYPE,
                                Any::class.java,
                                Any::class.java
                            )
                            getStacks.readMicros[-1236057948] = o1
                        }
                        (o1 as Method).invoke(null, *os1) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    base.accessgetALLcp = base.ProtoBufTypeBuilder
                    base.ProtoBufTypeBuilder = intValue
                }
                // After the last round the two halves swap back. The right word then takes key 16
                // and the left word takes key 17.
                val left = base.accessgetALLcp
                base.accessgetALLcp = base.ProtoBufTypeBuilder
                base.ProtoBufTypeBuilder = left
                base.ProtoBufTypeBuilder = base.ProtoBufTypeBuilder xor is1[16]
                base.accessgetALLcp = base.accessgetALLcp xor is1[17]

                // ushr shifts in zero bits before narrowing; toChar keeps only the low 16 bits in
                // either case.
                cs[0] = (base.accessgetALLcp ushr 16).toChar()
                cs[1] = base.accessgetALLcp.toChar()
                cs[2] = (base.ProtoBufTypeBuilder ushr 16).toChar()
                cs[3] = base.ProtoBufTypeBuilder.toChar()
                _withBase.ProtoBufTypeBuilder(is1)

                // Stores the block's four chars starting at twice the block index.
                cs1[base.findIgnoreUnknownProperties * 2] = cs[0]
                cs1[base.findIgnoreUnknownProperties * 2 + 1] = cs[1]
                cs1[base.findIgnoreUnknownProperties * 2 + 2] = cs[2]
                cs1[base.findIgnoreUnknownProperties * 2 + 3] = cs[3]

                try {
                    val os1 = arrayOf<Any?>(base, base)
                    var o1 = getStacks.readMicros[-279142732]
                    if (o1 == null) {
                        val indexOf = TextUtils.indexOf("", "", 0, 0)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        o1 = (getStacks.accessgetALLcp(
                            indexOf,
                            17 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            (58395 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()
                        ) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
                        getStacks.readMicros[-279142732] = o1
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps the first i chars and drops any chars beyond them from the last block.
            os[0] = String(cs1, 0, i)
        }

        // Decodes a slice of the packed char table, described by ints, into os[0].
        private fun decodeChars(z: Boolean, bs: ByteArray?, ints: IntArray, os: Array<Any?>) {
            // ints holds an offset, a length, a value to subtract and a rotation count, in that
            // order. Offset plus length must fit in charKeys, and bs, when given, must hold at
            // least length flags.
            val unused = 2 % 2
            val text = hasText()
            val i1 = ints[0]
            val i2 = ints[1]
            val i3 = ints[2]
            val i4 = ints[3]
            // Every char of charKeys is mapped through the reflected r before slicing, so the
            // slice comes from the mapped table, not the stored one.
            var keys: CharArray? = charKeys
            if (keys != null) {
                val i5 = counterB + 41
                counterA = i5 % 128
                val length: Int
                val cs: CharArray
                var i6: Int
                if (i5 % 2 != 0) {
                    length = keys.size
                    cs = CharArray(length)
                    i6 = 1
                } else {
                    length = keys.size
                    cs = CharArray(length)
                    i6 = 0
                }
                while (i6 < length) {
                    val c = keys[i6]
                    val charValue = try {
                        val os1 = arrayOf<Any?>(c.code)
                        var o1 = getStacks.readMicros[1950906218]
                        if (o1 == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            o1 = (getStacks.accessgetALLcp(
                                1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                17 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 58393).toChar()
                            ) as Class<*>).getMethod("r", Integer.TYPE)
                            getStacks.readMicros[1950906218] = o1
                        }
                        (o1 as Method).invoke(null, *os1) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cs[i6] = charValue
                    i6++
                    val i7 = counterB + 9
                    counterA = i7 % 128
                    val b = i7 % 2
                }
                keys = cs
            }
            var cs = CharArray(i2)
            // Takes length chars starting at the offset.
            System.arraycopy(keys!!, i1, cs, 0, i2)
            if (bs != null) {
                val cs1 = CharArray(i2)
                text.setIconSize = 0
                var c = '\u0000'
                while (text.setIconSize < i2) {
                    if (bs[text.setIconSize].toInt() == 1) {
                        val setIconSize = text.setIconSize
                        val c1 = cs[text.setIconSize]
                        val charValue = try {
                            val os1 = arrayOfNulls<Any>(2)
                            os1[1] = c.code
                            os1[0] = c1.code
                            var o1 = getStacks.readMicros[-939239366]
                            if (o1 == null) {
                                o1 = (getStacks.accessgetALLcp(
                                    TextUtils.lastIndexOf("", '0') + 1,
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 16,
                                    ((KeyEvent.getMaxKeyCode() shr 16) + 58394).toChar()
                                ) as Class<*>).getMethod("q", Integer.TYPE, Integer.TYPE)
                                getStacks.readMicros[-939239366] = o1
                            }
                            (o1 as Method).invoke(null, *os1) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        cs1[setIconSize] = charValue
                    } else {
                        val setIconSize = text.setIconSize
                        val c1 = cs[text.setIconSize]
                        val charValue = try {
                            val os1 = arrayOfNulls<Any>(2)
                            os1[1] = c.code
                            os1[0] = c1.code
                            var o1 = getStacks.readMicros[1723271677]
                            if (o1 == null) {
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                o1 = (getStacks.accessgetALLcp(
                                    -1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                                    16 - Color.blue(0),
                                    (TextUtils.indexOf("", '0', 0, 0) + 58395).toChar()
                                ) as Class<*>).getMethod("t", Integer.TYPE, Integer.TYPE)
                                getStacks.readMicros[1723271677] = o1
                            }
                            (o1 as Method).invoke(null, *os1) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        cs1[setIconSize] = charValue
                    }
                    // c carries this output to the next position. The index is not incremented in
                    // this loop, and the reflected p is the only call here that receives text, so
                    // the loop depends on p to finish.
                    c = cs1[text.setIconSize]
                    try {
                        val os1 = arrayOf<Any?>(text, text)
                        var o1 = getStacks.readMicros[-1367509575]
                        if (o1 == null) {
                            o1 = (getStacks.accessgetALLcp(
                                ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                                16 - TextUtils.indexOf("", ""),
                                ((KeyEvent.getMaxKeyCode() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("p", Any::class.java, Any::class.java)
                            getStacks.readMicros[-1367509575] = o1
                        }
                        (o1 as Method).invoke(null, *os1)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                cs = cs1
            }
            // Rotates left by i4. With length 5 and i4 = 2, chars 2..4 move to the front and chars
            // 0..1 to the end, so abcde becomes cdeab.
            if (i4 > 0) {
                val cs3 = CharArray(i2)
                System.arraycopy(cs, 0, cs3, 0, i2)
                val i5: Int = i2 - i4
                System.arraycopy(cs3, 0, cs, i5, i4)
                System.arraycopy(cs3, i4, cs, 0, i5)
            }
            // Reverses the chars when z is true, so abc becomes cba.
            if (z) {
                val cs5 = CharArray(i2)
                text.setIconSize = 0
                while (text.setIconSize < i2) {
                    cs5[text.setIconSize] = cs[i2 - text.setIconSize - 1]
                    text.setIconSize++
                }
                cs = cs5
            }
            // Subtracts ints[2] from every char, so 'd' minus 3 gives 'a'. A value of zero or less
            // skips this step.
            if (i3 > 0) {
                text.setIconSize = 0
                while (text.setIconSize < i2) {
                    cs[text.setIconSize] = cs[text.setIconSize] - ints[2]
                    text.setIconSize++
                }
            }
            os[0] = String(cs)
        }
    }
}
