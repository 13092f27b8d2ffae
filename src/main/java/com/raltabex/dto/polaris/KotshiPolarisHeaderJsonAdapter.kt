/*
 * Converts PolarisHeader values to and from JSON as a DatesKt subclass that overrides fromJson and
 * toJson, covering id, title, description and imageUrl. Property names and error texts are not
 * stored as literals. The companion's decodeBytes and decodePairs rebuild them at run time and
 * write each result into a one-element out array, and reflective helpers fetched through
 * DecoderCache do part of that work. Title and description are handed to two TextAsset adapters
 * taken from the moshi argument, while id and imageUrl are read and written as plain strings. The
 * companion counters are shared by every instance and updated on each call.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.DecoderCache
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.PairDecodeState
import o.StringDecodeState
import o.WeekHeader
import o.isSameImageRequest

/**
 * The superclass argument is computed inside run before any property of this class exists, so it
 * can use only companion members. It decodes an empty byte array with i = 127 - (pressed-state
 * duration shr 16), which is 127 whenever that duration is below 65536.
 */
class KotshiPolarisHeaderJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<PolarisHeader>(run {
    val bs = byteArrayOf()
    val i = 127 - (ViewConfiguration.getPressedStateDuration() shr 16)
    val os = arrayOfNulls<Any>(1)
    /**
     * decodeBytes returns nothing, and each of its three paths ends by storing a String in os[0],
     * which the next line casts and interns.
     */
    decodeBytes(null, bs, i, null, os)
    (os[0] as String).intern()
}) {
    // Title and description use separate TextAsset lookups. Both are set once in init and then
    // read without checks by parseHeader and writeHeader.
    private val titleAdapter: WeekHeader<TextAsset>
    private val descriptionAdapter: WeekHeader<TextAsset>
    // Holds four decoded names in ss order. parseHeader treats the reader's match index 0 as id, 1
    // as title, 2 as description and 3 as imageUrl, so reordering ss in init would send values to
    // the wrong fields.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    // This must finish before fromJson or toJson runs, because both read the adapters and options
    // directly.
    init {
        val type: Type = TextAsset::class.java
        val set = emptySet<Annotation>()
        // Drawable.resolveOpacity returns its first argument when both are equal, so b is 108. The
        // byte, the length i1 and the char array together decide which string decodePairs
        // produces.
        val b = (108 - Drawable.resolveOpacity(0, 0)).toByte()
        val i1 = android.os.Process.getGidForName("") + 6
        val cs = charArrayOf()
        val os1 = arrayOfNulls<Any>(1)
        decodePairs(b, i1, cs, os1)
        // The lookup passes TextAsset as the type, an empty annotation set and a decoded string as
        // the third argument.
        titleAdapter = moshi.accessgetALLcp(type, set, (os1[0] as String).intern())
        val type1: Type = TextAsset::class.java
        val set1 = emptySet<Annotation>()
        val b1 = (android.os.Process.getGidForName("") + 105).toByte()
        val i2 = TextUtils.lastIndexOf("", '0') + 12
        val cs1 = charArrayOf()
        val os2 = arrayOfNulls<Any>(1)
        decodePairs(b1, i2, cs1, os2)
        descriptionAdapter = moshi.accessgetALLcp(type1, set1, (os2[0] as String).intern())
        // getPackedPositionForGroup(0) is 0, so its sign term is 0 and i3 is 2, which matches the
        // two chars in cs2 and sends decodePairs down its even-length path with one pair. b2 is
        // 10. writeHeader builds the name it writes before value.id from the same 10, 2 and chars.
        val b2 = (10 - View.combineMeasuredStates(0, 0)).toByte()
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val i3 = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 2
        val cs2 = charArrayOf('\u000b', '\u0006')
        val ss = arrayOfNulls<String>(4)
        val os3 = arrayOfNulls<Any>(1)
        decodePairs(b2, i3, cs2, os3)
        ss[0] = (os3[0] as String).intern()
        // While the touch slop is below 256, b3 is 108, and MeasureSpec.getMode(0) is 0, so i4 is
        // 5. That is the same 108 and 5 writeHeader uses before value.title and parseHeader uses
        // when title is missing.
        val b3 = ((ViewConfiguration.getTouchSlop() shr 8) + 108).toByte()
        val i4 = View.MeasureSpec.getMode(0) + 5
        val cs3 = charArrayOf()
        val os4 = arrayOfNulls<Any>(1)
        decodePairs(b3, i4, cs3, os4)
        ss[1] = (os4[0] as String).intern()
        // A positive zoom-controls timeout makes b4 104, and with an edge slop below 65536, i5 is
        // 11. This is the pair used before value.description in writeHeader.
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val b4 = (105 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toByte()
        val i5 = 11 - (ViewConfiguration.getEdgeSlop() shr 16)
        val cs4 = charArrayOf()
        val os5 = arrayOfNulls<Any>(1)
        decodePairs(b4, i5, cs4, os5)
        ss[2] = (os5[0] as String).intern()
        // MeasureSpec.getSize(0) and convertQuartSecToDecDegrees(0) are both 0, giving b5 = 72 and
        // i6 = 9, the same pair writeHeader uses before value.imageUrl.
        val b5 = (72 - View.MeasureSpec.getSize(0)).toByte()
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val i6 = 9 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
        val cs5 = charArrayOf()
        val os6 = arrayOfNulls<Any>(1)
        decodePairs(b5, i6, cs5, os6)
        ss[3] = (os6[0] as String).intern()
        // The spread passes all four strings in ss index order, which fixes the indices the reader
        // reports in parseHeader.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*ss)
    }

    // With callSeed at its starting value 1, i1 is 108, callStep becomes 108 and the even result
    // returns parseHeader's value. All parsing lives in parseHeader.
    override fun fromJson(reader: CloseableReferenceCloseableRefType): PolarisHeader? {
        val i = 2 % 2
        val i1 = callSeed + 107
        callStep = i1 % 128
        if (i1 % 2 != 0) {
            parseHeader(reader)
            throw NullPointerException()
        }
        return parseHeader(reader)
    }

    // Writing is delegated to writeHeader. The lines after it only move the companion counters and
    // produce no output.
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: PolarisHeader?) {
        val i = 2 % 2
        val i1 = callSeed + 51
        callStep = i1 % 128
        val i2 = i1 % 2
        writeHeader(writer, value)
        if (i2 != 0) {
            throw NullPointerException()
        }
        val i3 = callSeed + 11
        callStep = i3 % 128
        val i4 = i3 % 2
    }

    // A null value gets the no-argument findIgnoreUnknownProperties call and no fields. Otherwise
    // the method opens with accessgetALLcp, writes each field as a decoded name followed by its
    // value in the order id, title, description, imageUrl, and ends with setIconSize. This order
    // matches options, so output read back by parseHeader lands in the same fields.
    @Throws(IOException::class)
    fun writeHeader(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: PolarisHeader?) {
        val i = 2 % 2
        if (value == null) {
            val i1 = callStep + 61
            callSeed = i1 % 128
            if (i1 % 2 == 0) {
                writer.findIgnoreUnknownProperties()
                val i2 = 60 / 0
                return
            }
            writer.findIgnoreUnknownProperties()
            return
        }
        writer.accessgetALLcp()
        // When the fade duration and edge slop are below 65536, these give 10 and 2, the same
        // inputs that produce ss[0] in init.
        val b = (10 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toByte()
        val i1 = (ViewConfiguration.getEdgeSlop() shr 16) + 2
        val cs = charArrayOf('\u000b', '\u0006')
        val os = arrayOfNulls<Any>(1)
        decodePairs(b, i1, cs, os)
        writer.findIgnoreUnknownProperties((os[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.id)
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        // The packed position is 0, so b1 is 108, and a positive elapsedRealtime makes i2 equal to
        // 5, matching ss[1].
        val b1 = (108 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toByte()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val i2 = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 4
        val cs1 = charArrayOf()
        val os1 = arrayOfNulls<Any>(1)
        decodePairs(b1, i2, cs1, os1)
        writer.findIgnoreUnknownProperties((os1[0] as String).intern())
        // The nested adapter writes into this same writer, so its output sits between this name
        // and the next one.
        titleAdapter.toJson(writer, value.title)
        val b2 = (104 - (ViewConfiguration.getLongPressTimeout() shr 16)).toByte()
        val i3 = 11 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val cs2 = charArrayOf()
        val os2 = arrayOfNulls<Any>(1)
        decodePairs(b2, i3, cs2, os2)
        writer.findIgnoreUnknownProperties((os2[0] as String).intern())
        descriptionAdapter.toJson(writer, value.description)
        val b3 = (72 - (KeyEvent.getMaxKeyCode() shr 16)).toByte()
        val i4 = View.resolveSize(0, 0) + 9
        val cs3 = charArrayOf()
        val os3 = arrayOfNulls<Any>(1)
        decodePairs(b3, i4, cs3, os3)
        writer.findIgnoreUnknownProperties((os3[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.imageUrl)
        // This pairs with the accessgetALLcp call before the first name, so together they bracket
        // the four fields.
        writer.setIconSize()
        val i5 = callSeed + 61
        callStep = i5 % 128
        if (i5 % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Returns reader.accessconstructMessage's result for a null token. Otherwise it collects the
    // four fields in a loop, then requires title, description and imageUrl; id is optional.
    @Throws(IOException::class)
    fun parseHeader(reader: CloseableReferenceCloseableRefType): PolarisHeader? {
        val i = 2 % 2
        // asset holds title, asset2 holds description and text holds imageUrl. All start as null,
        // so a field absent from the input stays null and is reported after the loop.
        var asset: TextAsset? = null
        var asset2: TextAsset? = null
        var text: String? = null
        // The field loop starts only when the peeked token is not NULL.
        if (reader.ViewportPluginDefaultImpls() != CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.accessgetALLcp()
            var id: String? = null
            // Each pass handles exactly one name and its value. Because each branch is a plain
            // assignment, a repeated name overwrites the value read earlier.
            while (reader.getPurchaseDetailsMap()) {
                val selectedLanguage = reader.accessgetALLcp(options)
                // An index of -1, meaning a name outside options, makes two reader calls and
                // leaves every collected value unchanged.
                if (selectedLanguage != -1) {
                    if (selectedLanguage != 0) {
                        if (selectedLanguage != 1) {
                            // These counter updates don't affect the branch taken. Only
                            // selectedLanguage decides which field is set.
                            val i1 = callStep + 103
                            var i2 = i1 % 128
                            callSeed = i2
                            val i3 = i1 % 2
                            if (selectedLanguage != 2) {
                                i2 += 63
                                callStep = i2 % 128
                                val i4 = i2 % 2
                                if (selectedLanguage == 3) {
                                    // A JSON null for imageUrl goes through printStackTrace, the
                                    // same call used for other nulls, and leaves text null, which
                                    // is then reported as missing.
                                    if (reader.ViewportPluginDefaultImpls() != CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                                        text = reader.updateHead()
                                    } else {
                                        reader.printStackTrace()
                                    }
                                }
                            } else {
                                // A null result from the nested adapter leaves asset2 null and
                                // triggers the missing-description message.
                                asset2 = descriptionAdapter.fromJson(reader)
                            }
                        } else {
                            asset = titleAdapter.fromJson(reader)
                        }
                    } else if (reader.ViewportPluginDefaultImpls() != CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        id = reader.updateHead()
                    } else {
                        reader.printStackTrace()
                        val i1 = callSeed + 29
                        callStep = i1 % 128
                        val i2 = i1 % 2
                    }
                } else {
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
            }
            // errorBuilder gains a message for each required field still null. The first call
            // receives null and later ones receive the builder so far, so a single exception can
            // name several missing fields.
            var errorBuilder: StringBuilder? = null
            // This is called once after the loop and pairs with the accessgetALLcp call made
            // before it.
            reader.findIgnoreUnknownProperties()
            if (asset == null) {
                // convertQuartSecToDecDegrees(0) is 0, so b is 108, and i1 is 5 while the touch
                // slop is below 256: the same inputs as ss[1].
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val b = (108 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)).toByte()
                val i1 = (ViewConfiguration.getTouchSlop() shr 8) + 5
                val cs = charArrayOf()
                val os = arrayOfNulls<Any>(1)
                decodePairs(b, i1, cs, os)
                errorBuilder = isSameImageRequest.accessgetALLcp(null, (os[0] as String).intern())
            }
            if (asset2 == null) {
                // The parity of callSeed + 73 picks between two decode setups. In the else branch,
                // TextUtils.indexOf on an empty range returns -1, so b is 104, and a positive CPU
                // time makes i2 equal to 11, matching ss[2].
                val i1 = callSeed + 73
                callStep = i1 % 128
                if (i1 % 2 != 0) {
                    val b = (39 shl TextUtils.indexOf("", '\u000b', 1, 1)).toByte()
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val i2 = 100 shr (if (elapsedCpuTime < 1L) -1 else if (elapsedCpuTime == 1L) 0 else 1)
                    val cs = charArrayOf()
                    val os = arrayOfNulls<Any>(1)
                    decodePairs(b, i2, cs, os)
                    errorBuilder = isSameImageRequest.accessgetALLcp(errorBuilder, (os[0] as String).intern())
                } else {
                    val b = (TextUtils.indexOf("", '0', 0, 0) + 105).toByte()
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val i2 = 12 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                    val cs = charArrayOf()
                    val os = arrayOfNulls<Any>(1)
                    decodePairs(b, i2, cs, os)
                    errorBuilder = isSameImageRequest.accessgetALLcp(errorBuilder, (os[0] as String).intern())
                }
            }
            if (text == null) {
                // complexToFloat(0) is 0 and Color.red(0) is 0, so the first string comes from 65
                // and 8. The second comes from 72 and 9, since getOffsetBefore at offset 0 returns
                // 0, matching ss[3].
                val complexToFloat = TypedValue.complexToFloat(0)
                val b = (65 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toByte()
                val i1 = 8 - Color.red(0)
                val cs = charArrayOf()
                val os = arrayOfNulls<Any>(1)
                decodePairs(b, i1, cs, os)
                val s2 = (os[0] as String).intern()
                val b1 = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 72).toByte()
                val i2 = 9 - TextUtils.getOffsetBefore("", 0)
                val cs1 = charArrayOf()
                val os1 = arrayOfNulls<Any>(1)
                decodePairs(b1, i2, cs1, os1)
                errorBuilder = isSameImageRequest.accessgetALLcp(errorBuilder, s2, (os1[0] as String).intern())
            }
            // The message joins the builder, a decoded suffix, reader.ChannelKtcollect1() and a
            // closing parenthesis. If title and imageUrl are both absent, both appear in this one
            // message.
            if (errorBuilder != null) {
                val b = (ExpandableListView.getPackedPositionType(0L) + 56).toByte()
                val complexToFloat = TypedValue.complexToFloat(0)
                val i1 = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 10
                val cs = charArrayOf()
                val os = arrayOfNulls<Any>(1)
                decodePairs(b, i1, cs, os)
                throw JsonDataException(errorBuilder.append((os[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')').toString())
            }
            // id is not passed here, so the instance starts with PolarisHeader's own default id.
            val polarisHeader = PolarisHeader(title = asset!!, description = asset2!!, imageUrl = text!!)
            // If id was absent or null, the default from the line above is kept. If id was
            // present, copy replaces it and leaves the other three fields as built.
            return polarisHeader.copy(id = id ?: polarisHeader.id)
        }
        // A top-level JSON null never reaches the adapters or the required-field checks.
        return reader.accessconstructMessage<PolarisHeader>()
    }

    // decodeStep and decodeSeed are moved by the two decoders, and callSeed and callStep by the
    // adapter methods. Each is assigned a value mod 128, so it stays between 0 and 127.
    companion object {
        private var decodeStep = 0
        private var decodeSeed = 1
        private var callSeed = 1
        private var callStep = 0
        /**
         * When non-null, each char is first mapped through a reflective method, and the mapped
         * copy is used for indexing in that call only.
         */
        private var byteAlphabet: CharArray? = charArrayOf()
        private var useByteInput = true
        /**
         * This key is not used directly. It is passed through a reflective method, and the result
         * is subtracted from every output char.
         */
        private var byteKey = 42539398
        private var useCharInput = true
        private var pairAlphabet: CharArray? = charArrayOf()
        /**
         * This is mapped reflectively to charValue in decodePairs, whose code serves as the grid
         * width.
         */
        private var pairGridKey = '\u4841'

        // Decodes an obfuscated string from one of the given index arrays into os[0].
        private fun decodeBytes(cs: CharArray?, bs: ByteArray?, i: Int, ints: IntArray?, os: Array<Any?>) {
            // The source is chosen by the flags: bs when useByteInput is set, else cs when
            // useCharInput is set, else ints. Only the chosen source must be non-null, since it is
            // asserted with !!. Each output char is an alphabet char looked up by a shifted source
            // element, minus the key. The source is read from last to first, so for length 3,
            // output 0 comes from element 2.
            val i1 = 2 % 2
            val state = StringDecodeState()
            var cs1 = byteAlphabet
            if (cs1 != null) {
                val i2 = decodeSeed + 107
                decodeStep = i2 % 128
                val i3 = i2 % 2
                val length = cs1.size
                val cs2 = CharArray(length)
                for (i4 in 0 until length) {
                    val c = cs1[i4]
                    // The mapped chars go into the local cs2, which replaces the local cs1.
                    // byteAlphabet itself is never reassigned.
                    val charValue: Char = try {
                        val os1 = arrayOf<Any?>(c.code)
                        // A method is looked up by its integer key; on a miss its class is loaded,
                        // the method found and stored, so later calls reuse it. Key 1773517707 is
                        // shared by three call sites below.
                        var o1 = DecoderCache.methods.get(1951144546)
                        if (o1 == null) {
                            val i5 = ViewConfiguration.getKeyRepeatDelay() shr 16
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            o1 = (DecoderCache.loadClass(i5,
                                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 15,
                                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58394).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            DecoderCache.methods.put(1951144546, o1)
                        }
                        (o1 as Method).invoke(null, *os1) as Char
                    } catch (e1: Throwable) {
                        // Method.invoke wraps thrown exceptions, so the cause is rethrown to
                        // surface the original. If there is no cause, the caught throwable itself
                        // is rethrown.
                        throw e1.cause ?: e1
                    }
                    cs2[i4] = charValue
                }
                cs1 = cs2
            }
            val key = byteKey
            val intValue: Int = try {
                val os1 = arrayOf<Any?>(key)
                var o1 = DecoderCache.methods.get(1949446459)
                if (o1 == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    o1 = (DecoderCache.loadClass(
                        (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1,
                        TextUtils.indexOf("", '0', 0) + 17,
                        (58393 - TextUtils.indexOf("", '0', 0, 0)).toChar()) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                    DecoderCache.methods.put(1949446459, o1)
                }
                (o1 as Method).invoke(null, *os1) as Int
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            if (useByteInput) {
                val i2 = decodeSeed + 75
                decodeStep = i2 % 128
                val i3 = i2 % 2
                state.length = bs!!.size
                val cs2 = CharArray(state.length)
                state.index = 0
                // No statement in this loop changes state.index. Only the reflective call that
                // receives state twice can advance it, so the loop ends only if that call does.
                while (state.index < state.length) {
                    val i4 = decodeStep + 19
                    decodeSeed = i4 % 128
                    if (i4 % 2 == 0) {
                        cs2[state.index] = (cs1!![bs[state.length - 1 + state.index].toInt() shl i].code ushr intValue).toChar()
                        try {
                            val os1 = arrayOf<Any?>(state, state)
                            var o1 = DecoderCache.methods.get(1773517707)
                            if (o1 == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                o1 = (DecoderCache.loadClass(if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                                    16 - (ViewConfiguration.getEdgeSlop() shr 16),
                                    (ExpandableListView.getPackedPositionChild(0L) + 58395).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                DecoderCache.methods.put(1773517707, o1)
                            }
                            (o1 as Method).invoke(null, *os1)
                        } catch (e1: Throwable) {
                            throw e1.cause ?: e1
                        }
                    } else {
                        // For length 4 and index 0 this reads bs[3], adds i, looks up the alphabet
                        // and subtracts the key.
                        cs2[state.index] = (cs1!![bs[state.length - 1 - state.index].toInt() + i].code - intValue).toChar()
                        try {
                            val os1 = arrayOf<Any?>(state, state)
                            var o1 = DecoderCache.methods.get(1773517707)
                            if (o1 == null) {
                                o1 = (DecoderCache.loadClass(TextUtils.getCapsMode("", 0, 0),
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 16,
                                    (58394 - View.resolveSize(0, 0)).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                DecoderCache.methods.put(1773517707, o1)
                            }
                            (o1 as Method).invoke(null, *os1)
                        } catch (e1: Throwable) {
                            throw e1.cause ?: e1
                        }
                    }
                }
                os[0] = String(cs2)
                return
            }
            if (useCharInput) {
                state.length = cs!!.size
                val cs2 = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Unlike the byte path, i is subtracted from the source char code before the
                    // alphabet lookup.
                    cs2[state.index] = (cs1!![cs[state.length - 1 - state.index].code - i].code - intValue).toChar()
                    try {
                        val os1 = arrayOf<Any?>(state, state)
                        var o1 = DecoderCache.methods.get(1773517707)
                        if (o1 == null) {
                            val i2 = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
                            val i3 = 16 - Color.green(0)
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            o1 = (DecoderCache.loadClass(i2, i3,
                                (58394 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            DecoderCache.methods.put(1773517707, o1)
                        }
                        (o1 as Method).invoke(null, *os1)
                    } catch (e1: Throwable) {
                        throw e1.cause ?: e1
                    }
                }
                os[0] = String(cs2)
                return
            }
            // This path advances state.index itself, so it does not depend on a reflective call to
            // finish.
            state.length = ints!!.size
            val cs2 = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val i2 = decodeStep + 63
                decodeSeed = i2 % 128
                val i3 = i2 % 2
                cs2[state.index] = (cs1!![ints[state.length - 1 - state.index] - i].code - intValue).toChar()
                state.index++
            }
            os[0] = String(cs2)
        }

        // Decodes an obfuscated string from character pairs laid out on a grid into os[0].
        private fun decodePairs(b: Byte, i: Int, cs: CharArray?, os: Array<Any?>) {
            // The grid has a width equal to charValue's code, and cell (row, column) is cs1[row *
            // width + column]. Pairs are decoded by grid position, an odd leftover char is decoded
            // alone, and finally every char is XORed with a fixed 16-bit mask.
            val i1 = 2 % 2
            val state = PairDecodeState()
            var cs1 = pairAlphabet
            if (cs1 != null) {
                val length = cs1.size
                val cs2 = CharArray(length)
                for (i2 in 0 until length) {
                    val c = cs1[i2]
                    val charValue: Char = try {
                        val os1 = arrayOf<Any?>(c.code)
                        var o1 = DecoderCache.methods.get(1950548726)
                        if (o1 == null) {
                            o1 = (DecoderCache.loadClass(TextUtils.indexOf("", "", 0, 0),
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 16,
                                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 58394).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            DecoderCache.methods.put(1950548726, o1)
                        }
                        (o1 as Method).invoke(null, *os1) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cs2[i2] = charValue
                }
                cs1 = cs2
            }
            val gridKey = pairGridKey
            val charValue: Char = try {
                val os1 = arrayOf<Any?>(gridKey.code)
                var o1 = DecoderCache.methods.get(1950548726)
                if (o1 == null) {
                    val i2 = ViewConfiguration.getTouchSlop() shr 8
                    val i3 = (KeyEvent.getMaxKeyCode() shr 16) + 16
                    val minVolume = AudioTrack.getMinVolume()
                    o1 = (DecoderCache.loadClass(i2, i3,
                        ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 58394).toChar()) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                    DecoderCache.methods.put(1950548726, o1)
                }
                (o1 as Method).invoke(null, *os1) as Char
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            val cs2 = CharArray(i)
            val i2: Int
            // For odd i, the last char is decoded alone by subtracting b. For i = 5, cs2[4] =
            // cs[4] - b and the pairs are (0,1) and (2,3). For an i of 0 or 1, i2 is at most 1, so
            // the pair loop is skipped.
            if (i % 2 != 0) {
                i2 = i - 1
                cs2[i2] = (cs!![i2].code - b).toChar()
            } else {
                i2 = i
            }
            if (i2 > 1) {
                val i3 = decodeStep + 27
                decodeSeed = i3 % 128
                val i4 = i3 % 2
                state.index = 0
                // i2 is even here, so index + 1 always stays inside the pair range.
                while (state.index < i2) {
                    state.first = cs!![state.index]
                    state.second = cs[state.index + 1]
                    // An identical pair skips the grid, and each char just has b subtracted.
                    if (state.first == state.second) {
                        val i5 = decodeSeed + 37
                        decodeStep = i5 % 128
                        val i6 = i5 % 2
                        cs2[state.index] = (state.first.code - b).toChar()
                        cs2[state.index + 1] = (state.second.code - b).toChar()
                    } else {
                        // No statement here assigns state's rows or columns, so those read below
                        // are filled by this reflective call, which receives state and the grid
                        // width.
                        val intValue: Int = try {
                            val os1 = arrayOfNulls<Any>(13)
                            os1[12] = state
                            os1[11] = charValue.code
                            os1[10] = state
                            os1[9] = state
                            os1[8] = charValue.code
                            os1[7] = state
                            os1[6] = state
                            os1[5] = charValue.code
                            os1[4] = state
                            os1[3] = state
                            os1[2] = charValue.code
                            os1[1] = state
                            os1[0] = state
                            var o1 = DecoderCache.methods.get(-748540928)
                            if (o1 == null) {
                                o1 = (DecoderCache.loadClass(Color.alpha(0),
                                    15 - android.os.Process.getGidForName(""),
                                    (58394 - View.resolveSize(0, 0)).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                DecoderCache.methods.put(-748540928, o1)
                            }
                            (o1 as Method).invoke(null, *os1) as Int
                        } catch (e1: Throwable) {
                            throw e1.cause ?: e1
                        }
                        // A match with secondColumn takes the first case. The first cell comes
                        // from a second reflective call, while the second cell is computed from
                        // secondRow and secondColumn.
                        if (intValue == state.secondColumn) {
                            val intValue1: Int = try {
                                val os1 = arrayOfNulls<Any>(11)
                                os1[10] = state
                                os1[9] = charValue.code
                                os1[8] = state
                                os1[7] = charValue.code
                                os1[6] = charValue.code
                                os1[5] = state
                                os1[4] = state
                                os1[3] = charValue.code
                                os1[2] = charValue.code
                                os1[1] = state
                                os1[0] = state
                                var o1 = DecoderCache.methods.get(577339667)
                                if (o1 == null) {
                                    o1 = (DecoderCache.loadClass(ViewConfiguration.getLongPressTimeout() shr 16,
                                        KeyEvent.getDeadChar(0, 0) + 16,
                                        (View.MeasureSpec.makeMeasureSpec(0, 0) + 58394).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java)
                                    DecoderCache.methods.put(577339667, o1)
                                }
                                (o1 as Method).invoke(null, *os1) as Int
                            } catch (e1: Throwable) {
                                throw e1.cause ?: e1
                            }
                            val i5 = state.secondRow * charValue.code + state.secondColumn
                            cs2[state.index] = cs1!![intValue1]
                            cs2[state.index + 1] = cs1[i5]
                            val i6 = decodeStep + 67
                            decodeSeed = i6 % 128
                            val i7 = i6 % 2
                        } else if (state.firstRow == state.secondRow) {
                            // In the same row, both columns shift left by one with wraparound.
                            // With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3
                            // becomes 2.
                            state.firstColumn = (state.firstColumn + charValue.code - 1) % charValue.code
                            state.secondColumn = (state.secondColumn + charValue.code - 1) % charValue.code
                            val i5 = state.firstRow * charValue.code + state.firstColumn
                            val i6 = state.secondRow * charValue.code + state.secondColumn
                            cs2[state.index] = cs1!![i5]
                            cs2[state.index + 1] = cs1[i6]
                        } else {
                            // Otherwise the chars swap columns while keeping their rows. With
                            // width 5, cells (1,2) and (3,4) yield indices 1*5+4 = 9 and 3*5+2 =
                            // 17.
                            val i5 = state.firstRow * charValue.code + state.secondColumn
                            val i6 = state.secondRow * charValue.code + state.firstColumn
                            cs2[state.index] = cs1!![i5]
                            cs2[state.index + 1] = cs1[i6]
                        }
                    }
                    state.index += 2
                }
            }
            val i3 = decodeStep + 3
            decodeSeed = i3 % 128
            val i4 = i3 % 2
            // The mask is applied to all i chars, including those from identical pairs and the odd
            // tail, after every grid lookup is done.
            for (i5 in 0 until i) {
                val i6 = decodeSeed + 29
                decodeStep = i6 % 128
                val i7 = i6 % 2
                cs2[i5] = (cs2[i5].code xor 0x359a).toChar()
            }
            os[0] = String(cs2)
        }
    }
}
