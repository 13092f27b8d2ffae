/*
 * Converts ProfileDTO values to and from JSON through a reader and writer pair, using ProfileDTO's
 * constructor defaults for fields the input leaves out. No JSON key is written as a literal: the
 * names are produced at runtime by the two companion decoders, which hand their result back
 * through a one-slot array. The init block decodes the eleven field names into options for reading
 * and gets a nested handler from moshi for the location field. toJson decodes each name again as
 * it writes, and both directions hand location to that nested handler. fromJson collects values
 * and per-field "defined" flags, then builds the result with copy, or throws JsonDataException
 * when the id is missing.
 */
package com.raltabex.facebook

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type

import o.CharDecodeState
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import o.RotateDecodeState
import o.WeekHeader
import o.isSameImageRequest.accessgetALLcp

/**
 * The superclass receives the string produced by initialName(). moshi is used only inside init, to
 * obtain the nested handler for Location.
 */
internal class KotshiProfileDTOJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<ProfileDTO>(initialName()) {
    /**
     * Built from the eleven decoded names in array order. fromJson passes it to
     * reader.accessgetALLcp, and the returned index selects the when branch of the same number.
     */
    private val options : CloseableReferenceCloseableRefType.ProtoBufTypeBuilder
    /**
     * Shared by toJson and fromJson, so the location field is always written and read by this
     * handler rather than inline.
     */
    private val locationAdapter : WeekHeader<Location>

