/*
 * Converts AchievementCategoryResponse objects to and from JSON through a reader, a writer and a
 * list adapter for AchievementCategory. The constructor decodes its text arguments from a shared
 * char table through decode and builds the categories adapter and the one-entry name options.
 * fromJson walks one object, keeps the value whose name matches options, and builds the response
 * or throws JsonDataException. toJson writes the same single name followed by the list. All
 * instances share the static counters in the companion, which every read and write path updates.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.accessgetALLcp
import o.computeBytesSizeNoTag
import o.getStacks
import com.squareup.moshi.Types

class KotshiAchievementCategoryResponseJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) :
    DatesKt<AchievementCategoryResponse>(run {
        /**
         * resolveSizeAndState(0, 0, 0) yields 0, so key is char 0, and any key-repeat delay below
         * 65536 ms shifts to 0, making length 46 and offset 0.
         */
        val key = View.resolveSizeAndState(0, 0, 0).toChar()
        val length = 46 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val offset = ViewConfiguration.getKeyRepeatTimeout() shr 16
        val out = arrayOfNulls<Any>(1)
        /**
         * The decoded text is interned and passed to the DatesKt superclass before any instance
         * field is set.
         */
        decode(key, length, offset, out)
        (out[0] as String).intern()
    }) {
    // Built in init from exactly one decoded name, so a match from accessgetALLcp(options) can
    // only be index 0.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder
    // Adapter for List<AchievementCategory>, obtained from moshi in init and used for both reading
    // and writing the categories value.
    private val categoriesAdapter: WeekHeader<List<AchievementCategory>>

    @Throws(IOException::class)
    private fun readAchievementCategoryResponse(reader: CloseableReferenceCloseableRefType): AchievementCategoryResponse? {
        // A NULL token is handed to reader.accessconstructMessage(), and its result is returned
        // with no object parsing.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage()
        }
        reader.accessgetALLcp()
        var categories: List<AchievementCategory>? = null
        // Each pass handles one name; the loop ends when reader.getPurchaseDetailsMap() returns
        // false.
        while (reader.getPurchaseDetailsMap()) {
            // Updates the shared counters; when the sum is even the pass calls
            // accessgetALLcp(options) and then throws NullPointerException.
            val loopCounter = parityMirror + 111
            parityCounter = loopCounter % 128
            if (loopCounter % 2 == 0) {
                reader.accessgetALLcp(options)
                throw NullPointerException()
            }
            // -1 means no entry of options matched; 0 is the only other value the one-name options
            // can give.
            val index = reader.accessgetALLcp(options)
            if (index != -1) {
                val branchCounter = parityMirror + 23
                val branchMirror = branchCounter % 128
                parityCounter = branchMirror
                // A nonzero match only updates parityMirror and reads nothing for it.
                if (index != 0) {
                    parityMirror = (branchMirror + 45) % 128
                    continue
                }
                // A repeated name replaces the earlier list, so the last occurrence wins.
                categories = categoriesAdapter.fromJson(reader)
                continue
            }
            // Unknown name, skip it.
            reader.ClassifierNamePolicySHORT()
            reader.printStackTrace()
        }
        // Runs after the loop ends, before the null check on categories.
        reader.findIgnoreUnknownProperties()
        // A missing categories value leaves errorBuilder non-null, which later routes to the throw
        // instead of the constructor.
        val errorBuilder: StringBuilder? = if (categories == null) {
            val pointLength = PointF.length(0.0f, 0.0f)
            // PointF.length(0, 0) is 0, so key is char 37481; lastIndexOf on empty text is -1,
            // giving length 10, and a positive uptime gives offset 46.
            val key = ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 37481).toChar()
            val length = TextUtils.lastIndexOf("", '0', 0) + 11
            val uptimeMillis = SystemClock.uptimeMillis()
            val offset = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 45
            val out = arrayOfNulls<Any>(1)
            decode(key, length, offset, out)
            (null as StringBuilder?).accessgetALLcp((out[0] as String).intern())
        } else {
            null
        }
        // The non-null assertion below holds because errorBuilder is null only when categories was
        // set.
        if (errorBuilder == null) {
            val result = AchievementCategoryResponse(
                    categories = categories!!
            )
            // When the sum is odd the built result is dropped and NullPointerException is thrown.
            val resultCounter = parityCounter + 3
            parityMirror = resultCounter % 128
            if (resultCounter % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }
        // resolveSize(0, 0) yields 0, so key is char 0; indexOf on empty text is -1, so offset is
        // 55 + 1 = 56 and length is 10.
        val key = View.resolveSize(0, 0).toChar()
        val length = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 10
        val offset = 55 - TextUtils.indexOf("", '0', 0)
        val out = arrayOfNulls<Any>(1)
        decode(key, length, offset, out)
        // The message joins errorBuilder, the decoded text, the value from
        // reader.ChannelKtcollect1() and a closing parenthesis.
        val message = errorBuilder.append((out[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
        throw JsonDataException(message.toString())
    }

    @Throws(IOException::class)
    private fun writeAchievementCategoryResponse(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: AchievementCategoryResponse?) {
        val writeCounter = parityCounter + 53
        parityMirror = writeCounter % 128
        // A null value goes to writer.findIgnoreUnknownProperties() with no argument and no object
        // is written; an even counter sum then throws NullPointerException.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            val nullCounter = parityMirror + 97
            parityCounter = nullCounter % 128
            if (nullCounter % 2 == 0) {
                throw NullPointerException()
            }
            return
        }
        writer.accessgetALLcp()
        // getMirror('0') returns '0' (code 48), so length is 10, and offset is -1 + 47 = 46; with
        // key 37481 these match the arguments used for the name in init.
        val key = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 37481).toChar()
        val length = AndroidCharacter.getMirror('0').code - 38
        val offset = TextUtils.lastIndexOf("", '0', 0) + 47
        val out = arrayOfNulls<Any>(1)
        decode(key, length, offset, out)
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        // The list is handed whole to categoriesAdapter, including an empty list.
        categoriesAdapter.toJson(writer, value.categories)
        writer.setIconSize()
    }

    // Companion members are static, so the counters below are shared by every adapter instance and
    // every thread.
    private companion object {
        // Counters driving the branch checks scattered through the adapter.
        private var parityCounter = 1
        private var parityMirror = 0
        private var decodeParity = 0
        private var decodeParityMirror = 1

        /**
         * Source table for decode; offset + length must stay inside it or the read throws out of
         * bounds.
         */
        @JvmStatic
        private val encodedChars = charArrayOf('\u2d7f', '\uacd3', '\u2e50', '\ua9df', '\u2b7c', '\uaaf5', '\u244e', '\ua7ff',
                '\u211b', '\ua092', '\u2225', '\ubd88', '\u3f35', '\ubeac', '\u3830', '\ubba9', '\u35c6', '\ub714',
                '\u36e5', '\ub04f', '\u33fc', '\u8d75', '\u0ce1', '\u8e7a', '\u0991', '\u8b11', '\u0a81', '\u8402',
                '\u07a0', '\u811f', '\u00a5', '\u8238', '\u1c51', '\u9fdb', '\u194b', '\u98de', '\u1a6d', '\u95ce',
                '\u1761', '\u96ff', '\u1004', '\u9393', '\u6d0a', '\uec9f', '\u6e31', '\ue9f5', '\ubf3e', '\u3eb4',
                '\ubc39', '\u3ba0', '\ub91a', '\u389a', '\ub61f', '\u358c', '\ub378', '\u32e6', '\u2d14', '\uac94',
                '\u2e45', '\ua9d8', '\u2b34', '\uaaec', '\u2465', '\ua7f8', '\u211c', '\ua0dc')

        /**
         * Passed unchanged to the mix method for every character.
         */
        @JvmStatic
        private val decodeKey = 4953705976801569980L

        // Decodes `length` chars of encodedChars starting at `offset` through reflectively loaded helpers
        // and stores the resulting string in out[0].
        @JvmStatic
        private fun decode(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            // state.accessgetALLcp serves as the loop index; it is advanced only by the reflective
            // step method, so each loop depends on that call to end.
            val state = computeBytesSizeNoTag()
            val values = LongArray(length)
            state.accessgetALLcp = 0
            val chars: CharArray
            try {
                while (state.accessgetALLcp < length) {
                    val index = state.accessgetALLcp
                    val encoded = encodedChars[offset + state.accessgetALLcp]
                    // Each reflective Method is looked up once and cached in getStacks.readMicros
                    // under a fixed integer key, so later calls skip the class load and getMethod.
                    var charMethod = getStacks.readMicros.get(1949535832)
                    if (charMethod == null) {
                        charMethod = (getStacks.accessgetALLcp(TextUtils.indexOf("", "", 0, 0),
                                KeyEvent.keyCodeFromString("") + 16,
                                (TextUtils.getCapsMode("", 0, 0) + 58394).toChar()) as Class<*>)
                                .getMethod("D", Int::class.javaPrimitiveType)
                        getStacks.readMicros.put(1949535832, charMethod)
                    }
                    // The char method maps the table char to a Long, which the mix method combines
                    // with the position, decodeKey and key.
                    val charValue = (charMethod as Method).invoke(null, encoded.code) as Long
                    val position = state.accessgetALLcp.toLong()
                    var mixMethod = getStacks.readMicros.get(293044877)
                    if (mixMethod == null) {
                        mixMethod = (getStacks.accessgetALLcp(TextUtils.indexOf("", '0', 0, 0) + 1,
                                15 - android.os.Process.getGidForName(""),
                                ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 58394).toChar()) as Class<*>)
                                .getMethod("C", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        getStacks.readMicros.put(293044877, mixMethod)
                    }
                    // values[index] uses the index read before the step call, so a step that moves
                    // the index cannot misplace the value.
                    values[index] = (mixMethod as Method).invoke(null, charValue, position, decodeKey, key.code) as Long
                    var stepMethod = getStacks.readMicros.get(1108797586)
                    if (stepMethod == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        stepMethod = (getStacks.accessgetALLcp(if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                                AndroidCharacter.getMirror('0').code - 32,
                                (58394 - View.MeasureSpec.getMode(0)).toChar()) as Class<*>)
                                .getMethod("I", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(1108797586, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, state)
                }
                // The second pass narrows each Long to a char by truncation, resetting the shared
                // index to 0 first.
                chars = CharArray(length)
                state.accessgetALLcp = 0
                while (state.accessgetALLcp < length) {
                    // An even sum here writes one char, advances the index and then throws
                    // NullPointerException.
                    val loopCounter = decodeParity + 113
                    decodeParityMirror = loopCounter % 128
                    if (loopCounter % 2 == 0) {
                        chars[state.accessgetALLcp] = values[state.accessgetALLcp].toInt().toChar()
                        var stepMethod = getStacks.readMicros.get(1108797586)
                        if (stepMethod == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            stepMethod = (getStacks.accessgetALLcp(1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                    16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                    (Color.alpha(0) + 58394).toChar()) as Class<*>)
                                    .getMethod("I", Any::class.java, Any::class.java)
                            getStacks.readMicros.put(1108797586, stepMethod)
                        }
                        (stepMethod as Method).invoke(null, state, state)
                        throw NullPointerException()
                    }
                    chars[state.accessgetALLcp] = values[state.accessgetALLcp].toInt().toChar()
                    var stepMethod = getStacks.readMicros.get(1108797586)
                    if (stepMethod == null) {
                        val touchSlop = ViewConfiguration.getWindowTouchSlop() shr 8
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        stepMethod = (getStacks.accessgetALLcp(touchSlop,
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 17,
                                (ExpandableListView.getPackedPositionGroup(0L) + 58394).toChar()) as Class<*>)
                                .getMethod("I", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(1108797586, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, state)
                }
            } catch (e: Throwable) {
                // Reflective calls wrap failures in InvocationTargetException, so the cause is
                // thrown when present; errors without a cause are thrown as they are.
                throw e.cause ?: e
            }
            // An odd finishCounter lets the string reach out[0]; an even one throws
            // ArithmeticException and leaves out[0] null.
            val result = String(chars)
            val finishCounter = decodeParity + 17
            decodeParityMirror = finishCounter % 128
            if (finishCounter % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            out[0] = result
        }
    }

    init {
        // Moshi's Types builds the List<AchievementCategory> type used to look up the element
        // adapter.
        val listType = Types.newParameterizedType(List::class.java, AchievementCategory::class.java)
        // getSize(0), a 0 key-repeat shift and makeMeasureSpec(0, 0) give key 37481, length 10 and
        // offset 46.
        val fieldKey = (View.MeasureSpec.getSize(0) + 37481).toChar()
        val fieldLength = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 10
        val fieldOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 46
        val fieldOut = arrayOfNulls<Any>(1)
        decode(fieldKey, fieldLength, fieldOffset, fieldOut)
        // Passes the list type, an empty annotation set and the decoded text.
        categoriesAdapter = moshi.accessgetALLcp(listType, emptySet(), (fieldOut[0] as String).intern())
        // Any thread id below 2^22 shifts to 0, and a positive elapsed time and a zero fraction
        // give length 10 and offset 46, the same arguments as the field text above.
        val nameKey = (37481 - (android.os.Process.myTid() shr 22)).toChar()
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val nameLength = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 9
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val nameOffset = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 46
        val nameOut = arrayOfNulls<Any>(1)
        decode(nameKey, nameLength, nameOffset, nameOut)
        val names = arrayOf((nameOut[0] as String).intern())
        // The options hold one name, which is why index 0 is the only matched index when reading.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): AchievementCategoryResponse? {
        // An odd sum reads the value, discards it and throws NullPointerException; an even sum
        // returns the read result.
        val readCounter = parityCounter + 71
        parityMirror = readCounter % 128
        if (readCounter % 2 != 0) {
            readAchievementCategoryResponse(reader)
            throw NullPointerException()
        }
        return readAchievementCategoryResponse(reader)
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: AchievementCategoryResponse?) {
        val writeCounter = parityCounter + 81
        parityMirror = writeCounter % 128
        val writeParity = writeCounter % 2
        // The value is written before writeParity is checked, so when the ArithmeticException
        // below is thrown the output already holds the object.
        writeAchievementCategoryResponse(writer, value)
        if (writeParity != 0) {
            throw ArithmeticException("/ by zero")
        }
        val afterCounter = parityMirror + 47
        parityCounter = afterCounter % 128
    }
}
