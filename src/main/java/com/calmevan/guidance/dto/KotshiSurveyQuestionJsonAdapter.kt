/*
 * Converts SurveyQuestion values to and from a streaming JSON form, on top of the DatesKt base
 * class and the reader and writer types imported from package o. fromJson reads fields in any
 * order into locals, using indexes from the shared options table, and treats order, slug, title
 * and options as required. It then builds the object through its four-argument constructor and
 * applies the optional fields with copy. toJson writes all ten fields in a fixed order, with
 * options going through a nested list adapter. Every name string is produced at runtime by the two
 * companion decoders, which call reflectively loaded methods cached in ReflectionCache.
 */
package com.calmevan.guidance.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import o.ShiftCipherState
import o.WeekHeader
import o.XorCipherState
import o.accessgetALLcp
import java.lang.reflect.Method
import com.squareup.moshi.Types

/**
 * The superclass receives one decoded, interned string built by decodeShifted, so constructing the
 * adapter already runs the reflective decoding path.
 */
class KotshiSurveyQuestionJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<SurveyQuestion>(
        decodeShifted(34 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L), 263 - AndroidCharacter.getMirror('0').code, charArrayOf(), (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 22, false).intern()
) {
    /**
     * Ten decoded strings, in a fixed order; the position of each one is the index that
     * reader.accessgetALLcp(options) returns in fromJson, so entry 0 must stay aligned with branch
     * 0 (order) through entry 9 (numberOfGridColumns). Reordering this list without reordering the
     * when branches would silently store values in the wrong fields.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
            decodeXor(TextUtils.indexOf("", "", 0) + 16381, charArrayOf()).intern(),
            decodeShifted(3 - TextUtils.lastIndexOf("", '0'), AudioTrack.getMinVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 225, charArrayOf(), 4 - (ViewConfiguration.getLongPressTimeout() shr 16), true).intern(),
            decodeXor(Gravity.getAbsoluteGravity(0, 0) + 27299, charArrayOf()).intern(),
            decodeXor(View.MeasureSpec.getMode(0) + 48437, charArrayOf()).intern(),
            decodeShifted(Process.getElapsedCpuTime().compareTo(0L) + 7, TextUtils.getOffsetBefore("", 0) + 224, charArrayOf(), TextUtils.indexOf("", '0', 0) + 3, false).intern(),
            decodeXor(18691 - View.combineMeasuredStates(0, 0), charArrayOf()).intern(),
            decodeXor((ViewConfiguration.getScrollBarSize() shr 8) + 54829, charArrayOf()).intern(),
            decodeShifted(13 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), View.resolveSizeAndState(0, 0, 0) + 225, charArrayOf(), PointF.length(0f, 0f).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 5, false).intern(),
            decodeXor(Color.blue(0) + 19289, charArrayOf()).intern(),
            decodeXor((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 6037, charArrayOf()).intern()
    )

    /**
     * Delegate adapter for the List<SurveyOption> field, obtained once from the moshi argument
     * with a parameterized List type and no qualifier annotations; both toJson and fromJson reuse
     * it.
     */
    private val optionsAdapter: WeekHeader<List<SurveyOption>> = moshi.accessgetALLcp(
            Types.newParameterizedType(List::class.java, SurveyOption::class.java),
            emptySet(),
            decodeXor((KeyEvent.getMaxKeyCode() shr 16) + 48437, charArrayOf()).intern()
    )


    /**
     * Writes a null value by a single no-argument call and returns; otherwise it brackets ten
     * name/value pairs between accessgetALLcp() and setIconSize().
     */
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: SurveyQuestion?) {
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            return
        }
        // Opens the object; each following findIgnoreUnknownProperties call receives a decoded
        // string and is followed by the matching field value, in the same order as the options
        // table.
        writer.accessgetALLcp()
        writer.findIgnoreUnknownProperties(decodeXor(16380 - TextUtils.lastIndexOf("", '0', 0), charArrayOf()).intern())
        // order is a non-null Int, so it goes through the Number overload directly.
        writer.BuiltInFictitiousFunctionClassFactory(value.order as Number)
        writer.findIgnoreUnknownProperties(decodeShifted(View.MeasureSpec.getSize(0) + 4, 226 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L), charArrayOf(), 4 - View.resolveSize(0, 0), true).intern())
        writer.ProtoBufTypeBuilder(value.slug)
        writer.findIgnoreUnknownProperties(decodeXor(View.MeasureSpec.getMode(0) + 27299, charArrayOf()).intern())
        writer.ProtoBufTypeBuilder(value.title)
        writer.findIgnoreUnknownProperties(decodeXor(48437 - ((Process.getThreadPriority(0) + 20) shr 6), charArrayOf()).intern())
        // The list is handed to the nested adapter, which writes through the same writer so its
        // output lands between the surrounding name calls.
        optionsAdapter.toJson(writer, value.options)
        writer.findIgnoreUnknownProperties(decodeShifted(8 - Color.alpha(0), ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 224, charArrayOf(), (ViewConfiguration.getJumpTapTimeout() shr 16) + 2, false).intern())
        writer.ProtoBufTypeBuilder(value.subtitle)
        writer.findIgnoreUnknownProperties(decodeXor(18690 - TextUtils.lastIndexOf("", '0', 0), charArrayOf()).intern())
        writer.ProtoBufTypeBuilder(value.label)
        writer.findIgnoreUnknownProperties(decodeXor(PointF.length(0f, 0f).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 54829, charArrayOf()).intern())
        writer.ProtoBufTypeBuilder(value.subLabel)
        writer.findIgnoreUnknownProperties(decodeShifted(13 - TypedValue.complexToFraction(0, 0f, 0f).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }, TextUtils.getTrimmedLength("") + 225, charArrayOf(), 5 - View.combineMeasuredStates(0, 0), false).intern())
        writer.ProtoBufTypeBuilder(value.questionType)
        writer.findIgnoreUnknownProperties(decodeXor(ViewConfiguration.getScrollFriction().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 19288, charArrayOf()).intern())
        writer.ProtoBufTypeBuilder(value.questionTemplate)
        writer.findIgnoreUnknownProperties(decodeXor(SystemClock.elapsedRealtimeNanos().compareTo(0L) + 6036, charArrayOf()).intern())
        // numberOfGridColumns is nullable, so the nullable Number cast lets a null value pass
        // through to the writer instead of failing the cast.
        writer.BuiltInFictitiousFunctionClassFactory(value.numberOfGridColumns as Number?)
        // Closes the object opened at the top; skipping it would leave the writer in an unbalanced
        // state for the caller.
        writer.setIconSize()
    }

    /**
     * A top-level null token is consumed and returned as null; any other value must be an object,
     * whose fields are gathered into the locals below before one SurveyQuestion is built.
     */
    override fun fromJson(reader: CloseableReferenceCloseableRefType): SurveyQuestion? {
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage() as SurveyQuestion?
        }

        var result: SurveyQuestion? = null

        // order uses 0 only as a placeholder; hasOrder, not this value, decides whether the field
        // was present.
        var order: Int = 0
        var slug: String? = null
        var title: String? = null
        var options: List<SurveyOption>? = null
        var subtitle: String? = null
        var label: String? = null
        var subLabel: String? = null
        var questionType: String? = null
        var questionTemplate: String? = null
        var numberOfGridColumns: Int? = null

        // The has flags record that a key appeared even when its value was null, which is how an
        // explicit JSON null is told apart from an absent key for the optional fields.
        var hasOrder: Boolean = false
        var hasSubtitle: Boolean = false
        var hasLabel: Boolean = false
        var hasSubLabel: Boolean = false
        var hasQuestionType: Boolean = false
        var hasQuestionTemplate: Boolean = false
        var hasNumberOfGridColumns: Boolean = false

        // Enters the object; the loop runs while the reader reports more entries, and
        // findIgnoreUnknownProperties after it leaves the object.
        reader.accessgetALLcp()
        while (reader.getPurchaseDetailsMap()) {
            // Each branch index is a position in the options table; -1 means the name is not one
            // of the ten.
            when (reader.accessgetALLcp(this.options)) {
                0 -> {
                    // For a null order the value is skipped via printStackTrace and hasOrder stays
                    // false, so a null order is reported as missing, just like an absent one.
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        order = reader.scheduleImpl()
                        hasOrder = true
                    }
                }
                1 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        slug = reader.updateHead()
                    }
                }
                2 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        title = reader.updateHead()
                    }
                }
                // The nested adapter may return null, which leaves options null and makes it count
                // as missing below.
                3 -> options = optionsAdapter.fromJson(reader)
                4 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        subtitle = reader.updateHead()
                    }
                    // Set even when the token was null, so an explicit null later overrides the
                    // constructor default instead of keeping it.
                    hasSubtitle = true
                }
                5 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        label = reader.updateHead()
                    }
                    hasLabel = true
                }
                6 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        subLabel = reader.updateHead()
                    }
                    hasSubLabel = true
                }
                7 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        questionType = reader.updateHead()
                    }
                    hasQuestionType = true
                }
                8 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        questionTemplate = reader.updateHead()
                    }
                    hasQuestionTemplate = true
                }
                9 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        numberOfGridColumns = reader.scheduleImpl()
                    }
                    hasNumberOfGridColumns = true
                }
                -1 -> {  // Unknown name, skip it.
                    // An unrecognised entry needs both calls, one for its name and one for its
                    // value, so the reader stays positioned on the next entry.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
            }
        }
        reader.findIgnoreUnknownProperties()

        // Stays null while every required field is present; each missing one is appended through
        // the accessgetALLcp extension, which takes a possibly null builder and returns the
        // builder to keep using.
        var _missingPropsMessageBuilder: StringBuilder? = null
        // Example: an object carrying only slug and title gives three appends, for order and then
        // options, while slug and title add nothing; the error message then starts with both
        // entries in that order.
        if (!hasOrder) {
            _missingPropsMessageBuilder = _missingPropsMessageBuilder.accessgetALLcp(decodeXor((ViewConfiguration.getKeyRepeatDelay() shr 16) + 16381, charArrayOf()).intern())
        }
        if (slug == null) {
            _missingPropsMessageBuilder = _missingPropsMessageBuilder.accessgetALLcp(decodeShifted(4 - (ViewConfiguration.getLongPressTimeout() shr 16), View.MeasureSpec.getSize(0) + 225, charArrayOf(), 3 - TextUtils.lastIndexOf("", '0'), true).intern())
        }
        if (title == null) {
            _missingPropsMessageBuilder = _missingPropsMessageBuilder.accessgetALLcp(decodeXor(27299 - TextUtils.indexOf("", "", 0, 0), charArrayOf()).intern())
        }
        if (options == null) {
            _missingPropsMessageBuilder = _missingPropsMessageBuilder.accessgetALLcp(decodeXor(Color.alpha(0) + 48437, charArrayOf()).intern())
        }
        // Only here are the non-null assertions below guaranteed to hold, because a null slug,
        // title or options would have created the builder.
        if (_missingPropsMessageBuilder == null) {

            // The four-argument constructor supplies defaults for the six optional fields; those
            // defaults are read back below for keys that never appeared.
            result = SurveyQuestion(order, slug!!, title!!, options!!)

            // Example: with no subtitle key, hasSubtitle is false and subtitle takes the
            // constructor default; with "subtitle": null it stays null and that null is what copy
            // applies.
            if (!hasSubtitle) {
                subtitle = result.subtitle
            }
            if (!hasLabel) {
                label = result.label
            }
            if (!hasSubLabel) {
                subLabel = result.subLabel
            }
            if (!hasQuestionType) {
                questionType = result.questionType
            }
            if (!hasQuestionTemplate) {
                questionTemplate = result.questionTemplate
            }
            if (!hasNumberOfGridColumns) {
                numberOfGridColumns = result.numberOfGridColumns
            }

            // copy applies all six optional values at once, whether they were read or taken from
            // the defaults; the four required fields keep their constructor values.
            result = result.copy(
                    order = result.order,
                    subtitle = subtitle,
                    label = label,
                    subLabel = subLabel,
                    questionType = questionType,
                    questionTemplate = questionTemplate,
                    numberOfGridColumns = numberOfGridColumns
            )
        } else {
            // The final message is the accumulated builder, this decoded prefix, the reader's
            // ChannelKtcollect1() result and a closing parenthesis, so every missing field is
            // reported in a single exception.
            val pathPrefix = decodeXor(14479 - CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 }, charArrayOf()).intern()
            throw JsonDataException(_missingPropsMessageBuilder.append(pathPrefix).append(reader.ChannelKtcollect1()).append(')').toString())
        }

        return result
    }

    companion object {
        /**
         * Only used XORed with a second constant in decodeXor; the combined value is the mask
         * applied to each reflected result.
         */
        private val xorKey = 7523981344994882175L
        /**
         * Passed as the second int argument of the reflected per-character transform in
         * decodeShifted.
         */
        private val shiftKey = 1037747845

        // Decodes an obfuscated string: each char goes through a reflected transform and is XORed with a fixed key.
        private fun decodeXor(key: Int, chars: CharArray): String {
            // The key is stored in the state object, which is the only context passed to the
            // reflected calls; the chars argument is never modified.
            val state = XorCipherState()
            state.key = key
            val length = chars.size
            val transformed = LongArray(length)
            state.index = 0
            // The loop body never changes state.index itself; only the reflected call further down
            // receives state, so the loop relies on that call to move through the array.
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val value = try {
                    // Each Method is looked up once and stored in ReflectionCache.methods under
                    // this int key; later calls reuse the stored instance instead of loading the
                    // class again.
                    var method = ReflectionCache.methods[-1629093975]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                                ViewConfiguration.getJumpTapTimeout() shr 16,
                                16 - View.getDefaultSize(0, 0),
                                (58394 - View.MeasureSpec.getMode(0)).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1629093975, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target, so the cause is rethrown
                    // when present, letting callers see the original exception type.
                    throw e.cause ?: e
                }
                // The reflected call returns a Long per character; the mask is applied here, and
                // the low 16 bits become the char in the second pass.
                transformed[index] = value xor (xorKey xor 0x4f122820fd3855ffL)
                try {
                    var method = ReflectionCache.methods[-96569409]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                                Color.green(0),
                                16 - Color.argb(0, 0, 0, 0),
                                (58394 - AudioTrack.getMinVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass turns each masked Long into a char with toInt().toChar(), which
            // keeps only the low 16 bits.
            val decoded = CharArray(length)
            // Resets the shared index because the first loop left it at the end of the array.
            state.index = 0
            while (state.index < chars.size) {
                decoded[state.index] = transformed[state.index].toInt().toChar()
                try {
                    // Shares the cache key with the first loop, so this lookup normally finds the
                    // Method already stored there.
                    var method = ReflectionCache.methods[-96569409]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                                TypedValue.complexToFraction(0, 0f, 0f).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 },
                                AudioTrack.getMaxVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 15,
                                (Color.red(0) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(decoded)
        }

        // Decodes an obfuscated string by offsetting and transforming each char, then rotating and optionally reversing them.
        private fun decodeShifted(length: Int, offset: Int, chars: CharArray, rotation: Int, reverse: Boolean): String {
            // Unlike decodeXor, the result length comes from the length parameter, and chars is
            // indexed up to length - 1.
            val state = ShiftCipherState()
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // Each char first gets offset added to its code point, and the Char conversion
                // keeps only the low 16 bits; the reflected transform then replaces that
                // intermediate value.
                decoded[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val c = decoded[index]
                val key = shiftKey
                // The transform is called with the intermediate char and shiftKey and returns the
                // char that is written back at the same position.
                val value = try {
                    var method = ReflectionCache.methods[-1366892693]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                                ViewConfiguration.getScrollBarSize() shr 8,
                                View.MeasureSpec.getSize(0) + 16,
                                (PointF.length(0f, 0f).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 58394).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1366892693, method)
                    }
                    (method as Method).invoke(null, c.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = value
                // As in decodeXor, the loop advances only if this reflected call, which receives
                // the state, changes state.index.
                try {
                    var method = ReflectionCache.methods[-1973729620]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                                ViewConfiguration.getPressedStateDuration() shr 16,
                                15 - ImageFormat.getBitsPerPixel(0),
                                (58394 - (Process.myTid() shr 22)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A rotation of 0 or less leaves the order unchanged; a rotation greater than length
            // makes the array copies throw IndexOutOfBoundsException.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                // Left rotation by state.rotation: the first rotation chars move to the end.
                // Example: length 5, rotation 2 turns abcde into cdeab.
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                // Fills the front with the remaining chars; both copies read from the snapshot
                // because reading from decoded would see chars already overwritten.
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            // Reversal runs after rotation, so with rotation 2 and reverse set, abcde becomes
            // cdeab and then baedc.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    try {
                        var method = ReflectionCache.methods[-1973729620]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                    Drawable.resolveOpacity(0, 0),
                                    15 - Process.getGidForName(""),
                                    (58394 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1973729620, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The reversed array replaces the working array; like the other loops, this loop
                // depends on the reflected call to change state.index.
                decoded = reversed
            }
            return String(decoded)
        }
    }

}
