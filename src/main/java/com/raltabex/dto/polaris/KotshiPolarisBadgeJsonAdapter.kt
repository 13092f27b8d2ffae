/*
 * Reads and writes PolarisBadge values as two-field objects. readBadge walks the reader's fields
 * and matches each name against the two-entry options table built by optionNames. It keeps the
 * last style and text strings it sees. fromJson and toJson only delegate to readBadge and
 * writeBadge. Every field name, and the name passed to the superclass, comes from decodeString,
 * which passes a shared DecodeState through two reflectively loaded methods. The companion
 * counters are shared by every adapter instance and are stepped modulo 128 on each call.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.DecodeState
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import o.isSameImageRequest

/**
 * The superclass receives the name from firstName, which is computed in the companion before the
 * instance exists.
 */
class KotshiPolarisBadgeJsonAdapter : DatesKt<PolarisBadge>(firstName()) {
    /**
     * Built once per adapter from optionNames in order, so a match index of 0 means the style
     * field and 1 the text field, as readBadge's branches assume.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder =
        CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
            *optionNames()
        )

    /**
     * Returns whatever readBadge produces. With the initial stateB of 0, the first step gives
     * stateA = 111, which is odd, so the call on the return path is the one that runs.
     */
    override fun fromJson(reader: CloseableReferenceCloseableRefType): PolarisBadge? {
        stateA = (stateB + 111) % 128
        if (stateA % 2 == 0) {
            readBadge(reader)
            throw NullPointerException()
        }
        val badge = readBadge(reader)
        stateA = (stateB + 41) % 128
        stateA % 2
        return badge
    }

