/*
 * Converts PolarisModuleAction values to and from JSON. Every field name and the error text are
 * rebuilt at runtime by decodeOne from the shared encodedChars table. fromJson walks one object
 * and matches each name against options. The first name feeds the id string, the second goes to
 * dataAdapter as a string-keyed map, and unknown names are skipped. After the object closes, a
 * missing id raises JsonDataException. toJson writes the same two names in the same order as
 * options, so both directions depend on the same decoded slices.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.getStacks
import o.hasText
import o.isSameImageRequest
import com.squareup.moshi.Types

/**
 * The supertype receives an interned string decoded from slice [0, 38) of encodedChars, reversed
 * and with no shift or rotation.
 */
class KotshiPolarisModuleActionJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<PolarisModuleAction>(decodeOne(byteArrayOf(1, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 0, 0, 1, 1, 0, 1, 1), false, intArrayOf(0, 38, 102, 0)).intern()) {
    /**
     * The adapter is requested for Map<String, Any> with no annotations. The last argument is the
     * same decoded string used as the second option name.
     */
    private val dataAdapter: WeekHeader<Map<String, Any>> = moshi.accessgetALLcp(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), decodeOne(null, true, intArrayOf(38, 4, 186, 2)).intern())
    /**
     * Option order is a contract. fromJson's when branch 0 and the first name written by toJson
     * both mean slice [42, 46), and branch 1 and the second name both mean slice [38, 42).
     * Reordering these breaks both directions.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*arrayOf(decodeOne(byteArrayOf(1, 1, 1, 1), true, intArrayOf(42, 4, 0, 0)).intern(), decodeOne(null, true, intArrayOf(38, 4, 186, 2)).intern()))

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): PolarisModuleAction? {
        // A top-level null token returns whatever accessconstructMessage yields, without entering
        // the object.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage()
        }
        reader.accessgetALLcp()
        var obj: Map<String, Any>? = null
        var id: String? = null
        // This flag separates an absent data name from one that was present but read as null. Only
        // the former keeps the constructor default for data.
        var dataSet = false
        while (reader.getPurchaseDetailsMap()) {
            when (reader.accessgetALLcp(options)) {
                0 -> {
                    // A null value for the first name is consumed but leaves id null, so the
                    // required check after the loop still fails.
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        id = reader.updateHead()
                    }
                }
                1 -> {
                    obj = this.dataAdapter.fromJson(reader)
                    dataSet = true
                }
                -1 -> {
                    // For a name not found in options, both the name and its value are consumed so
                    // the loop can continue at the next name.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
            }
        }
        // The object is closed before validation, so the failure path runs only after the whole
        // object was read.
        reader.findIgnoreUnknownProperties()
        // The builder is created only when id is missing, and it starts with the first option
        // name. A non-null builder therefore means an error.
        val builder = if (id == null) {
            isSameImageRequest.accessgetALLcp(null, decodeOne(byteArrayOf(1, 1, 1, 1), true, intArrayOf(42, 4, 0, 0)).intern())
        } else {
            null
        }
        if (builder == null) {
            // id is known to be non-null here, because builder is null only in the branch where id
            // was set.
            val action = PolarisModuleAction(id!!)
            // Example: for an input with only the first name, dataSet stays false and the copy
            // keeps action.data from the one-argument constructor.
            return action.copy(data = if (dataSet) obj else action.data)
        }
        // The message joins the missing name, a decoded suffix from slice [46, 56), the reader's
        // ChannelKtcollect1 result, and a closing parenthesis.
        throw JsonDataException(builder.append(decodeOne(byteArrayOf(1, 0, 0, 0, 0, 1, 1, 0, 0, 1), false, intArrayOf(46, 10, 39, 3)).intern()).append(reader.ChannelKtcollect1()).append(')').toString())
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: PolarisModuleAction?) {
        if (value == null) {
            // A null value is written through the no-argument findIgnoreUnknownProperties call,
            // and no object is opened.
            writer.findIgnoreUnknownProperties()
            return
        }
        writer.accessgetALLcp()
        // Names are written in options order: first the type string, then the data map through
        // dataAdapter.
        writer.findIgnoreUnknownProperties(decodeOne(byteArrayOf(1, 1, 1, 1), true, intArrayOf(42, 4, 0, 0)).intern())
        writer.ProtoBufTypeBuilder(value.type)
        writer.findIgnoreUnknownProperties(decodeOne(null, true, intArrayOf(38, 4, 186, 2)).intern())
        this.dataAdapter.toJson(writer, value.data)
        writer.setIconSize()
    }

    companion object {
        /**
         * The table holds 56 chars. The four decodeOne calls use slices [0, 38), [38, 42), [42,
         * 46) and [46, 56), which together cover it exactly.
         */
        private var encodedChars: CharArray = charArrayOf('\u09d8', '\u0943', '\u0957', '\u0959', '\u0953', '\u094e', '\u093f',
                '\u0944', '\u0957', '\u0954', '\u093d', '\u0938', '\u0948', '\u094e', '\u0958', '\u0952', '\u0951',
                '\u0933', '\u0922', '\u0945', '\u0953', '\u094c', '\u094f', '\u0953', '\u0954', '\u0946', '\u0944',
                '\u094f', '\u0952', '\u0956', '\u094e', '\u0939', '\u0938', '\u0951', '\u0954', '\u0952', '\u0954',
                '\u0931', '\u089b', '\u089e', '\u089b', '\u08ae', '\u09b2', '\u09ea', '\u09f4', '\u09f6', '\u09cd',
                '\u0915', '\u09eb', '\u09c7', '\u09cb', '\u09eb', '\u0911', '\u09f1', '\u09ef', '\u090f')

        // Rebuilds a string from a slice of encodedChars; the per-character transforms are
        // methods of a class loaded through getStacks and cached by key in getStacks.readMicros.
        private fun decodeOne(arr: ByteArray?, z: Boolean, iArr: IntArray): String {
            // state.setIconSize is the loop index for the steps below. In the flag loop it is only
            // advanced by the reflected call to p, which receives state twice.
            val state = hasText()
            // iArr holds start, length, shift and rotation. Example: [46, 10, 39, 3] takes 10
            // chars from index 46, rotates them by 3 and subtracts 39 from each code.
            val start = iArr[0]
            val length = iArr[1]
            val shift = iArr[2]
            val rotation = iArr[3]
            var source = encodedChars
            val mapped = CharArray(source.size)
            // Each call maps the whole table through r before slicing, not just the chars it
            // needs.
            for (index in source.indices) {
                val c = source[index]
                val charValue = try {
                    val args = arrayOf<Any?>(c.code)
                    var method: Any? = getStacks.readMicros[1950906218]
                    // The Method is looked up once and cached in getStacks.readMicros under a
                    // fixed key. Later calls and the other keys share that map.
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(Color.alpha(0), 16 - Color.red(0),
                                ((ViewConfiguration.getTouchSlop() shr 8) + 58394).toChar()) as Class<*>)
                                .getMethod("r", Int::class.javaPrimitiveType)
                        getStacks.readMicros[1950906218] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions, so the cause is rethrown so callers see the
                    // target's own exception.
                    throw e.cause ?: e
                }
                mapped[index] = charValue
            }
            source = mapped
            var chars = CharArray(length)
            // start + length must not exceed 56, or arraycopy throws.
            System.arraycopy(source, start, chars, 0, length)
            // arr must hold at least length flags. A flag of 1 routes the char through q, any
            // other value through t, and both take the previous decoded char, so each output
            // depends on its predecessor. With [1, 1, 1, 1] every char goes through q.
            if (arr != null) {
                val decoded = CharArray(length)
                state.setIconSize = 0
                var previous = '\u0000'
                while (state.setIconSize < length) {
                    if (arr[state.setIconSize].toInt() == 1) {
                        val position = state.setIconSize
                        val current = chars[state.setIconSize]
                        val charValue = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method: Any? = getStacks.readMicros[-939239366]
                            if (method == null) {
                                val offset = -1 - TextUtils.indexOf("", '0')
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val pointLength = PointF.length(0.0f, 0.0f)
                                method = (getStacks.accessgetALLcp(offset,
                                        (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 15,
                                        ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 58394).toChar()) as Class<*>)
                                        .getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                getStacks.readMicros[-939239366] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = charValue
                    } else {
                        val position = state.setIconSize
                        val current = chars[state.setIconSize]
                        val charValue = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method: Any? = getStacks.readMicros[1723271677]
                            if (method == null) {
                                method = (getStacks.accessgetALLcp(TextUtils.indexOf("", "", 0),
                                        AndroidCharacter.getMirror('0').code - 32,
                                        ((ViewConfiguration.getEdgeSlop() shr 16) + 58394).toChar()) as Class<*>)
                                        .getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                getStacks.readMicros[1723271677] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = charValue
                    }
                    previous = decoded[state.setIconSize]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = getStacks.readMicros[-1367509575]
                        if (method == null) {
                            val complexValue = TypedValue.complexToFloat(0)
                            val minVolume = AudioTrack.getMinVolume()
                            method = (getStacks.accessgetALLcp(if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1,
                                    16 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                    (Color.red(0) + 58394).toChar()) as Class<*>)
                                    .getMethod("p", Any::class.java, Any::class.java)
                            getStacks.readMicros[-1367509575] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // This is a left rotation. Example: length 10 with rotation 3 gives split 7, so
            // copy[0..3) lands at chars[7..10) and copy[3..10) at chars[0..7).
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation. Swapping the two steps gives a different result
            // whenever rotation is nonzero.
            if (z) {
                val reversed = CharArray(length)
                state.setIconSize = 0
                while (state.setIconSize < length) {
                    reversed[state.setIconSize] = chars[length - state.setIconSize - 1]
                    state.setIconSize++
                }
                chars = reversed
            }
            // Example: [38, 4, 186, 2] rotates by 2, reverses, then lowers each of the 4 codes by
            // 186.
            if (shift > 0) {
                state.setIconSize = 0
                while (state.setIconSize < length) {
                    chars[state.setIconSize] = (chars[state.setIconSize].code - iArr[2]).toChar()
                    state.setIconSize = state.setIconSize + 1
                }
            }
            // A new String is returned on every call, and every caller interns it.
            return String(chars)
        }
    }

}
