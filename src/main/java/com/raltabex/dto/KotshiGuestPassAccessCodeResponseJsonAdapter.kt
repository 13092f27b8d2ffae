/*
 * Converts GuestPassAccessCodeResponse to and from JSON. The object has a single required string
 * field, accessCode. fromJson and toJson only step the shared adapter counters and hand off to
 * readResponse and writeResponse. Every text the adapter needs (the name passed to the superclass,
 * the field name, the missing-field message) is rebuilt at runtime by the companion's
 * decryptString from the cipherChars table. The adapter counters and decrypt counters live in the
 * companion, so all instances and all calls share and update them.
 */
package com.raltabex.dto

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.lang.reflect.Method

import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.isSameImageRequest
import o.CipherCursor
import o.ReflectionCache

/**
 * The superclass constructor receives a string decoded from cipherChars and interned, so equal
 * results share one String instance.
 */
internal class KotshiGuestPassAccessCodeResponseJsonAdapter : DatesKt<GuestPassAccessCodeResponse>(
    decryptString(
        byteArrayOf(1, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 0, 0, 0, 1, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0),
        false,
        intArrayOf(0, 46, 0, 0)
    ).intern()
) {
    /**
     * Built from the same decryptString arguments that writeResponse uses for the field name, so
     * reading and writing refer to one name. Index 0 from reader.accessgetALLcp(options) stands
     * for this name.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder =
        CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
            decryptString(byteArrayOf(1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1), false, intArrayOf(46, 11, 72, 1)).intern()
        )

    /**
     * The parsed object comes only from readResponse; the surrounding arithmetic changes just the
     * shared counters.
     */
    override fun fromJson(reader: CloseableReferenceCloseableRefType): GuestPassAccessCodeResponse? {
        val i = 2 % 2
        val i1 = adapterCounter + 99
        adapterCounterPeer = i1 % 128
        val i2 = i1 % 2
        val result = readResponse(reader)
        val i3 = adapterCounter + 115
        adapterCounterPeer = i3 % 128
        if (i3 % 2 != 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return result
    }

    /**
     * All output is produced by writeResponse; the lines around it only advance adapterCounter and
     * adapterCounterPeer.
     */
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: GuestPassAccessCodeResponse?) {
        val i = 2 % 2
        val i1 = adapterCounter + 85
        adapterCounterPeer = i1 % 128
        val i2 = i1 % 2
        writeResponse(writer, value)
        val i3 = adapterCounterPeer + 33
        adapterCounter = i3 % 128
        val i4 = i3 % 2
    }

    /**
     * Writes either a single findIgnoreUnknownProperties() for a null value, or the fixed sequence
     * accessgetALLcp, field name, accessCode value, setIconSize.
     */
    fun writeResponse(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: GuestPassAccessCodeResponse?) {
        val i = 2 % 2
        val i1 = adapterCounterPeer + 43
        adapterCounter = i1 % 128
        if (i1 % 2 == 0) {
            val i2 = 36 / 0
        }
        // A null response is written with the no-argument findIgnoreUnknownProperties() and
        // nothing else, then the method returns.
        if (value == null) {
            val i2 = adapterCounterPeer + 21
            adapterCounter = i2 % 128
            if (i2 % 2 == 0) {
                writer.findIgnoreUnknownProperties()
                val i3 = 64 / 0
                return
            }
            writer.findIgnoreUnknownProperties()
            return
        }
        writer.accessgetALLcp()
        // The field name is decoded with the same arguments as options, so a written object reads
        // back under index 0.
        writer.findIgnoreUnknownProperties(
            decryptString(byteArrayOf(1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1), false, intArrayOf(46, 11, 72, 1)).intern()
        )
        // accessCode is a non-null String on GuestPassAccessCodeResponse, so it is written as is
        // with no null check.
        writer.ProtoBufTypeBuilder(value.accessCode)
        writer.setIconSize()
        val i2 = adapterCounterPeer + 27
        adapterCounter = i2 % 128
        if (i2 % 2 == 0) {
            val i3 = 60 / 0
        }
    }

    /**
     * Returns the result of accessconstructMessage() when the next value is NULL. Otherwise it
     * walks the entries and throws JsonDataException if accessCode never got a non-null value.
     */
    fun readResponse(reader: CloseableReferenceCloseableRefType): GuestPassAccessCodeResponse? {
        val i = 2 % 2
        // Checked before accessgetALLcp(), so a JSON null never enters the entry loop.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val result = reader.accessconstructMessage() as GuestPassAccessCodeResponse?
            val i1 = adapterCounter + 123
            adapterCounterPeer = i1 % 128
            val i2 = i1 % 2
            return result
        }
        reader.accessgetALLcp()
        val i1 = adapterCounterPeer + 33
        adapterCounter = i1 % 128
        val i2 = i1 % 2

        // Starts null so that "never seen" and "seen as JSON null" both end up in the
        // missing-property path. If the name appears twice, the later value overwrites the earlier
        // one.
        var accessCode: String? = null

        // Runs once per entry for as long as getPurchaseDetailsMap() reports more.
        while (reader.getPurchaseDetailsMap()) {
            // options holds one name, so 0 is the only match; -1 marks a name not in options.
            when (reader.accessgetALLcp(options)) {
                0 -> {
                    // An explicit null is consumed with printStackTrace() and leaves accessCode
                    // null, so it is reported as missing rather than stored.
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        accessCode = reader.updateHead()
                    }
                }
                -1 -> {
                    // For an unknown name, ClassifierNamePolicySHORT() and printStackTrace() run
                    // and nothing is stored.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                else -> {
                }
            }
        }
        // Called after the loop ends and before validation, pairing with the accessgetALLcp() call
        // made before the loop.
        reader.findIgnoreUnknownProperties()

        // A builder is created only when accessCode is null. isSameImageRequest.accessgetALLcp
        // gets null plus two decoded strings, the second decoded with the same arguments as the
        // field name.
        val missingProperties: StringBuilder? = if (accessCode == null) {
            val i3 = adapterCounterPeer + 65
            adapterCounter = i3 % 128
            val i4 = i3 % 2
            isSameImageRequest.accessgetALLcp(
                null,
                decryptString(byteArrayOf(1, 0, 0, 0, 0, 0, 0, 0, 1, 1), false, intArrayOf(57, 10, 0, 0)).intern(),
                decryptString(byteArrayOf(1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1), false, intArrayOf(46, 11, 72, 1)).intern()
            )
        } else null

        // The safe calls make this chain a no-op when missingProperties is null. Otherwise it
        // appends decoded text, reader.ChannelKtcollect1() and ')', then throws JsonDataException
        // with that text.
        missingProperties
            ?.append(decryptString(byteArrayOf(0, 0, 0, 1, 1, 0, 0, 1, 1, 0), true, intArrayOf(67, 10, 0, 0)).intern())
            ?.append(reader.ChannelKtcollect1())
            ?.append(')')
            ?.let { throw JsonDataException(it.toString()) }

        // accessCode is non-null here, because the null case threw in the chain above.
        return GuestPassAccessCodeResponse(
            accessCode = accessCode!!
        )
    }

    companion object {

        // Counters stepped on every call; their parity guards branches that throw.
        private var decryptCounter: Int = 0
        /**
         * Starts at 1 while decryptCounter starts at 0. The first pass through decryptString's
         * table mapping then computes 0 + 125 = 125 into this field.
         */
        private var decryptCounterPeer: Int = 1
        /**
         * With the starting value 1, the first fromJson sets adapterCounterPeer to (1 + 99) % 128
         * = 100.
         */
        private var adapterCounter: Int = 1
        private var adapterCounterPeer: Int = 0

        /**
         * Source table for every decoded string. decryptString reads it but replaces only its own
         * local reference, so the table itself stays unchanged between calls.
         */
        private var cipherChars: CharArray? = charArrayOf(
            '\u09a5', '\u09dd', '\u09f1', '\u09f3', '\u09ed', '\u09e8', '\u09d9', '\u09de',
            '\u09f1', '\u09ee', '\u09d7', '\u09d2', '\u09e2', '\u09e8', '\u09f2', '\u09ec', '\u09eb', '\u09cd',
            '\u09b7', '\u09de', '\u09ed', '\u09ec', '\u09f3', '\u09e2', '\u09d8', '\u09ea', '\u09f3', '\u09da',
            '\u09d2', '\u09e3', '\u09e4', '\u09ec', '\u09f3', '\u09db', '\u09d9', '\u09e9', '\u09e4', '\u09db',
            '\u09db', '\u09ec', '\u09f1', '\u09ef', '\u09ee', '\u09f0', '\u09ec', '\u09c7', '\u09d6', '\u092b',
            '\u092a', '\u092b', '\u092c', '\u0934', '\u093b', '\u0931', '\u0929', '\u0931', '\u0931', '\u09b0',
            '\u09e2', '\u09e3', '\u09e4', '\u09ec', '\u09f3', '\u09db', '\u09d9', '\u09e9', '\u09e4', '\u0990',
            '\u09c4', '\u09ee', '\u09ea', '\u09e8', '\u09c8', '\u09ca', '\u09ea', '\u09c4', '\u09a4'
        )

        // Decodes a slice of the cipher table: every char is first mapped through a reflected helper,
        // then chained with the previous output char, rotated, optionally reversed and shifted down.
        private fun decryptString(decryptMap: ByteArray?, reverseDecrypt: Boolean, ints: IntArray): String {
            // ints packs four values: start offset, character count, amount to subtract from each
            // char, and left-rotation amount. For intArrayOf(46, 11, 72, 1), the call takes 11
            // chars starting at 46, rotates them left by 1 and subtracts 72 from each.
            val i = 2 % 2
            val cursor = CipherCursor()
            val offset: Int = ints[0]
            val byteCount: Int = ints[1]
            val decryptCharOffset: Int = ints[2]
            val shiftOffset: Int = ints[3]

            var decryptChars: CharArray? = cipherChars

            // The whole table is mapped through method r into a new array on every call, not just
            // the requested slice.
            if (decryptChars != null) {
                val i5 = decryptCounter + 125
                decryptCounterPeer = i5 % 128
                val length: Int
                val decodedChars: CharArray
                if (i5 % 2 == 0) {
                    length = decryptChars.size
                    decodedChars = CharArray(length)
                } else {
                    length = decryptChars.size
                    decodedChars = CharArray(length)
                }
                for (index in 0 until length) {
                    val i7 = decryptCounterPeer + 61
                    decryptCounter = i7 % 128
                    val i8 = i7 % 2
                    val char: Char = decryptChars[index]
                    val charValue: Char = try {
                        // The reflected Method is looked up once and then reused under a fixed key
                        // in ReflectionCache.methodCache. The same pattern repeats for q, t and p
                        // below.
                        var method = ReflectionCache.methodCache[1950906218]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ViewConfiguration.getTouchSlop() shr 8,
                                16 - Color.red(0),
                                ((ViewConfiguration.getTapTimeout() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("r", Integer.TYPE)
                            ReflectionCache.methodCache[1950906218] = method
                        }
                        (method as Method).invoke(null, char.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the invoked method; rethrowing the
                        // cause surfaces the original exception.
                        throw e.cause ?: e
                    }
                    decodedChars[index] = charValue
                }
                decryptChars = decodedChars
            }

            var decryptedCharArray: CharArray = CharArray(byteCount)

            // Copies chars offset until offset + byteCount. A slice past the table's end makes
            // arraycopy throw IndexOutOfBoundsException.
            System.arraycopy(decryptChars, offset, decryptedCharArray, 0, byteCount)

            // decryptMap needs at least byteCount entries. An entry of 1 sends that char to q, and
            // any other value sends it to t. Both receive the current char and temp.
            if (decryptMap != null) {
                val i5 = decryptCounter + 5
                decryptCounterPeer = i5 % 128
                val i6 = i5 % 2
                val tempDecryptedCharArray: CharArray = CharArray(byteCount)
                cursor.position = 0
                val i7 = decryptCounterPeer + 111
                decryptCounter = i7 % 128
                val i8 = i7 % 2
                var temp: Char = '\u0000'
                // The loop body itself never increments cursor.position; the only call here that
                // receives cursor is p.
                while (cursor.position < byteCount) {
                    if (decryptMap[cursor.position].toInt() == 1) {
                        val index = cursor.position
                        val current: Char = decryptedCharArray[cursor.position]
                        tempDecryptedCharArray[index] = try {
                            var method = ReflectionCache.methodCache[-939239366]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    48 - AndroidCharacter.getMirror('0').code,
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 16,
                                    (58394 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                                ) as Class<*>).getMethod("q", Integer.TYPE, Integer.TYPE)
                                ReflectionCache.methodCache[-939239366] = method
                            }
                            (method as Method).invoke(null, current.code, temp.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val index = cursor.position
                        val current: Char = decryptedCharArray[cursor.position]
                        tempDecryptedCharArray[index] = try {
                            var method = ReflectionCache.methodCache[1723271677]
                            if (method == null) {
                                val i9 = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                method = (ReflectionCache.loadClass(
                                    i9,
                                    (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 17,
                                    (TextUtils.getCapsMode("", 0, 0) + 58394).toChar()
                                ) as Class<*>).getMethod("t", Integer.TYPE, Integer.TYPE)
                                ReflectionCache.methodCache[1723271677] = method
                            }
                            (method as Method).invoke(null, current.code, temp.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Chaining means a change to one char alters the input of every later step in
                    // this loop.
                    temp = tempDecryptedCharArray[cursor.position]
                    try {
                        var method = ReflectionCache.methodCache[-1367509575]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                MotionEvent.axisFromString("") + 1,
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 16,
                                (58394 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                            ) as Class<*>).getMethod("p", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1367509575] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decryptedCharArray = tempDecryptedCharArray
            }

            // Rotates left by shiftOffset. With byteCount 11 and shiftOffset 1, len is 10: temp[0]
            // moves to index 10 and temp[1..10] move to indexes 0..9.
            if (shiftOffset > 0) {
                val tempDecryptCharArray: CharArray = CharArray(byteCount)
                System.arraycopy(decryptedCharArray, 0, tempDecryptCharArray, 0, byteCount)
                val len: Int = byteCount - shiftOffset
                System.arraycopy(tempDecryptCharArray, 0, decryptedCharArray, len, shiftOffset)
                System.arraycopy(tempDecryptCharArray, shiftOffset, decryptedCharArray, 0, len)
            }
            // Runs after the rotation, so with both set the rotated text is what gets reversed.
            if (reverseDecrypt) {
                val tempDecryptCharArray: CharArray = CharArray(byteCount)
                cursor.position = 0
                while (cursor.position < byteCount) {
                    tempDecryptCharArray[cursor.position] = decryptedCharArray[byteCount - cursor.position - 1]
                    cursor.position++
                }
                decryptedCharArray = tempDecryptCharArray
            }
            // Subtraction comes last, after any rotation or reversal. ints[2] equals
            // decryptCharOffset, so for intArrayOf(46, 11, 72, 1) each char is lowered by 72.
            if (decryptCharOffset > 0) {
                val i5 = decryptCounterPeer + 99
                decryptCounter = i5 % 128
                val i6 = i5 % 2
                cursor.position = 0
                while (cursor.position < byteCount) {
                    decryptedCharArray[cursor.position] = decryptedCharArray[cursor.position] - ints[2]
                    cursor.position++
                }
            }
            // A new String is built from the final array; call sites intern it.
            return String(decryptedCharArray)
        }
    }

}
