/*
 * Reads and writes ClosedCaptions values as objects with three named entries that fill enabled,
 * languagePreference and typePreference. fromJson walks the reader entry by entry, matches each
 * name against options, records which fields appeared, and then copies only those onto a default
 * ClosedCaptions; toJson writes the same three names in a fixed order. Every name and other string
 * here is rebuilt at run time by the companion's decryptString or decryptBlocks. Both fetch helper
 * methods by reflection through ReflectionCache and cache them under integer keys. options and
 * toJson decode their names from identical data, so reading and writing agree only while both
 * copies stay in step.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.io.IOException
import java.lang.reflect.Method
import java.util.Locale
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.BlockState
import o.CharCursor
import o.ReflectionCache

/**
 * The superclass receives an interned string decoded from a byte array. Its offset is the sign of
 * the zoom-controls timeout plus 126, which gives 127 for a positive timeout.
 */
@Suppress("unused")
class KotshiClosedCaptionsJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) :
    DatesKt<ClosedCaptions>(decryptString(null, byteArrayOf(-110, -124, -120, -126, -122, -125, -116, -117, -112, -118, -115, -124, -126, -111, -112, -113, -114, -115, -125, -116, -117, -118, -119, -120, -126, -124, -121, -122, -123, -124, -125, -126, -127), ViewConfiguration.getZoomControlsTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 126, null).intern()) {


    // Name order here fixes the indices used in fromJson: 0 is enabled, 1 is languagePreference
    // and 2 is typePreference. The third name's length is 15 - keyCodeFromString(""), which is 15,
    // because an unknown key name yields 0.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
        decryptString(null, byteArrayOf(-118, -115, -111, -109, -117, -120, -115), ViewConfiguration.getZoomControlsTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 126, null).intern(),
        decryptString(null, byteArrayOf(-115, -104, -120, -115, -114, -115, -105, -115, -114, -116, -106, -115, -108, -117, -107, -108, -120, -117, -111), MotionEvent.axisFromString("") + 128, null).intern(),
        decryptBlocks(15 - KeyEvent.keyCodeFromString(""), intArrayOf(-1802746455, -1904943702, 406982381, 1037214282, -1685488077, -1779768178, -1430154376, 892307892)).intern())

    // Locale values are delegated to an adapter obtained from the constructor argument, with no
    // annotations. Its decoded string length is 19 minus the sign of the scroll friction, so 18
    // when friction is positive.
    private val languagePreferenceAdapter: WeekHeader<Locale?> = moshi.accessgetALLcp(Locale::class.java, emptySet<Annotation>(), decryptBlocks(19 - ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }, intArrayOf(-1196122568, 1736616736, -1468037624, 923848878, -1141007464, 1901964396, 325936795, 631127663, -1164082627, -1886713640)).intern())

    // Returns a ClosedCaptions built from defaults and overridden only by entries that were
    // actually present, so missing keys keep the default constructor's values.
    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): ClosedCaptions? {
        // Each field keeps its own flag so that a present-but-null value can be told apart from a
        // missing one when copy runs.
        var isProvided_languagePreference = 0
        var languagePreference: Locale? = null
        var isProvided_typePreference = 0
        var typePreference: String? = null
        var isProvided = false
        var value: Boolean = false
        // A NULL token in place of an object returns whatever accessconstructMessage yields, and
        // no fields are read.
        if (reader.ViewportPluginDefaultImpls() ==
            CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) return reader.accessconstructMessage() as ClosedCaptions?
        reader.accessgetALLcp()
        while (reader.getPurchaseDetailsMap()) {
            // The index comes from matching the next name against options; -1 means the name is
            // not in the list.
            when (reader.accessgetALLcp(options)) {
                0 -> {
                    // A null for enabled is consumed without setting isProvided, so {enabled:
                    // null} keeps the default rather than failing.
                    if (reader.ViewportPluginDefaultImpls() ==
                        CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) reader.printStackTrace() else {
                        value = reader.OverwritingInputMerger()
                        isProvided = true
                    }
                }
                1 -> {
                    // The flag is set even if the adapter returns null, so an explicit null
                    // replaces the default locale.
                    languagePreference = languagePreferenceAdapter.fromJson(reader)
                    isProvided_languagePreference = 1
                }
                2 -> {
                    // The flag is raised before the null check, so a JSON null leaves
                    // typePreference as null and that null overrides the default.
                    isProvided_typePreference = 1
                    if (reader.ViewportPluginDefaultImpls() ==
                        CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) reader.printStackTrace() else typePreference = reader.updateHead()
                }
                -1 -> {
                    // An unknown entry is consumed by these two calls, so the loop can move on to
                    // the next name instead of stopping.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
            }
        }
        reader.findIgnoreUnknownProperties()
        val result = ClosedCaptions()
        // Worked example: input with only typePreference set to a string keeps enabled and
        // languagePreference from ClosedCaptions() and takes the read string.
        return result.copy(
            enabled = if (isProvided) value else result.enabled,
            languagePreference = if (isProvided_languagePreference == 0) result.languagePreference else languagePreference,
            typePreference = if (isProvided_typePreference == 0) result.typePreference else typePreference)
    }

    // Writes the three entries in the same order as options. A null value goes through the
    // no-argument findIgnoreUnknownProperties call, and no object is written.
    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: ClosedCaptions?) {
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            return
        }
        writer.accessgetALLcp()
        // Same bytes as the first options name. The offset is (pid shr 22) + 127, which is 127 for
        // any pid below 2^22, matching the 127 used when options was built.
        writer.findIgnoreUnknownProperties(decryptString(null, byteArrayOf(-118, -115, -111, -109, -117, -120, -115), (android.os.Process.myPid() shr 22) + 127, null).intern())
        writer.accessgetALLcp(value.enabled)
        // Color.green(0) is 0, so the offset is 127, the same value MotionEvent.axisFromString("")
        // + 128 gives in options, since that lookup returns -1 for an unknown name.
        writer.findIgnoreUnknownProperties(decryptString(null, byteArrayOf(-115, -104, -120, -115, -114, -115, -105, -115, -114, -116, -106, -115, -108, -117, -107, -108, -120, -117, -111), 127 - Color.green(0), null).intern())
        languagePreferenceAdapter.toJson(writer, value.languagePreference)
        // '0' has no mirror character, so getMirror returns it unchanged (code 48) and the length
        // is 63 - 48 = 15, equal to the length used for the third options entry.
        writer.findIgnoreUnknownProperties(decryptBlocks(63 - AndroidCharacter.getMirror('0').code, intArrayOf(-1802746455, -1904943702, 406982381, 1037214282, -1685488077, -1779768178, -1430154376, 892307892)).intern())
        writer.ProtoBufTypeBuilder(value.typePreference)
        writer.setIconSize()
    }

    // Holds the decoding tables and keys shared by every instance; nothing in this file reassigns
    // them after initialisation.
    companion object {
        /**
         * Lookup table for decryptString. Each entry is first passed through a reflected helper
         * before it is indexed, so the raw characters are not the output characters.
         */
        private var alphabet: CharArray? = charArrayOf('\u18f1', '\u18d5', '\u1828', '\u1829', '\u18dc', '\u18d3',
            '\u18f2', '\u18d6', '\u18fb', '\u18d8', '\u18db', '\u18d4', '\u18df', '\u182a', '\u189c', '\u18f9',
            '\u18d0', '\u1893', '\u18da', '\u18dd', '\u182f', '\u18c5', '\u18de', '\u18d9')
        /**
         * useBytes is true and never changed here, so decryptString always takes the byte-array
         * branch; the chars and indices branches are not reached.
         */
        private var useBytes = true
        /**
         * Passed through a reflected helper to produce the value subtracted from every looked-up
         * character.
         */
        private var alphabetKey = 42539172
        private var useChars = true
        // placeholder key
        private var roundKeys: IntArray? = IntArray(18)

        // Decodes a string stored as 16-round Feistel blocks of two ints each.
        private fun decryptBlocks(length: Int, data: IntArray): String {
            // Each pair of ints in data forms one 64-bit block of four 16-bit chars, so result
            // holds data.size * 2 characters.
            val state = BlockState()
            val block = CharArray(4)
            val result = CharArray(data.size * 2)
            var keys = roundKeys
            // roundKeys must be non-null: keys!! below throws otherwise. Only the size of this
            // decoded copy is used, as keyCount.
            if (keys != null) {
                val decoded = IntArray(keys.size)
                for (n in keys.indices) {
                    val intValue = try {
                        // First use resolves the class and method and stores them under the
                        // integer key. Later iterations and later calls reuse the cached Method
                        // instead of resolving again.
                        var method: Any? = ReflectionCache.methodCache.get(1950667890)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(-1 - ImageFormat.getBitsPerPixel(0), (ViewConfiguration.getLongPressTimeout() shr 16) + 16, (58394 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1950667890, method)
                        }
                        (method as Method).invoke(null, keys[n]) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps failures from the invoked method, so the cause is
                        // rethrown to surface the original exception rather than the wrapper.
                        throw e.cause ?: e
                    }
                    decoded[n] = intValue
                }
                keys = decoded
            }
            val keyCount = keys!!.size
            val schedule = IntArray(keyCount)
            // A second decoded pass over roundKeys supplies the actual schedule; arraycopy needs
            // keyCount (18) entries in it.
            var source = roundKeys
            if (source != null) {
                val decoded = IntArray(source.size)
                for (n in source.indices) {
                    val intValue = try {
                        var method: Any? = ReflectionCache.methodCache.get(1950667890)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(-1 - TextUtils.lastIndexOf("", '0', 0), 16 - (ViewConfiguration.getWindowTouchSlop() shr 8), (58394 - TextUtils.getTrimmedLength("")).toChar()) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1950667890, method)
                        }
                        (method as Method).invoke(null, source[n]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[n] = intValue
                }
                source = decoded
            }
            System.arraycopy(source, 0, schedule, 0, keyCount)
            state.index = 0
            // data must have an even size, since each step reads data[state.index + 1].
            // state.index is not changed elsewhere in this loop; state is passed to the reflective
            // call at the end.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Packs two chars into each half, high char first; for example chars 0x0001 and
                // 0x0002 give left = 0x00010002.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The schedule is passed to permuteKeys before the rounds and again after the
                // output step, so each block starts from the state the previous block left behind.
                BlockState.permuteKeys(schedule)
                // Sixteen Feistel rounds: left is mixed with schedule[round], the reflected call
                // combines the result, and the halves then shift so the old right becomes the new
                // left.
                for (round in 0 until 16) {
                    state.left = state.left xor schedule[round]
                    val mixed = BlockState.mix(state.left)
                    val intValue = try {
                        var method: Any? = ReflectionCache.methodCache.get(-1236057948)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(ViewConfiguration.getScrollDefaultDelay() shr 16, 16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), (58393 - android.os.Process.getGidForName("")).toChar()) as Class<*>).getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = intValue
                }
                // Undoes the last round's swap, then whitens with the two remaining schedule
                // entries 16 and 17. That is why the schedule needs exactly 18 keys.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]
                // ushr keeps the high half positive so the char conversion takes only the upper 16
                // bits.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockState.permuteKeys(schedule)
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-279142732)
                    if (method == null) {
                        val maxKeyShift = KeyEvent.getMaxKeyCode() shr 16
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionCache.resolveClass(maxKeyShift, 17 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1), ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 58394).toChar()) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-279142732, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length trims padding from the last block; for example, 8 ints give 16 chars and a
            // length of 15 drops the final one. length above data.size * 2 would throw.
            return String(result, 0, length)
        }

        // Decodes a string whose characters are looked up in reverse order from the decoded alphabet.
        private fun decryptString(chars: CharArray?, bytes: ByteArray?, offset: Int, indices: IntArray?): String {
            // cursor holds the output position and length shared with the reflected helper.
            val cursor = CharCursor()
            // When alphabet is non-null, the table is replaced by a copy with each char mapped
            // through the helper; alphabet itself is left unchanged.
            var table = alphabet
            if (table != null) {
                val decoded = CharArray(table.size)
                for (n in table.indices) {
                    val c = table[n]
                    val charValue = try {
                        var method: Any? = ReflectionCache.methodCache.get(1951144546)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(-1 - android.os.Process.getGidForName(""), TextUtils.lastIndexOf("", '0', 0) + 17, (View.MeasureSpec.makeMeasureSpec(0, 0) + 58394).toChar()) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1951144546, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[n] = charValue
                }
                table = decoded
            }
            // The key is recomputed on every call from alphabetKey through the reflected helper,
            // so it is not stored.
            val key = try {
                var method: Any? = ReflectionCache.methodCache.get(1949446459)
                if (method == null) {
                    method = (ReflectionCache.resolveClass(TextUtils.getCapsMode("", 0, 0), 16 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), (58394 - Color.red(0)).toChar()) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1949446459, method)
                }
                (method as Method).invoke(null, alphabetKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // bytes must be non-null on this path.
            if (useBytes) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // Characters are read from the end of the input, so the last byte becomes the
                    // first output char. byte + offset must land in 0 until the table size of 24;
                    // with offset 127, bytes from -127 to -104 qualify.
                    result[cursor.position] = table!![bytes[cursor.length - 1 - cursor.position] + offset] - key
                    // cursor.position is not advanced by any statement in this loop; cursor is
                    // passed to this reflective call.
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(1773517707)
                        if (method == null) {
                            val pidShift = android.os.Process.myPid() shr 22
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionCache.resolveClass(pidShift, 17 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1), (58394 - TextUtils.indexOf("", "")).toChar()) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1773517707, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(result)
            }
            // Same scheme as the byte branch, except the offset is subtracted from each char code.
            if (useChars) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    result[cursor.position] = table!![chars[cursor.length - 1 - cursor.position].code - offset] - key
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(1773517707)
                        if (method == null) {
                            val touchSlopShift = ViewConfiguration.getWindowTouchSlop() shr 8
                            val sixteen = Color.rgb(0, 0, 0) + 16777232
                            val uptime = SystemClock.uptimeMillis()
                            method = (ReflectionCache.resolveClass(touchSlopShift, sixteen, (58395 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar()) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1773517707, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(result)
            }
            // Integer-index variant: it subtracts the offset and advances the position directly,
            // not through a reflective call.
            cursor.length = indices!!.size
            val result = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                result[cursor.position] = table!![indices[cursor.length - 1 - cursor.position] - offset] - key
                cursor.position++
            }
            return String(result)
        }
    }
}
