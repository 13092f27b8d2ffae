/*
 * Converts FeatureModule.Collection to and from JSON using five required properties: three
 * strings, plus a DisplayOptions and a List<ClassGroup> that are handled by adapters obtained from
 * moshi at construction. Reading matches each property name against a prebuilt options set and
 * holds values in local variables. Once the object is finished, it either builds the Collection or
 * throws JsonDataException naming every property that was absent or null. Writing emits the same
 * five names in a fixed order. The property names and the base-class label come from two companion
 * helpers, which resolve their worker methods reflectively through a cached registry and share
 * static counters with both adapter methods.
 */
package com.calmevan.featured.core.dto

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.DisplayOptions
import com.raltabex.dto.collections.ClassGroup
import com.squareup.moshi.JsonDataException
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.DecodeCursor
import o.DecoderRegistry
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.KeyedDecodeState as SQLiteInstrumentation
import o.WeekHeader
import o.accessgetALLcp
import java.lang.reflect.Method
import com.squareup.moshi.Types

/**
 * JSON adapter for [FeatureModule.Collection].
 */
@Suppress("DEPRECATION", "UNUSED_ANONYMOUS_PARAMETER", "CAST_NEVER_SUCCEEDS", "UNUSED_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST", "RedundantVisibilityModifier", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class KotshiFeatureModule_CollectionJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<FeatureModule.Collection>(
        decodeStringA(ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L), CharArray(0)).intern()
) {

    /**
     * Obtained once with an empty annotation set and reused by both fromJson and toJson for the
     * displayOptions property.
     */
    private val displayOptionsAdapter: WeekHeader<DisplayOptions> = moshi.accessgetALLcp<DisplayOptions>(DisplayOptions::class.java, emptySet(), decodeStringA(TextUtils.indexOf("", "", 0, 0) + 1, CharArray(0)).intern())
    /**
     * The element type is built with Types.newParameterizedType so the adapter is requested for
     * List<ClassGroup> rather than a raw List, which would lose the element type.
     */
    private val dataAdapter: WeekHeader<List<ClassGroup>> = moshi.accessgetALLcp<List<ClassGroup>>(Types.newParameterizedType(List::class.java, ClassGroup::class.java), emptySet(), decodeStringB(44647 - AudioTrack.getMinVolume().compareTo(0.0f), CharArray(0)).intern())

    /**
     * The order of these five strings fixes the indices returned while reading: 0 id, 1 type, 2
     * name, 3 displayOptions, 4 data, as the branches below assign them. Reordering them needs
     * matching changes to those branches.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
            decodeStringA(Color.rgb(0, 0, 0) + 16777217, CharArray(0)).intern(),
            decodeStringB(56663 - AudioTrack.getMinVolume().compareTo(0.0f), CharArray(0)).intern(),
            decodeStringB((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 22727, CharArray(0)).intern(),
            decodeStringA(-TextUtils.indexOf("", '0'), CharArray(0)).intern(),
            decodeStringB(44647 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), CharArray(0)).intern()
    )

    override fun fromJson(reader: CloseableReferenceCloseableRefType): FeatureModule.Collection? {
        // A NULL token at the top level returns the result of accessconstructMessage instead of
        // parsing an object.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage<FeatureModule.Collection>()
        }

        // Called once before the property loop and matched by reader.findIgnoreUnknownProperties()
        // after it, so the pair must stay around the loop.
        reader.accessgetALLcp()
        // Every local starts null, and null after the loop means the property was absent or
        // explicitly JSON null; both cases are reported the same way.
        var id: String? = null
        var type: String? = null
        var name: String? = null
        var displayOptions: DisplayOptions? = null
        var data: List<ClassGroup>? = null

        // The loop runs while reader.getPurchaseDetailsMap() returns true, and the properties may
        // arrive in any order.
        while (reader.getPurchaseDetailsMap()) {
            // Static counters are rewritten on every pass and kept in 0..127 by the modulo; they
            // are shared with the toJson method and the companion helpers.
            val loopStep = stateCounter + 103
            stateIndex = loopStep % 128
            // The options lookup yields 0..4 for a known name and -1 for any other name.
            when (val selected = reader.accessgetALLcp(options)) {
                0 -> {
                    // For a null id, reader.printStackTrace() is called instead of reading a
                    // string, so id stays null and is reported as missing after the loop rather
                    // than here.
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        id = reader.updateHead()
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.ClassifierNamePolicySHORT()
                    // The same printStackTrace() call used for null values follows
                    // ClassifierNamePolicySHORT(), so an unmatched entry contributes nothing to
                    // the result.
                    reader.printStackTrace()
                    val skipStep = stateCounter + 67
                    stateIndex = skipStep % 128
                }
                else -> {
                    // Captured once, so the updates here and in the inner else both derive from
                    // the same stateCounter value; with stateCounter 1, stateIndex becomes 6 and
                    // then 10.
                    val current = stateCounter
                    stateIndex = (current + 5) % 128
                    when (selected) {
                        1 -> {
                            // A null type is handled like a null id: consumed, left null, and
                            // reported later.
                            if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                                reader.printStackTrace()
                            } else {
                                type = reader.updateHead()
                            }
                        }
                        2 -> {
                            if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                                val nullStep = stateIndex + 29
                                stateCounter = nullStep % 128
                                if (nullStep % 2 == 0) {
                                    reader.printStackTrace()
                                    throw NullPointerException()
                                }
                                reader.printStackTrace()
                            } else {
                                // The name is read only when the token is not NULL; otherwise the
                                // variable keeps its previous value, which is null unless a
                                // non-null name appeared earlier in the object.
                                name = reader.updateHead()
                            }
                        }
                        else -> {
                            stateIndex = (current + 9) % 128
                            if (selected == 3) {
                                // The nested adapter reads the whole value; if it returns null,
                                // displayOptions is reported as missing.
                                displayOptions = displayOptionsAdapter.fromJson(reader)
                            } else if (selected == 4) {
                                // The list adapter consumes the entire array, so no extra skip is
                                // needed here.
                                data = dataAdapter.fromJson(reader)
                            }
                        }
                    }
                }
            }
        }
        reader.findIgnoreUnknownProperties()
        // Stays null until the first missing property; the inherited accessgetALLcp helper is
        // given the builder returned by its previous call so that the names accumulate.
        var missingProperties: StringBuilder? = null
        if (id == null) {
            missingProperties = accessgetALLcp(missingProperties, decodeStringA(-TextUtils.indexOf("", '0', 0, 0), CharArray(0)).intern())
        }
        if (type == null) {
            missingProperties = accessgetALLcp(missingProperties, decodeStringB(56663 - (ViewConfiguration.getScrollBarSize() shr 8), CharArray(0)).intern())
        }
        if (name == null) {
            missingProperties = accessgetALLcp(missingProperties, decodeStringB(ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 22728, CharArray(0)).intern())
        }
        if (displayOptions == null) {
            val propertyName = decodeStringA(1 - View.MeasureSpec.makeMeasureSpec(0, 0), CharArray(0)).intern()
            // Unlike the other properties, displayOptions passes two strings to the helper.
            missingProperties = accessgetALLcp(missingProperties, propertyName, decodeStringA(1 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), CharArray(0)).intern())
        }
        if (data == null) {
            missingProperties = accessgetALLcp(missingProperties, decodeStringB(44647 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f), CharArray(0)).intern())
        }
        var result: FeatureModule.Collection? = null
        // A null builder means each of the five checks above passed, so none of the !! assertions
        // in this branch can fail.
        if (missingProperties == null) {
            result = FeatureModule.Collection(
                    id!!, type!!, name!!, displayOptions!!, data!!
            )
        } else { // Throw exception
            // The message is made of the accumulated names, another helper-built string, the value
            // of reader.ChannelKtcollect1() and a closing parenthesis.
            throw JsonDataException(missingProperties
                    .append(decodeStringA((ViewConfiguration.getEdgeSlop() shr 16) + 1, CharArray(0)).intern())
                    .append(reader.ChannelKtcollect1())
                    .append(')')
                    .toString())
        }
        return result
    }

    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: FeatureModule.Collection?) {
        // For a null value, only writer.findIgnoreUnknownProperties() with no argument is called,
        // and no object is written.
        if (value == null) {
            val nullStep = stateCounter + 69
            stateIndex = nullStep % 128
            if (nullStep % 2 != 0) {
                writer.findIgnoreUnknownProperties()
                throw NullPointerException()
            }
            writer.findIgnoreUnknownProperties()
            return
        }
        // Paired with writer.setIconSize() after the last value; every name and value write
        // happens between the two calls.
        writer.accessgetALLcp()
        // Each name is written with findIgnoreUnknownProperties(String) and followed immediately
        // by its value, in the same order as the options set, although the reader accepts any
        // order.
        writer.findIgnoreUnknownProperties(decodeStringA(-(ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)), CharArray(0)).intern())
        writer.ProtoBufTypeBuilder(value.id)
        writer.findIgnoreUnknownProperties(decodeStringB(SystemClock.elapsedRealtimeNanos().compareTo(0L) + 56662, CharArray(0)).intern())
        writer.ProtoBufTypeBuilder(value.type)
        writer.findIgnoreUnknownProperties(decodeStringB(22775 - AndroidCharacter.getMirror('0').code, CharArray(0)).intern())
        writer.ProtoBufTypeBuilder(value.name)
        writer.findIgnoreUnknownProperties(decodeStringA((ViewConfiguration.getPressedStateDuration() shr 16) + 1, CharArray(0)).intern())
        // Nested adapters write directly to the same writer, so their output lands under the name
        // written just before.
        displayOptionsAdapter.toJson(writer, value.displayOptions)
        writer.findIgnoreUnknownProperties(decodeStringB(44647 - Gravity.getAbsoluteGravity(0, 0), CharArray(0)).intern())
        dataAdapter.toJson(writer, value.data)
        writer.setIconSize()
        // The counter update runs only after a non-null value has been written completely.
        val endStep = stateIndex + 89
        stateCounter = endStep % 128
    }

    companion object {
        /**
         * Both helpers update these two indices, always keeping them in 0..127.
         */
        private var lookupIndexA = 0
        private var lookupIndexB = 1

        // Decodes an obfuscated string constant (first scheme).
        private fun decodeStringA(stackIndex: Int, stack: CharArray): String {
            val frame = DecodeCursor()
            // prepare receives decodeKey XORed with a constant, the input array and the start
            // index. Positions 0..3 of the returned array act as a rotating key for every later
            // position.
            val stackLocal = DecodeCursor.prepare(decodeKey xor 0x8B80E35646639674UL.toLong(), stack, stackIndex)
            frame.index = 4
            // The loop has no increment of its own; frame.index can only advance through the
            // second invokeDecoder call, which is the only one that receives frame, so removing
            // that call would make the loop endless.
            while (frame.index < stackLocal.size) {
                lookupIndexA = (lookupIndexB + 121) % 128
                frame.offset = frame.index - 4
                val position = frame.index
                // At index 6, for example, the char is XORed with the one at index 2, and distance
                // is 6 - 4 = 2.
                val magic = (stackLocal[frame.index].code xor stackLocal[frame.index % 4].code).toLong()
                val distance = frame.offset.toLong()
                val seed = decodeKey
                // Each result is written back in place; writes start at index 4, so key positions
                // 0..3 are never overwritten.
                stackLocal[position] = invokeDecoder(1395207140, arrayOf(magic, distance, seed)) {
                    (DecoderRegistry.resolveClass(
                            -1 - TextUtils.indexOf("", '0', 0),
                            16 - AudioTrack.getMinVolume().compareTo(0.0f),
                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 58394).toChar()
                    ) as Class<*>).getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                } as Char
                invokeDecoder(1839090878, arrayOf(frame, frame)) {
                    (DecoderRegistry.resolveClass(
                            TextUtils.getOffsetBefore("", 0),
                            SystemClock.elapsedRealtimeNanos().compareTo(0L) + 15,
                            (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }
            }
            // The four key positions are left out of the returned string.
            val result = String(stackLocal, 4, stackLocal.size - 4)
            val endStep = lookupIndexA + 55
            lookupIndexB = endStep % 128
            if (endStep % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        // Decodes an obfuscated string constant (second scheme).
        private fun decodeStringB(insetEnd: Int, insetLeft: CharArray): String {
            // The caller's int becomes frame.key, which the decoder calls can read through frame.
            val frame = SQLiteInstrumentation()
            frame.key = insetEnd
            // Intermediate values are kept as longs until the second pass narrows them.
            val resultLocal = LongArray(insetLeft.size)
            frame.index = 0
            // As in decodeStringA, only the -96569409 decoder call, which receives frame, can move
            // frame.index forward.
            while (frame.index < insetLeft.size) {
                val step = lookupIndexA + 45
                lookupIndexB = step % 128
                val location = frame.index
                val code = insetLeft[frame.index]
                // lookupIndexA does not change inside this method, so step has the same parity for
                // every char and one combination is used throughout. With lookupIndexA at 0, step
                // is 45, which is odd, so the XOR branch runs.
                if (step % 2 == 0) {
                    val invoke = invokeDecoder(-1629093975, arrayOf(code.code, frame, frame)) {
                        (DecoderRegistry.resolveClass(
                                MotionEvent.axisFromString("") + 1,
                                TextUtils.getOffsetAfter("", 0) + 16,
                                (58394 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    } as Long
                    // The even branch adds decodeMask ORed with a constant, whereas the odd branch
                    // below XORs with decodeMask XORed with the same constant.
                    resultLocal[location] = invoke + (decodeMask or 0x4f122820fd3855ffL)
                    invokeDecoder(-96569409, arrayOf(frame, frame)) {
                        (DecoderRegistry.resolveClass(
                                Color.green(0),
                                16 - AudioTrack.getMinVolume().compareTo(0.0f),
                                (58394 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }
                } else {
                    val invoke = invokeDecoder(-1629093975, arrayOf(code.code, frame, frame)) {
                        (DecoderRegistry.resolveClass(
                                SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1,
                                16 - (android.os.Process.myPid() shr 22),
                                (58394 - (android.os.Process.myTid() shr 22)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    } as Long
                    resultLocal[location] = invoke xor (decodeMask xor 0x4f122820fd3855ffL)
                    invokeDecoder(-96569409, arrayOf(frame, frame)) {
                        (DecoderRegistry.resolveClass(
                                TextUtils.indexOf("", "", 0),
                                17 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                                (58394 - TextUtils.getOffsetBefore("", 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }
                }
            }
            val resultCharArrayLocal = CharArray(resultLocal.size)
            // The first pass left frame.index at the end of the array, so it is reset before the
            // narrowing pass.
            frame.index = 0
            val startStep = lookupIndexA + 87
            lookupIndexB = startStep % 128
            while (frame.index < insetLeft.size) {
                val step = lookupIndexA + 39
                lookupIndexB = step % 128
                // toInt().toChar() keeps only the low 16 bits of each long.
                resultCharArrayLocal[frame.index] = resultLocal[frame.index].toInt().toChar()
                if (step % 2 == 0) {
                    invokeDecoder(-96569409, arrayOf(frame, frame)) {
                        (DecoderRegistry.resolveClass(
                                KeyEvent.getDeadChar(0, 0),
                                15 - TextUtils.indexOf("", '0'),
                                (Drawable.resolveOpacity(0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }
                    throw NullPointerException()
                }
                // This call advances frame.index for the narrowing loop.
                invokeDecoder(-96569409, arrayOf(frame, frame)) {
                    (DecoderRegistry.resolveClass(
                            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1,
                            TextUtils.lastIndexOf("", '0', 0, 0) + 17,
                            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58394).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }
            }
            val result = String(resultCharArrayLocal)
            return result
        }

        /**
        * Looks up (and caches) the decoder method registered under hashCodeValue, invokes it with
        * argHashCode and rethrows the underlying cause of any failure.
        */
        private fun invokeDecoder(hashCodeValue: Int, argHashCode: Array<out Any?>, lookup: () -> Method): Any? {
            try {
                // The cache key is the first argument, so each distinct key runs its lookup lambda
                // only once.
                var getMethod = DecoderRegistry.methodCache.get(hashCodeValue)
                if (getMethod == null) {
                    getMethod = lookup()
                    DecoderRegistry.methodCache.put(hashCodeValue, getMethod)
                }
                // The receiver is null, so each resolved method must be static for the call to
                // succeed.
                return (getMethod as Method).invoke(null, *argHashCode)
            } catch (e: Throwable) {
                // Failures thrown inside the invoked method arrive wrapped, and rethrowing the
                // cause surfaces the original exception. Exceptions with no cause, such as a
                // failed lookup, are rethrown unchanged.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        /**
         * Used by decodeStringA both as the seed passed to prepare (after XOR with a constant) and
         * as the third argument for every character; nothing in this file reassigns it.
         */
        private var decodeKey: Long = -4603171716405977917L
        /**
         * stateIndex and stateCounter are static and shared by every instance of this adapter and
         * both of its methods.
         */
        private var stateIndex: Int = 0
        private var stateCounter = 1
        /**
         * Combined with a fixed constant in decodeStringB; which combination is used depends on
         * the parity of the step.
         */
        private var decodeMask: Long = -4537819496919099767L

    }
}
