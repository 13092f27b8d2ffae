/*
 * Converts Artist values to and from JSON through the reader and writer types of the DatesKt
 * parent adapter. fromJson hands off to readArtist, which walks name/value pairs, matches each
 * name against the three-entry options table built in init, and then checks that id and name were
 * present. toJson writes the same names for id, name and imageUrl. Every key and error fragment is
 * rebuilt by decodeString at the point of use, and every method advances the shared companion
 * counters modulo 128.
 */
package com.raltabex.dto.artist

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.DecodeState
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import o.isSameImageRequest
import java.io.IOException
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * JSON adapter for class [Artist].
 */
class KotshiArtistJsonAdapter : DatesKt<Artist>(
    decodeString(Color.red(0).toChar(), charArrayOf(), charArrayOf(), -1079105703 - TextUtils.getOffsetAfter("", 0), charArrayOf()).intern()
) {

    /**
     * Selector built once from the three decoded names. The index that
     * reader.accessgetALLcp(options) returns is a position in this table, so the order of names
     * decides which when-branch in readArtist handles which field.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        // names[0] is decoded with the same seed and encoded chars that toJson uses before writing
        // value.id, so index 0 is the id key; changing either call alone breaks the match.
        val names = arrayOfNulls<String>(3)
        names[0] = decodeString((View.resolveSize(0, 0) + 5379).toChar(), charArrayOf(), charArrayOf('\uadd8', '\uadb8'), Color.blue(0), charArrayOf()).intern()
        names[1] = decodeString((7988 - TextUtils.indexOf("", '0', 0)).toChar(), charArrayOf(), charArrayOf(), KeyEvent.normalizeMetaState(0), charArrayOf()).intern()
        // complexToFraction(0, 0.0f, 0.0f) gives 0.0, so the ternary picks 0 and the seed char has
        // code 0.
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        names[2] = decodeString((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(), charArrayOf(), charArrayOf(), -181220737 - ExpandableListView.getPackedPositionForGroup(0).sign, charArrayOf()).intern()
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): Artist? {
        // The counter updates around readArtist do not affect the returned Artist; they only move
        // rotationB, for example rotationA 0 gives rotationB 25.
        val beforeStep = rotationA + 25
        rotationB = beforeStep % 128
        val artist = readArtist(reader)
        val afterStep = rotationA + 25
        rotationB = afterStep % 128
        return artist
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: Artist?) {
        val entryStep = rotationA + 67
        rotationB = entryStep % 128
        if (entryStep % 2 == 0) {
            throw NullPointerException()
        }
        // A null value takes the no-argument findIgnoreUnknownProperties call and returns before
        // any name or field is written.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            return
        }

        // accessgetALLcp comes before the fields and setIconSize after them. Each key goes through
        // the one-argument findIgnoreUnknownProperties and is followed by its value through
        // ProtoBufTypeBuilder. imageUrl is passed as it is, including null.
        writer.accessgetALLcp()
        writer.findIgnoreUnknownProperties(decodeString((5379 - ExpandableListView.getPackedPositionForGroup(0).sign).toChar(), charArrayOf(), charArrayOf('\uadd8', '\uadb8'), Color.red(0), charArrayOf()).intern())
        writer.ProtoBufTypeBuilder(value.id)
        writer.findIgnoreUnknownProperties(decodeString((7989 - TextUtils.getOffsetBefore("", 0)).toChar(), charArrayOf(), charArrayOf(), TextUtils.indexOf("", "", 0, 0), charArrayOf()).intern())
        writer.ProtoBufTypeBuilder(value.name)
        writer.findIgnoreUnknownProperties(decodeString(View.MeasureSpec.getMode(0).toChar(), charArrayOf(), charArrayOf(), Color.argb(0, 0, 0, 0) - 181220737, charArrayOf()).intern())
        writer.ProtoBufTypeBuilder(value.imageUrl)
        writer.setIconSize()
        val exitStep = rotationA + 95
        rotationB = exitStep % 128
    }

    @Throws(IOException::class)
    private fun readArtist(reader: CloseableReferenceCloseableRefType): Artist? {
        val entryStep = rotationB + 97
        rotationA = entryStep % 128
        if (entryStep % 2 != 0) {
            val token = reader.ViewportPluginDefaultImpls()
            val nullToken = CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL
            val trap = 60 / 0
            if (token == nullToken) return reader.accessconstructMessage()
        } else {
            // A NULL token at the start returns the result of reader.accessconstructMessage()
            // without reading any fields.
            if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) return reader.accessconstructMessage()
        }
        reader.accessgetALLcp()
        // id and name need no flag because null already means missing for them. imageUrl needs
        // v_imageUrl_set to tell an absent key from an explicit null.
        var v_id: String? = null
        var v_name: String? = null
        var v_imageUrl: String? = null
        var v_imageUrl_set = false
        // The loop runs while reader.getPurchaseDetailsMap() is true. Indices outside 0..2 and -1
        // match no branch and do nothing.
        while (reader.getPurchaseDetailsMap()) {
            when (reader.accessgetALLcp(options)) {
                0 -> {
                    // An explicit null id is consumed through printStackTrace and leaves v_id
                    // null, so it is later reported as missing, just like an absent key.
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        val nullStep = rotationB + 101
                        rotationA = nullStep % 128
                        reader.printStackTrace()
                    } else {
                        v_id = reader.updateHead()
                    }
                }
                1 -> {
                    val nameStep = rotationA + 43
                    rotationB = nameStep % 128
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        v_name = reader.updateHead()
                    }
                }
                2 -> {
                    val nameStep = rotationA + 43
                    rotationB = nameStep % 128
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        v_imageUrl = reader.updateHead()
                        val valueStep = rotationA + 37
                        rotationB = valueStep % 128
                    }
                    // This is set even when the value was null, so an explicit null imageUrl
                    // replaces Artist's default, while an absent key keeps that default.
                    v_imageUrl_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.ClassifierNamePolicySHORT()
                    // For an unmatched name, both calls run and nothing is stored.
                    reader.printStackTrace()
                }
            }
        }
        // The closing call runs before validation, so a missing-field error is raised only after
        // the whole object has been consumed.
        reader.findIgnoreUnknownProperties()
        // Missing names accumulate through isSameImageRequest.accessgetALLcp, which takes the
        // builder so far. For example, if both are missing, the first call gets null and the
        // second gets the first call's result.
        var missingProperties: StringBuilder? = null
        if (v_id == null) {
            missingProperties = isSameImageRequest.accessgetALLcp(null, decodeString((ViewConfiguration.getGlobalActionKeyTimeout().sign + 5378).toChar(), charArrayOf(), charArrayOf('\uadd8', '\uadb8'), View.resolveSizeAndState(0, 0, 0), charArrayOf()).intern())
        }
        if (v_name == null) {
            missingProperties = isSameImageRequest.accessgetALLcp(missingProperties, decodeString((7990 - ViewConfiguration.getGlobalActionKeyTimeout().sign).toChar(), charArrayOf(), charArrayOf(), Color.green(0), charArrayOf()).intern())
        }
        return if (missingProperties == null) {
            // The !! operators cannot throw here, because missingProperties stays null only when
            // both checks passed. Building with two arguments yields the default imageUrl, and
            // copy replaces it only if the key was seen.
            val artist = Artist(v_id!!, v_name!!).let {
                it.copy(imageUrl = if (!v_imageUrl_set) it.imageUrl else v_imageUrl)
            }
            val exitStep = rotationB + 121
            rotationA = exitStep % 128
            artist
        } else {
            val length = PointF.length(0.0f, 0.0f)
            // The message joins the accumulated names, a decoded fragment,
            // reader.ChannelKtcollect1() and a closing ')'.
            throw JsonDataException(missingProperties.append(decodeString((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(), charArrayOf(), charArrayOf(), ViewConfiguration.getMaximumFlingVelocity() shr 16, charArrayOf()).intern()).append(reader.ChannelKtcollect1()).append(')').toString())
        }
    }

    companion object {
        /**
         * keyLong, keyInt and keyChar are read only by the XOR mask in decodeString.
         */
        private val keyLong: Long = -4302695912037903625L
        private var tickA: Int = 0
        private var tickB: Int = 1
        private val keyInt: Int = -1360618206
        /**
         * The adapter methods write rotationA and rotationB, and decodeString writes tickA and
         * tickB. Each write is a sum taken modulo 128, so the values stay within 0..127. These are
         * companion fields, so every adapter instance shares them.
         */
        private var rotationA: Int = 0
        private var rotationB: Int = 1
        private val keyChar: Char = '\u9d22'

        // Decodes an obfuscated string constant through reflectively resolved helper methods.
        private fun decodeString(seed: Char, key: CharArray, encoded: CharArray, shift: Int, table: CharArray): String {
            val state = DecodeState()
            // The inputs are copied so that the caller's arrays are never changed by the
            // per-character rewrites below.
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val decoded = CharArray(encoded.size)
            // state.index drives the loop, and the reflected helpers also receive state, so they
            // see the current position.
            state.index = 0
            while (state.index < encoded.size) {
                val loopStep = tickB + 113
                tickA = loopStep % 128
                val first: Int
                val second: Int
                try {
                    // Each helper Method is looked up once under a fixed integer key in
                    // ReflectionCache.methodCache; later characters and later calls reuse the
                    // cached entry.
                    var cached = ReflectionCache.methodCache.get(669766855)
                    if (cached == null) {
                        cached = (ReflectionCache.loadClass(KeyEvent.keyCodeFromString(""), 16 - TextUtils.indexOf("", "", 0), (Color.alpha(0) + 58394).toChar()) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(669766855, cached)
                    }
                    // first indexes tableCopy and second indexes keyCopy below, so both results
                    // must fall within those arrays' bounds.
                    first = (cached as Method).invoke(null, state) as Int
                    var cachedSecond = ReflectionCache.methodCache.get(247065029)
                    if (cachedSecond == null) {
                        cachedSecond = (ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0), 16 - (KeyEvent.getMaxKeyCode() shr 16), (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(247065029, cachedSecond)
                    }
                    second = (cachedSecond as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps what the target throws, so the cause is rethrown to let
                    // callers see the helper's own exception; it falls back to the wrapper when
                    // there is no cause.
                    throw e.cause ?: e
                }
                val mixedIndex = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var cached = ReflectionCache.methodCache.get(1739122216)
                    if (cached == null) {
                        val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val uptime = SystemClock.uptimeMillis()
                        cached = (ReflectionCache.loadClass(childPosition.sign + 1, 17 - uptime.sign, ((ViewConfiguration.getJumpTapTimeout() shr 16) + 58394).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1739122216, cached)
                    }
                    (cached as Method).invoke(null, state, mixedIndex, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The third helper returns the char that is stored at tableCopy[second], computed
                // from keyCopy[second] times 32718 and tableCopy[first].
                val product = keyCopy[second].code * 32718
                val swapChar = tableCopy[first]
                val replaced: Char
                try {
                    var cached = ReflectionCache.methodCache.get(-194286794)
                    if (cached == null) {
                        cached = (ReflectionCache.loadClass(ViewConfiguration.getEdgeSlop() shr 16, 16 - TextUtils.getOffsetBefore("", 0), (58393 - TextUtils.lastIndexOf("", '0', 0)).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-194286794, cached)
                    }
                    replaced = (cached as Method).invoke(null, product, swapChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableCopy[second] = replaced
                // keyCopy[second] takes state.current as it stands after the helper calls, so each
                // character's key depends on the ones before it.
                keyCopy[second] = state.current
                val position = state.index
                val encodedChar = encoded[state.index]
                // Each output char is keyCopy[second] XOR the encoded char XOR a mask derived from
                // the three companion key constants. toChar keeps only the low 16 bits.
                decoded[position] = (
                    (keyCopy[second].code xor encodedChar.code).toLong()
                        xor (keyLong xor -0x6ad3ad5f511962deL)
                        xor (keyInt.toLong() xor -0x6ad3ad5f511962deL).toInt().toLong()
                        xor (keyChar.code.toLong() xor -0x6ad3ad5f511962deL).toInt().toChar().code.toLong()
                    ).toInt().toChar()
                state.index++
                val endStep = tickA + 35
                tickB = endStep % 128
            }
            // The result has exactly encoded.size chars. An empty encoded array skips the loop, so
            // no helper is ever invoked.
            return String(decoded)
        }
    }

}
