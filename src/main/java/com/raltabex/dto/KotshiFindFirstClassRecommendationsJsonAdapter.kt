/*
 * Converts FindFirstClassRecommendations to and from JSON that holds one required property, the
 * recommendations list, and hands the list's contents to a nested list adapter taken from the
 * moshi parameter. The property name is built at runtime by decodeText, and the same call feeds
 * the options table, the nested adapter, the written name and the missing-property message.
 * fromJson reads the object, keeps only the matching property and throws JsonDataException if it
 * never arrives. decodeText builds each string from one shared char table through reflected
 * helpers that it caches by integer key.
 */
package com.raltabex.dto

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.getStacks
import o.hasText
import o.isSameImageRequest
import java.lang.reflect.Method
import com.squareup.moshi.Types

/**
 * The superclass takes a display string built by decodeText from characters 0 to 47 of the shared
 * table, then interned.
 */
class KotshiFindFirstClassRecommendationsJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<FindFirstClassRecommendations>(decodeText(byteArrayOf(0, 0, 0, 1, 1, 0, 0, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 0, 1, 1, 1, 0, 1, 0, 0, 0, 0, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1), true, intArrayOf(0, 48, 0, 23)).intern()) {
    /**
     * Built once in init. It holds a single name, so the reader matches a JSON name only to index
     * 0 or to no option.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder
    /**
     * Element adapter for a parameterized list type with no qualifier annotations. It is shared by
     * toJson and fromJson.
     */
    private val recommendationsAdapter: WeekHeader<List<FindFirstClassRecommendation>> = moshi.accessgetALLcp<List<FindFirstClassRecommendation>>(Types.newParameterizedType(MutableList::class.java, FindFirstClassRecommendation::class.java), emptySet<Annotation>(), decodeText(byteArrayOf(0, 0, 0, 0, 0, 1, 1, 1, 1, 0, 1, 1, 1, 0, 1), true, intArrayOf(48, 15, 191, 6)).intern())

