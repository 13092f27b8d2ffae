/*
 * Converts OfflineWorkoutPostBody objects to and from JSON through a reader and a writer. fromJson
 * and toJson hand the work to readOfflineWorkoutPostBody and writeOfflineWorkoutPostBody, which
 * walk the object one property at a time. Property names and error-message text are not literals
 * here; they are produced at run time by the companion decoders decryptChars and
 * decryptCharsWithKey, whose core steps are methods looked up reflectively and cached in
 * CipherRuntime.methodCache. Reading collects values into locals, reports every missing required
 * field in one JsonDataException, and fills absent optional fields from the constructor's
 * defaults, while companion counters shared by all instances advance modulo 128.
 */
package com.calmevan.inclass.common.packets.dto

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.raltabex.dto.FinalPacket
import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.BlockCursor
import o.CipherRuntime
import o.PairCipherState
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.isSameImageRequest

/**
 * Takes the factory that supplies the nested FinalPacket adapter. The superclass DatesKt receives
 * a string produced by decryptChars, and that string is computed during construction, before any
 * field initializer below runs.
 */
class KotshiOfflineWorkoutPostBodyJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<OfflineWorkoutPostBody>(run {
    /**
     * The length argument comes from an Android call on constant or small input, combined with a
     * literal by a shift or subtraction. Each length and key argument in this file is built this
     * way.
     */
    val i = (ViewConfiguration.getPressedStateDuration() shr 16) + 41
    val cs = CharArray(0)
    val os = arrayOfNulls<Any>(1)
    /**
     * decryptChars puts its result in os[0]. The caller casts it to String and interns it, so
     * equal decoded strings share one canonical instance.
     */
    decryptChars(i, cs, os)
    (os[0] as String).intern()
}) {
    // Nested adapter for the finalPacket value, obtained once per adapter instance from the
    // factory with an empty set and a decoded string. readOfflineWorkoutPostBody uses it in case
    // 6, and writeOfflineWorkoutPostBody uses it just before the duration.
    private val finalPacketAdapter: WeekHeader<FinalPacket> = moshi.accessgetALLcp(FinalPacket::class.java, emptySet(), run {
        val i = 11 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
        val cs = CharArray(0)
        val os = arrayOfNulls<Any>(1)
        decryptChars(i, cs, os)
        (os[0] as String).intern()
    })

    // Holds eight decoded names. The when in readOfflineWorkoutPostBody treats the result of
    // reader.accessgetALLcp(options) as a position in this list, with -1 for no match: 0
    // deviceType, 1 createdAt, 2 workoutId, 3 isDigital, 4 isOutdoor, 5 fitnessDiscipline, 6
    // finalPacket, 7 durationInSeconds. Moving an entry without moving its case sends values into
    // the wrong field.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*arrayOf<String>((run {
        val b = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 45).toByte()
        val i = 11 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val cs = CharArray(0)
        val os = arrayOfNulls<Any>(1)
        decryptCharsWithKey(b, i, cs, os)
        (os[0] as String).intern()
    }), (run {
        val maxVolume = AudioTrack.getMaxVolume()
        // The sign of getMaxVolume is reduced to -1, 0 or 1 before it is subtracted. For example,
        // a positive maximum gives 27 - 1 = 26.
        val i = 27 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val cs = CharArray(0)
        val os = arrayOfNulls<Any>(1)
        decryptChars(i, cs, os)
        (os[0] as String).intern()
    }), (run {
        val b = (72 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toByte()
        val i = 9 - android.os.Process.getGidForName("")
        val cs = CharArray(0)
        val os = arrayOfNulls<Any>(1)
        decryptCharsWithKey(b, i, cs, os)
        (os[0] as String).intern()
    }), (run {
        val i = View.MeasureSpec.getMode(0) + 10
        val cs = CharArray(0)
        val os = arrayOfNulls<Any>(1)
        decryptChars(i, cs, os)
        (os[0] as String).intern()
    }), (run {
        val b = ((KeyEvent.getMaxKeyCode() shr 16) + 106).toByte()
        val i = (ViewConfiguration.getLongPressTimeout() shr 16) + 10
        val cs = CharArray(0)
        val os = arrayOfNulls<Any>(1)
        decryptCharsWithKey(b, i, cs, os)
        (os[0] as String).intern()
    }), (run {
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val i = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 23
        val cs = CharArray(0)
        val os = arrayOfNulls<Any>(1)
        decryptChars(i, cs, os)
        (os[0] as String).intern()
    }), (run {
        val b = (TextUtils.indexOf("", "", 0, 0) + 15).toByte()
        val i = 12 - Gravity.getAbsoluteGravity(0, 0)
        val cs = CharArray(0)
        val os = arrayOfNulls<Any>(1)
        decryptCharsWithKey(b, i, cs, os)
        (os[0] as String).intern()
    }), (run {
        val i = 8 - (ViewConfiguration.getScrollBarSize() shr 8)
        val cs = CharArray(0)
        val os = arrayOfNulls<Any>(1)
        decryptChars(i, cs, os)
        (os[0] as String).intern()
    })))

    // The decoded value comes only from readOfflineWorkoutPostBody. The counter step decides by
    // parity whether that result is returned or discarded; on an odd step the read still runs and
    // consumes input before the exception is thrown.
    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): OfflineWorkoutPostBody? {
        val bridgeStep = primaryCounter + 89
        secondaryCounter = bridgeStep % 128
        if (bridgeStep % 2 != 0) {
            readOfflineWorkoutPostBody(reader)
            throw NullPointerException()
        }
        return readOfflineWorkoutPostBody(reader)
    }

    // Writes first and checks the step afterwards. On an odd step the JSON is already written by
    // the time ArithmeticException is thrown.
    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: OfflineWorkoutPostBody?) {
        val bridgeStep = primaryCounter + 93
        secondaryCounter = bridgeStep % 128
        writeOfflineWorkoutPostBody(writer, value)
        if (bridgeStep % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    // Reads one object. A NULL first token returns whatever reader.accessconstructMessage()
    // yields. Otherwise the properties are read between reader.accessgetALLcp() and
    // reader.findIgnoreUnknownProperties(), checked, and assembled into an OfflineWorkoutPostBody.
    private fun readOfflineWorkoutPostBody(reader: CloseableReferenceCloseableRefType): OfflineWorkoutPostBody? {
        // Mirrors fromJson. fromJson writes secondaryCounter, and this method reads it and writes
        // primaryCounter.
        val entryStep = secondaryCounter + 97
        primaryCounter = entryStep % 128
        if (entryStep % 2 == 0) {
            reader.ViewportPluginDefaultImpls()
            throw ArithmeticException("/ by zero")
        }
        // This check runs before accessgetALLcp, so the object is only opened for a non-null
        // value.
        if (reader.ViewportPluginDefaultImpls()
                == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage()
        }
        reader.accessgetALLcp()
        // Stays null until the first missing required field is reported. After the loop, a
        // non-null builder means at least one of the six required checks failed.
        var errorBuilder: StringBuilder? = null
        var createdAt: String? = null
        var workoutId: String? = null
        var fitnessDiscipline: String? = null
        var finalPacket: FinalPacket? = null
        var deviceType: String? = null
        // The locals for primitive fields cannot tell false or 0L apart from an absent property,
        // so these flags record whether the property was actually read. isDigital has a flag but
        // no required check; isOutdoor and durationInSeconds are required through their flags.
        var isOutdoorSet = false
        var durationInSecondsSet = false
        var isOutdoor = false
        var isDigital = false
        var isDigitalSet = false
        var durationInSeconds = 0L
        // Runs while the reader reports another property. If a property appears twice, it is read
        // twice and the later value replaces the earlier one.
        while (reader.getPurchaseDetailsMap()) {
            when (reader.accessgetALLcp(options)) {
                -1 -> {
                    // For a name outside options, ClassifierNamePolicySHORT and then
                    // printStackTrace are called on the reader and no local changes. Unknown
                    // properties therefore never affect the result.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                // For each string or boolean property, a NULL token leads to printStackTrace on
                // the reader and leaves the local at its default. An explicit null for a required
                // field is therefore reported exactly like a missing one.
                0 ->
                    if (reader.ViewportPluginDefaultImpls()
                            == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        secondaryCounter = (primaryCounter + 77) % 128
                        reader.printStackTrace()
                    } else {
                        // deviceType is optional. If it is still null after the loop, it is filled
                        // from the constructed object.
                        deviceType = reader.updateHead()
                        primaryCounter = (secondaryCounter + 119) % 128
                    }
                1 ->
                    if (reader.ViewportPluginDefaultImpls()
                            == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) reader.printStackTrace() else
                        createdAt = reader.updateHead()
                2 ->
                    if (reader.ViewportPluginDefaultImpls()
                            == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        val step = primaryCounter + 31
                        secondaryCounter = step % 128
                        if (step % 2 != 0) {
                            reader.printStackTrace()
                            throw NullPointerException()
                        }
                        reader.printStackTrace()
                        secondaryCounter = (primaryCounter + 37) % 128
                    } else {
                        workoutId = reader.updateHead()
                    }
                3 ->
                    if (reader.ViewportPluginDefaultImpls()
                            == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) reader.printStackTrace() else {
                        // Setting isDigitalSet lets an explicit false override the default that
                        // copy would otherwise take from the constructed object.
                        isDigital = reader.OverwritingInputMerger()
                        isDigitalSet = true
                    }
                4 ->
                    if (reader.ViewportPluginDefaultImpls()
                            == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        secondaryCounter = (primaryCounter + 1) % 128
                        reader.printStackTrace()
                    } else {
                        isOutdoor = reader.OverwritingInputMerger()
                        isOutdoorSet = true
                    }
                5 ->
                    if (reader.ViewportPluginDefaultImpls()
                            == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        val step = primaryCounter + 51
                        secondaryCounter = step % 128
                        if (step % 2 != 0) {
                            reader.printStackTrace()
                            throw NullPointerException()
                        }
                        reader.printStackTrace()
                    } else {
                        fitnessDiscipline = reader.updateHead()
                    }
                // Unlike the other cases, there is no NULL check here; the whole value goes to
                // finalPacketAdapter. If that adapter returns null, it is reported below as a
                // missing finalPacket.
                6 -> finalPacket = finalPacketAdapter.fromJson(reader)
                7 ->
                    if (reader.ViewportPluginDefaultImpls()
                            == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) reader.printStackTrace() else {
                        // durationInSecondsSet is what proves the property was present, because 0
                        // is a legitimate duration and also the initial value.
                        durationInSeconds = reader.registerStringToReplace()
                        durationInSecondsSet = true
                    }
                else -> {
                }
            }
        }
        // Closes the object opened by reader.accessgetALLcp() before the loop. Checking starts
        // only after the whole object has been consumed.
        reader.findIgnoreUnknownProperties()
        // Each missing required field adds two decoded strings through
        // isSameImageRequest.accessgetALLcp. That call takes the current builder, which is null at
        // first, and returns the builder to keep. All six checks always run, so a single exception
        // describes every missing field.
        if (createdAt == null) {
            errorBuilder = isSameImageRequest.accessgetALLcp(
                errorBuilder,
                (run {
                    val i = 8 - TextUtils.lastIndexOf("", '0', 0)
                    val cs = CharArray(0)
                    val os = arrayOfNulls<Any>(1)
                    decryptChars(i, cs, os)
                    (os[0] as String).intern()
                }),
                (run {
                    val i = 26 - View.MeasureSpec.getMode(0)
                    val cs = CharArray(0)
                    val os = arrayOfNulls<Any>(1)
                    decryptChars(i, cs, os)
                    (os[0] as String).intern()
                })
            )
            secondaryCounter = (primaryCounter + 9) % 128
        }
        // Example: if the JSON lacks workoutId and durationInSeconds, the builder is created at
        // this check and extended at the duration check, and the thrown message carries both
        // descriptions.
        if (workoutId == null) {
            errorBuilder = isSameImageRequest.accessgetALLcp(
                errorBuilder,
                (run {
                    val b = (119 - TextUtils.indexOf("", '0')).toByte()
                    val i = 9 - Color.red(0)
                    val cs = CharArray(0)
                    val os = arrayOfNulls<Any>(1)
                    decryptCharsWithKey(b, i, cs, os)
                    (os[0] as String).intern()
                }),
                (run {
                    val b = (ExpandableListView.getPackedPositionChild(0L) + 73).toByte()
                    val i = (ViewConfiguration.getTouchSlop() shr 8) + 10
                    val cs = CharArray(0)
                    val os = arrayOfNulls<Any>(1)
                    decryptCharsWithKey(b, i, cs, os)
                    (os[0] as String).intern()
                })
            )
        }
        // Checks the flag rather than the value, because isOutdoor = false looks the same as an
        // absent property.
        if (!isOutdoorSet) {
            secondaryCounter = (primaryCounter + 5) % 128
            errorBuilder = isSameImageRequest.accessgetALLcp(
                errorBuilder,
                (run {
                    val i = 9 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                    val cs = CharArray(0)
                    val os = arrayOfNulls<Any>(1)
                    decryptChars(i, cs, os)
                    (os[0] as String).intern()
                }),
                (run {
                    val b = (106 - KeyEvent.keyCodeFromString("")).toByte()
                    val i = 10 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                    val cs = CharArray(0)
                    val os = arrayOfNulls<Any>(1)
                    decryptCharsWithKey(b, i, cs, os)
                    (os[0] as String).intern()
                })
            )
        }
        if (fitnessDiscipline == null) {
            errorBuilder = isSameImageRequest.accessgetALLcp(
                errorBuilder,
                (run {
                    val i = (ViewConfiguration.getTouchSlop() shr 8) + 17
                    val cs = CharArray(0)
                    val os = arrayOfNulls<Any>(1)
                    decryptChars(i, cs, os)
                    (os[0] as String).intern()
                }),
                (run {
                    val i = 23 - (android.os.Process.myPid() shr 22)
                    val cs = CharArray(0)
                    val os = arrayOfNulls<Any>(1)
                    decryptChars(i, cs, os)
                    (os[0] as String).intern()
                })
            )
        }
        // Covers both an absent property and a null returned by finalPacketAdapter in case 6.
        if (finalPacket == null) {
            errorBuilder = isSameImageRequest.accessgetALLcp(
                errorBuilder,
                (run {
                    val i = Color.blue(0) + 11
                    val cs = CharArray(0)
                    val os = arrayOfNulls<Any>(1)
                    decryptChars(i, cs, os)
                    (os[0] as String).intern()
                }),
                (run {
                    val b = ((ViewConfiguration.getFadingEdgeLength() shr 16) + 15).toByte()
                    val i = ExpandableListView.getPackedPositionGroup(0L) + 12
                    val cs = CharArray(0)
                    val os = arrayOfNulls<Any>(1)
                    decryptCharsWithKey(b, i, cs, os)
                    (os[0] as String).intern()
                })
            )
        }
        if (!durationInSecondsSet) {
            errorBuilder = isSameImageRequest.accessgetALLcp(
                errorBuilder,
                (run {
                    val b = (117 - KeyEvent.normalizeMetaState(0)).toByte()
                    val i = 17 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    val cs = CharArray(0)
                    val os = arrayOfNulls<Any>(1)
                    decryptCharsWithKey(b, i, cs, os)
                    (os[0] as String).intern()
                }),
                (run {
                    val i = View.resolveSizeAndState(0, 0, 0) + 8
                    val cs = CharArray(0)
                    val os = arrayOfNulls<Any>(1)
                    decryptChars(i, cs, os)
                    (os[0] as String).intern()
                })
            )
        }
        // Each !! below is backed by a check above. createdAt, workoutId, fitnessDiscipline and
        // finalPacket each add to errorBuilder when null, so reaching this point with errorBuilder
        // null means all four are non-null.
        if (errorBuilder == null) {
            // Built without deviceType and isDigital, so that the constructor's defaults for those
            // two can be read from result.
            val result = OfflineWorkoutPostBody(
                createdAt = createdAt!!,
                workoutId = workoutId!!,
                isOutdoor = isOutdoor,
                fitnessDiscipline = fitnessDiscipline!!,
                finalPacket = finalPacket!!,
                durationInSeconds = durationInSeconds
            )
            // When deviceType is absent it falls back to result.deviceType, so the copy below
            // leaves that default unchanged.
            if (deviceType == null) {
                val step = primaryCounter + 71
                secondaryCounter = step % 128
                deviceType = result.deviceType
                if (step % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
            // Example: with isDigital absent and deviceType present, copy keeps result.isDigital
            // and replaces only deviceType. With both present, both are replaced.
            return result.copy(
                deviceType = deviceType,
                isDigital = if (isDigitalSet) isDigital else result.isDigital
            )
        }
        // The message is built from the accumulated field descriptions, then a decoded string,
        // then the value of reader.ChannelKtcollect1(), then a closing parenthesis.
        throw JsonDataException(errorBuilder.append(run {
            val b = (5 - TextUtils.getOffsetAfter("", 0)).toByte()
            val i = 10 - (android.os.Process.myTid() shr 22)
            val cs = CharArray(0)
            val os = arrayOfNulls<Any>(1)
            decryptCharsWithKey(b, i, cs, os)
            (os[0] as String).intern()
        }).append(reader.ChannelKtcollect1()).append(')').toString())
    }

    // A null value is written with the no-argument findIgnoreUnknownProperties, and the method
    // returns. Otherwise it opens an object, writes eight name and value pairs, and closes the
    // object with setIconSize. Each decoded name goes through findIgnoreUnknownProperties with a
    // String just before its value.
    private fun writeOfflineWorkoutPostBody(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: OfflineWorkoutPostBody?) {
        secondaryCounter = (primaryCounter + 81) % 128
        if (value == null) {
            secondaryCounter = (primaryCounter + 19) % 128
            writer.findIgnoreUnknownProperties()
            return
        }
        // Values are written in the order deviceType, createdAt, workoutId, isDigital, isOutdoor,
        // fitnessDiscipline, finalPacket, durationInSeconds. This is the same order as cases 0 to
        // 7 in the reader.
        writer.accessgetALLcp()
        writer.findIgnoreUnknownProperties(
            (run {
                val b = (45 - TextUtils.getCapsMode("", 0, 0)).toByte()
                val i = 11 - (ViewConfiguration.getTouchSlop() shr 8)
                val cs = CharArray(0)
                val os = arrayOfNulls<Any>(1)
                decryptCharsWithKey(b, i, cs, os)
                (os[0] as String).intern()
            })
        )
        // Strings are written through ProtoBufTypeBuilder. deviceType is always written, even
        // though reading treats it as optional.
        writer.ProtoBufTypeBuilder(value.deviceType)
        writer.findIgnoreUnknownProperties(
            (run {
                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                val i = 26 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                val cs = CharArray(0)
                val os = arrayOfNulls<Any>(1)
                decryptChars(i, cs, os)
                (os[0] as String).intern()
            })
        )
        writer.ProtoBufTypeBuilder(value.createdAt)
        writer.findIgnoreUnknownProperties(
            (run {
                val b = (72 - View.combineMeasuredStates(0, 0)).toByte()
                val i = 10 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                val cs = CharArray(0)
                val os = arrayOfNulls<Any>(1)
                decryptCharsWithKey(b, i, cs, os)
                (os[0] as String).intern()
            })
        )
        writer.ProtoBufTypeBuilder(value.workoutId)
        writer.findIgnoreUnknownProperties(
            (run {
                val complexValue = TypedValue.complexToFloat(0)
                val i = 10 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1)
                val cs = CharArray(0)
                val os = arrayOfNulls<Any>(1)
                decryptChars(i, cs, os)
                (os[0] as String).intern()
            })
        )
        // Booleans are written through the accessgetALLcp overload that takes a Boolean.
        writer.accessgetALLcp(value.isDigital)
        writer.findIgnoreUnknownProperties(
            (run {
                val length = PointF.length(0.0f, 0.0f)
                val b = (106 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toByte()
                val i = 10 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                val cs = CharArray(0)
                val os = arrayOfNulls<Any>(1)
                decryptCharsWithKey(b, i, cs, os)
                (os[0] as String).intern()
            })
        )
        writer.accessgetALLcp(value.isOutdoor)
        writer.findIgnoreUnknownProperties(
            (run {
                val i = Color.argb(0, 0, 0, 0) + 23
                val cs = CharArray(0)
                val os = arrayOfNulls<Any>(1)
                decryptChars(i, cs, os)
                (os[0] as String).intern()
            })
        )
        writer.ProtoBufTypeBuilder(value.fitnessDiscipline)
        writer.findIgnoreUnknownProperties(
            (run {
                val b = (KeyEvent.normalizeMetaState(0) + 15).toByte()
                val i = TextUtils.getTrimmedLength("") + 12
                val cs = CharArray(0)
                val os = arrayOfNulls<Any>(1)
                decryptCharsWithKey(b, i, cs, os)
                (os[0] as String).intern()
            })
        )
        // Hands the nested value to finalPacketAdapter, the same adapter the reader uses in case
        // 6.
        finalPacketAdapter.toJson(writer, value.finalPacket)
        writer.findIgnoreUnknownProperties(
            (run {
                val i = TextUtils.getOffsetAfter("", 0) + 8
                val cs = CharArray(0)
                val os = arrayOfNulls<Any>(1)
                decryptChars(i, cs, os)
                (os[0] as String).intern()
            })
        )
        // The duration uses the Long overload of findIgnoreUnknownProperties, not the String
        // overload used for names.
        writer.findIgnoreUnknownProperties(value.durationInSeconds)
        // Closes the object opened by writer.accessgetALLcp(); these two calls must stay paired.
        writer.setIconSize()
    }

    // Holds state shared by every adapter instance and every call: the flow counters, four round
    // keys, the width key and cipherTable used by the decoders.
    private companion object {
        // Flow counters; the parity of each step selects the branch that runs.
        private var primaryCounter: Int = 1
        /**
         * Every assignment to these counters takes % 128, so after the first update each value
         * lies in 0..127.
         */
        private var secondaryCounter: Int = 0
        private var cipherPrimaryCounter: Int = 1
        private var cipherSecondaryCounter: Int = 0
        /**
         * roundKey0 and roundKey2 are XORed with the same 64-bit literal and cut down to a char
         * before mixing. roundKey1 and roundKey3 are passed unchanged to the reflected round
         * method.
         */
        private var roundKey0: Char = '\u3bfd'
        private var roundKey1: Char = '\u0e6f'
        private var roundKey2: Char = '\uf264'
        private var roundKey3: Char = '\ufddd'
        /**
         * Decoded by the same reflected method as the entries of cipherTable, giving the grid
         * width in decryptCharsWithKey.
         */
        private var tableWidthKey: Char = '\u4841'
        /**
         * decryptCharsWithKey decodes a fresh copy of this table on each call and never writes
         * back to the field.
         */
        private var cipherTable: CharArray = CharArray(0)

        // Decodes two-char blocks in 16 rounds whose round function is resolved reflectively.
        private fun decryptChars(length: Int, encrypted: CharArray, out: Array<Any?>) {
            // No statement in this loop body changes cursor.index. Progress through the input
            // depends on the reflected call made at the end of each block.
            val cursor = BlockCursor()
            val decrypted = CharArray(encrypted.size)
            cursor.index = 0
            val block = CharArray(2)
            // Each block reads encrypted[index + 1], so encrypted.size must be even.
            while (cursor.index < encrypted.size) {
                block[0] = encrypted[cursor.index]
                block[1] = encrypted[cursor.index + 1]
                cipherSecondaryCounter = (cipherPrimaryCounter + 111) % 128
                // sum drops by 40503 after each round: round 0 uses 58224, round 1 uses 17721, and
                // round 2 uses -22782.
                var sum = 58224
                for (round in 0 until 16) {
                    cipherPrimaryCounter = (cipherSecondaryCounter + 119) % 128
                    val right = block[1]
                    val left = block[0]
                    // The XOR with the 64-bit literal is truncated through toInt and toChar, so
                    // only its low 16 bits reach the shifted left half.
                    val mixedLeft = (left.code + sum) xor
                            ((left.code shl 4) + (roundKey0.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, mixedLeft, shiftedLeft, roundKey1.code)
                        // The method is resolved once and cached under a fixed key. Both halves of
                        // a round use key 1975772193, so whichever lookup runs first fills the
                        // cache for the other.
                        var method: Any? = CipherRuntime.methodCache.get(1975772193)
                        if (method == null) {
                            method = (CipherRuntime.resolveClass(View.resolveSize(0, 0),
                                    ExpandableListView.getPackedPositionGroup(0L) + 16,
                                    (58394 - ExpandableListView.getPackedPositionType(0L)).toChar()) as Class<*>)
                                    .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            CipherRuntime.methodCache.put(1975772193, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions raised by the target in
                        // InvocationTargetException. Rethrowing the cause hands the caller the
                        // target's own exception.
                        throw e.cause ?: e
                    }
                    // The new right half is stored before the left is mixed, so the second step of
                    // the round works on the updated right value.
                    block[1] = newRight
                    val currentLeft = block[0]
                    val mixedRight = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (roundKey2.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val newLeft = try {
                        val args = arrayOf<Any?>(currentLeft.code, mixedRight, shiftedRight, roundKey3.code)
                        var method: Any? = CipherRuntime.methodCache.get(1975772193)
                        if (method == null) {
                            method = (CipherRuntime.resolveClass(KeyEvent.getMaxKeyCode() shr 16,
                                    16 - TextUtils.indexOf("", ""),
                                    (58394 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()) as Class<*>)
                                    .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            CipherRuntime.methodCache.put(1975772193, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    cipherSecondaryCounter = (cipherPrimaryCounter + 13) % 128
                }
                // After 16 rounds the block is written back to the same positions it was read
                // from.
                decrypted[cursor.index] = block[0]
                decrypted[cursor.index + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = CipherRuntime.methodCache.get(-1608582974)
                    if (method == null) {
                        val first = TextUtils.indexOf("", '0', 0) + 1
                        val second = 15 - TextUtils.lastIndexOf("", '0', 0)
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        method = (CipherRuntime.resolveClass(first, second,
                                (58395 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        CipherRuntime.methodCache.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the string, so length must not exceed
            // encrypted.size.
            out[0] = String(decrypted, 0, length)
        }

        // Decodes char pairs against cipherTable as a digraph grid, then XORs every char with 0x359a.
        private fun decryptCharsWithKey(shift: Byte, length: Int, encrypted: CharArray, out: Array<Any?>) {
            // The row fields and secondColumn of state are read below without being assigned in
            // this method before the first reflected column call.
            val state = PairCipherState()
            var table = cipherTable
            val decodedTable = CharArray(table.size)
            // Each char of cipherTable is decoded on its own through the method cached under
            // 1950548726.
            for (position in table.indices) {
                decodedTable[position] = try {
                    val args = arrayOf<Any?>(table[position].code)
                    var method: Any? = CipherRuntime.methodCache.get(1950548726)
                    if (method == null) {
                        method = (CipherRuntime.resolveClass((android.os.Process.getThreadPriority(0) + 20) shr 6,
                                (ViewConfiguration.getTouchSlop() shr 8) + 16,
                                (58393 - MotionEvent.axisFromString("")).toChar()) as Class<*>)
                                .getMethod("", Int::class.java)
                        CipherRuntime.methodCache.put(1950548726, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            table = decodedTable
            // The decoded tableWidthKey is treated as the row length of the table, so a cell's
            // index is row * width + column.
            val width = try {
                val args = arrayOf<Any?>(tableWidthKey.code)
                var method: Any? = CipherRuntime.methodCache.get(1950548726)
                if (method == null) {
                    val complexValue = TypedValue.complexToFloat(0)
                    method = (CipherRuntime.resolveClass(if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1,
                            KeyEvent.keyCodeFromString("") + 16,
                            (58394 - TextUtils.getOffsetBefore("", 0)).toChar()) as Class<*>)
                            .getMethod("", Int::class.java)
                    CipherRuntime.methodCache.put(1950548726, method)
                }
                ((method as Method).invoke(null, *args) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val decrypted = CharArray(length)
            val pairLength: Int
            // An odd length leaves one trailing char outside the pairs, which is decoded by
            // subtracting shift alone. Example: length 5 gives pairLength 4, with pairs at
            // positions 0 and 2 and position 4 decoded by shift.
            if (length % 2 != 0) {
                pairLength = length - 1
                decrypted[pairLength] = (encrypted[pairLength].code - shift).toChar()
                cipherPrimaryCounter = (cipherSecondaryCounter + 21) % 128
            } else {
                pairLength = length
            }
            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    state.first = encrypted[state.index]
                    state.second = encrypted[state.index + 1]
                    // When both chars of a pair are equal, each just has shift subtracted, with no
                    // table lookup.
                    if (state.first == state.second) {
                        decrypted[state.index] = (state.first.code - shift).toChar()
                        decrypted[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        val firstColumn = try {
                            val args = arrayOf<Any?>(state, state, width, state, state, width, state, state, width,
                                    state, state, width, state)
                            var method: Any? = CipherRuntime.methodCache.get(-748540928)
                            if (method == null) {
                                val argb = Color.argb(0, 0, 0, 0)
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                method = (CipherRuntime.resolveClass(argb,
                                        (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 15,
                                        (MotionEvent.axisFromString("") + 58395).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                                Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                                Any::class.java, Any::class.java, Int::class.java, Any::class.java)
                                CipherRuntime.methodCache.put(-748540928, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same column: the first index comes from another reflected call, and the
                        // second from the row and column already held in state.
                        if (firstColumn == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(state, state, width, width, state, state, width, width,
                                        state, width, state)
                                var method: Any? = CipherRuntime.methodCache.get(577339667)
                                if (method == null) {
                                    method = (CipherRuntime.resolveClass(TextUtils.getOffsetAfter("", 0),
                                            16 - (ViewConfiguration.getEdgeSlop() shr 16),
                                            (58394 - Drawable.resolveOpacity(0, 0)).toChar()) as Class<*>)
                                            .getMethod("", Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                                    Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                                    Any::class.java, Int::class.java, Any::class.java)
                                    CipherRuntime.methodCache.put(577339667, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            decrypted[state.index] = table[firstIndex]
                            decrypted[state.index + 1] = table[secondIndex]
                            cipherPrimaryCounter = (cipherSecondaryCounter + 123) % 128
                        } else if (state.firstRow == state.secondRow) {
                            cipherSecondaryCounter = (cipherPrimaryCounter + 27) % 128
                            // Same row: each column moves one step left and wraps around. With
                            // width 5, column 0 becomes (0+5-1)%5 = 4 and column 3 becomes 2;
                            // adding width first keeps the operand non-negative.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            decrypted[state.index] = table[firstIndex]
                            decrypted[state.index + 1] = table[secondIndex]
                        } else {
                            // Different row and different column: the two chars swap columns. With
                            // width 5, first at row 1 column 3 and second at row 2 column 0,
                            // firstIndex = 1*5+0 = 5 and secondIndex = 2*5+3 = 13.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            decrypted[state.index] = table[firstIndex]
                            decrypted[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                    cipherSecondaryCounter = (cipherPrimaryCounter + 115) % 128
                }
            }
            // Runs over all length positions after the pairs are decoded, including an odd
            // trailing char that was handled by shift.
            for (position in 0 until length) {
                decrypted[position] = (decrypted[position].code xor 0x359a).toChar()
            }
            // The array is exactly length chars long, so the whole array becomes the string
            // without slicing.
            out[0] = String(decrypted)
        }
    }
}
