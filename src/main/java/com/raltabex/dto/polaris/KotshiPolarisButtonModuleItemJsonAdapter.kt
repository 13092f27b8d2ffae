/*
 * Converts PolarisButtonModuleItem, a pair of strings destinationUrl and text, to and from JSON
 * through the DatesKt adapter base. toJson makes one argument-less findIgnoreUnknownProperties
 * call for a null item. Otherwise it brackets two name/value writes between accessgetALLcp and
 * setIconSize. fromJson walks the reader's entries, matches each name against the options table
 * built in init, and throws JsonDataException naming any property that never got a value. Every
 * property name is rebuilt at run time by decodeString, and both directions update shared counters
 * in the companion object.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.getStacks
import o.isSameImageRequest
import o.updateBasicInfoOfView
import java.io.IOException
import java.lang.reflect.Method

/**
 * The superclass constructor receives one decoded string. Its arguments, like those of every
 * decodeString call here, combine literals with platform calls on fixed inputs or with the sign of
 * a clock reading.
 */
class KotshiPolarisButtonModuleItemJsonAdapter : DatesKt<PolarisButtonModuleItem>(
    decodeString(
        View.MeasureSpec.makeMeasureSpec(0, 0) + 42,
        226 - ExpandableListView.getPackedPositionType(0L),
        SystemClock.uptimeMillis().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 11,
        0
    )
) {
    // This is the name table that reader.accessgetALLcp(options) matches against; fromJson takes
    // position 0 as destinationUrl and position 1 as text.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        // The order of these two names fixes the indexes fromJson switches on, so reordering them
        // swaps which field each JSON value lands in.
        val names = arrayOf(
            decodeString(
                15 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                Color.rgb(0, 0, 0) + 16777450,
                ViewConfiguration.getZoomControlsTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 9,
                0
            ),
            decodeString(
                4 - TextUtils.indexOf("", ""),
                239 - View.MeasureSpec.getSize(0),
                ExpandableListView.getPackedPositionForGroup(0).let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 3,
                1
            )
        )
        this.options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: PolarisButtonModuleItem?) {
        // entryStep and the later Step values only move the companion counters. For example,
        // evenCounter 0 plus 113 gives 113, an odd remainder, which keeps oddCounter odd.
        val entryStep = evenCounter + 113
        oddCounter = entryStep % 128
        // A null item produces one argument-less findIgnoreUnknownProperties call and nothing
        // else, so accessgetALLcp and setIconSize are not called.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            val nullStep = oddCounter + 57
            evenCounter = nullStep % 128
            return
        }
        // accessgetALLcp before the properties and setIconSize after them bracket the two
        // name/value writes in this fixed order.
        writer.accessgetALLcp()
        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val threadTime = SystemClock.currentThreadTimeMillis()
        // A decoded name is written with the one-argument findIgnoreUnknownProperties, then
        // destinationUrl with ProtoBufTypeBuilder; the same pair repeats for text.
        writer.findIgnoreUnknownProperties(
            decodeString(
                (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 15,
                Color.red(0) + 234,
                11 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                0
            )
        )
        val value2 = value.destinationUrl
        writer.ProtoBufTypeBuilder(value2)
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val realtimeNanos = SystemClock.elapsedRealtimeNanos()
        writer.findIgnoreUnknownProperties(
            decodeString(
                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 4,
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 239,
                (if (realtimeNanos < 0L) -1 else if (realtimeNanos == 0L) 0 else 1) + 2,
                1
            )
        )
        val value3 = value.text
        writer.ProtoBufTypeBuilder(value3)
        writer.setIconSize()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): PolarisButtonModuleItem? {
        // A null token at the start returns whatever accessconstructMessage yields, cast to a
        // nullable item, without reading any entries.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) return reader.accessconstructMessage() as PolarisButtonModuleItem?
        reader.accessgetALLcp()
        // Both start null so the checks after the loop can tell which property was never read.
        var destinationUrl: String? = null
        var text: String? = null
        // The loop repeats while getPurchaseDetailsMap returns true; each pass resolves one name
        // through options.
        while (reader.getPurchaseDetailsMap()) {
            val index = reader.accessgetALLcp(this.options)
            if (index != -1) {
                // With oddCounter 1, selectStep is 20 and evenCounter becomes 20. For index 1,
                // selectValue becomes 61, which is odd, so the test below reduces to index != 1
                // and falls through to read text. Every assignment keeps oddCounter odd, so the
                // even branch is never taken.
                val selectStep = oddCounter + 19
                var selectValue = selectStep % 128
                evenCounter = selectValue
                if (index != 0) {
                    selectValue += 41
                    oddCounter = selectValue % 128
                    if (if (selectValue % 2 == 0) index != 0 else index != 1) {
                        continue
                    }
                    // A null value for this name goes to printStackTrace instead of being read, so
                    // text keeps its earlier value, which is null unless the name appeared before.
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                        continue
                    }
                    text = reader.updateHead()
                    continue
                }
                // For index 0, a null value goes to printStackTrace and destinationUrl keeps its
                // previous value; otherwise updateHead supplies the string.
                if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    val skipStep = oddCounter + 17
                    evenCounter = skipStep % 128
                    reader.printStackTrace()
                    val afterSkipStep = evenCounter + 87
                    oddCounter = afterSkipStep % 128
                    continue
                }
                destinationUrl = reader.updateHead()
                continue
            }
            // Index -1 means the name matched neither option; ClassifierNamePolicySHORT and
            // printStackTrace run before the next pass.
            reader.ClassifierNamePolicySHORT()
            reader.printStackTrace()
        }
        // This is called once after the loop ends, ahead of the null checks.
        reader.findIgnoreUnknownProperties()
        // This holds the error text; it stays null only when both properties were read.
        var missingProperty: StringBuilder? = null
        if (destinationUrl == null) {
            val propertyName = decodeString(
                14 - TextUtils.getOffsetBefore("", 0),
                232 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                1 - View.MeasureSpec.getSize(0),
                1
            )
            // The message starts from a null builder, a decoded property name and a second decoded
            // string.
            missingProperty = isSameImageRequest.accessgetALLcp(
                null,
                propertyName,
                decodeString(
                    15 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    View.resolveSizeAndState(0, 0, 0) + 234,
                    10 - TextUtils.getTrimmedLength(""),
                    0
                )
            )
        }
        if (text == null) {
            // This call receives the builder from the destinationUrl check, or null when that
            // property was present, so a missing text is reported either way.
            missingProperty = isSameImageRequest.`accessgetALLcp$default`(
                missingProperty,
                decodeString(
                    4 - (Process.myPid() shr 22),
                    239 - ExpandableListView.getPackedPositionType(0L),
                    TextUtils.indexOf("", "", 0) + 3,
                    1
                ),
                null,
                2,
                null
            )
        }
        // Reaching here with missingProperty null means neither check ran, so both !! assertions
        // hold.
        if (missingProperty == null) return PolarisButtonModuleItem(destinationUrl!!, text!!)
        // The message ends with a decoded suffix, the value of reader.ChannelKtcollect1() and a
        // closing parenthesis.
        throw JsonDataException(
            missingProperty.append(
                decodeString(
                    10 - (Process.myPid() shr 22),
                    TextUtils.getTrimmedLength("") + 203,
                    Gravity.getAbsoluteGravity(0, 0) + 10,
                    1
                )
            ).append(reader.ChannelKtcollect1()).append(')').toString()
        )
    }

    companion object {
        /**
         * sequenceA and sequenceB are rewritten during decodeChars from each other plus a constant
         * modulo 128, which keeps both in 0..127.
         */
        private var sequenceA: Int = 1
        private var sequenceB: Int = 0
        /**
         * This is passed as the second argument to the per-character reflective method on every
         * call.
         */
        private var dispatchOffset: Int = 1037747848

        // Counters that drive the branch predicates in toJson and fromJson; evenCounter stays even, oddCounter odd.
        private var evenCounter: Int = 0
        private var oddCounter: Int = 1

        /**
         * This wraps decodeChars, which hands back its string through a one-slot array; mode 1
         * turns on the reversal step.
         */
        private fun decodeString(
            first: Int,
            second: Int,
            targetPosition: Int,
            mode: Int
        ): String {
            val output = arrayOfNulls<Any>(1)
            decodeChars(first, second, CharArray(0), targetPosition, mode == 1, output)
            // intern returns the canonical instance, so repeated decodes of the same text share
            // one String.
            return (output[0] as String).intern()
        }

        // Shifts each char by an offset, maps it through a reflectively loaded method,
        // then rotates the result and optionally reverses it.
        private fun decodeChars(
            first: Int,
            second: Int,
            chars: CharArray,
            third: Int,
            fourth: Boolean,
            output: Array<Any?>
        ) {
            // updated holds the loop index in setIconSize, the current char in ProtoBufTypeBuilder
            // and the rotation amount in accessgetALLcp, and it is passed to the reflective calls.
            val updated = updateBasicInfoOfView()
            // result has length first, so third must not exceed first. The rotation below copies
            // first - third chars, and a negative length makes System.arraycopy throw.
            var result = CharArray(first)
            updated.setIconSize = 0

            while (updated.setIconSize < first) {
                val startStep = sequenceB + 61
                sequenceA = startStep % 128
                updated.ProtoBufTypeBuilder = chars[updated.setIconSize]
                // Each char is shifted by second, then replaced by the reflective method's result
                // for that code and dispatchOffset.
                result[updated.setIconSize] = (second + updated.ProtoBufTypeBuilder.code).toChar()
                val position = updated.setIconSize
                val current = result[position]
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = dispatchOffset
                    args[0] = current.code
                    // The Method is looked up once and cached in getStacks.readMicros under a
                    // fixed key; later calls reuse it.
                    var method = getStacks.readMicros[-1366892693]
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (getStacks.accessgetALLcp(
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 16,
                            (58394 - Color.red(0)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        getStacks.readMicros[-1366892693] = method
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                result[position] = charValue
                try {
                    // Nothing else in this loop changes updated.setIconSize, so progress through
                    // the chars depends on this call, which receives updated twice.
                    val args = arrayOf<Any?>(updated, updated)
                    var method = getStacks.readMicros[-1973729620]
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(
                            ViewConfiguration.getTapTimeout() shr 16,
                            MotionEvent.axisFromString("") + 17,
                            (58394 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        getStacks.readMicros[-1973729620] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val endStep = sequenceB + 51
                sequenceA = endStep % 128
            }

            // This rotates left by third. With first = 5 and third = 2, abcde becomes cdeab, since
            // copy[0..2) lands at the end and copy[2..5) at the start.
            if (third > 0) {
                updated.accessgetALLcp = third
                val copy = CharArray(first)
                System.arraycopy(result, 0, copy, 0, first)
                System.arraycopy(
                    copy,
                    0,
                    result,
                    first - updated.accessgetALLcp,
                    updated.accessgetALLcp
                )
                System.arraycopy(
                    copy,
                    updated.accessgetALLcp,
                    result,
                    0,
                    first - updated.accessgetALLcp
                )
            }

            // When fourth is true the array is reversed, so cdeab becomes baedc; sequenceB is
            // updated from sequenceA first.
            if (fourth) {
                val reverseStep = sequenceA + 11
                sequenceB = reverseStep % 128
                val reversed = CharArray(first)

                updated.setIconSize = 0
                while (updated.setIconSize < first) {
                    // This reads result from the back. As in the first loop, the reflective call
                    // on updated is the only step that can advance setIconSize.
                    reversed[updated.setIconSize] = result[first - updated.setIconSize - 1]
                    try {
                        val args = arrayOf<Any?>(updated, updated)
                        var method = getStacks.readMicros[-1973729620]
                        if (method == null) {
                            method = (getStacks.accessgetALLcp(
                                View.combineMeasuredStates(0, 0),
                                16 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                (TextUtils.indexOf("", '0', 0) + 58395).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            getStacks.readMicros[-1973729620] = method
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
                result = reversed
            }

            // The single output slot receives the finished string for decodeString to read.
            output[0] = String(result)
        }
    }
}