    init {
        val strings = arrayOf(decodeText(byteArrayOf(0, 0, 0, 0, 0, 1, 1, 1, 1, 0, 1, 1, 1, 0, 1), true, intArrayOf(48, 15, 191, 6)).intern())
        // Holds the one property name in an array that is spread into the options factory. Its
        // order sets the index that fromJson checks for, so the name becomes index 0.
        val create = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*strings)
        options = create
    }

    /**
     * A null value gets a single writer call. Otherwise the writer gets an opening call, the
     * property name, the list through the nested adapter and a closing call, in that order.
     */
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: FindFirstClassRecommendations?) {
        if (value == null) {
            writer.findIgnoreUnknownProperties()
        } else {
            writer.accessgetALLcp()
            writer.findIgnoreUnknownProperties(decodeText(byteArrayOf(0, 0, 0, 0, 0, 1, 1, 1, 1, 0, 1, 1, 1, 0, 1), true, intArrayOf(48, 15, 191, 6)).intern())
            recommendationsAdapter.toJson(writer, value.recommendations)
            writer.setIconSize()
        }
    }

    override fun fromJson(reader: CloseableReferenceCloseableRefType): FindFirstClassRecommendations? {
        // A NULL token at the start returns at once with whatever that reader call gives, without
        // entering the object loop.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage()
        }
        reader.accessgetALLcp()
        var recommendations: List<FindFirstClassRecommendation>? = null
        // The loop runs while the reader reports more entries. If the name appears twice, the last
        // value wins because each match overwrites recommendations.
        while (reader.getPurchaseDetailsMap()) {
            // A result of -1 means the name matched no option. The two calls that follow deal with
            // that unmatched entry so the loop can go on to the next one.
            when (reader.accessgetALLcp(options)) {
                -1 -> {
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                // If the nested adapter returns null, for example for a JSON null, the property
                // counts as missing below.
                0 -> recommendations = recommendationsAdapter.fromJson(reader)
            }
        }
        // Closes the object before validation, so an error is raised only after the whole object
        // has been consumed.
        reader.findIgnoreUnknownProperties()
        var exception: StringBuilder? = null
        // The builder starts as null and is only created when the required property is absent. A
        // null builder below therefore means every required value was read.
        if (recommendations == null) {
            exception = isSameImageRequest.accessgetALLcp(exception, decodeText(byteArrayOf(0, 0, 0, 0, 0, 1, 1, 1, 1, 0, 1, 1, 1, 0, 1), true, intArrayOf(48, 15, 191, 6)).intern())
        }
        if (exception == null) {
            // The non-null assertion holds because a null exception here implies recommendations
            // was set.
            return FindFirstClassRecommendations(recommendations!!)
        }
        // The message joins the builder's text, a second decoded fragment, a value taken from the
        // reader and a closing parenthesis.
        throw JsonDataException(exception.append(decodeText(byteArrayOf(0, 0, 0, 0, 1, 1, 0, 0, 1, 1), true, intArrayOf(63, 10, 0, 1)).intern()).append(reader.ChannelKtcollect1()).append(')').toString())
    }

    companion object {
        /**
         * Every decodeText call reads a slice of this table after each char has first been
         * transformed as a whole.
         */
        private val encodedChars = charArrayOf('\u09a3', '\u09d5', '\u09e9', '\u09eb', '\u09d7', '\u09b7',
            '\u09cd', '\u09eb', '\u09ec', '\u09f2', '\u09e8', '\u09e2', '\u09d2', '\u09d7', '\u09ee', '\u09f1',
            '\u09de', '\u09d9', '\u09e8', '\u09ed', '\u09f3', '\u09f1', '\u09dd', '\u09ba', '\u09ce', '\u09f0',
            '\u09ee', '\u09ec', '\u09ee', '\u09ea', '\u09e2', '\u09e9', '\u09e9', '\u09e9', '\u09ed', '\u09ee',
            '\u09e9', '\u09e4', '\u09db', '\u09e2', '\u09f3', '\u09ea', '\u09e6', '\u09d7', '\u09db', '\u09f3',
            '\u09f2', '\u09ed', '\u0916', '\u08ac', '\u08ad', '\u08a8', '\u08a3', '\u08aa', '\u08b1', '\u08af',
            '\u08ad', '\u08ab', '\u08ad', '\u08a9', '\u08a1', '\u08a8', '\u08a8', '\u0990', '\u09a0', '\u09c4',
            '\u09ee', '\u09ea', '\u09e8', '\u09c8', '\u09ca', '\u09ea', '\u09c4')

        // Rebuilds an obfuscated string from a slice of the shared char table using reflectively loaded helpers.
        private fun decodeText(mask: ByteArray?, reverse: Boolean, params: IntArray): String {
            // The setIconSize field of state is the loop index for every per-char pass below.
            val state = hasText()
            val offset = params[0]
            val count = params[1]
            val shift = params[2]
            val rotation = params[3]
            try {
                var table = encodedChars
                val decodedTable = CharArray(table.size)
                for (index in table.indices) {
                    // Each reflected helper is looked up once and stored in getStacks.readMicros
                    // under a fixed integer key. Later calls reuse that stored Method.
                    var method = getStacks.readMicros[1950906218]
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(-1 - TextUtils.lastIndexOf("", '0', 0),
                            ExpandableListView.getPackedPositionType(0L) + 16,
                            (58394 - Drawable.resolveOpacity(0, 0)).toChar()) as Class<*>).getMethod("r", Int::class.javaPrimitiveType)
                        getStacks.readMicros[1950906218] = method
                    }
                    // Every char in the whole table goes through helper "r", not just the
                    // requested slice.
                    decodedTable[index] = (method as Method).invoke(null, table[index].code) as Char
                }
                table = decodedTable
                // Copies count chars starting at params[0]. For offset 48 and count 15, that is
                // table entries 48 to 62.
                var charArray3 = CharArray(count)
                System.arraycopy(table, offset, charArray3, 0, count)
                // The mask has one entry per output char. A 1 selects helper "q" and any other
                // value selects "t", and both are also given the previous output char.
                if (mask != null) {
                    val result = CharArray(count)
                    state.setIconSize = 0
                    var previous = '\u0000'
                    while (state.setIconSize < count) {
                        if (mask[state.setIconSize].toInt() == 1) {
                            val position = state.setIconSize
                            val current = charArray3[state.setIconSize]
                            var method = getStacks.readMicros[-939239366]
                            if (method == null) {
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                method = (getStacks.accessgetALLcp((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1,
                                    16 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                    (58394 - Drawable.resolveOpacity(0, 0)).toChar()) as Class<*>)
                                    .getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                getStacks.readMicros[-939239366] = method
                            }
                            result[position] = (method as Method).invoke(null, current.code, previous.code) as Char
                        } else {
                            val position = state.setIconSize
                            val current = charArray3[state.setIconSize]
                            var method = getStacks.readMicros[1723271677]
                            if (method == null) {
                                val priority = (android.os.Process.getThreadPriority(0) + 20) shr 6
                                val size = TextUtils.indexOf("", "") + 16
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                method = (getStacks.accessgetALLcp(priority, size,
                                    (58395 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()) as Class<*>)
                                    .getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                getStacks.readMicros[1723271677] = method
                            }
                            result[position] = (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                        // Chains each result into the next char's transform. The first char is
                        // paired with the NUL char.
                        previous = result[state.setIconSize]
                        // Helper "p" receives state twice. The mask loop has no increment of its
                        // own, so it ends only if this call advances state.setIconSize.
                        var method = getStacks.readMicros[-1367509575]
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (getStacks.accessgetALLcp(if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1,
                                16 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                                ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 58393).toChar()) as Class<*>)
                                .getMethod("p", Any::class.java, Any::class.java)
                            getStacks.readMicros[-1367509575] = method
                        }
                        (method as Method).invoke(null, state, state)
                    }
                    charArray3 = result
                }
                // Rotates left by rotation places. With count 5 and rotation 2, "abcde" becomes
                // "cdeab", because the first two chars move to the end and the remaining three
                // move to the front.
                if (rotation > 0) {
                    val charArray4 = CharArray(count)
                    System.arraycopy(charArray3, 0, charArray4, 0, count)
                    val split = count - rotation
                    System.arraycopy(charArray4, 0, charArray3, split, rotation)
                    System.arraycopy(charArray4, rotation, charArray3, 0, split)
                }
                // Reverse runs after the rotation, so "cdeab" would then become "baedc".
                if (reverse) {
                    val reversed = CharArray(count)
                    state.setIconSize = 0
                    while (state.setIconSize < count) {
                        reversed[state.setIconSize] = charArray3[(count - state.setIconSize) - 1]
                        state.setIconSize++
                    }
                    charArray3 = reversed
                }
                // Subtracts params[2] from every char as the last step. For example, with a shift
                // of 191, a char whose code is 300 becomes the char with code 109.
                if (shift > 0) {
                    state.setIconSize = 0
                    while (state.setIconSize < count) {
                        charArray3[state.setIconSize] = charArray3[state.setIconSize] - params[2]
                        state.setIconSize++
                    }
                }
                return String(charArray3)
            } catch (cause: Throwable) {
                // Rethrows the cause of a wrapped failure, such as an exception from
                // Method.invoke, so callers see the helper's own exception. A failure with no
                // cause is rethrown as it is.
                throw cause.cause ?: cause
            }
        }
    }
}
