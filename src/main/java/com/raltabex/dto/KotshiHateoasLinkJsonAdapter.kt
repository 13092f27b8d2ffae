/*
 * Reads and writes a HateoasLink as a two-field JSON object through the library's reader and
 * writer types, matching field names against an option table built from two decoded names. Reading
 * goes fromJson → fromJsonLink, which walks the object, keeps href and type by option index, and
 * throws JsonDataException when either field is absent or null. Writing goes through the typed
 * toJson, which writes a null marker or an object whose two fields follow the option table's
 * order. Every field name and message fragment is produced at runtime by decodeString from one
 * shared char table. The companion's counters are shared by all instances and are rewritten on
 * every read, write and decode.
 */
package com.raltabex.dto

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.isSameImageRequest
import common.IndexHolder
import o.ReflectionCache

/**
 * The adapter's superclass receives firstName(), so that string is decoded once for each adapter
 * constructed.
 */
class KotshiHateoasLinkJsonAdapter() : DatesKt<Any>(firstName()) {
    /**
     * Option order fixes the index meaning used in fromJsonLink: secondName() is index 0 and fills
     * href, while thirdName() is index 1 and fills the link type.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
        *arrayOf(secondName(), thirdName())
    )

    /**
     * Delegates to fromJsonLink and rewrites sequenceBase and sequenceOffset around the call, each
     * kept in 0..127 by the modulo; for example, with sequenceOffset at 0, sequenceBase becomes
     * 123.
     */
    override fun fromJson(type: CloseableReferenceCloseableRefType): Any? {
        val check = 2 % 2
        sequenceBase = (sequenceOffset + 123) % 128
        val parity = (sequenceOffset + 123) % 2
        val link = fromJsonLink(type)
        sequenceOffset = (sequenceBase + 101) % 128
        if ((sequenceBase + 101) % 2 != 0) {
            throw NullPointerException()
        }
        return link
    }