    @Throws(IOException::class)
    fun readBadge(reader: CloseableReferenceCloseableRefType): PolarisBadge? {
        // On a NULL token, the badge is whatever accessconstructMessage returns, cast to
        // PolarisBadge?, and no missing-field checks run.
        if (reader.ViewportPluginDefaultImpls() ==
            CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage() as PolarisBadge?
        }
        // Called once before the field loop. After the loop, findIgnoreUnknownProperties is called
        // before the null checks.
        reader.accessgetALLcp()
        // Both start null and stay null unless their field is read with a non-NULL token. A field
        // still null after the loop adds its name to the error message.
        var style: String? = null
        var text: String? = null
        while (reader.getPurchaseDetailsMap()) {
            stateA = (stateB + 57) % 128
            val index: Int
            if (stateA % 2 == 0) {
                index = reader.accessgetALLcp(options)
                15 / 0
            } else {
                index = reader.accessgetALLcp(options)
            }
            // The options index picks the branch. -1 calls ClassifierNamePolicySHORT and then
            // printStackTrace and leaves both fields untouched. Any index other than -1, 0 or 1
            // only steps stateA.
            when (index) {
                -1 -> {
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                0 -> {
                    // A NULL token for style goes to printStackTrace and leaves style as it was,
                    // so an explicit null ends in the same missing-field error as an absent field.
                    if (reader.ViewportPluginDefaultImpls() ==
                        CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        // A repeated style field overwrites the earlier value, so the last one
                        // wins.
                        style = reader.updateHead()
                    }
                }

                1 -> {
                    stateA = (stateB + 79) % 128
                    stateA % 2
                    if (reader.ViewportPluginDefaultImpls() ==
                        CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        stateA = (stateB + 105) % 128
                        stateA % 2
                        reader.printStackTrace()
                    } else {
                        // Same rule as style: the last non-NULL text wins.
                        text =
                            reader.updateHead()
                    }
                }

                else -> {
                    stateA = (stateB + 79) % 128
                    stateA % 2
                }
            }
        }
        reader.findIgnoreUnknownProperties()
        // Collects missing field names. isSameImageRequest.accessgetALLcp gets the current builder
        // (null for the first) and the name, and its result becomes the builder for the next
        // check.
        var nulls_builder: StringBuilder? = null
        if (style == null) {
            val out = arrayOfNulls<Any>(1)
            // For a fade duration below 65536 the shift gives 0, so the seed is 62497, the same
            // seed optionNames uses for the style name.
            decodeString((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 62497, charArrayOf(), out)
            nulls_builder = isSameImageRequest.accessgetALLcp(
                null,
                (out[0] as String).intern()
            )
        }
        if (text == null) {
            val out = arrayOfNulls<Any>(1)
            // For a fading edge length below 65536 the seed is 30169, the same seed writeBadge
            // uses for the text name.
            decodeString((ViewConfiguration.getFadingEdgeLength() shr 16) + 30169, charArrayOf(), out)
            nulls_builder = isSameImageRequest.accessgetALLcp(
                nulls_builder,
                (out[0] as String).intern()
            )
        }
        // Both fields are non-null only when neither check added a name, so the !! assertions hold
        // here.
        if (nulls_builder == null) {
            return PolarisBadge(style!!, text!!)
        }
        // The sign of getPackedPositionForGroup(0) adds -1, 0 or 1 to 29287 to form the seed.
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val out = arrayOfNulls<Any>(1)
        decodeString(
            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 29287,
            charArrayOf(),
            out
        )
        // The message is the missing-field text, then the decoded string, then
        // reader.ChannelKtcollect1(), then a closing parenthesis.
        val message = nulls_builder.append((out[0] as String).intern())
            .append(reader.ChannelKtcollect1())
            .append(')')
        throw JsonDataException(message.toString())
    }

    @Throws(IOException::class)
    fun writeBadge(
        writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release,
        value: PolarisBadge?
    ) {
        // A null badge calls findIgnoreUnknownProperties on the writer and writes no fields.
        if (value == null) {
            stateB = (stateA + 75) % 128
            if (stateB % 2 != 0) {
                writer.findIgnoreUnknownProperties()
                throw NullPointerException()
            }
            writer.findIgnoreUnknownProperties()
            stateB =
                (stateA + 77) % 128
            if (stateB % 2 != 0) {
                throw NullPointerException()
            }
            return
        }
        // Fields are written in a fixed order: style name and value, then text name and value,
        // between accessgetALLcp and setIconSize.
        writer.accessgetALLcp()
        val styleName = arrayOfNulls<Any>(1)
        // TextUtils.lastIndexOf on an empty string with an empty range gives -1, so the seed is
        // 62497, matching the style seed in readBadge and optionNames.
        decodeString(TextUtils.lastIndexOf("", '0', 0, 0) + 62498, charArrayOf(), styleName)
        writer.findIgnoreUnknownProperties((styleName[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.style)
        val textName = arrayOfNulls<Any>(1)
        // A double-tap timeout below 65536 shifts to 0, giving seed 30169, the same seed used for
        // the text name when reading.
        decodeString((ViewConfiguration.getDoubleTapTimeout() shr 16) + 30169, charArrayOf(), textName)
        writer.findIgnoreUnknownProperties((textName[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.text)
        writer.setIconSize()
    }

    @Throws(IOException::class)
    override fun toJson(
        viewtabs: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release,
        value: PolarisBadge?
    ) {
        // Delegates to writeBadge. The surrounding lines only step stateB from stateA modulo 128.
        stateB =
            (stateA + 111) % 128
        stateB % 2
        writeBadge(viewtabs, value)
        stateB = (stateA + 25) % 128
        stateB % 2
    }

    companion object {
        /**
         * Stepped in every read and write by all adapters. The results of bare expressions such as
         * stateA % 2 are discarded.
         */
        private var stateA = 1
        private var stateB = 0
        /**
         * Used only by decodeString to choose between its two loop bodies.
         */
        private var decodeStateA = 1
        private var decodeStateB = 0
        /**
         * Mixed into each value returned by the first reflective method, in a different way in
         * each branch of the first pass.
         */
        private val key = 5568498613503864284L

        /**
         * A pressed state duration below 65536 shifts to 0, giving seed 46061.
         */
        private fun firstName(): String {
            val out = arrayOfNulls<Any>(1)
            decodeString((ViewConfiguration.getPressedStateDuration() shr 16) + 46061, charArrayOf(), out)
            return (out[0] as String).intern()
        }

        /**
         * Order matters: index 0 is style and index 1 is text, matching readBadge's branches. The
         * text seed is 30170 minus the sign of the global action key timeout, so a positive
         * timeout gives 30169.
         */
        private fun optionNames(): Array<String> {
            val styleName = arrayOfNulls<Any>(1)
            decodeString((ViewConfiguration.getScrollBarSize() shr 8) + 62497, charArrayOf(), styleName)
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val textName = arrayOfNulls<Any>(1)
            decodeString(
                30170 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                charArrayOf(),
                textName
            )
            return arrayOf<String>(
                (styleName[0] as String).intern(),
                (textName[0] as String).intern()
            )
        }

        // Decodes the given chars with reflectively loaded cipher steps and stores the result in out[0].
        private fun decodeString(seed: Int, chars: CharArray, out: Array<Any?>) {
            // One DecodeState carries seed and index through both passes. Each reflective call
            // receives the state as both object arguments.
            val state = DecodeState()
            state.seed = seed
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // First pass: the first method maps each char code and the state to a Long, and then
            // the second method is invoked with the state. state.index is not incremented here, so
            // it advances only through what the invoked methods do to the state.
            while (state.index < chars.size) {
                decodeStateA = (decodeStateB + 43) % 128
                if (decodeStateA % 2 == 0) {
                    val index = state.index
                    val c = chars[state.index]
                    val value: Long = try {
                        // Methods are cached in ReflectionCache.methods under fixed keys, shared
                        // by both branches, so loadClass and getMethod run only while a slot is
                        // empty.
                        var method = ReflectionCache.methods[-1629093975]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                View.MeasureSpec.getSize(0),
                                16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                (58393 - ImageFormat.getBitsPerPixel(0)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1629093975] = method
                        }
                        (method as Method).invoke(null, c.code, state, state) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException.
                        // Rethrowing the cause surfaces the method's own exception, or the
                        // original throwable when there is no cause.
                        throw e.cause ?: e
                    }
                    values[index] = value and (key / 5697660600729490943L)
                    try {
                        var method = ReflectionCache.methods[-96569409]
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectionCache.loadClass(
                                if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1,
                                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 17,
                                (58394 - KeyEvent.getDeadChar(0, 0)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-96569409] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    continue
                }
                val index = state.index
                val c = chars[state.index]
                val value: Long = try {
                    var method = ReflectionCache.methods[-1629093975]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Color.argb(0, 0, 0, 0),
                            15 - TextUtils.lastIndexOf("", '0', 0, 0),
                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1629093975] = method
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = value xor (key xor 0x4f122820fd3855ffL)
                try {
                    var method = ReflectionCache.methods[-96569409]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            KeyEvent.getDeadChar(0, 0),
                            16 - (ViewConfiguration.getTapTimeout() shr 16),
                            (View.MeasureSpec.getMode(0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-96569409] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: each stored Long is narrowed to Int and then to Char, which keeps its
            // low 16 bits.
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                decodeStateB = (decodeStateA + 91) % 128
                if (decodeStateB % 2 != 0) {
                    decoded[state.index] = values[state.index].toInt().toChar()
                    try {
                        var method = ReflectionCache.methods[-96569409]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                KeyEvent.normalizeMetaState(0),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16,
                                (58394 - KeyEvent.keyCodeFromString("")).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-96569409] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                decoded[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods[-96569409]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.indexOf("", "", 0),
                            15 - KeyEvent.getModifierMetaStateMask().toByte(),
                            (TextUtils.indexOf("", "", 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-96569409] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Callers read the result from out[0], cast it to String and intern it.
            out[0] = String(decoded)
        }
    }
}
