/*
 * Converts TiersAmazonAppstorePayload to and from JSON for Moshi as a Kotshi NamedJsonAdapter. The
 * adapter name, the nested list adapter for term SKU prices and a JsonReader.Options table of
 * eleven field names are all built once per instance from strings that two companion decoders
 * produce at runtime. Each decoder returns nothing and writes its string into slot 0 of a
 * one-element array the caller then reads. fromJson matches incoming names by their index in the
 * options table, records every missing required field in one StringBuilder, and either constructs
 * the payload or throws JsonDataException. toJson writes all eleven fields in a fixed order,
 * decoding each name again; the companion counters and the reflection cache are shared by every
 * instance.
 */
package com.calmevan.billing.core.receiptvalidation.model

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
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
import java.lang.reflect.Method
import java.lang.reflect.Type
import o.DecodeCursor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import o.ReflectionCache
import runtime.ShiftCursor
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils.appendNullableError

/**
 * The name handed to NamedJsonAdapter is computed inside a run block because it must exist before
 * the superclass constructor runs, so only companion functions, not instance members, can help
 * build it.
 */
public class KotshiTiersAmazonAppstorePayloadJsonAdapter(moshi: Moshi) : NamedJsonAdapter<TiersAmazonAppstorePayload>(
    run {
        /**
         * Both decoders report their result through a one-slot array, so every call site allocates
         * one, reads index 0, casts it to String and interns it.
         */
        val nameOut = arrayOfNulls<Any>(1)
        decodeWithKey(
            Color.argb(0, 0, 0, 0).toChar(),
            Color.argb(0, 0, 0, 0) + 45,
            1 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
            nameOut
        )
        (nameOut[0] as String).intern()
    }
) {
    // Nested adapter for the list-valued field; it is read at index 7 in fromJson and written
    // after the eighth name in toJson, and any null it yields is reported by the required-field
    // check in fromJson.
    private val termSkuPricesAdapter: JsonAdapter<List<TiersAmazonAppstorePayload.TermSkuAndPrice>>

    // Table whose position numbers are what selectName returns, so the order of names placed into
    // it must match the branch numbers in fromJson exactly.
    private val options: JsonReader.Options

    init {
        // A parameterized List<TermSkuAndPrice> type lets Moshi pick its collection adapter
        // together with the element adapter for TermSkuAndPrice.
        val listType: Type = Types.newParameterizedType(List::class.java, TiersAmazonAppstorePayload.TermSkuAndPrice::class.java)
        val adapterNameOut = arrayOfNulls<Any>(1)
        decodeShifted(
            10 - (android.os.Process.myPid() shr 22),
            charArrayOf(),
            13 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            252 - TextUtils.indexOf("", "", 0, 0),
            false,
            adapterNameOut
        )
        // The three-argument Moshi.adapter overload takes a field name as its last argument, which
        // Moshi uses to label this lookup when building the adapter fails.
        this.termSkuPricesAdapter = moshi.adapter(listType, emptySet(), (adapterNameOut[0] as String).intern())

        // One slot per field; the slot index becomes the selectName result, so names[0] drives
        // branch 0 in fromJson, names[7] branch 7, and so on.
        val names = arrayOfNulls<String>(11)
        val out0 = arrayOfNulls<Any>(1)
        decodeWithKey(
            AudioTrack.getMinVolume().compareTo(0.0f).toChar(),
            View.resolveSize(0, 0) + 21,
            45 - TextUtils.indexOf("", ""),
            out0
        )
        // Index 0 feeds the branch that reads isRestoringPurchase with nextBoolean.
        names[0] = (out0[0] as String).intern()
        val out1 = arrayOfNulls<Any>(1)
        decodeShifted(
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 2,
            charArrayOf(),
            ExpandableListView.getPackedPositionChild(0L) + 7,
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 254,
            true,
            out1
        )
        // Index 1 feeds the branch that reads action.
        names[1] = (out1[0] as String).intern()
        val out2 = arrayOfNulls<Any>(1)
        decodeShifted(
            ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
            charArrayOf(),
            14 - View.MeasureSpec.getSize(0),
            Color.blue(0) + 254,
            false,
            out2
        )
        names[2] = (out2[0] as String).intern()
        val out3 = arrayOfNulls<Any>(1)
        decodeShifted(
            TextUtils.getTrimmedLength("") + 8,
            charArrayOf(),
            ImageFormat.getBitsPerPixel(0) + 11,
            252 - (ViewConfiguration.getPressedStateDuration() shr 16),
            false,
            out3
        )
        // Index 3 feeds the branch that reads receiptId.
        names[3] = (out3[0] as String).intern()
        val out4 = arrayOfNulls<Any>(1)
        decodeWithKey(
            (28874 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
            (ViewConfiguration.getTouchSlop() shr 8) + 10,
            66 - Drawable.resolveOpacity(0, 0),
            out4
        )
        names[4] = (out4[0] as String).intern()
        val out5 = arrayOfNulls<Any>(1)
        decodeWithKey(
            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
            5 - View.combineMeasuredStates(0, 0),
            TextUtils.lastIndexOf("", '0', 0, 0) + 77,
            out5
        )
        names[5] = (out5[0] as String).intern()
        val out6 = arrayOfNulls<Any>(1)
        decodeShifted(
            Color.blue(0) + 1,
            charArrayOf(),
            12 - ExpandableListView.getPackedPositionGroup(0L),
            255 - Drawable.resolveOpacity(0, 0),
            false,
            out6
        )
        names[6] = (out6[0] as String).intern()
        val out7 = arrayOfNulls<Any>(1)
        decodeShifted(
            (ViewConfiguration.getPressedStateDuration() shr 16) + 2,
            charArrayOf(),
            TextUtils.indexOf("", "", 0, 0) + 15,
            255 - TextUtils.indexOf("", ""),
            true,
            out7
        )
        // Index 7 feeds the branch that hands the value to termSkuPricesAdapter instead of reading
        // a string.
        names[7] = (out7[0] as String).intern()
        val out8 = arrayOfNulls<Any>(1)
        decodeShifted(
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 10,
            charArrayOf(),
            23 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
            View.MeasureSpec.getSize(0) + 253,
            true,
            out8
        )
        // Indexes 8 to 10 feed the three optional fields, which may stay null without producing an
        // error.
        names[8] = (out8[0] as String).intern()
        val out9 = arrayOfNulls<Any>(1)
        decodeWithKey(
            (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
            12 - TextUtils.lastIndexOf("", '0'),
            81 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            out9
        )
        names[9] = (out9[0] as String).intern()
        val out10 = arrayOfNulls<Any>(1)
        decodeWithKey(
            (47926 - PointF.length(0.0f, 0.0f).compareTo(0.0f)).toChar(),
            (ViewConfiguration.getFadingEdgeLength() shr 16) + 17,
            94 - TextUtils.indexOf("", "", 0, 0),
            out10
        )
        names[10] = (out10[0] as String).intern()
        // Options.of prepares the names once so that selectName can match each incoming key
        // against the table without building a String per field.
        this.options = JsonReader.Options.of(*names)
    }

    // Reads one object, leaving each field's local null (or its flag unset) when the key is absent
    // or its value is JSON null, then validates the required fields before constructing the
    // payload.
    override fun fromJson(reader: JsonReader): TiersAmazonAppstorePayload? {
        // A top-level JSON null is consumed by nextNull and yields a null payload rather than an
        // error.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()

        // A local that is still null after the loop means either the key never appeared or its
        // value was JSON null, because the null branches skip the value without assigning.
        var action: String? = null
        var amazonUserId: String? = null
        var receiptId: String? = null
        var sku: String? = null
        var price: String? = null
        var countryCode: String? = null
        var termSkuPrices: List<TiersAmazonAppstorePayload.TermSkuAndPrice>? = null
        var replacementReceiptId: String? = null
        var deferredDate: String? = null
        var deferredTermSku: String? = null
        // A Boolean cannot use null to mark absence, so this flag records whether
        // isRestoringPurchase was really read; the default false alone would hide a missing key.
        var isRestoringPurchase_isSet = false
        var isRestoringPurchase = false

        // Keys may come in any order; if a key repeats, the later value overwrites the earlier
        // one.
        while (reader.hasNext()) {
            flowMirror = (flowCounter + 65) % 128
            // selectName returns the key's position in options, or -1 for a key not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key the name is still pending, so it must be skipped before
                    // its value; skipping only the value would leave the reader positioned on the
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null here is skipped and leaves isRestoringPurchase_isSet false, so an
                // explicit null is reported just like a missing key.
                0 -> if (reader.peek() == JsonReader.Token.NULL) {
                    flowCounter = (flowMirror + 13) % 128
                    reader.skipValue()
                } else {
                    // nextBoolean throws JsonDataException when the value is a string or number
                    // rather than true or false, which aborts the whole parse.
                    isRestoringPurchase = reader.nextBoolean()
                    flowMirror = (flowCounter + 81) % 128
                    isRestoringPurchase_isSet = true
                }

                1 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    // Moshi's nextString also accepts a JSON number and returns its text, so
                    // numeric values in any of the string fields are kept as strings.
                    action = reader.nextString()
                }

                2 -> if (reader.peek() == JsonReader.Token.NULL) {
                    val step = flowCounter + 63
                    flowMirror = step % 128
                    if (step % 2 != 0) {
                        reader.skipValue()
                        throw NullPointerException()
                    }
                    reader.skipValue()
                } else {
                    amazonUserId = reader.nextString()
                }

                3 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    receiptId = reader.nextString()
                }

                4 -> if (reader.peek() == JsonReader.Token.NULL) {
                    flowMirror = (flowCounter + 27) % 128
                    reader.skipValue()
                } else {
                    sku = reader.nextString()
                }

                5 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    price = reader.nextString()
                }

                6 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    countryCode = reader.nextString()
                }

                7 -> {
                    // No null check here: the nested adapter receives the value as it is, and if
                    // it returns null the termSkuPrices check after the loop reports it.
                    termSkuPrices = termSkuPricesAdapter.fromJson(reader)
                }

                // For the optional fields a null is skipped and the local stays null, which the
                // constructor accepts, so no error is recorded for them.
                8 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    replacementReceiptId = reader.nextString()
                }

                9 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    deferredDate = reader.nextString()
                }

                10 -> if (reader.peek() == JsonReader.Token.NULL) {
                    flowMirror = (flowCounter + 41) % 128
                    reader.skipValue()
                } else {
                    deferredTermSku = reader.nextString()
                }
            }
        }
        // endObject consumes the closing brace so that a caller reading an enclosing array or
        // object continues right after this payload.
        reader.endObject()

        // Stays null while no required field is missing; appendNullableError is called on it and
        // its return value assigned back, so each missing field extends one shared message.
        var result: StringBuilder? = null

        // Every required field is checked in turn and none of the checks returns early, so a
        // payload missing, say, both action and sku produces one exception that names both.
        if (!isRestoringPurchase_isSet) {
            val nameOut = arrayOfNulls<Any>(1)
            decodeShifted(
                7 - (ViewConfiguration.getEdgeSlop() shr 16),
                charArrayOf(),
                Gravity.getAbsoluteGravity(0, 0) + 19,
                253 - TextUtils.getOffsetBefore("", 0),
                false,
                nameOut
            )
            val propertyName = (nameOut[0] as String).intern()
            val jsonNameOut = arrayOfNulls<Any>(1)
            decodeWithKey(
                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                21 - AudioTrack.getMinVolume().compareTo(0.0f),
                46 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                jsonNameOut
            )
            result = result.appendNullableError(propertyName, (jsonNameOut[0] as String).intern())
        }

        // action and price use the one-argument form of appendNullableError, while the other
        // checks pass two decoded names.
        if (action == null) {
            val nameOut = arrayOfNulls<Any>(1)
            decodeShifted(
                1 - ImageFormat.getBitsPerPixel(0),
                charArrayOf(),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 6,
                255 - SystemClock.elapsedRealtime().compareTo(0L),
                true,
                nameOut
            )
            result = result.appendNullableError((nameOut[0] as String).intern())
        }

        if (amazonUserId == null) {
            val nameOut = arrayOfNulls<Any>(1)
            decodeShifted(
                5 - android.os.Process.getGidForName(""),
                charArrayOf(),
                ImageFormat.getBitsPerPixel(0) + 13,
                ViewConfiguration.getScrollFriction().compareTo(0.0f) + 249,
                true,
                nameOut
            )
            val propertyName = (nameOut[0] as String).intern()
            val jsonNameOut = arrayOfNulls<Any>(1)
            decodeShifted(
                -TextUtils.lastIndexOf("", '0'),
                charArrayOf(),
                -16777202 - Color.rgb(0, 0, 0),
                254 - Color.argb(0, 0, 0, 0),
                false,
                jsonNameOut
            )
            result = result.appendNullableError(propertyName, (jsonNameOut[0] as String).intern())
        }

        if (receiptId == null) {
            val nameOut = arrayOfNulls<Any>(1)
            decodeWithKey(
                (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                9 - TextUtils.indexOf("", "", 0),
                110 - android.os.Process.getGidForName(""),
                nameOut
            )
            val propertyName = (nameOut[0] as String).intern()
            val jsonNameOut = arrayOfNulls<Any>(1)
            decodeShifted(
                (ViewConfiguration.getLongPressTimeout() shr 16) + 8,
                charArrayOf(),
                TextUtils.getTrimmedLength("") + 10,
                252 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                false,
                jsonNameOut
            )
            result = result.appendNullableError(propertyName, (jsonNameOut[0] as String).intern())
        }

        if (sku == null) {
            val nameOut = arrayOfNulls<Any>(1)
            decodeWithKey(
                (ViewConfiguration.getScrollFriction().compareTo(0.0f) - 1).toChar(),
                3 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                (ViewConfiguration.getLongPressTimeout() shr 16) + 120,
                nameOut
            )
            val propertyName = (nameOut[0] as String).intern()
            val jsonNameOut = arrayOfNulls<Any>(1)
            decodeWithKey(
                (28874 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                10 - TextUtils.indexOf("", "", 0),
                66 - Color.green(0),
                jsonNameOut
            )
            result = result.appendNullableError(propertyName, (jsonNameOut[0] as String).intern())
        }

        if (price == null) {
            val nameOut = arrayOfNulls<Any>(1)
            decodeWithKey(
                KeyEvent.keyCodeFromString("").toChar(),
                5 - PointF.length(0.0f, 0.0f).compareTo(0.0f),
                76 - View.combineMeasuredStates(0, 0),
                nameOut
            )
            result = result.appendNullableError((nameOut[0] as String).intern())
        }

        if (countryCode == null) {
            flowMirror = (flowCounter + 69) % 128
            val nameOut = arrayOfNulls<Any>(1)
            decodeWithKey(
                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                View.MeasureSpec.getMode(0) + 11,
                TextUtils.indexOf("", '0') + 124,
                nameOut
            )
            val propertyName = (nameOut[0] as String).intern()
            val jsonNameOut = arrayOfNulls<Any>(1)
            decodeShifted(
                -16777215 - Color.rgb(0, 0, 0),
                charArrayOf(),
                60 - AndroidCharacter.getMirror('0').code,
                Gravity.getAbsoluteGravity(0, 0) + 255,
                false,
                jsonNameOut
            )
            result = result.appendNullableError(propertyName, (jsonNameOut[0] as String).intern())
        }

        // A missing or null list goes through the same error path as the missing strings.
        if (termSkuPrices == null) {
            flowCounter = (flowMirror + 95) % 128
            val nameOut = arrayOfNulls<Any>(1)
            decodeShifted(
                10 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                charArrayOf(),
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 13,
                View.combineMeasuredStates(0, 0) + 252,
                false,
                nameOut
            )
            val propertyName = (nameOut[0] as String).intern()
            val jsonNameOut = arrayOfNulls<Any>(1)
            decodeShifted(
                1 - TextUtils.lastIndexOf("", '0', 0),
                charArrayOf(),
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 15,
                255 - View.MeasureSpec.getMode(0),
                true,
                jsonNameOut
            )
            result = result.appendNullableError(propertyName, (jsonNameOut[0] as String).intern())
        }

        // The !! assertions below cannot fail here: each required local that was null added an
        // entry to result, so result being null proves all of them are set.
        if (result == null) {
            return TiersAmazonAppstorePayload(
                isRestoringPurchase = isRestoringPurchase,
                action = action!!,
                amazonUserId = amazonUserId!!,
                receiptId = receiptId!!,
                sku = sku!!,
                price = price!!,
                countryCode = countryCode!!,
                termSkuPrices = termSkuPrices!!,
                replacementReceiptId = replacementReceiptId,
                deferredDate = deferredDate,
                deferredTermSku = deferredTermSku)
        }

        // The closing text of the message is decoded only on the failure path, so a successful
        // parse never pays for it.
        val messageOut = arrayOfNulls<Any>(1)
        decodeShifted(
            TextUtils.lastIndexOf("", '0', 0, 0) + 11,
            charArrayOf(),
            10 - Color.red(0),
            android.os.Process.getGidForName("") + 226,
            false,
            messageOut
        )
        // The message ends with the reader's path and a closing parenthesis; because endObject has
        // already run, the path points just past this object.
        throw JsonDataException(result.append((messageOut[0] as String).intern()).append(reader.getPath()).append(')').toString())
    }

    // Writes the payload as one JSON object with the eleven names in a fixed order, or a JSON null
    // for a null payload.
    override fun toJson(viewtabs_release: JsonWriter, value: TiersAmazonAppstorePayload?) {
        if (value == null) {
            flowCounter = (flowMirror + 7) % 128
            viewtabs_release.nullValue()
            val step = flowCounter + 59
            flowMirror = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return
        }
        // Every name written below must fall between beginObject and endObject, since JsonWriter
        // rejects a name outside an open object.
        viewtabs_release.beginObject()
        val out0 = arrayOfNulls<Any>(1)
        decodeWithKey(
            (SystemClock.uptimeMillis().compareTo(0L) - 1).toChar(),
            22 - AudioTrack.getMaxVolume().compareTo(0.0f),
            44 - TextUtils.indexOf("", '0', 0, 0),
            out0
        )
        viewtabs_release.name((out0[0] as String).intern())
        // The Boolean is written as a JSON literal, not a string, matching what nextBoolean
        // expects when it is read back.
        viewtabs_release.value(value.isRestoringPurchase)
        val out1 = arrayOfNulls<Any>(1)
        decodeShifted(
            ViewConfiguration.getScrollFriction().compareTo(0.0f) + 1,
            charArrayOf(),
            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 6,
            254 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f),
            true,
            out1
        )
        viewtabs_release.name((out1[0] as String).intern())
        viewtabs_release.value(value.action)
        val out2 = arrayOfNulls<Any>(1)
        decodeShifted(
            1 - (ViewConfiguration.getTouchSlop() shr 8),
            charArrayOf(),
            (ViewConfiguration.getScrollBarSize() shr 8) + 14,
            KeyEvent.normalizeMetaState(0) + 254,
            false,
            out2
        )
        viewtabs_release.name((out2[0] as String).intern())
        viewtabs_release.value(value.amazonUserId)
        val out3 = arrayOfNulls<Any>(1)
        decodeShifted(
            8 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
            charArrayOf(),
            11 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
            252 - TextUtils.getOffsetAfter("", 0),
            false,
            out3
        )
        viewtabs_release.name((out3[0] as String).intern())
        viewtabs_release.value(value.receiptId)
        val out4 = arrayOfNulls<Any>(1)
        decodeWithKey(
            (View.getDefaultSize(0, 0) + 28874).toChar(),
            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 10,
            View.MeasureSpec.getMode(0) + 66,
            out4
        )
        viewtabs_release.name((out4[0] as String).intern())
        viewtabs_release.value(value.sku)
        val out5 = arrayOfNulls<Any>(1)
        decodeWithKey(
            (1 - ViewConfiguration.getScrollFriction().compareTo(0.0f)).toChar(),
            (ViewConfiguration.getScrollBarSize() shr 8) + 5,
            75 - TextUtils.indexOf("", '0'),
            out5
        )
        viewtabs_release.name((out5[0] as String).intern())
        viewtabs_release.value(value.price)
        val out6 = arrayOfNulls<Any>(1)
        decodeShifted(
            -MotionEvent.axisFromString(""),
            charArrayOf(),
            View.MeasureSpec.makeMeasureSpec(0, 0) + 12,
            TextUtils.indexOf("", '0', 0, 0) + 256,
            false,
            out6
        )
        viewtabs_release.name((out6[0] as String).intern())
        viewtabs_release.value(value.countryCode)
        val out7 = arrayOfNulls<Any>(1)
        decodeShifted(
            2 - Color.red(0),
            charArrayOf(),
            15 - Color.red(0),
            255 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            true,
            out7
        )
        viewtabs_release.name((out7[0] as String).intern())
        // The name is written first so the writer has a pending name, and the nested adapter then
        // writes the list as that name's value.
        termSkuPricesAdapter.toJson(viewtabs_release, value.termSkuPrices)
        val out8 = arrayOfNulls<Any>(1)
        decodeShifted(
            11 - SystemClock.uptimeMillis().compareTo(0L),
            charArrayOf(),
            22 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            253 - TextUtils.getCapsMode("", 0, 0),
            true,
            out8
        )
        viewtabs_release.name((out8[0] as String).intern())
        // The three optional fields may be null; JsonWriter.value with a null String writes a
        // null, or drops the pending name when the writer's serializeNulls is off.
        viewtabs_release.value(value.replacementReceiptId)
        val out9 = arrayOfNulls<Any>(1)
        decodeWithKey(
            Color.alpha(0).toChar(),
            TextUtils.indexOf("", "", 0) + 13,
            (android.os.Process.myTid() shr 22) + 81,
            out9
        )
        viewtabs_release.name((out9[0] as String).intern())
        viewtabs_release.value(value.deferredDate)
        val out10 = arrayOfNulls<Any>(1)
        decodeWithKey(
            (47926 - Drawable.resolveOpacity(0, 0)).toChar(),
            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 17,
            CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 94,
            out10
        )
        viewtabs_release.name((out10[0] as String).intern())
        viewtabs_release.value(value.deferredTermSku)
        // Closing the object is needed for the writer to accept a following value or to be closed.
        viewtabs_release.endObject()
    }

    // Holds state and helpers shared by every adapter instance and by both decoders, so the
    // counters below change across all parses and writes.
    private companion object {
        private var decodeMirror = 0
        private var decodeCounter = 1
        private var flowMirror = 0
        private var flowCounter = 1
        /**
         * Source table read by decodeWithKey at offset plus position; the two keys are fixed
         * values passed unchanged into the reflected helpers.
         */
        private val encodedChars = charArrayOf()
        private val decodeKey = 3329570767315595141L
        private val shiftKey = 1037747810

        // Restores a string from the encoded table, mixing every char with the long key through reflected helpers.
        private fun decodeWithKey(seed: Char, length: Int, offset: Int, out: Array<Any?>) {
            // The cursor holds the loop position, and the loop never increments it itself: the
            // reflected helper that receives the cursor must advance position, or the loop would
            // not end.
            val cursor = DecodeCursor()
            // One long per output char; the first pass fills it and the second pass narrows each
            // value to a char.
            val mixed = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                decodeCounter = (decodeMirror + 121) % 128
                val index = cursor.position
                // offset picks where this string starts in encodedChars, so offset + length must
                // stay within the table.
                val encoded = encodedChars[offset + cursor.position]
                val unmasked = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // Methods are cached in ReflectionCache.methods under an integer id, so the
                    // class load and getMethod lookup run only on the first miss for that id.
                    var method = ReflectionCache.methods.get(1949535832)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 16,
                            (Gravity.getAbsoluteGravity(0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1949535832, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException, so the
                    // cause is rethrown to surface the helper's own exception; if there is no
                    // cause, the original throwable is rethrown.
                    throw e.cause ?: e
                }
                val position = cursor.position.toLong()
                val keyed = try {
                    // The position, decodeKey and the caller's seed all go into this helper, so
                    // the same table char at two positions or in two calls with different seeds
                    // can yield different output.
                    val args = arrayOf<Any?>(unmasked, position, decodeKey, seed.code)
                    var method = ReflectionCache.methods.get(293044877)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.getTrimmedLength(""),
                            16 - Color.green(0),
                            (TextUtils.getOffsetAfter("", 0) + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(293044877, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The index was captured before the cursor helper runs, so the value lands in the
                // slot for the char just processed.
                mixed[index] = keyed
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(1108797586)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.indexOf("", '0') + 1,
                            16 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            (ImageFormat.getBitsPerPixel(0) + 58395).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1108797586, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass over a fresh cursor position, turning each long into a char.
            val chars = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                decodeMirror = (decodeCounter + 89) % 128
                // toInt keeps the low 32 bits and toChar the low 16, so for example 0x10041L
                // becomes 65601 and then char 0x0041.
                chars[cursor.position] = mixed[cursor.position].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    // Reuses the same cache id as the first pass, so after the first call the
                    // method found there is invoked without another lookup.
                    var method = ReflectionCache.methods.get(1108797586)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.getTrimmedLength(""),
                            ExpandableListView.getPackedPositionGroup(0L) + 16,
                            (View.combineMeasuredStates(0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1108797586, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeMirror = (decodeCounter + 55) % 128
            }
            // A new String is built from the char array and handed back through the caller's out
            // slot.
            out[0] = String(chars)
        }

        // Restores a string by offsetting each char, unmixing it through a reflected helper, then rotating and optionally reversing.
        private fun decodeShifted(rotation: Int, encoded: CharArray, length: Int, base: Int, reverse: Boolean, out: Array<Any?>) {
            // ShiftCursor carries the position, the char being processed and the rotation amount;
            // as in decodeWithKey, position is advanced only by the reflected helper.
            val cursor = ShiftCursor()
            var chars = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                // The encoded array must hold at least length chars, since each position up to
                // length is read from it.
                cursor.current = encoded[cursor.position]
                // base is added to the char code and toChar wraps the sum modulo 65536, so a sum
                // of 65537 becomes char 1.
                chars[cursor.position] = (base + cursor.current.code).toChar()
                val index = cursor.position
                val value = chars[index]
                val key = shiftKey
                // The offset char and shiftKey go to a helper that returns the final char for this
                // position, overwriting the offset value stored just above.
                val unmixed = try {
                    val args = arrayOf<Any?>(value.code, key)
                    var method = ReflectionCache.methods.get(-1366892693)
                    if (method == null) {
                        val volumeSign = AudioTrack.getMinVolume().compareTo(0.0f)
                        val nameLength = View.MeasureSpec.getSize(0) + 16
                        val cpuTimeSign = android.os.Process.getElapsedCpuTime().compareTo(0L)
                        method = (ReflectionCache.loadClass(
                            volumeSign,
                            nameLength,
                            (58395 - cpuTimeSign).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1366892693, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[index] = unmixed
                // Advances the cursor; skipping this call would leave position unchanged and loop
                // forever.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(-1973729620)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            View.combineMeasuredStates(0, 0),
                            64 - AndroidCharacter.getMirror('0').code,
                            (TextUtils.lastIndexOf("", '0', 0) + 58395).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A positive rotation moves the first rotation chars to the end: for length 5 "abcde"
            // with rotation 2, chars[3..4] get "ab" and chars[0..2] get "cde", giving "cdeab";
            // rotation must not exceed length or System.arraycopy throws.
            if (rotation > 0) {
                decodeMirror = (decodeCounter + 3) % 128
                cursor.rotation = rotation
                // The snapshot is needed because both copies write into chars; copying chars onto
                // itself would overwrite chars that the second copy still has to read.
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, chars, 0, length - cursor.rotation)
            }
            // Reversal runs after rotation, so the order matters: "cdeab" from the example above
            // becomes "baedc", while reversing first and then rotating would give a different
            // string.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    // Each pass reads from the mirrored index, so position 0 receives the last
                    // char and position length - 1 the first.
                    reversed[cursor.position] = chars[length - cursor.position - 1]
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methods.get(-1973729620)
                        if (method == null) {
                            val classOffset = AndroidCharacter.getMirror('0').code - 48
                            val realtimeSign = SystemClock.elapsedRealtime().compareTo(0L)
                            method = (ReflectionCache.loadClass(
                                classOffset,
                                realtimeSign + 15,
                                (58394 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1973729620, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decodeMirror = (decodeCounter + 79) % 128
                // The reversed array replaces chars, so the string built below uses the reversed
                // order.
                chars = reversed
            }
            // The result leaves through the caller's one-slot array, the same convention
            // decodeWithKey uses.
            out[0] = String(chars)
        }
    }
}