    init {
        val type: Type = Location::class.java
        // Each decoder writes its string into out[0], and the caller reads it at once. A read must
        // happen before the next decode call, because that call overwrites the slot.
        val out = arrayOfNulls<Any>(1)
        decodeChars(
            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
            TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 8,
            29 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            out
        )
        // The decoded string is passed with the Location type and an empty set. The
        // WeekHeader<Location> that comes back is what locationAdapter holds.
        val header: WeekHeader<Location> = moshi.accessgetALLcp(type, emptySet(), (out[0] as String).intern())
        locationAdapter = header

        // Position i in this array must match branch i of the when in fromJson and the i-th name
        // written in toJson. Reordering entries changes which property a JSON key fills.
        val names = Array(11) { "" }
        decodeRotated(
            2 - Color.red(0),
            charArrayOf('\u0003', '\ufffe'),
            -16777214 - Color.rgb(0, 0, 0),
            SystemClock.elapsedRealtimeNanos().compareTo(0L) + 270,
            false,
            out
        )
        // intern() makes repeated decodes of the same text return one shared String instance.
        names[0] = (out[0] as String).intern()
        decodeChars(
            (65358 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)).toChar(),
            ExpandableListView.getPackedPositionType(0L) + 10,
            37 - (ViewConfiguration.getTapTimeout() shr 16),
            out
        )
        names[1] = (out[0] as String).intern()
        decodeChars(
            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 3389).toChar(),
            SystemClock.elapsedRealtimeNanos().compareTo(0L) + 8,
            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 47,
            out
        )
        names[2] = (out[0] as String).intern()
        decodeRotated(
            1 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f),
            charArrayOf(),
            8 - KeyEvent.keyCodeFromString(""),
            277 - Color.red(0),
            true,
            out
        )
        names[3] = (out[0] as String).intern()
        decodeChars(
            (-1 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar(),
            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 8,
            29 - PointF.length(0.0f, 0.0f).compareTo(0.0f),
            out
        )
        names[4] = (out[0] as String).intern()
        decodeChars(
            (30307 - View.MeasureSpec.getMode(0)).toChar(),
            6 - TextUtils.getCapsMode("", 0, 0),
            56 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
            out
        )
        names[5] = (out[0] as String).intern()
        decodeChars(
            ((ViewConfiguration.getEdgeSlop() shr 16) + 44373).toChar(),
            ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 7,
            61 - TextUtils.indexOf("", '0'),
            out
        )
        names[6] = (out[0] as String).intern()
        decodeChars(
            (android.os.Process.myTid() shr 22).toChar(),
            6 - TextUtils.getOffsetBefore("", 0),
            SystemClock.elapsedRealtimeNanos().compareTo(0L) + 69,
            out
        )
        names[7] = (out[0] as String).intern()
        decodeChars(
            View.MeasureSpec.getSize(0).toChar(),
            8 - (ViewConfiguration.getEdgeSlop() shr 16),
            76 - (android.os.Process.myPid() shr 22),
            out
        )
        names[8] = (out[0] as String).intern()
        decodeRotated(
            3 - TextUtils.lastIndexOf("", '0'),
            charArrayOf(),
            5 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            273 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
            false,
            out
        )
        names[9] = (out[0] as String).intern()
        decodeChars(
            (Color.alpha(0) + 62449).toChar(),
            17 - (ViewConfiguration.getPressedStateDuration() shr 16),
            83 - TextUtils.indexOf("", '0'),
            out
        )
        names[10] = (out[0] as String).intern()
        // The spread passes the names in index order, so the selector indices 0 to 10 follow this
        // array.
        val builder: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder =
            CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
        options = builder
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: ProfileDTO?) {
        val zero = 2 % 2
        val step = flowCounterA + 91
        flowCounterB = step % 128
        val parity = step % 2
        // A null value produces the single no-argument findIgnoreUnknownProperties() call and no
        // object body.
        if (value == null) {
            val nullStep = flowCounterA + 119
            flowCounterB = nullStep % 128
            if (nullStep % 2 == 0) {
                writer.findIgnoreUnknownProperties()
                throw NullPointerException()
            }
            writer.findIgnoreUnknownProperties()
            return
        }
        // Opens the body. The sequence is accessgetALLcp(), then one name-plus-value pair per
        // field in the same order as names, then setIconSize() at the end.
        writer.accessgetALLcp()
        val out = arrayOfNulls<Any>(1)
        decodeRotated(
            2 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            charArrayOf('\u0003', '\ufffe'),
            2 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
            270 - TextUtils.lastIndexOf("", '0', 0),
            false,
            out
        )
        // Each name is decoded afresh on every write instead of being reused from the names array
        // built in init.
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.id)
        decodeChars(
            (65358 - View.getDefaultSize(0, 0)).toChar(),
            10 - (ViewConfiguration.getLongPressTimeout() shr 16),
            38 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
            out
        )
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.first_name)
        decodeChars(
            ((android.os.Process.myTid() shr 22) + 3389).toChar(),
            TextUtils.lastIndexOf("", '0', 0) + 10,
            47 - KeyEvent.getDeadChar(0, 0),
            out
        )
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.last_name)
        decodeRotated(
            1 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
            charArrayOf(),
            8 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            276 - ExpandableListView.getPackedPositionChild(0L),
            true,
            out
        )
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.username)
        decodeChars(
            CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0).toChar(),
            8 - View.resolveSize(0, 0),
            Color.blue(0) + 29,
            out
        )
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        // The same writer is passed through, so the nested location output lands between the
        // username pair and the gender pair.
        this.locationAdapter.toJson(writer, value.location)
        decodeChars(
            (View.MeasureSpec.makeMeasureSpec(0, 0) + 30307).toChar(),
            5 - TextUtils.indexOf("", '0', 0),
            56 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            out
        )
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.gender)
        decodeChars(
            (44373 - View.resolveSize(0, 0)).toChar(),
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 8,
            (ViewConfiguration.getWindowTouchSlop() shr 8) + 62,
            out
        )
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        // The cast sends the Int timezone to the Number overload, whereas every string field goes
        // through ProtoBufTypeBuilder.
        writer.BuiltInFictitiousFunctionClassFactory(value.timezone as Number)
        decodeChars(
            ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
            (ViewConfiguration.getTapTimeout() shr 16) + 6,
            70 - Gravity.getAbsoluteGravity(0, 0),
            out
        )
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.locale)
        decodeChars(
            (AndroidCharacter.getMirror('0').code - 48).toChar(),
            9 - ViewConfiguration.getScrollFriction().compareTo(0.0f),
            75 - TextUtils.lastIndexOf("", '0'),
            out
        )
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.birthday)
        decodeRotated(
            4 - (ViewConfiguration.getScrollBarSize() shr 8),
            charArrayOf(),
            SystemClock.uptimeMillis().compareTo(0L) + 4,
            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 273,
            false,
            out
        )
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.email)
        decodeChars(
            (62449 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
            View.combineMeasuredStates(0, 0) + 17,
            TextUtils.indexOf("", "", 0) + 84,
            out
        )
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.profilePictureUrl)
        // The final call, after all eleven pairs have been written.
        writer.setIconSize()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): ProfileDTO? {
        val zero = 2 % 2
        val step = flowCounterA + 41
        flowCounterB = step % 128
        val parity = step % 2
        // A top-level NULL token returns whatever reader.accessconstructMessage gives, without
        // opening the object or reading any field.
        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage<ProfileDTO>()
        }
        // Pairs with reader.findIgnoreUnknownProperties() after the loop. The same opening and
        // closing order as in toJson.
        reader.accessgetALLcp()
        // Stays null unless a required field is missing. A non-null value diverts the method to
        // the throw at the end.
        var exception : StringBuilder? = null
        var PP_ID : String? = null
        var PP_first_name : String? = null
        var PP_last_name : String? = null
        var PP_username : String? = null
        var PP_location : Location? = null
        var PP_gender : String? = null
        // Placeholder value. It reaches the result only when PP_timezone_defined is set.
        var PP_timezone = 0
        var PP_locale : String? = null
        var PP_birthday : String? = null
        var PP_email : String? = null
        var PP_profilePictureUrl : String? = null
        // These flags tell an absent key apart from a key whose value is null. That difference
        // decides whether copy keeps the constructor default or takes the read value.
        var PP_first_name_defined = false
        var PP_last_name_defined = false
        var PP_username_defined = false
        var PP_location_defined = false
        var PP_gender_defined = false
        var PP_timezone_defined = false
        var PP_locale_defined = false
        var PP_birthday_defined = false
        var PP_email_defined = false
        var PP_profilePictureUrl_defined = false
        // Each pass handles exactly one key and its value, and the loop ends when
        // reader.getPurchaseDetailsMap() returns false.
        while (reader.getPurchaseDetailsMap()) {
            when (reader.accessgetALLcp(this.options)) {
                -1 -> {
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                // An explicit null id leaves PP_ID unchanged, so if no earlier id was read, the
                // missing-id check below fires.
                0 -> if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) reader.printStackTrace() else {
                    PP_ID = reader.updateHead()
                }
                1 -> {
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) reader.printStackTrace() else {
                        PP_first_name = reader.updateHead()
                    }
                    // The flag is set even when the value was null. So
                    // {"id":"a","first_name":null} yields first_name = null, not the default.
                    PP_first_name_defined = true
                }
                2 -> {
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) reader.printStackTrace() else {
                        PP_last_name = reader.updateHead()
                    }
                    PP_last_name_defined = true
                }
                3 -> {
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) reader.printStackTrace() else {
                        PP_username = reader.updateHead()
                    }
                    PP_username_defined = true
                }
                4 -> {
                    // Whatever the nested handler returns, including null, is taken, and the flag
                    // is always set.
                    PP_location = this.locationAdapter.fromJson(reader)
                    PP_location_defined = true
                }
                5 -> {
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        val genderStep = flowCounterB + 85
                        flowCounterA = genderStep % 128
                        if (genderStep % 2 != 0) {
                            reader.printStackTrace()
                            val unreachable = 32 / 0
                        } else {
                            reader.printStackTrace()
                        }
                    } else {
                        PP_gender = reader.updateHead()
                    }
                    // Set after either branch, so an explicit null gender overrides the
                    // constructor default, the same as the other string fields.
                    PP_gender_defined = true
                }
                // Unlike the string fields, a null timezone leaves PP_timezone_defined false.
                // Example: {"id":"x","timezone":null} keeps the timezone from ProfileDTO("x").
                6 -> if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                    val timezoneStep = flowCounterA + 19
                    flowCounterB = timezoneStep % 128
                    val timezoneParity = timezoneStep % 2
                } else {
                    // Only a non-null token sets the flag, so copy takes the read Int only in this
                    // case.
                    PP_timezone = reader.scheduleImpl()
                    PP_timezone_defined = true
                }
                7 -> {
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) reader.printStackTrace() else {
                        PP_locale = reader.updateHead()
                    }
                    PP_locale_defined = true
                }
                8 -> {
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) reader.printStackTrace() else {
                        PP_birthday = reader.updateHead()
                    }
                    PP_birthday_defined = true
                }
                9 -> {
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) reader.printStackTrace() else {
                        PP_email = reader.updateHead()
                    }
                    PP_email_defined = true
                }
                10 -> {
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) reader.printStackTrace() else {
                        PP_profilePictureUrl = reader.updateHead()
                    }
                    val urlStep = flowCounterA + 41
                    flowCounterB = urlStep % 128
                    val urlParity = urlStep % 2
                    // As with the other strings, an explicit null profilePictureUrl still marks
                    // the field as defined.
                    PP_profilePictureUrl_defined = true
                }
            }
        }
        // Closes the object opened at the top of the method, after the last key has been consumed.
        reader.findIgnoreUnknownProperties()
        // id is the only field without a default path. Its absence is recorded into exception
        // instead of being thrown right away.
        if (PP_ID == null) {
            val out = arrayOfNulls<Any>(1)
            decodeRotated(
                3 - AudioTrack.getMaxVolume().compareTo(0.0f),
                charArrayOf('\u0003', '\ufffe'),
                Color.green(0) + 2,
                271 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                false,
                out
            )
            // The call is made on the possibly null builder, and the returned builder replaces it.
            exception = exception.accessgetALLcp((out[0] as String).intern())
        }
        if (exception == null) {
            // PP_ID!! relies on exception being null only when the check above found a non-null
            // PP_ID. The constructor fills every other field with its default.
            val builder1 = ProfileDTO(PP_ID!!)
            // Each field takes the read value only if its flag is set. Example: input
            // {"id":"7","email":"e"} keeps every default except email, which becomes "e".
            return builder1.copy(
                first_name = if (!PP_first_name_defined) builder1.first_name else PP_first_name,
                last_name = if (!PP_last_name_defined) builder1.last_name else PP_last_name,
                username = if (!PP_username_defined) builder1.username else PP_username,
                location = if (PP_location_defined) PP_location else builder1.location,
                gender = if (!PP_gender_defined) builder1.gender else PP_gender,
                timezone = if (!PP_timezone_defined) builder1.timezone else PP_timezone,
                locale = if (!PP_locale_defined) builder1.locale else PP_locale,
                birthday = if (!PP_birthday_defined) builder1.birthday else PP_birthday,
                email = if (!PP_email_defined) builder1.email else PP_email,
                profilePictureUrl = if (!PP_profilePictureUrl_defined) builder1.profilePictureUrl else PP_profilePictureUrl
            )
        }
        // Reached only when exception is non-null, which the shown code causes only for a missing
        // id.
        val out = arrayOfNulls<Any>(1)
        decodeRotated(
            4 - (ViewConfiguration.getFadingEdgeLength() shr 16),
            charArrayOf(),
            MotionEvent.axisFromString("") + 11,
            View.MeasureSpec.getSize(0) + 246,
            true,
            out
        )
        // The message is the recorded text, then a decoded suffix, then
        // reader.ChannelKtcollect1(), then a closing parenthesis.
        throw JsonDataException(
            exception.append((out[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')').toString()
        )
    }

    /**
     * Decoder tables and counters live here as plain static vars, shared by every instance of the
     * adapter.
     */
    companion object {
        // Counters that only drive opaque branch conditions
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var flowCounterB = 1
        private var flowCounterA = 0

        /**
         * decodeChars reads encodedChars[offset + i] for i from 0 below length, so offset + length
         * must stay within this array.
         */
        private var encodedChars = charArrayOf()
        /**
         * Read once per character into currentSeed and passed as the third argument of the
         * per-character call.
         */
        private var seed = -4815120646278097464L
        /**
         * Passed alongside every character code into the reflected call in decodeRotated.
         */
        private var mask = 1037747807

        /**
         * As a companion function, it can be called while the superclass constructor argument is
         * being evaluated, before the instance exists.
         */
        private fun initialName(): String {
            val out = arrayOfNulls<Any>(1)
            decodeChars(
                (View.resolveSizeAndState(0, 0, 0) + 22525).toChar(),
                TextUtils.lastIndexOf("", '0') + 30,
                TextUtils.indexOf("", '0', 0, 0) + 1,
                out
            )
            return (out[0] as String).intern()
        }

        // Decodes `length` chars of encodedChars starting at `offset`; the result is stored in result[0].
        private fun decodeChars(key: Char, length: Int, offset: Int, result: Array<Any?>) {
            val zero = 2 % 2
            // state.index is the loop position. The reflected calls that take state are what move
            // it forward.
            val state = CharDecodeState()
            val values = LongArray(length)
            state.index = 0
            // The loop has no increment of its own. It ends only because the call near the bottom,
            // which receives state, advances state.index.
            while (state.index < length) {
                val step = decodeCounterA + 123
                decodeCounterB = step % 128
                val parity = step % 2
                val index = state.index
                // offset selects which stretch of encodedChars this call decodes.
                val encoded = encodedChars[offset + state.index]
                val mixed = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // Methods are cached under integer keys. The first call resolves the class and
                    // method and stores them, and later calls reuse the stored Method. Key
                    // 1108797586 is shared by three call sites, so whichever of them resolves
                    // first fills the entry for all.
                    var method = ReflectionCache.methodCache.get(1949535832)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getDoubleTapTimeout() shr 16,
                            16 - TypedValue.complexToFloat(0).compareTo(0.0f),
                            (TextUtils.indexOf("", "") + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1949535832, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException, so unwrapping the cause rethrows the original.
                    // Errors with no cause are rethrown as they are.
                    throw e.cause ?: e
                }
                // The position within this decode, not within encodedChars, feeds the second call.
                val position = state.index.toLong()
                val currentSeed = seed
                val decoded = try {
                    // The argument order is mixed value, position, seed, key code, matching the
                    // getMethod signature of three longs and an int.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = currentSeed
                    args[1] = position
                    args[0] = mixed
                    var method = ReflectionCache.methodCache.get(293044877)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            PointF.length(0.0f, 0.0f).compareTo(0.0f),
                            AndroidCharacter.getMirror('0').code - 32,
                            (58394 - (android.os.Process.myPid() shr 22)).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(293044877, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // index was captured before the calls, so the result lands in the right slot even
                // after state.index changes.
                values[index] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(1108797586)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getScrollBarSize() shr 8,
                            ViewConfiguration.getScrollFriction().compareTo(0.0f) + 15,
                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1108797586, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass turns each long into a char. toInt() keeps the low 32 bits and
            // toChar() the low 16, so 0x10041 becomes 65601 and then 'A'.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = decodeCounterA + 65
                decodeCounterB = step % 128
                if (step % 2 == 0) {
                    chars[state.index] = values[state.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(1108797586)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                AndroidCharacter.getMirror('0').code - 48,
                                16 - (android.os.Process.myTid() shr 22),
                                (58395 - SystemClock.elapsedRealtime().compareTo(0L)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1108797586, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                // The stored character is written, and the state-taking call that follows advances
                // state.index to the next slot.
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(1108797586)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            AudioTrack.getMinVolume().compareTo(0.0f),
                            15 - android.os.Process.getGidForName(""),
                            (TextUtils.lastIndexOf("", '0') + 58395).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1108797586, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Output goes through result[0] rather than a return value, matching decodeRotated.
            result[0] = String(chars)
        }

        // Decodes `length` chars of `source`, rotates them by `shift` and optionally reverses them; the result is stored in result[0].
        private fun decodeRotated(shift: Int, source: CharArray, length: Int, base: Int, reverse: Boolean, result: Array<Any?>) {
            val zero = 2 % 2
            // Holds the loop index, the current source char and the shift, and is passed to the
            // reflected calls that advance it.
            val state = RotateDecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = decodeCounterB + 67
                decodeCounterA = step % 128
                val parity = step % 2
                state.current = source[state.index]
                // base is added to the source char's code, and toChar() keeps 16 bits. Example:
                // base 10 plus 'A' (65) gives 75, which is 'K', before the mask call.
                chars[state.index] = (base + state.current.code).toChar()
                val index = state.index
                val encoded = chars[index]
                val currentMask = mask
                // Each char's code and mask go into the reflected call, whose Char result replaces
                // the char in place.
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = currentMask
                    args[0] = encoded.code
                    var method = ReflectionCache.methodCache.get(-1366892693)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getKeyRepeatTimeout() shr 16,
                            TextUtils.indexOf("", "", 0) + 16,
                            (58394 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1366892693, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[index] = decoded
                // Advances state.index. Key -1973729620 is shared with the reverse loop, so both
                // sites use one resolved Method.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(-1973729620)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.indexOf("", "", 0, 0),
                            16 - ExpandableListView.getPackedPositionGroup(0L),
                            (58394 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift. Example: "abcde" with shift 2 becomes "cdeab". shift must not
            // exceed length, or arraycopy throws.
            if (shift > 0) {
                state.shift = shift
                val temp = CharArray(length)
                System.arraycopy(chars, 0, temp, 0, length)
                // The first shift chars of the copy move to the tail of chars.
                System.arraycopy(temp, 0, chars, length - state.shift, state.shift)
                // The remaining length - shift chars move to the front, completing the rotation.
                System.arraycopy(temp, state.shift, chars, 0, length - state.shift)
            }
            // Reversal runs after the rotation. Example: "cdeab" becomes "baedc".
            if (reverse) {
                val temp = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // This loop also depends on the reflected call to advance state.index.
                    temp[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(-1973729620)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                AudioTrack.getMinVolume().compareTo(0.0f),
                                16 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                (58394 - Color.argb(0, 0, 0, 0)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1973729620, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // chars is replaced by the reversed array, so the string below uses the reversed
                // order.
                chars = temp
            }
            val decodedString = String(chars)
            val endStep = decodeCounterA + 1
            decodeCounterB = endStep % 128
            val endParity = endStep % 2
            // The string is handed back in result[0], where callers read it and intern it.
            result[0] = decodedString
        }
    }
}
