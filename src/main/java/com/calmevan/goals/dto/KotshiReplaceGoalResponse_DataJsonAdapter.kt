/*
 * Converts ReplaceGoalResponse.Data to and from a JSON object with three properties: a user id
 * string and two GoalGeneric<UnvalidatedGoalType> values, each of the latter handled by its own
 * delegate adapter obtained from the moshi parameter. The adapter's own name passed to DatesKt,
 * every property name and each error fragment are produced at run time by the companion's
 * decodeChars or decodeBytes. Both helpers write their result into slot 0 of a one-element array,
 * which the caller casts to String and interns. toJson and fromJson hand off to writeData and
 * readData. readData matches incoming names against the options built in init, and the order of
 * that names array fixes the indices 0, 1 and 2 handled in its when. The companion's counters are
 * static state, so all instances of this adapter share them.
 */
package com.calmevan.goals.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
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
import o.ByteDecodeState
import o.CharDecodeState
import o.ReflectionCache
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.isSameImageRequest
import com.squareup.moshi.Types

/**
 * JsonAdapter for [ReplaceGoalResponse.Data].
 */
class KotshiReplaceGoalResponse_DataJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) :
    DatesKt<ReplaceGoalResponse.Data>(
        run {
            /**
             * The superclass argument is built before any field exists, so it can only use
             * platform calls with constant arguments to form the key, count and offset that
             * decodeChars needs.
             */
            val key = Color.blue(0).toChar()
            val length = PointF.length(0.0f, 0.0f)
            /**
             * Comparing length against zero yields -1, 0 or 1, so count always lands within one of
             * 43 whatever PointF.length returns.
             */
            val count = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 43
            val offset = ViewConfiguration.getEdgeSlop() shr 16
            val out = arrayOfNulls<Any>(1)
            decodeChars(key, count, offset, out)
            (out[0] as String).intern()
        }
    ) {

    // Delegate for the newGoal property, requested once in init and reused by both writeData and
    // readData.
    private val newGoalAdapter: WeekHeader<GoalGeneric<UnvalidatedGoalType>>
    // Has the same parameterized type as newGoalAdapter but is a separate lookup made with a
    // different decoded string, so the two properties can resolve to distinct adapters.
    private val replacedGoalAdapter: WeekHeader<GoalGeneric<UnvalidatedGoalType>>
    // Passed to reader.accessgetALLcp in readData. The int it returns is the position of the
    // matched name in the names array built at the end of init, or -1 for any other name.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    // All three fields must be assigned here, because writeData and readData dereference them
    // without null checks.
    init {
        // Types.newParameterizedType builds the runtime Type for GoalGeneric<UnvalidatedGoalType>,
        // keeping the type argument that a plain Class object would lose.
        val newGoalType = Types.newParameterizedType(GoalGeneric::class.java, UnvalidatedGoalType::class.java) as Type
        val newGoalAnnotations = emptySet<Annotation>()
        val newGoalKey = TextUtils.indexOf("", "", 0, 0).toChar()
        val newGoalLength = 7 - (ViewConfiguration.getPressedStateDuration() shr 16)
        val newGoalOffset = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 43
        val newGoalName = arrayOfNulls<Any>(1)
        decodeChars(newGoalKey, newGoalLength, newGoalOffset, newGoalName)
        // The type, an empty annotation set and the interned decoded string go to
        // moshi.accessgetALLcp, and the WeekHeader it returns serves the newGoal property.
        newGoalAdapter = moshi.accessgetALLcp(newGoalType, newGoalAnnotations, (newGoalName[0] as String).intern())

        val replacedGoalType = Types.newParameterizedType(GoalGeneric::class.java, UnvalidatedGoalType::class.java) as Type
        val replacedGoalAnnotations = emptySet<Annotation>()
        // These five values (mask, start, delta, lengthKey, seed) are the decodeBytes inputs that
        // select and transform the entries making up the second adapter's string.
        val mask = (View.combineMeasuredStates(0, 0) - 125).toByte()
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val start = -1131849417 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val delta = (-42 - elapsedRealtime.compareTo(0L)).toShort()
        val lengthKey = Color.argb(0, 0, 0, 0) + 8
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val seed = 58866340 + globalActionKeyTimeout.compareTo(0L)
        val replacedGoalName = arrayOfNulls<Any>(1)
        decodeBytes(mask, start, delta, lengthKey, seed, replacedGoalName)
        replacedGoalAdapter = moshi.accessgetALLcp(replacedGoalType, replacedGoalAnnotations, (replacedGoalName[0] as String).intern())

        val userIdKey = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
        val userIdLength = TextUtils.getTrimmedLength("") + 7
        val userIdOffset = TextUtils.getCapsMode("", 0, 0) + 50
        // The slot order here is the contract with readData's when: slot 0 is the user id, slot 1
        // is the new goal and slot 2 is the replaced goal.
        val names = arrayOfNulls<String>(3)
        val userIdName = arrayOfNulls<Any>(1)
        decodeChars(userIdKey, userIdLength, userIdOffset, userIdName)
        names[0] = (userIdName[0] as String).intern()
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val newGoalOptionKey = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
        val newGoalOptionLength = View.resolveSize(0, 0) + 8
        val newGoalOptionOffset = Color.alpha(0) + 57
        val newGoalOptionName = arrayOfNulls<Any>(1)
        decodeChars(newGoalOptionKey, newGoalOptionLength, newGoalOptionOffset, newGoalOptionName)
        names[1] = (newGoalOptionName[0] as String).intern()
        // The third name uses the byte-based decoder, while the first two use decodeChars. Each
        // helper needs its own argument set.
        val optionMask = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 113).toByte()
        val maxVolume = AudioTrack.getMaxVolume()
        val optionStart = -1131849405 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val optionDelta = (View.MeasureSpec.getSize(0) - 117).toShort()
        val optionLengthKey = 9 - TextUtils.indexOf("", "", 0)
        val optionSeed = ((Process.getThreadPriority(0) + 20) shr 6) + 58866341
        val replacedGoalOptionName = arrayOfNulls<Any>(1)
        decodeBytes(optionMask, optionStart, optionDelta, optionLengthKey, optionSeed, replacedGoalOptionName)
        names[2] = (replacedGoalOptionName[0] as String).intern()
        // The spread passes the three interned names in slot order, so options reports matches as
        // 0, 1 or 2.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    // The counter arithmetic around the call does not feed into writeData, so the output depends
    // only on writer and value.
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: ReplaceGoalResponse.Data?) {
        val step = stepSeed + 45
        stepState = step % 128
        writeData(writer, value)
        val nextStep = stepState + 107
        stepSeed = nextStep % 128
    }

    // A non-null value is written as three name/value pairs in a fixed order: user id, new goal,
    // replaced goal.
    @Throws(IOException::class)
    fun writeData(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: ReplaceGoalResponse.Data?) {
        if (value == null) {
            val step = stepSeed + 119
            stepState = step % 128
            if (step % 2 != 0) {
                writer.findIgnoreUnknownProperties()
                throw NullPointerException()
            }
            // On the returning path, a null value produces only the no-argument
            // findIgnoreUnknownProperties call. No names are decoded and neither delegate is
            // touched.
            writer.findIgnoreUnknownProperties()
            val nextStep = stepSeed + 55
            stepState = nextStep % 128
            return
        }
        // This call and writer.setIconSize() at the end bracket the three pairs, and both must
        // stay paired if a property is added.
        writer.accessgetALLcp()
        val userIdKey = (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val userIdLength = 8 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
        val userIdOffset = View.resolveSizeAndState(0, 0, 0) + 50
        val userIdName = arrayOfNulls<Any>(1)
        // Names are decoded afresh on every write and are not stored in fields. Only the
        // reflective Method lookups inside the helpers are cached.
        decodeChars(userIdKey, userIdLength, userIdOffset, userIdName)
        // Each name is emitted with the one-argument findIgnoreUnknownProperties before its value,
        // so the name and value calls must remain adjacent.
        writer.findIgnoreUnknownProperties((userIdName[0] as String).intern())
        // userId is written directly through the writer and not through a delegate, because it is
        // a plain string.
        writer.ProtoBufTypeBuilder(value.userId)
        val newGoalKey = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
        val newGoalLength = TextUtils.lastIndexOf("", '0', 0) + 9
        val maxVolume = AudioTrack.getMaxVolume()
        val newGoalOffset = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 56
        val newGoalName = arrayOfNulls<Any>(1)
        decodeChars(newGoalKey, newGoalLength, newGoalOffset, newGoalName)
        writer.findIgnoreUnknownProperties((newGoalName[0] as String).intern())
        // The delegate receives the same writer, so the nested goal output follows the name
        // emitted just before it.
        newGoalAdapter.toJson(writer, value.newGoal)
        val length = PointF.length(0.0f, 0.0f)
        val mask = ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 113).toByte()
        val uptimeMillis = SystemClock.uptimeMillis()
        val start = uptimeMillis.compareTo(0L) - 1131849407
        val delta = (-118 - Process.getGidForName("")).toShort()
        val lengthKey = 8 - ExpandableListView.getPackedPositionChild(0L)
        val seed = (Process.myTid() shr 22) + 58866341
        val replacedGoalName = arrayOfNulls<Any>(1)
        // Unlike the two names above, the replaced-goal name comes from decodeBytes, matching how
        // init built the same property's option.
        decodeBytes(mask, start, delta, lengthKey, seed, replacedGoalName)
        writer.findIgnoreUnknownProperties((replacedGoalName[0] as String).intern())
        replacedGoalAdapter.toJson(writer, value.replacedGoal)
        writer.setIconSize()
    }

    // Result handling is left entirely to readData, whose return value is passed back unchanged.
    override fun fromJson(reader: CloseableReferenceCloseableRefType): ReplaceGoalResponse.Data? {
        val step = stepSeed + 109
        stepState = step % 128
        if (step % 2 != 0) {
            readData(reader)
            throw NullPointerException()
        }
        return readData(reader)
    }

    @Throws(IOException::class)
    fun readData(reader: CloseableReferenceCloseableRefType): ReplaceGoalResponse.Data? {
        // A top-level JSON null is answered by reader.accessconstructMessage() cast to a nullable
        // Data, and the object-reading path below is skipped.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage() as ReplaceGoalResponse.Data?
        }
        // This call before the loop pairs with reader.findIgnoreUnknownProperties() after it,
        // which together frame the object being read.
        reader.accessgetALLcp()

        // builder stays null while every required property is present. The first missing property
        // passes null to isSameImageRequest.accessgetALLcp, and later ones pass its result back
        // in, so one message accumulates all missing names.
        var builder: StringBuilder? = null
        // Each local starts as null and is overwritten whenever its name is seen, so for a
        // duplicated property the last occurrence wins.
        var userId_: String? = null
        var newGoal_: GoalGeneric<UnvalidatedGoalType>? = null
        var replacedGoal_: GoalGeneric<UnvalidatedGoalType>? = null

        // The loop runs while reader.getPurchaseDetailsMap() returns true, handling one name/value
        // pair per iteration.
        while (reader.getPurchaseDetailsMap()) {
            val step = stepSeed + 87
            stepState = step % 128
            if (step % 2 != 0) {
                reader.accessgetALLcp(options)
                throw NullPointerException()
            }
            when (reader.accessgetALLcp(options)) {
                -1 -> {
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                    val skipStep = stepSeed + 11
                    stepState = skipStep % 128
                }
                0 -> {
                    // An explicit null for the user id is handled by reader.printStackTrace() and
                    // skipped with continue. userId_ keeps its earlier value, so a null on first
                    // sight is later reported as missing.
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                        continue
                    }
                    userId_ = reader.updateHead()
                }
                // If a delegate returns null, the local stays or becomes null and the property is
                // reported as missing below, the same as if it were absent.
                1 -> newGoal_ = newGoalAdapter.fromJson(reader)
                2 -> replacedGoal_ = replacedGoalAdapter.fromJson(reader)
            }
        }

        // This call closes the framing opened before the loop and runs before any missing-property
        // check, even when the object turns out incomplete.
        reader.findIgnoreUnknownProperties()

        // Each missing-property block decodes the property's name plus a second string and appends
        // both through isSameImageRequest.accessgetALLcp. With all three missing, builder passes
        // through three such calls.
        if (userId_ == null) {
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val mask = ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 35).toByte()
            val start = -1131849395 - KeyEvent.getModifierMetaStateMask().toByte()
            val delta = (TextUtils.getCapsMode("", 0, 0) - 14).toShort()
            val lengthKey = TextUtils.lastIndexOf("", '0') + 3
            val seed = TextUtils.indexOf("", '0', 0, 0) + 58866345
            val propertyOut = arrayOfNulls<Any>(1)
            decodeBytes(mask, start, delta, lengthKey, seed, propertyOut)
            val propertyName = (propertyOut[0] as String).intern()
            val key = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
            val length = 7 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            val offset = 50 - Color.blue(0)
            val jsonOut = arrayOfNulls<Any>(1)
            decodeChars(key, length, offset, jsonOut)
            builder = isSameImageRequest.accessgetALLcp(null, propertyName, (jsonOut[0] as String).intern())
        }
        if (newGoal_ == null) {
            val key = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
            val length = 7 - View.MeasureSpec.makeMeasureSpec(0, 0)
            val offset = Color.alpha(0) + 43
            val propertyOut = arrayOfNulls<Any>(1)
            decodeChars(key, length, offset, propertyOut)
            val propertyName = (propertyOut[0] as String).intern()
            val jsonKey = (Process.myPid() shr 22).toChar()
            val uptimeMillis = SystemClock.uptimeMillis()
            val jsonLength = 9 - uptimeMillis.compareTo(0L)
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val jsonOffset = 57 - packedPositionForGroup.compareTo(0L)
            val jsonOut = arrayOfNulls<Any>(1)
            decodeChars(jsonKey, jsonLength, jsonOffset, jsonOut)
            builder = isSameImageRequest.accessgetALLcp(builder, propertyName, (jsonOut[0] as String).intern())
        }
        // The replaced goal uses decodeBytes for both of its strings, mirroring how its name was
        // decoded in init and writeData.
        if (replacedGoal_ == null) {
            val uptimeMillis = SystemClock.uptimeMillis()
            val mask = (-124 - uptimeMillis.compareTo(0L)).toByte()
            val start = TextUtils.indexOf("", "", 0) - 1131849417
            val delta = (-43 - ExpandableListView.getPackedPositionGroup(0L)).toShort()
            val lengthKey = 8 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val seed = packedPositionForChild.compareTo(0L) + 58866342
            val propertyOut = arrayOfNulls<Any>(1)
            decodeBytes(mask, start, delta, lengthKey, seed, propertyOut)
            val propertyName = (propertyOut[0] as String).intern()
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val jsonMask = (114 - currentThreadTimeMillis.compareTo(-1L)).toByte()
            val maxVolume = AudioTrack.getMaxVolume()
            val jsonStart = -1131849405 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
            val jsonDelta = (MotionEvent.axisFromString("") - 116).toShort()
            val jsonLengthKey = (ViewConfiguration.getTouchSlop() shr 8) + 9
            val jsonSeed = 58866341 - Color.red(0)
            val jsonOut = arrayOfNulls<Any>(1)
            decodeBytes(jsonMask, jsonStart, jsonDelta, jsonLengthKey, jsonSeed, jsonOut)
            builder = isSameImageRequest.accessgetALLcp(builder, propertyName, (jsonOut[0] as String).intern())
            val step = stepState + 113
            stepSeed = step % 128
        }
        // A null builder means none of the three checks fired, so all three locals are non-null
        // and the !! operators cannot throw here.
        if (builder == null) {
            return ReplaceGoalResponse.Data(userId_!!, newGoal_!!, replacedGoal_!!)
        }
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val key = (elapsedRealtimeNanos.compareTo(0L) - 1).toChar()
        val length = MotionEvent.axisFromString("") + 11
        val offset = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 65
        val messageOut = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, messageOut)
        // The message is the accumulated builder text, then a decoded fragment, then
        // reader.ChannelKtcollect1(), then a closing parenthesis. For example, if only the new
        // goal is missing, the message holds that single entry before the fragment.
        throw JsonDataException(builder.append((messageOut[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')').toString())
    }

    companion object {
        // Counters stepped by the obfuscation layer; the branches they drive throw.
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var stepSeed: Int = 1
        /**
         * The decoders read their characters and lengths from these arrays and key values, so
         * changing any of them changes every decoded name and breaks matching against incoming
         * JSON.
         */
        private val encodedShorts: ShortArray? = null
        private var stepState: Int = 0
        private val encodedChars: CharArray = charArrayOf()
        /**
         * Passed as the third argument of decodeChars' second reflective call for every character
         * decoded.
         */
        private val keyLong: Long = -3691522527957879181L
        /**
         * Used as the second argument of decodeBytes' first reflective call, and mixed into the
         * count read from the tables.
         */
        private val keyInt: Int = -1950037841
        /**
         * Combined with start to locate the length entry in encodedBytes or encodedShorts, and
         * added into the index where decoding begins.
         */
        private val offsetInt: Int = -927830430
        private val encodedBytes: ByteArray? = byteArrayOf()
        /**
         * Passed with the caller's seed to the reflective call that produces the first character
         * in decodeBytes.
         */
        private val seedInt: Int = 2008616294

        /** Decodes [length] characters of [encodedChars] starting at [offset] into out[0]. */
        private fun decodeChars(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            // The loop never increments state.index itself. Each pass relies on the reflective
            // call receiving (state, state) at its end to advance it.
            val state = CharDecodeState()
            // Holds one Long per output character, and is filled in the first loop before any
            // character is formed.
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val step = cursorB + 63
                cursorA = step % 128
                val position = state.index
                // The read is at offset plus the current index, so offset + length must not exceed
                // encodedChars.size, or an ArrayIndexOutOfBoundsException escapes to the adapter.
                val encoded = encodedChars[offset + state.index]
                val mixed = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // Each Method is cached in ReflectionCache.methods under a fixed int key. The
                    // class load and getMethod run only on a cache miss, and later calls reuse the
                    // stored Method.
                    var method = ReflectionCache.methods.get(1949535832)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionCache.loadClass(uptimeMillis.compareTo(0L) - 1,
                                16 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                (58394 - ExpandableListView.getPackedPositionGroup(0L)).toChar()) as Class<*>)
                                .getMethod("", Int::class.java)
                        ReflectionCache.methods.put(1949535832, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the original error,
                    // and any other Throwable is rethrown as is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The second call combines the first result with the character's position, keyLong
                // and the caller's key, so the same encoded char yields different output at
                // different positions.
                val counter = state.index.toLong()
                val keyValue = keyLong
                val decoded = try {
                    val args = arrayOf<Any?>(mixed, counter, keyValue, key.code)
                    var method = ReflectionCache.methods.get(293044877)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0),
                                (ViewConfiguration.getTapTimeout() shr 16) + 16,
                                (58394 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()) as Class<*>)
                                .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        ReflectionCache.methods.put(293044877, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The position captured before the advancing call is used here, so each result
                // lands in the slot of the character it came from.
                values[position] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(1108797586)
                    if (method == null) {
                        method = (ReflectionCache.loadClass((Process.getThreadPriority(0) + 20) shr 6,
                                16 - (Process.myPid() shr 22),
                                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1108797586, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            val chars = CharArray(length)
            state.index = 0
            val step = cursorB + 123
            cursorA = step % 128
            while (state.index < length) {
                val loopStep = cursorB + 63
                cursorA = loopStep % 128
                if (loopStep % 2 != 0) {
                    chars[state.index] = values[state.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(1108797586)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(ViewConfiguration.getMinimumFlingVelocity() shr 16,
                                    Color.rgb(0, 0, 0) + 16777232,
                                    ((KeyEvent.getMaxKeyCode() shr 16) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1108797586, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    73 / 0
                    continue
                }
                // Each Long is narrowed with toInt().toChar(), which keeps only its low 16 bits.
                // For example, 65601 (0x10041) becomes 'A' (0x41).
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(1108797586)
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        method = (ReflectionCache.loadClass(elapsedCpuTime.compareTo(0L) - 1,
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 16,
                                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1108797586, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Callers cast slot 0 back to String and intern it, so equal decoded names share one
            // instance.
            out[0] = String(chars)
        }

        /** Decodes a string from [encodedBytes] or [encodedShorts] into out[0]. */
        private fun decodeBytes(mask: Byte, start: Int, delta: Short, lengthKey: Int, seed: Int, out: Array<Any?>) {
            // state carries index, step, current and previous between this function and the
            // reflective calls it passes state to.
            val state = ByteDecodeState()
            val builder = StringBuilder()
            val keyValue = keyInt
            // A result of -1 from this call switches to reading the length from a table below. Any
            // other value is used directly as the character count.
            var count = try {
                val args = arrayOf<Any?>(lengthKey, keyValue)
                var method = ReflectionCache.methods.get(2040570922)
                if (method == null) {
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    method = (ReflectionCache.loadClass(elapsedCpuTime.compareTo(0L) - 1,
                            15 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (58393 - ImageFormat.getBitsPerPixel(0)).toChar()) as Class<*>)
                            .getMethod("", Int::class.java, Int::class.java)
                    ReflectionCache.methods.put(2040570922, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val fromBytes: Int
            // fromBytes is 1 only for the -1 case. It also feeds the start-index sum below,
            // shifting the starting position by one.
            if (count == -1) {
                val step = cursorA + 9
                cursorB = step % 128
                fromBytes = 1
            } else {
                val step = cursorA + 125
                cursorB = step % 128
                fromBytes = 0
            }
            // Only in the flagged case is count re-read from encodedBytes, or from encodedShorts
            // if encodedBytes is null.
            if (fromBytes != 0) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val step = cursorB + 21
                    cursorA = step % 128
                    // Each byte goes through a cached single-argument reflective call, producing
                    // an array of the same size.
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (k in 0 until size) {
                        val innerStep = cursorB + 51
                        cursorA = innerStep % 128
                        val encoded = bytes[k]
                        val value = try {
                            val args = arrayOf<Any?>(encoded.toInt())
                            var method = ReflectionCache.methods.get(1950518935)
                            if (method == null) {
                                val argb = Color.argb(0, 0, 0, 0)
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val minVolume = AudioTrack.getMinVolume()
                                method = (ReflectionCache.loadClass(argb,
                                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 15,
                                        (58394 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()) as Class<*>)
                                        .getMethod("", Int::class.java)
                                ReflectionCache.methods.put(1950518935, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[k] = value
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val source = encodedBytes
                    val offsetValue = offsetInt
                    val position = try {
                        val args = arrayOf<Any?>(start, offsetValue)
                        var method = ReflectionCache.methods.get(2040570922)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(48 - AndroidCharacter.getMirror('0').code,
                                    Gravity.getAbsoluteGravity(0, 0) + 16,
                                    ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(2040570922, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The byte-table path narrows the sum to Byte, so a count read this way lies
                    // in -128..127.
                    count = ((source!![position].toLong() xor -0x5ECBDAE5743B3755L).toInt().toByte()
                            + (keyInt.toLong() xor -0x5ECBDAE5743B3755L).toInt()).toByte().toInt()
                } else {
                    // The short-table path narrows to Short, allowing counts up to 32767, and
                    // indexes at start plus a transformed offsetInt.
                    count = ((encodedShorts!![start + (offsetInt.toLong() xor -0x5ECBDAE5743B3755L).toInt()].toLong()
                            xor -0x5ECBDAE5743B3755L).toInt().toShort()
                            + (keyInt.toLong() xor -0x5ECBDAE5743B3755L).toInt()).toShort().toInt()
                }
            }
            // A count of zero or below skips all decoding, and out[0] receives the untouched
            // builder's text.
            if (count > 0) {
                // The index starts near the far end of the entry and is post-decremented in the
                // loop, so table entries are consumed from high positions to low.
                state.index = start + count - 2 + (offsetInt.toLong() xor -0x5ECBDAE5743B3755L).toInt() + fromBytes
                val seedValue = seedInt
                // The first character comes from this reflective call, which is given state, seed,
                // seedInt and builder. It must leave its character in state.current and return the
                // builder to append to.
                val target = try {
                    val args = arrayOf<Any?>(state, seed, seedValue, builder)
                    var method = ReflectionCache.methods.get(1987908045)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(ViewConfiguration.getPressedStateDuration() shr 16,
                                Color.blue(0) + 16,
                                (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        ReflectionCache.methods.put(1987908045, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (target as StringBuilder).append(state.current)
                // Each later character is relative to the one before, so previous must be set
                // before the loop starts.
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (k in 0 until size) {
                        decoded[k] = (bytes[k].toLong() xor -0x5ECBDAE5743B3755L).toInt().toByte()
                    }
                    bytes = decoded
                }
                val hasBytes = if (bytes != null) 1 else 0
                state.step = 1
                // The loop starts at step 1 because one character was already produced, so a count
                // of 5 yields five characters in total.
                while (state.step < count) {
                    if (hasBytes != 0) {
                        val innerStep = cursorB + 51
                        cursorA = innerStep % 128
                        val encoded = (encodedBytes!![state.index--].toLong() xor -0x5ECBDAE5743B3755L).toInt().toByte()
                        // The next char is previous plus ((entry + delta) narrowed, xor mask). For
                        // example, previous 'A' (65), entry 3, delta 2 and mask 0 give 65 + 5 =
                        // 70, which is 'F'. A negative mask sign-extends, so its high bits flip
                        // too before toChar narrows the result.
                        state.current = (state.previous.code + ((encoded + delta).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val encoded = (encodedShorts!![state.index--].toLong() xor -0x5ECBDAE5743B3755L).toInt().toShort()
                        // Same relation on the short table, where the sum is narrowed to Short
                        // before the xor.
                        state.current = (state.previous.code + ((encoded + delta).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.step++
                }
            }
            // Written even when count was not positive, so callers always find a String in slot 0.
            out[0] = builder.toString()
        }
    }
}
