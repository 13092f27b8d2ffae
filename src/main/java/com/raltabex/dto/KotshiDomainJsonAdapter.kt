/*
 * Converts the Domain enum to and from its serialized string form through a reader and a writer.
 * fromJson hands off to readDomain, which checks for a NULL token and otherwise matches the value
 * against the four names in options, mapping match positions 0 to 3 onto WORKOUT, BROWSE_CONTENT,
 * OAU and UNKNOWN. toJson writes null through findIgnoreUnknownProperties and writes other values
 * by name. Each name is built at run time by decodeString from a byte array, a shared character
 * table and a key, using helper methods that are looked up by reflection and cached in
 * ReflectionCache. Companion counters are stepped on every call, and their parity picks between
 * branches.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.IndexCursor
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache

/**
 * The superclass receives one decoded, interned name. TextUtils.getCapsMode on an empty string
 * returns 0, so the offset passed here is 127.
 */
class KotshiDomainJsonAdapter : DatesKt<Domain>(
    decodeString(null,
        byteArrayOf(
            -110,
            -120,
            -122,
            -117,
            -111,
            -126,
            -112,
            -113,
            -114,
            -115,
            -125,
            -116,
            -117,
            -118,
            -119,
            -120,
            -126,
            -124,
            -121,
            -122,
            -123,
            -124,
            -125,
            -126,
            -127
        ), TextUtils.getCapsMode("", 0, 0) + 127, null
    ).intern()
) {
    /**
     * The value comes entirely from readDomain. The counter update that follows has no effect on
     * what is returned.
     */
    override fun fromJson(reader: CloseableReferenceCloseableRefType): Domain? {
        val i = 2 % 2
        // Every counter is kept in 0..127 by the % 128, since it starts at 0 or 1 and only grows
        // by positive constants before the modulo.
        val i1 = stateCounterC + 63
        stateCounterD = i1 % 128
        if (i1 % 2 == 0) {
            readDomain(reader)
            throw NullPointerException()
        }
        val domain = readDomain(reader)
        val i2 = stateCounterC + 47
        stateCounterD = i2 % 128
        return domain
    }

    /**
     * Each named value is written with writer.ProtoBufTypeBuilder, using the same byte array that
     * sits at that value's position in options. This keeps what is written matched to what
     * readDomain recognizes.
     */
    override fun toJson(
        writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release,
        value: Domain?
    ) {
        val i = 2 % 2
        val i1 = stateCounterD + 49
        stateCounterC = i1 % 128
        val i2 = stateCounterD + 117
        stateCounterC = i2 % 128
        when (value) {
            null -> {
                val i4 = stateCounterD + 101
                stateCounterC = i4 % 128
                // A null value takes this path instead of a name, so a reader that sees a NULL
                // token can round-trip it.
                writer.findIgnoreUnknownProperties()
            }
            Domain.WORKOUT -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                // The offset is 128 minus the sign of the uptime. It comes to 127 once the clock
                // has advanced past zero.
                writer.ProtoBufTypeBuilder(decodeString(null,
                    byteArrayOf(-125, -107, -126, -108, -114, -126, -109), 128 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1), null).intern())
            }
            else -> {
                val i4 = stateCounterD + 65
                var i5 = i4 % 128
                stateCounterC = i5
                when (value) {
                    // The byte array here is the second entry in options, so readDomain maps this
                    // name back to index 1.
                    Domain.BROWSE_CONTENT -> writer.ProtoBufTypeBuilder(decodeString(null, byteArrayOf(
                        -125,
                        -120,
                        -115,
                        -125,
                        -120,
                        -126,
                        -104,
                        -105,
                        -115,
                        -124,
                        -109,
                        -126,
                        -114,
                        -106
                    ), 127 - (android.os.Process.myTid() shr 22), null).intern())
                    // KeyEvent.normalizeMetaState(0) is 0, so the offset here is 127. The bytes
                    // match the third options entry.
                    Domain.OAU -> writer.ProtoBufTypeBuilder(decodeString(null, byteArrayOf(
                        -107,
                        -117,
                        -126
                    ), 127 - KeyEvent.normalizeMetaState(0), null).intern())
                    else -> {
                        // Any value other than the three named above writes the fourth options
                        // name. It does so only when the stepped counter is odd.
                        i5 += 99
                        stateCounterD = i5 % 128
                        if (i5 % 2 != 0) {
                            writer.ProtoBufTypeBuilder(decodeString(null, byteArrayOf(
                                -120,
                                -109,
                                -126,
                                -120,
                                -108,
                                -120,
                                -107
                            ), 127 - (ViewConfiguration.getTouchSlop() shr 8), null).intern())
                        }
                    }
                }
            }
        }
        val i3 = stateCounterD + 1
        stateCounterC = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The order of these four names sets the index that readDomain receives: position 0 is
     * WORKOUT, then BROWSE_CONTENT, OAU and the fourth name. Color.rgb(0, 0, 0) is -16777216, and
     * adding 16777343 gives an offset of 127. The other three offsets likewise reduce to 127 - 0
     * or 0 + 127.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder =
        CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
            decodeString(null, byteArrayOf(
                -125,
                -107,
                -126,
                -108,
                -114,
                -126,
                -109
            ), 127 - Color.alpha(0), null).intern(),
            decodeString(null, byteArrayOf(
                -125,
                -120,
                -115,
                -125,
                -120,
                -126,
                -104,
                -105,
                -115,
                -124,
                -109,
                -126,
                -114,
                -106
            ), 127 - ExpandableListView.getPackedPositionType(0L), null).intern(),
            decodeString(null, byteArrayOf(
                -107,
                -117,
                -126
            ), Color.rgb(0, 0, 0) + 16777343, null).intern(),
            decodeString(null, byteArrayOf(
                -120,
                -109,
                -126,
                -120,
                -108,
                -120,
                -107
            ), (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 127, null).intern()
        )

    /**
     * The token type is checked before any string is read, so a null never reaches the name
     * matching.
     */
    private fun readDomain(reader: CloseableReferenceCloseableRefType): Domain? {
        val i = 2 % 2
        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val i1 = stateCounterD + 29
            stateCounterC = i1 % 128
            if (i1 % 2 != 0) {
                reader.accessconstructMessage() as Domain?
                throw NullPointerException()
            }
            // The reader's own result is returned as the Domain, so a NULL token yields whatever
            // accessconstructMessage gives back rather than an enum constant.
            return reader.accessconstructMessage() as Domain?
        } else {
            // The index comes from matching against options: 0, 1 and 2 map directly to enum
            // constants, and every other index falls through to UNKNOWN.
            return when (val index = reader.findIgnoreUnknownProperties(options)) {
                0 -> Domain.WORKOUT
                1 -> Domain.BROWSE_CONTENT
                2 -> Domain.OAU
                else -> {
                    val i1 = stateCounterC + 109
                    var i2 = i1 % 128
                    stateCounterD = i2
                    // An index other than 3, such as one returned when no name matched, makes the
                    // reader call printStackTrace before UNKNOWN is returned. Index 3 returns
                    // UNKNOWN directly.
                    if (index != 3) {
                        i2 += 85
                        stateCounterC = i2 % 128
                        reader.printStackTrace()
                        val i5 = stateCounterC + 91
                        stateCounterD = i5 % 128
                        Domain.UNKNOWN
                    } else {
                        Domain.UNKNOWN
                    }
                }
            }
        }
    }

    companion object {
        /**
         * There are 24 characters in this table. Each one is run through the reflected method z
         * before use, so a lookup index built from a byte plus the offset must fall in 0..23.
         */
        private val encodedChars = charArrayOf('\u1884', '\u18f8', '\u18f3', '\u18fc', '\u18e7', '\u18e6', '\u1885',
            '\u18f9', '\u188e', '\u18e3', '\u18ee', '\u18ff', '\u18e2', '\u18fd', '\u18a7', '\u1883', '\u18fa',
            '\u18a6', '\u18f0', '\u18e4', '\u18f2', '\u18ed', '\u18e8', '\u18ec')
        /**
         * This key is passed to the reflected method A on every decodeString call to get the
         * amount subtracted from each looked-up character.
         */
        private var decodeKey: Int = 42539343
        /**
         * Because this flag starts true, the byte-array path is the one taken. The chars and
         * indices paths below run only when it is false.
         */
        private var forwardDecode: Boolean = true
        private var reverseIndices = true
        private var stateCounterA = 0
        private var stateCounterB = 1
        private var stateCounterC = 0
        private var stateCounterD = 1

        /**
         * Decodes an obfuscated string from the given index data and the shared character table.
         */
        private fun decodeString(chars: CharArray?, bytes: ByteArray, offset: Int, indices: IntArray?): String {
            val i = 2 % 2
            // map carries the length and the current index for the output loops, and it is also
            // handed to the reflected method B.
            val map = IndexCursor()
            var localCipher = encodedChars
            val length = localCipher.size
            val decodedTable = CharArray(length)
            val i2 = stateCounterB + 63
            stateCounterA = i2 % 128
            // A fresh table is built on each call rather than the shared array being changed, so
            // encodedChars itself stays the same across calls.
            for (i4 in 0 until length) {
                val c = localCipher[i4]
                val charValue: Char
                try {
                    // The Method is cached under a fixed key, so the class load and the getMethod
                    // lookup happen only on the first call.
                    var method: Any? = ReflectionCache.methodCache.get(1951144546)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionCache.loadClass(-1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                            16 - Gravity.getAbsoluteGravity(0, 0), (View.resolveSize(0, 0) + 58394).toChar()) as Class<*>)
                            .getMethod("z", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1951144546, method)
                    }
                    charValue = (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in an InvocationTargetException. Rethrowing the
                    // cause surfaces the original exception to the caller.
                    throw e.cause ?: e
                }
                decodedTable[i4] = charValue
            }
            localCipher = decodedTable

            val shiftMask: Int
            try {
                var method: Any? = ReflectionCache.methodCache.get(1949446459)
                if (method == null) {
                    val minimumFlingShift = ViewConfiguration.getMinimumFlingVelocity() shr 16
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    method = (ReflectionCache.loadClass(minimumFlingShift,
                        (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 15,
                        (58394 - Color.blue(0)).toChar()) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1949446459, method)
                }
                shiftMask = (method as Method).invoke(null, decodeKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (forwardDecode) {
                val i3 = stateCounterB + 41
                stateCounterA = i3 % 128
                map.length = bytes.size
                val result = CharArray(map.length)
                map.index = 0
                // map.index is never changed inside this branch. The loop relies on the reflected
                // B call, which receives map as both arguments.
                while (map.index < map.length) {
                    val i4 = stateCounterB + 71
                    stateCounterA = i4 % 128
                    if (i4 % 2 != 0) {
                        result[map.index] = (localCipher[bytes[map.length shr map.index] % offset].code shl shiftMask).toChar()
                        try {
                            var method: Any? = ReflectionCache.methodCache.get(1773517707)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(Color.argb(0, 0, 0, 0),
                                    16 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                    (android.os.Process.getGidForName("") + 58395).toChar()) as Class<*>)
                                    .getMethod("B", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(1773517707, method)
                            }
                            (method as Method).invoke(null, map, map)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // The bytes are read from last to first. The offset is added to each byte
                        // to pick a table character, and shiftMask is subtracted from that
                        // character's code.
                        result[map.index] = (localCipher[bytes[map.length - 1 - map.index] + offset].code - shiftMask).toChar()
                        try {
                            var method: Any? = ReflectionCache.methodCache.get(1773517707)
                            if (method == null) {
                                method = (ReflectionCache.loadClass((android.os.Process.getThreadPriority(0) + 20) shr 6,
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 16,
                                    (Drawable.resolveOpacity(0, 0) + 58394).toChar()) as Class<*>)
                                    .getMethod("B", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(1773517707, method)
                            }
                            (method as Method).invoke(null, map, map)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    val i5 = stateCounterA + 33
                    stateCounterB = i5 % 128
                }
                return String(result)
            }
            // With reverseIndices false, the indices array is walked in reverse and the offset is
            // subtracted. The !! means a call reaching here must supply indices.
            if (!reverseIndices) {
                map.length = indices!!.size
                val cipher = CharArray(map.length)
                map.index = 0
                while (map.index < map.length) {
                    cipher[map.index] = (localCipher[indices[map.length - 1 - map.index] - offset].code - shiftMask).toChar()
                    map.index++
                }
                return String(cipher)
            }
            val i3 = stateCounterA + 29
            stateCounterB = i3 % 128
            // This path reads the chars array in reverse, using each char's code minus the offset
            // as the table index. It needs a non-null chars argument because of the !!, and every
            // call in this class passes null for it.
            map.length = chars!!.size
            val cipher = CharArray(map.length)
            map.index = 0
            // As in the byte path, the loop does not advance map.index itself. It depends on the
            // reflected B call.
            while (map.index < map.length) {
                cipher[map.index] = (localCipher[chars[map.length - 1 - map.index].code - offset].code - shiftMask).toChar()
                try {
                    var method: Any? = ReflectionCache.methodCache.get(1773517707)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(ViewConfiguration.getScrollBarFadeDuration() shr 16,
                            15 - TextUtils.indexOf("", '0', 0),
                            (TextUtils.getOffsetBefore("", 0) + 58394).toChar()) as Class<*>)
                            .getMethod("B", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1773517707, method)
                    }
                    (method as Method).invoke(null, map, map)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(cipher)
        }
    }

}
