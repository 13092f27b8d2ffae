/*
 * Holds one class recommendation, with ride details, matched answers, favourite flag and top
 * playlist artists and albums, and renders it as a labelled string. toString appends each property
 * after a label that it decodes at runtime through two private companion helpers. Both helpers
 * call methods found by reflection through CipherRuntime.loadClass and keep them in the shared
 * CipherRuntime.methodCache under fixed integer keys. decodeChars runs two passes over its input,
 * and decodeIndexed maps a shared alphabet before it reads its input in reverse order.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.music.PlaylistAlbum
import com.raltabex.dto.music.PlaylistArtist
import java.lang.reflect.Method
import o.CharCipherState
import o.CipherRuntime
import cipher.IndexCipherState

/**
 * The data class generates equals, hashCode, copy and componentN from all twelve constructor
 * properties, while the toString below replaces the generated one. Only recommendationReason,
 * answersMatched and difficultyLevel have defaults, so every other property must be passed.
 */
data class FindFirstClassRecommendation(
    val recommendationReason: String = "",
    val answersMatched: List<String> = emptyList(),
    val rideId: String,
    val imageUrl: String,
    val title: String,
    val instructorName: String,
    val fitnessDiscipline: String,
    val difficultyLevel: String = "",
    val originalAirTimeUtc: Long?,
    val isFavorite: Boolean,
    val topArtists: List<PlaylistArtist>,
    val topAlbums: List<PlaylistAlbum>
) {

    /**
     * Appends the properties in declaration order, each after its own label, then adds a closing
     * label. Each label is written into a one-slot array and interned, so repeated calls reuse the
     * pooled String. Lists are appended through their own toString, and a null originalAirTimeUtc
     * appears as null.
     */
    override fun toString(): String {
        val reasonLabel = arrayOfNulls<Any>(1)
        // Color.blue(0) takes the low byte of 0, so the key here is exactly 11717.
        decodeChars(Color.blue(0) + 11717, charArrayOf(), reasonLabel)
        val builder = StringBuilder((reasonLabel[0] as String).intern()).append(recommendationReason)
        val answersLabel = arrayOfNulls<Any>(1)
        decodeChars((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 58657, charArrayOf(), answersLabel)
        builder.append((answersLabel[0] as String).intern()).append(answersMatched)
        val rideIdLabel = arrayOfNulls<Any>(1)
        decodeChars((Process.myTid() shr 22) + 14029, charArrayOf(), rideIdLabel)
        builder.append((rideIdLabel[0] as String).intern()).append(rideId)
        val imageUrlLabel = arrayOfNulls<Any>(1)
        decodeChars(View.MeasureSpec.getMode(0) + 58363, charArrayOf(), imageUrlLabel)
        builder.append((imageUrlLabel[0] as String).intern()).append(imageUrl)
        val titleLabel = arrayOfNulls<Any>(1)
        decodeChars(44017 - (ViewConfiguration.getDoubleTapTimeout() shr 16), charArrayOf(), titleLabel)
        builder.append((titleLabel[0] as String).intern()).append(title)
        val instructorLabel = arrayOfNulls<Any>(1)
        decodeIndexed(null, (ViewConfiguration.getDoubleTapTimeout() shr 16) + 127, byteArrayOf(), null, instructorLabel)
        builder.append((instructorLabel[0] as String).intern()).append(instructorName)
        val disciplineLabel = arrayOfNulls<Any>(1)
        decodeIndexed(null, (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 127, byteArrayOf(), null, disciplineLabel)
        builder.append((disciplineLabel[0] as String).intern()).append(fitnessDiscipline)
        val difficultyLabel = arrayOfNulls<Any>(1)
        decodeChars(56123 - (ViewConfiguration.getTapTimeout() shr 16), charArrayOf(), difficultyLabel)
        builder.append((difficultyLabel[0] as String).intern()).append(difficultyLevel)
        val airTimeLabel = arrayOfNulls<Any>(1)
        // TextUtils.indexOf finds nothing in an empty string and returns -1, so the key is 606 -
        // (-1) = 607. The same pattern on the favourite label gives 19373.
        decodeChars(606 - TextUtils.indexOf("", '0', 0), charArrayOf(), airTimeLabel)
        builder.append((airTimeLabel[0] as String).intern()).append(originalAirTimeUtc)
        val favoriteLabel = arrayOfNulls<Any>(1)
        decodeChars(19372 - TextUtils.indexOf("", '0', 0), charArrayOf(), favoriteLabel)
        builder.append((favoriteLabel[0] as String).intern()).append(isFavorite)
        val artistsLabel = arrayOfNulls<Any>(1)
        decodeChars((ViewConfiguration.getJumpTapTimeout() shr 16) + 22637, charArrayOf(), artistsLabel)
        builder.append((artistsLabel[0] as String).intern()).append(topArtists)
        val albumsLabel = arrayOfNulls<Any>(1)
        decodeIndexed(null, View.getDefaultSize(0, 0) + 127, byteArrayOf(), null, albumsLabel)
        builder.append((albumsLabel[0] as String).intern()).append(topAlbums)
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        // For group 0 the packed position is 0, so the sign expression adds 0 and the key is
        // 65393.
        val closingKey = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 65393
        val closingLabel = arrayOfNulls<Any>(1)
        // This is the only label call in toString that passes a non-empty input, and that input is
        // a single char.
        decodeChars(closingKey, charArrayOf('\ue629'), closingLabel)
        return builder.append((closingLabel[0] as String).intern()).toString()
    }

    companion object {
        /**
         * XORed with a second constant in decodeChars to give the one mask applied to every
         * decoded value.
         */
        private val cipherKey: Long = -4715140892647836673L
        /**
         * Read by decodeIndexed, which maps a local copy and never writes the result back, so the
         * mapping runs again on every call.
         */
        private var cipherAlphabet: CharArray? = charArrayOf()
        /**
         * Together with useCharInput, this picks which of the three loops in decodeIndexed runs.
         */
        private val useByteInput: Boolean = true
        /**
         * Passed to a reflectively loaded method whose Int result is subtracted from every
         * alphabet code in decodeIndexed.
         */
        private val cipherOffset: Int = 42539512
        private val useCharInput: Boolean = true

        /**
         * Builds a string from [input] through the reflective cipher steps keyed by [key]
         * and stores it in out[0].
         */
        private fun decodeChars(key: Int, input: CharArray, out: Array<Any?>) {
            // One state object is shared by both passes: the first fills decoded with 64-bit
            // values, and the second narrows them to chars.
            val state = CharCipherState()
            state.key = key
            val length = input.size
            val decoded = LongArray(length)
            state.index = 0
            // The loop never changes state.index itself. It moves forward only through the second
            // reflective call below, so that call must advance it or the loop will not end.
            while (state.index < input.size) {
                val position = state.index
                val c = input[state.index]
                val value = try {
                    // The Method is cached under a fixed key, so class loading and getMethod run
                    // only on first use; later iterations and calls go straight to invoke.
                    var method = CipherRuntime.methodCache.get(-1629093975)
                    if (method == null) {
                        val green = Color.green(0)
                        val classKey = Color.argb(0, 0, 0, 0) + 16
                        val length1 = PointF.length(0.0f, 0.0f)
                        // Color.green(0) is 0 and the class key is 0 + 16. PointF.length(0, 0) is
                        // 0, so the sign term adds nothing and the char is 58394.
                        method = (CipherRuntime.loadClass(green, classKey,
                            ((if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1) + 58394).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        CipherRuntime.methodCache.put(-1629093975, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps whatever the target throws in an
                    // InvocationTargetException, so rethrowing its cause surfaces the original
                    // exception. Failures with no cause, such as a lookup error, are rethrown as
                    // they are.
                    throw e.cause ?: e
                }
                decoded[position] = value xor (cipherKey xor 0x4f122820fd3855ffL)
                try {
                    // This cache key is also used in the second pass, so whichever loop runs first
                    // loads the method for both.
                    var method = CipherRuntime.methodCache.get(-96569409)
                    if (method == null) {
                        val length1 = PointF.length(0.0f, 0.0f)
                        method = (CipherRuntime.loadClass(if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1,
                            16 - TextUtils.getCapsMode("", 0, 0), (Color.alpha(0) + 58394).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        CipherRuntime.methodCache.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < input.size) {
                // toInt().toChar() keeps only the low 16 bits of each decoded value.
                chars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    var method = CipherRuntime.methodCache.get(-96569409)
                    if (method == null) {
                        method = (CipherRuntime.loadClass(-1 - TextUtils.lastIndexOf("", '0'),
                            (ViewConfiguration.getTapTimeout() shr 16) + 16,
                            (KeyEvent.getDeadChar(0, 0) + 58394).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        CipherRuntime.methodCache.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        /**
         * Builds a string by looking up the reversed [chars], [indices] or [bytes]
         * in the cipher alphabet and stores it in out[0].
         */
        private fun decodeIndexed(chars: CharArray?, offset: Int, bytes: ByteArray?, indices: IntArray?, out: Array<Any?>) {
            // The input is read from its last element to its first, so the output comes out
            // reversed. With three input elements, decoded[0] comes from element 2.
            val state = IndexCipherState()
            var alphabet = cipherAlphabet
            // When cipherAlphabet is null, the mapping is skipped and the lookups below use
            // alphabet as it is.
            if (alphabet != null) {
                val length = alphabet.size
                val mapped = CharArray(length)
                for (position in 0 until length) {
                    val c = alphabet[position]
                    val mappedChar = try {
                        var method = CipherRuntime.methodCache.get(1951144546)
                        if (method == null) {
                            // View.getDefaultSize(0, 0) returns the size 0 for an unspecified
                            // spec, so the class key is 0 plus the dead-char result plus 16.
                            method = (CipherRuntime.loadClass(View.getDefaultSize(0, 0),
                                KeyEvent.getDeadChar(0, 0) + 16,
                                (TextUtils.indexOf("", '0') + 58395).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            CipherRuntime.methodCache.put(1951144546, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[position] = mappedChar
                }
                alphabet = mapped
            }
            // The shift is computed once per call and subtracted from every looked-up code.
            val shift = try {
                var method = CipherRuntime.methodCache.get(1949446459)
                if (method == null) {
                    val indexOf = TextUtils.indexOf("", "")
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    // A packed child position sets the top type bit, so it is negative, and the
                    // class key is -1 + 17 = 16.
                    method = (CipherRuntime.loadClass(indexOf,
                        (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 17,
                        (58393 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                    CipherRuntime.methodCache.put(1949446459, method)
                }
                (method as Method).invoke(null, cipherOffset) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The byte loop runs when useByteInput is set. Otherwise useCharInput chooses between
            // the char loop and the index loop.
            if (!useByteInput) {
                if (useCharInput) {
                    state.length = chars!!.size
                    val decoded = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        decoded[state.index] =
                            (alphabet!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                        try {
                            var method = CipherRuntime.methodCache.get(1773517707)
                            if (method == null) {
                                method = (CipherRuntime.loadClass(-1 - KeyEvent.getModifierMetaStateMask().toByte(),
                                    (Process.myPid() shr 22) + 16,
                                    ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                CipherRuntime.methodCache.put(1773517707, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(decoded)
                    return
                }
                state.length = indices!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] =
                        (alphabet!![indices[state.length - 1 - state.index] - offset].code - shift).toChar()
                    state.index = state.index + 1
                }
                out[0] = String(decoded)
                return
            }
            state.length = bytes!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                decoded[state.index] =
                    (alphabet!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                try {
                    var method = CipherRuntime.methodCache.get(1773517707)
                    if (method == null) {
                        val size = View.MeasureSpec.getSize(0)
                        // Thread niceness ranges from -20 to 19, so adding 20 gives 0 to 39.
                        // Shifting that right by 6 gives 0, which makes classKey 16.
                        val classKey = 16 - ((Process.getThreadPriority(0) + 20) shr 6)
                        val length = PointF.length(0.0f, 0.0f)
                        method = (CipherRuntime.loadClass(size, classKey,
                            (58394 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        CipherRuntime.methodCache.put(1773517707, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded)
        }
    }
}
