/*
 * Converts UnsignedFirmwareUrlRequest to and from JSON through a streaming reader and writer,
 * handling one property, policyResourcePath. No property name appears as a literal: each is
 * rebuilt at run time by decodeString from a byte array and an offset, then interned. The
 * constructor turns one decoded name into the options table that fromJson uses to match keys, and
 * toJson writes a name decoded from the same byte array. decodeString calls helper methods loaded
 * by reflection and cached in ReflectionCache, and the companion counters it and the adapter
 * methods update are static, so all instances share them.
 */
package com.calmevan.firmware_update.dto

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.DecodeCursor
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import o.isSameImageRequest

/**
 * The superclass constructor gets one string, decoded with an offset of 127 plus the key repeat
 * timeout shifted right by 16 bits and then interned.
 */
class KotshiUnsignedFirmwareUrlRequestJsonAdapter : DatesKt<UnsignedFirmwareUrlRequest>(run {
    val out = arrayOfNulls<Any>(1)
    decodeString(null, byteArrayOf(-103, -125, -124, -115, -104, -105, -115, -106, -107, -114, -112, -115, -114, -117,
            -108, -109, -114, -122, -110, -118, -115, -120, -111, -122, -124, -120, -112, -113, -114, -115, -125, -116,
            -117, -118, -119, -120, -126, -124, -121, -122, -123, -124, -125, -126, -127),
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 127, null, out)
    (out[0] as String).intern()
}) {

    // Selection table for fromJson: reader.accessgetALLcp(options) returns 0 for the
    // policyResourcePath key and -1 for any name not in the table.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        val out = arrayOfNulls<Any>(1)
        decodeString(null, byteArrayOf(-123, -125, -117, -116, -100, -115, -102, -114, -104, -126, -124, -115, -114,
                -100, -101, -102, -122, -107, -126, -116), KeyEvent.keyCodeFromString("") + 127, null, out)
        // Built from the same byte array that the missing-property message and toJson also decode,
        // each with its own offset expression.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
                (out[0] as String).intern())
    }

    // Reads one object. A NULL token is not treated as an error: whatever
    // reader.accessconstructMessage() returns is cast and handed back.
    override fun fromJson(reader: CloseableReferenceCloseableRefType): UnsignedFirmwareUrlRequest? {
        // Counter updates in fromJson only write the companion fields and never change the
        // returned value.
        val entry = callCounterMirror + 59
        callCounter = entry % 128
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage() as UnsignedFirmwareUrlRequest?
        }
        reader.accessgetALLcp()
        var policyResourcePath: String? = null
        while (reader.getPurchaseDetailsMap()) {
            when (val index = reader.accessgetALLcp(options)) {
                -1 -> {
                    // An unknown name is followed by two calls, one after the name match and one
                    // for its value, so the next iteration starts at a new key.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                else -> {
                    val step = callCounter + 35
                    callCounterMirror = step % 128
                    // Only index 0 is stored. If the key repeats, the last non-null value wins:
                    // for {"k":"a","k":"b"} the result holds "b". A null value goes through the
                    // else branch and keeps any earlier value.
                    if (index == 0) {
                        if (reader.ViewportPluginDefaultImpls() != CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                            policyResourcePath = reader.updateHead()
                        } else {
                            val skip = callCounterMirror + 13
                            callCounter = skip % 128
                            reader.printStackTrace()
                        }
                    }
                }
            }
        }
        reader.findIgnoreUnknownProperties()
        var __missingProperties: StringBuilder? = null
        // Reached when the key was absent or every value for it was null. The message text is
        // built by isSameImageRequest.accessgetALLcp from a decoded property name and a decoded
        // JSON name.
        if (policyResourcePath == null) {
            val propertyOut = arrayOfNulls<Any>(1)
            decodeString(null, byteArrayOf(-123, -125, -117, -99, -115, -102, -114, -104, -126, -124, -115, -106, -101,
                    -102, -122, -107, -126, -116), 127 - (ViewConfiguration.getLongPressTimeout() shr 16), null,
                    propertyOut)
            val propertyName = (propertyOut[0] as String).intern()
            val jsonOut = arrayOfNulls<Any>(1)
            decodeString(null, byteArrayOf(-123, -125, -117, -116, -100, -115, -102, -114, -104, -126, -124, -115, -114,
                    -100, -101, -102, -122, -107, -126, -116), (ViewConfiguration.getEdgeSlop() shr 16) + 127, null,
                    jsonOut)
            __missingProperties = isSameImageRequest.accessgetALLcp(__missingProperties, propertyName,
                    (jsonOut[0] as String).intern())
            val step = callCounter + 67
            callCounterMirror = step % 128
        }
        // No missing-property text was collected, so the request is built from the value read.
        if (__missingProperties == null) {
            return UnsignedFirmwareUrlRequest(policyResourcePath!!)
        }
        val pathOut = arrayOfNulls<Any>(1)
        decodeString(null, byteArrayOf(-98, -123, -125, -117, -116, -98, -125, -117, -113, -98),
                Process.getGidForName("") + 128, null, pathOut)
        // The thrown message is the collected text, then a decoded suffix, then the reader's
        // ChannelKtcollect1() result, then a closing parenthesis.
        throw JsonDataException(__missingProperties.append((pathOut[0] as String).intern())
                .append(reader.ChannelKtcollect1()).append(')').toString())
    }

    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: UnsignedFirmwareUrlRequest?) {
        val entry = callCounter + 57
        callCounterMirror = entry % 128
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        // A null value is written with the writer's no-argument findIgnoreUnknownProperties call
        // alone, with no object around it.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            return
        }
        writer.accessgetALLcp()
        val out = arrayOfNulls<Any>(1)
        decodeString(null, byteArrayOf(-123, -125, -117, -116, -100, -115, -102, -114, -104, -126, -124, -115, -114,
                -100, -101, -102, -122, -107, -126, -116), 127 - KeyEvent.getDeadChar(0, 0), null, out)
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.policyResourcePath)
        writer.setIconSize()
        val exit = callCounter + 117
        callCounterMirror = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {

        // Counters that only feed the parity checks guarding the branches in this class.
        private var decodeCounter = 0
        private var decodeCounterMirror = 1
        private var callCounter = 1
        private var callCounterMirror = 0

        /**
         * Source table for the per-call alphabet. decodeString passes each char through the
         * reflective method "z" into a new array and never changes this one.
         */
        private val cipherAlphabet: CharArray? = charArrayOf('\u1910', '\u1974', '\u194f', '\u1948', '\u1973',
                '\u1972', '\u1911', '\u1975', '\u191a', '\u197f', '\u197a', '\u194b', '\u197e', '\u1949', '\u1933',
                '\u196e', '\u197c', '\u191d', '\u1976', '\u194c', '\u1977', '\u1969', '\u194a', '\u194e', '\u1932',
                '\u1978', '\u1942', '\u1964', '\u196b', '\u193b')
        /**
         * Because this is always true, every decodeString call in this class takes the byte branch
         * and returns there, and the char and int branches are never reached.
         */
        private val useByteInput = true
        /**
         * Passed to the reflective method "A". Its Int result is the key subtracted from every
         * alphabet char code to produce an output char.
         */
        private val cipherKey = 42539483
        private val useCharInput = true

        /**
         * Decodes one string through the reflectively loaded helpers and stores it in out[0].
         * Exactly one of the input arrays is read, depending on the input flags.
         */
        private fun decodeString(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            // The cursor holds index and length and is passed to helper "B" after each char. The
            // byte and char loops never increment cursor.index themselves, so they end only when
            // "B" advances it.
            val cursor = DecodeCursor()
            var alphabet = cipherAlphabet
            // The transformed alphabet is local to this call, so every call repeats the per-char
            // transform.
            if (alphabet != null) {
                val start = decodeCounter + 73
                decodeCounterMirror = start % 128
                val length = alphabet.size
                val decoded = CharArray(length)
                var position = 0
                while (position < length) {
                    val step = decodeCounterMirror + 3
                    decodeCounter = step % 128
                    if (step % 2 != 0) {
                        val c = alphabet[position]
                        decoded[position] = try {
                            // The Method is cached under a fixed integer key, so the class load
                            // and getMethod lookup run only when the cache holds no entry yet.
                            // Every branch that needs "z" uses the same key.
                            var method: Any? = ReflectionCache.methods.get(1951144546)
                            if (method == null) {
                                val metaState = KeyEvent.normalizeMetaState(0)
                                val size = 16 - KeyEvent.normalizeMetaState(0)
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                method = (ReflectionCache.loadClass(metaState, size,
                                        ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 58393).toChar())
                                        as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1951144546, method)
                            }
                            (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            // Reflection wraps the helper's exception, so its cause is rethrown
                            // when there is one, and callers see the original exception.
                            throw e.cause ?: e
                        }
                        continue
                    }
                    val c = alphabet[position]
                    decoded[position] = try {
                        var method: Any? = ReflectionCache.methods.get(1951144546)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectionCache.loadClass(
                                    (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1,
                                    (ViewConfiguration.getTapTimeout() shr 16) + 16,
                                    (58394 - ExpandableListView.getPackedPositionGroup(0L)).toChar())
                                    as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1951144546, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    position++
                }
                val done = decodeCounter + 21
                decodeCounterMirror = done % 128
                // From here on, alphabet means the transformed copy, and the index arithmetic
                // below reads from it.
                alphabet = decoded
            }
            val keyArgument = cipherKey
            // The key is computed once per call, before any input array is read, and the same key
            // applies to every output char.
            val key = try {
                var method: Any? = ReflectionCache.methods.get(1949446459)
                if (method == null) {
                    val deadChar = KeyEvent.getDeadChar(0, 0)
                    val size = 16 - View.MeasureSpec.makeMeasureSpec(0, 0)
                    val elapsed = SystemClock.elapsedRealtime()
                    method = (ReflectionCache.loadClass(deadChar, size,
                            (58395 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)).toChar())
                            as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                    // Cached under its own key so later calls skip loading the class that provides
                    // "A".
                    ReflectionCache.methods.put(1949446459, method)
                }
                (method as Method).invoke(null, keyArgument) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteInput) {
                // bytes must be non-null in this branch, or the !! throws before anything is
                // written to out.
                cursor.length = bytes!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Input is read in reverse: output position i takes bytes[length - 1 - i].
                    // With length 3, position 0 reads bytes[2] and position 2 reads bytes[0]. A
                    // byte b selects alphabet[b + offset], so b + offset must fall between 0 and
                    // the alphabet size minus one, or the access throws.
                    decoded[cursor.index] = (alphabet!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    try {
                        var method: Any? = ReflectionCache.methods.get(1773517707)
                        if (method == null) {
                            val elapsed = SystemClock.elapsedRealtime()
                            val elapsedNanos = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionCache.loadClass(
                                    (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) - 1,
                                    17 - (if (elapsedNanos < 0L) -1 else if (elapsedNanos == 0L) 0 else 1),
                                    (58394 - View.MeasureSpec.getSize(0)).toChar())
                                    as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            // The "B" method is cached and shared by the byte branch and both char
                            // paths, so whichever branch loads it first saves the lookup for the
                            // others.
                            ReflectionCache.methods.put(1773517707, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The result is handed back through out[0], not a return value. Every caller casts
                // it to String and interns it.
                out[0] = String(decoded)
                return
            }
            if (useCharInput) {
                // Char input uses the same reversed reading as the byte branch on its odd-parity
                // path, but subtracts offset from the char code instead of adding it.
                cursor.length = chars!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val step = decodeCounter + 51
                    decodeCounterMirror = step % 128
                    if (step % 2 == 0) {
                        decoded[cursor.index] = (alphabet!![chars[(cursor.length shl 1) ushr cursor.index].code shl offset].code - key).toChar()
                        try {
                            var method: Any? = ReflectionCache.methods.get(1773517707)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(Process.myTid() shr 22,
                                        15 - TextUtils.lastIndexOf("", '0'),
                                        (TextUtils.indexOf("", "") + 58394).toChar())
                                        as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(1773517707, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[cursor.index] = (alphabet!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                        try {
                            var method: Any? = ReflectionCache.methods.get(1773517707)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L),
                                        ExpandableListView.getPackedPositionType(0L) + 16,
                                        (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar())
                                        as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(1773517707, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                out[0] = String(decoded)
                return
            }
            // Int input is read in reverse, like the other branches, with offset subtracted.
            // Unlike them, this loop increments cursor.index itself and never calls "B".
            cursor.length = ints!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                val step = decodeCounterMirror + 29
                decodeCounter = step % 128
                decoded[cursor.index] = (alphabet!![ints[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                cursor.index++
                val next = decodeCounterMirror + 97
                decodeCounter = next % 128
            }
            // As in the other branches, an empty input array gives an empty string, because the
            // loop body never runs.
            out[0] = String(decoded)
        }
    }
}
