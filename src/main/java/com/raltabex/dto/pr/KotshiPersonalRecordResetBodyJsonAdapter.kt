/*
 * Converts PersonalRecordResetBody values to and from JSON using the reader type
 * CloseableReferenceCloseableRefType and the writer type
 * MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release. The JSON field names and the
 * name given to the superclass are not literals: decodeString rebuilds each one from a slice of
 * encodedChars, using helper methods it loads by reflection and caches in
 * ReflectionCache.methodCache. fromJson hands off to readPersonalRecordResetBody, which matches
 * keys against the two names held in options and builds the body. toJson writes a null or an
 * object with two named fields. Every call also updates the shared companion counters branchKey
 * and branchValue with modulo-128 arithmetic.
 */
package com.raltabex.dto.pr

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.CloseableReferenceCloseableRefType
import o.DecodeIndex as Counter
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import o.isSameImageRequest

/**
 * The superclass gets a name that decodeString builds once for each new adapter; intern() makes
 * equal decoded strings share one instance.
 */
public class KotshiPersonalRecordResetBodyJsonAdapter : DatesKt<PersonalRecordResetBody>(run {
    val c = (ViewConfiguration.getTapTimeout() shr 16).toChar()
    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
    /**
     * The sign comparison gives -1, 0 or 1, so the length passed to decodeString is always between
     * 41 and 43.
     */
    val i = 42 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
    val complexToFloat = TypedValue.complexToFloat(0)
    val i1 = if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
    /**
     * A one-element array acts as an output parameter, because decodeString returns nothing and
     * writes its result into out[0].
     */
    val os = arrayOfNulls<Any>(1)
    decodeString(c, i, i1, os)
    (os[0] as String).intern()
}) {
    // The first and second names here are the fields that readPersonalRecordResetBody handles
    // under tokens 0 and 1, so this array's order must match those branches.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = run {
        val c1 = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 49875).toChar()
        val i2 = KeyEvent.getDeadChar(0, 0) + 18
        val i3 = Color.blue(0) + 42
        val os1 = arrayOfNulls<Any>(1)
        decodeString(c1, i2, i3, os1)
        val firstName = (os1[0] as String).intern()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // elapsedRealtime is compared only by sign, so the key character is always 0, 1 or 2.
        val c2 = (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val i4 = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 9
        val minVolume = AudioTrack.getMinVolume()
        val i5 = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 60
        val os2 = arrayOfNulls<Any>(1)
        decodeString(c2, i4, i5, os2)
        val secondName = (os2[0] as String).intern()
        // The spread operator passes the two names as varargs in this order.
        val ss = arrayOf(firstName, secondName)
        CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*ss)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): PersonalRecordResetBody? {
        val i = 2 % 2
        // The parity of branchKey + 53 chooses the path. From the initial branchKey of 1 the sum
        // is 54, which is even, so the body is read and returned normally.
        val i1 = branchKey + 53
        branchValue = i1 % 128
        if (i1 % 2 != 0) {
            readPersonalRecordResetBody(reader)
            throw NullPointerException()
        }
        val personalRecordResetBody = readPersonalRecordResetBody(reader)
        // The counters are written in turn. After the first call branchValue is 54 and branchKey
        // becomes 63, so the next call computes 116, which is even again.
        val i2 = branchValue + 9
        branchKey = i2 % 128
        val i3 = i2 % 2
        return personalRecordResetBody
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: PersonalRecordResetBody?) {
        val i = 2 % 2
        val i1 = branchKey + 87
        branchValue = i1 % 128
        val i2 = i1 % 2
        // A null value goes to the no-argument writer.findIgnoreUnknownProperties(), and no fields
        // are written.
        if (value == null) {
            val nullCheck = branchKey + 55
            branchValue = nullCheck % 128
            if (nullCheck % 2 != 0) {
                writer.findIgnoreUnknownProperties()
                throw NullPointerException()
            }
            writer.findIgnoreUnknownProperties()
            val afterNull = branchKey + 21
            branchValue = afterNull % 128
            if (afterNull % 2 != 0) {
                throw NullPointerException()
            }
        } else {
            val personalRecordResetBody = value
            // writer.accessgetALLcp() is called before the names and values and
            // writer.setIconSize() after them, so that order has to be kept.
            writer.accessgetALLcp()
            val c = ((android.os.Process.myTid() shr 22) + 49875).toChar()
            val nameLength = 18 - (ViewConfiguration.getScrollBarSize() shr 8)
            // TextUtils.indexOf returns -1 when the character is absent, so the offset for an
            // empty string is 42.
            val nameOffset = TextUtils.indexOf("", '0', 0) + 43
            val os = arrayOfNulls<Any>(1)
            decodeString(c, nameLength, nameOffset, os)
            // Each field name is written just before its value; swapping the calls would pair a
            // name with the wrong value.
            writer.findIgnoreUnknownProperties((os[0] as String).intern())
            writer.ProtoBufTypeBuilder(personalRecordResetBody.fitnessDiscipline)
            val c1 = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
            // For an empty string lastIndexOf also gives -1, so this length is 10.
            val nameLength1 = TextUtils.lastIndexOf("", '0', 0, 0) + 11
            val nameOffset1 = KeyEvent.keyCodeFromString("") + 60
            val os1 = arrayOfNulls<Any>(1)
            decodeString(c1, nameLength1, nameOffset1, os1)
            writer.findIgnoreUnknownProperties((os1[0] as String).intern())
            writer.ProtoBufTypeBuilder(personalRecordResetBody.resetDate)
            writer.setIconSize()
        }
        val i3 = branchValue + 43
        branchKey = i3 % 128
        val i4 = i3 % 2
    }

    private fun readPersonalRecordResetBody(jsonReader: CloseableReferenceCloseableRefType): PersonalRecordResetBody? {
        val i = 2 % 2
        val i1 = branchValue + 49
        branchKey = i1 % 128
        val i2 = i1 % 2
        // A JSON null at the top level is handed to accessconstructMessage and returned without
        // entering the field loop.
        if (jsonReader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val personalRecordResetBody = jsonReader.accessconstructMessage<PersonalRecordResetBody>()
            val i3 = branchValue + 119
            branchKey = i3 % 128
            if (i3 % 2 == 0) {
                val i4 = 99 / 0
            }
            return personalRecordResetBody
        }
        jsonReader.accessgetALLcp()
        // The builder stays null unless a required field is missing, and that null check later
        // decides between returning and throwing.
        var stringBuilder: StringBuilder? = null
        var readString: String? = null
        var readString2: String? = null
        // Each pass reads one key through accessgetALLcp(options). The result is the matching
        // index into options, or -1 when the key matches neither name.
        while (jsonReader.getPurchaseDetailsMap()) {
            val token = jsonReader.accessgetALLcp(options)
            if (token != -1) {
                // Token 0 fills readString and token 1 fills readString2. A JSON null for either
                // field is skipped with printStackTrace(), so the variable keeps its earlier
                // value.
                if (token != 0) {
                    if (token == 1) {
                        if (jsonReader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                            jsonReader.printStackTrace()
                        } else {
                            readString2 = jsonReader.updateHead()
                        }
                    }
                } else if (jsonReader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    val i3 = branchValue + 53
                    branchKey = i3 % 128
                    if (i3 % 2 == 0) {
                        jsonReader.printStackTrace()
                        throw NullPointerException()
                    }
                    jsonReader.printStackTrace()
                } else {
                    readString = jsonReader.updateHead()
                }
            } else {
                // For an unknown key, ClassifierNamePolicySHORT() and then printStackTrace() are
                // called on the reader, and the loop goes on to the next key.
                jsonReader.ClassifierNamePolicySHORT()
                jsonReader.printStackTrace()
            }
        }
        jsonReader.findIgnoreUnknownProperties()
        // Only the first field is required. If it was never read, or was only JSON null, an error
        // message is started from a decoded property name and a second decoded name.
        if (readString == null) {
            val i3 = branchValue + 75
            branchKey = i3 % 128
            val i4 = i3 % 2
            val c = (android.os.Process.myTid() shr 22).toChar()
            val i5 = View.resolveSize(0, 0) + 17
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val i6 = 70 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
            val os = arrayOfNulls<Any>(1)
            decodeString(c, i5, i6, os)
            val propertyName = (os[0] as String).intern()
            val c1 = (49875 - TextUtils.getOffsetBefore("", 0)).toChar()
            val i7 = 18 - ExpandableListView.getPackedPositionType(0L)
            val i8 = 42 - (android.os.Process.myTid() shr 22)
            val os1 = arrayOfNulls<Any>(1)
            decodeString(c1, i7, i8, os1)
            stringBuilder = isSameImageRequest.accessgetALLcp(null, propertyName, (os1[0] as String).intern())
        }
        if (stringBuilder == null) {
            // The second field is optional and is passed on as read, so it is null when it is
            // absent or was JSON null.
            return PersonalRecordResetBody(readString!!, readString2)
        }
        val c = (Gravity.getAbsoluteGravity(0, 0) + 4961).toChar()
        val i3 = 10 - View.MeasureSpec.getMode(0)
        val i4 = 87 - ExpandableListView.getPackedPositionGroup(0L)
        val os = arrayOfNulls<Any>(1)
        decodeString(c, i3, i4, os)
        // The message is the started builder plus a decoded suffix, the reader's
        // ChannelKtcollect1() value and a closing parenthesis. It is thrown as JsonDataException,
        // not returned.
        val message = stringBuilder.append((os[0] as String).intern()).append(jsonReader.ChannelKtcollect1()).append(')')
        throw JsonDataException(message.toString())
    }

    companion object {
        /**
         * decodeString writes decodeRound after every character, but only from decodeRoundBase;
         * neither value affects the decoded output.
         */
        private var decodeRoundBase: Int = 0

        private var decodeRound: Int = 1

        /**
         * These two counters are shared by every instance and every thread with no locking. Each
         * update is the other counter plus a constant, reduced modulo 128.
         */
        private var branchValue: Int = 0

        private var branchKey: Int = 1

        /**
         * decodeString reads from offset up to offset + length - 1. An index past the end throws
         * ArrayIndexOutOfBoundsException, which has no cause, so the catch block rethrows it as
         * is.
         */
        private var encodedChars: CharArray = charArrayOf()

        /**
         * The same key is passed to the mixing method for every character, so changing it changes
         * every decoded string.
         */
        private var decodeKey: Long = 3528343072879504513L

        // Decodes `length` characters of encodedChars starting at `offset` and stores the string in out[0].
        private fun decodeString(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            val i2 = 2 % 2
            val counter = Counter()
            // The first loop fills values with one mixed long per position, and the second loop
            // turns them into characters. Doing it in two passes lets the counter be reset and
            // reused.
            val values = LongArray(length)
            counter.value = 0
            try {
                while (counter.value < length) {
                    val position = counter.value
                    val encoded = encodedChars[offset + counter.value]
                    // Each reflective Method is looked up only while its cache slot is empty.
                    // Later calls reuse the cached instance under the same integer key.
                    var charMethod = ReflectionCache.methodCache.get(1949535832)
                    if (charMethod == null) {
                        val i3 = ViewConfiguration.getLongPressTimeout() shr 16
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        charMethod = (ReflectionCache.loadClass(i3,
                                17 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                (58395 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1949535832, charMethod)
                    }
                    // Each encoded character's code goes through the cached single-int method. Its
                    // Long result is mixed with the position, decodeKey and the caller's key
                    // character.
                    val charValue = (charMethod as Method).invoke(null, encoded.code) as Long
                    val index = counter.value.toLong()
                    val currentKey = decodeKey
                    var mixMethod = ReflectionCache.methodCache.get(293044877)
                    if (mixMethod == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val i3 = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1
                        val i4 = 15 - TextUtils.indexOf("", '0', 0, 0)
                        val minVolume = AudioTrack.getMinVolume()
                        mixMethod = (ReflectionCache.loadClass(i3, i4,
                                ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 58394).toChar()) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(293044877, mixMethod)
                    }
                    values[position] = (mixMethod as Method).invoke(null, charValue, index, currentKey, key.code) as Long
                    var stepMethod = ReflectionCache.methodCache.get(1108797586)
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.loadClass(Color.argb(0, 0, 0, 0),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 16,
                                (58394 - TextUtils.getOffsetAfter("", 0)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1108797586, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, counter, counter)
                    val i3 = decodeRoundBase + 113
                    decodeRound = i3 % 128
                    val i4 = i3 % 2
                }
                val chars = CharArray(length)
                counter.value = 0
                while (counter.value < length) {
                    // toInt().toChar() keeps only the low 16 bits. For example, a value of 0x10041
                    // (65601) becomes 0x0041, the character 'A'.
                    chars[counter.value] = values[counter.value].toInt().toChar()
                    // This site caches under the same key as the lookup in the first loop.
                    // Whichever lookup runs first supplies the method for both.
                    var stepMethod = ReflectionCache.methodCache.get(1108797586)
                    if (stepMethod == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        stepMethod = (ReflectionCache.loadClass(
                                if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1,
                                View.combineMeasuredStates(0, 0) + 16,
                                (58394 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1108797586, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, counter, counter)
                    val i3 = decodeRoundBase + 17
                    decodeRound = i3 % 128
                    val i4 = i3 % 2
                }
                // The result is stored in out[0] only after both loops finish, so a failure
                // part-way leaves out[0] unset.
                out[0] = String(chars)
            } catch (e: Throwable) {
                // Reflective calls wrap failures; rethrow the original cause when there is one.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
    }
}