    /**
     * The cast accepts only null or a HateoasLink; any other value makes Kotlin throw
     * ClassCastException before anything is written.
     */
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: Any?) {
        val check = 2 % 2
        sequenceOffset = (sequenceBase + 3) % 128
        val parity = (sequenceBase + 3) % 2
        toJson(writer, value as HateoasLink?)
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    @Throws(IOException::class)
    fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, link: HateoasLink?) {
        val check = 2 % 2
        sequenceBase = (sequenceOffset + 67) % 128
        if ((sequenceOffset + 67) % 2 == 0) {
            val unused = 19 / 0
            if (link == null) {
                writer.findIgnoreUnknownProperties()
                return
            }
        } else if (link == null) {
            writer.findIgnoreUnknownProperties()
            return
        }
        // Each name is written before its value, href first and type second, matching options so a
        // reader built on the same names sees indices 0 and 1.
        writer.accessgetALLcp()
        val name = secondName()
        writer.findIgnoreUnknownProperties(name)
        writer.ProtoBufTypeBuilder(link.href)
        val name2 = thirdName()
        writer.findIgnoreUnknownProperties(name2)
        writer.ProtoBufTypeBuilder(link.type)
        writer.setIconSize()
        sequenceOffset = (sequenceBase + 89) % 128
        val parity2 = (sequenceBase + 89) % 2
    }

    @Throws(IOException::class)
    fun fromJsonLink(type: CloseableReferenceCloseableRefType): HateoasLink? {
        val check = 2 % 2
        if (type.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return type.accessconstructMessage() as HateoasLink?
        }
        type.accessgetALLcp()
        // Both fields start null so that, after the loop, a null still means the field was missing
        // or carried a JSON null.
        var href: String? = null
        var linkType: String? = null
        while (type.getPurchaseDetailsMap()) {
            // The index is the field's position in options, or -1 when its name matches neither
            // entry; index 0 fills href, 1 fills linkType, and any other non-negative index is
            // skipped by continue.
            val index = type.accessgetALLcp(options)
            if (index != -1) {
                sequenceOffset = (sequenceBase + 89) % 128
                val parity = (sequenceBase + 89) % 2
                if (index != 0) {
                    sequenceOffset = (sequenceBase + 99) % 128
                    val parity2 = (sequenceBase + 99) % 2
                    if (index != 1) {
                        continue
                    } else if (type.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        // A field whose value is the NULL token is left unassigned, so a JSON null
                        // ends in the same error as an absent field.
                        type.printStackTrace()
                        continue
                    } else {
                        linkType = type.updateHead()
                        sequenceBase = (sequenceOffset + 87) % 128
                        val parity3 = (sequenceOffset + 87) % 2
                    }
                } else if (type.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    type.printStackTrace()
                } else {
                    href = type.updateHead()
                    sequenceOffset = (sequenceBase + 67) % 128
                    val parity4 = (sequenceBase + 67) % 2
                }
            } else {
                // Names outside options go through these two reader calls and leave both fields
                // untouched.
                type.ClassifierNamePolicySHORT()
                type.printStackTrace()
            }
        }
        // Runs once after the loop and before the checks, so the reader's object is finished
        // whether or not the fields were found.
        type.findIgnoreUnknownProperties()
        var sb: StringBuilder? = null
        // Each absent field's name is passed to isSameImageRequest.accessgetALLcp together with
        // the builder from the previous call, starting from null.
        if (href == null) {
            sb = isSameImageRequest.accessgetALLcp(null, secondName())
        }
        if (linkType == null) {
            sequenceOffset = (sequenceBase + 19) % 128
            // Both branches pass thirdName() in the same way, so the parity only changes
            // sequenceOffset and not the message.
            if ((sequenceBase + 19) % 2 != 0) {
                sb = isSameImageRequest.accessgetALLcp(sb, thirdName())
            } else {
                sb = isSameImageRequest.accessgetALLcp(sb, thirdName())
            }
        }
        if (sb == null) {
            // Reached when no accessgetALLcp call produced a builder; when both fields were read
            // no call is made at all, so the non-null assertions hold for a complete object.
            return HateoasLink(href!!, linkType!!)
        }
        // This message fragment reads chars 38..47 of the table, length 10, and its flag array has
        // exactly 10 entries to match.
        val messageFlags = byteArrayOf(0, 0, 0, 1, 1, 0, 0, 1, 1, 0)
        val messageParams = intArrayOf(38, 10, 36, 0)
        val messageResult = arrayOfNulls<Any>(1)
        decodeString(messageFlags, true, messageParams, messageResult)
        // The error text is the builder's content, the decoded fragment, the result of
        // type.ChannelKtcollect1() and a closing parenthesis.
        sb.append((messageResult[0] as String).intern()).append(type.ChannelKtcollect1()).append(')')
        throw JsonDataException(sb.toString())
    }

    companion object {
        // Counters driving the opaque branch conditions.
        private var sequenceCursorA = 1
        /**
         * sequenceBase and sequenceOffset feed the branch arithmetic in the instance methods,
         * while sequenceCursorA and sequenceCursorB are used only by decodeString.
         */
        private var sequenceBase = 1
        private var sequenceCursorB = 0
        private var sequenceOffset = 0
        /**
         * The table holds 48 chars. Every decodeString call passes all of them through a
         * per-character transform before slicing, so a 4-char name costs 48 transforms.
         */
        private val encodedChars = charArrayOf(
            '\u09b7', '\u0901', '\u0915', '\u0917', '\u0911', '\u090c', '\u09fd',
            '\u0902', '\u0915', '\u0912', '\u09fb', '\u09f6', '\u0906', '\u090c', '\u0916', '\u0910', '\u090f',
            '\u09f1', '\u09dc', '\u09f8', '\u090e', '\u0910', '\u090e', '\u090c', '\u090e', '\u0903', '\u09fe',
            '\u090f', '\u0910', '\u09ee', '\u09b3', '\u09e5', '\u09eb', '\u09ed', '\u0910', '\u08a2', '\u08a0',
            '\u0896', '\u09a2', '\u09e8', '\u0912', '\u090e', '\u090c', '\u09ec', '\u09ee', '\u090e', '\u09e8',
            '\u09c8'
        )

        /**
         * Takes chars 0..29 under 30 flags, not reversed and not rotated, then subtracts 36 from
         * each char; the interned result goes to the superclass constructor.
         */
        private fun firstName(): String {
            val flags = byteArrayOf(1, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 0)
            val params = intArrayOf(0, 30, 36, 0)
            val result = arrayOfNulls<Any>(1)
            decodeString(flags, false, params, result)
            return (result[0] as String).intern()
        }

        /**
         * Takes chars 30..33 and reverses them; offset and rotation are 0, so no subtraction or
         * rotation is applied.
         */
        private fun secondName(): String {
            val flags = byteArrayOf(0, 1, 1, 0)
            val params = intArrayOf(30, 4, 0, 0)
            val result = arrayOfNulls<Any>(1)
            decodeString(flags, true, params, result)
            return (result[0] as String).intern()
        }

        /**
         * Takes chars 34..37 and subtracts 172 from each; rotation 4 on length 4 copies the whole
         * slice in place, which leaves the order unchanged.
         */
        private fun thirdName(): String {
            val flags = byteArrayOf(0, 1, 1, 1)
            val params = intArrayOf(34, 4, 172, 4)
            val result = arrayOfNulls<Any>(1)
            decodeString(flags, false, params, result)
            return (result[0] as String).intern()
        }

        // Decodes a slice of encodedChars into result[0], as selected by flags and params.
        private fun decodeString(flags: ByteArray?, reverse: Boolean, params: IntArray, result: Array<Any?>) {
            // The holder is shared by the flag loop, the reverse loop and the offset loop, each of
            // which resets its index before use.
            val cursor = IndexHolder()
            // The params layout is start, length, offset, rotation; start plus length must not
            // exceed 48, or System.arraycopy below throws.
            val start = params[0]
            val length = params[1]
            val offset = params[2]
            val rotation = params[3]
            var chars = encodedChars
            if (chars != null) {
                val size = chars.size
                val decoded = CharArray(size)
                var position = 0
                while (position < size) {
                    val step = sequenceCursorA + 93
                    sequenceCursorB = step % 128
                    if (step % 2 != 0) {
                        val ch = chars[position]
                        val value = try {
                            val args = arrayOf<Any?>(Integer.valueOf(ch.code))
                            // The Method is looked up once and stored in
                            // ReflectionCache.methodCache under a fixed key, so later characters
                            // and later calls reuse it; the loadClass arguments are computed from
                            // platform calls only at that first lookup.
                            var method: Any? = ReflectionCache.methodCache.get(1950906218)
                            if (method == null) {
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val cpuTime = android.os.Process.getElapsedCpuTime()
                                method = (ReflectionCache.loadClass(
                                    if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1,
                                    17 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1),
                                    (58394 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                                ) as Class<*>).getMethod("r", Integer.TYPE)
                                ReflectionCache.methodCache.put(1950906218, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Reflective calls wrap failures, so the cause is rethrown to surface
                            // the transform's own exception, or the wrapper itself when there is
                            // no cause.
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                        continue
                    } else {
                        val ch = chars[position]
                        val value = try {
                            val args = arrayOf<Any?>(Integer.valueOf(ch.code))
                            var method: Any? = ReflectionCache.methodCache.get(1950906218)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    TextUtils.indexOf("", "", 0, 0),
                                    15 - KeyEvent.getModifierMetaStateMask().toByte(),
                                    (58394 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                                ) as Class<*>).getMethod("r", Integer.TYPE)
                                ReflectionCache.methodCache.put(1950906218, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                    }
                    position++
                }
                // From here on the table is the transformed copy; encodedChars itself is never
                // modified.
                chars = decoded
            }
            // The slice length comes from params[1], and the flags array must be at least that
            // long because it is indexed by the same cursor.
            var slice = CharArray(length)
            System.arraycopy(chars, start, slice, 0, length)
            if (flags != null) {
                val masked = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    // A flag of 1 selects transform "q" and a flag of 0 selects transform "t";
                    // both take the char and the previous output as two int arguments.
                    if (flags[cursor.index] == 1.toByte()) {
                        val step = sequenceCursorA + 93
                        sequenceCursorB = step % 128
                        if (step % 2 != 0) {
                            val index = cursor.index
                            val ch = slice[cursor.index]
                            val value = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = Integer.valueOf(previous.code)
                                args[0] = Integer.valueOf(ch.code)
                                var method: Any? = ReflectionCache.methodCache.get(-939239366)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(
                                        View.MeasureSpec.makeMeasureSpec(0, 0),
                                        AndroidCharacter.getMirror('0').code - 32,
                                        (58394 - Drawable.resolveOpacity(0, 0)).toChar()
                                    ) as Class<*>).getMethod("q", Integer.TYPE, Integer.TYPE)
                                    ReflectionCache.methodCache.put(-939239366, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            masked[index] = value
                            throw NullPointerException()
                        } else {
                            val index = cursor.index
                            val ch = slice[cursor.index]
                            val value = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = Integer.valueOf(previous.code)
                                args[0] = Integer.valueOf(ch.code)
                                var method: Any? = ReflectionCache.methodCache.get(-939239366)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(
                                        -1 - MotionEvent.axisFromString(""),
                                        View.getDefaultSize(0, 0) + 16,
                                        (58394 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                                    ) as Class<*>).getMethod("q", Integer.TYPE, Integer.TYPE)
                                    ReflectionCache.methodCache.put(-939239366, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            masked[index] = value
                        }
                    } else {
                        val index = cursor.index
                        val ch = slice[cursor.index]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = Integer.valueOf(previous.code)
                            args[0] = Integer.valueOf(ch.code)
                            var method: Any? = ReflectionCache.methodCache.get(1723271677)
                            if (method == null) {
                                val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val realtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val minVolume = AudioTrack.getMinVolume()
                                method = (ReflectionCache.loadClass(
                                    if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1,
                                    17 - (if (realtimeNanos < 0L) -1 else if (realtimeNanos == 0L) 0 else 1),
                                    ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 58394).toChar()
                                ) as Class<*>).getMethod("t", Integer.TYPE, Integer.TYPE)
                                ReflectionCache.methodCache.put(1723271677, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[index] = value
                        // Each 0-flag step also advances sequenceCursorA, so the counter keeps
                        // changing across calls.
                        sequenceCursorA = (sequenceCursorB + 93) % 128
                        val parity = (sequenceCursorB + 93) % 2
                    }
                    previous = masked[cursor.index]
                    // The looked-up method moves the cursor on; the loop has no increment of its own.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = ReflectionCache.methodCache.get(-1367509575)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                KeyEvent.normalizeMetaState(0),
                                16 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                (58394 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                            ) as Class<*>).getMethod("p", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1367509575, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                slice = masked
            }
            var next = 0
            // Rotates left by rotation positions: for example, "abcd" with rotation 1 becomes
            // "bcda", since copy[0] goes to the last slot and copy[1..3] move to the front.
            if (rotation > 0) {
                sequenceCursorA = (sequenceCursorB + 93) % 128
                val parity2 = (sequenceCursorB + 93) % 2
                val copy = CharArray(length)
                System.arraycopy(slice, 0, copy, 0, length)
                System.arraycopy(copy, 0, slice, length - rotation, rotation)
                System.arraycopy(copy, rotation, slice, 0, length - rotation)
            }
            // Reversal runs after rotation, so for secondName's four chars "wxyz" the output is
            // "zyxw"; the order of these steps matters whenever both apply.
            if (reverse) {
                val reversed = CharArray(length)
                while (true) {
                    cursor.index = next
                    if (cursor.index >= length) {
                        break
                    }
                    reversed[cursor.index] = slice[(length - cursor.index) - 1]
                    next = cursor.index + 1
                }
                slice = reversed
            }
            // Subtracts params[2], which is the same value as offset, from every char code; for
            // firstName each char drops by 36.
            if (offset > 0) {
                for (position in 0 until length) {
                    cursor.index = position
                    slice[cursor.index] = (slice[cursor.index].code - params[2]).toChar()
                }
            }
            // The single result slot carries the string back to the caller, which casts it and
            // interns it.
            result[0] = String(slice)
        }
    }
}
