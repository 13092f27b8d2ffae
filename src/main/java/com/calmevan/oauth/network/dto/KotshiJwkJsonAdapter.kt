/*
 * Converts between JSON objects and Jwk values with eight members: alg, kty, use, x5c, n, e, kid
 * and x5t. The JSON key names are never written as literals. The constructor rebuilds them with
 * the companion's decodeBytes and decodeChars and keeps them in options, which fromJson matches
 * each incoming name against. toJson decodes the same names again on every call. Only x5c goes
 * through a separate List<String> adapter. The companion's tables, keys and counters are shared by
 * every instance and call, and are rewritten without locking. fromJson collects the key of each
 * member left null and throws JsonDataException instead of building a Jwk.
 */
package com.calmevan.oauth.network.dto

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
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import o.ByteCipherState
import o.CharCipherState
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import o.WeekHeader
import o.accessgetALLcp
import com.squareup.moshi.Types

/**
 * JsonAdapter for [Jwk].
 */
public class KotshiJwkJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) :
        DatesKt<Jwk>(run {
            /**
             * decodeChars writes its result into decoded[0], so a one-slot array is made for it;
             * the resulting text is what the base class is constructed with.
             */
            val decoded = arrayOfNulls<Any>(1)
            /**
             * Both arguments are fixed numbers adjusted by platform calls on zero or fixed input;
             * changing any term changes the decoded text.
             */
            decodeChars(AudioTrack.getMinVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 22,
                    (SystemClock.elapsedRealtimeNanos().compareTo(0L) + 8).toByte(), charArrayOf(), decoded)
            (decoded[0] as String).intern()
        }) {
    // Adapter for the x5c member as a List<String>; every other member is read and written
    // directly as text.
    private val x5cAdapter: WeekHeader<List<String>>
    // Name matcher built from the eight key names; the when in fromJson treats index 0 as alg
    // through 7 as x5t, so the names must stay in that order.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    // Both vals are assigned here once, before any read or write can use them.
    init {
        // Runtime Type for List<String>; generic arguments are erased, so the adapter lookup needs
        // this parameterized type rather than a plain class.
        val type: Type = Types.newParameterizedType(List::class.java, String::class.java)
        var decoded = arrayOfNulls<Any>(1)
        decodeChars(3 - View.combineMeasuredStates(0, 0), (Color.red(0) + 105).toByte(), charArrayOf(), decoded)
        // The lookup receives the list type, an empty set and a decoded string, and the returned
        // adapter is kept for the life of this instance.
        x5cAdapter = moshi.accessgetALLcp(type, emptySet(), (decoded[0] as String).intern())

        // One slot per Jwk member; each slot is filled from a fresh one-slot decoded array and
        // interned before the next decode.
        val names = arrayOfNulls<String>(8)
        decoded = arrayOfNulls(1)
        decodeBytes((87 - Color.blue(0)).toByte(), -940318105 - (ViewConfiguration.getScrollBarSize() shr 8),
                TextUtils.getOffsetBefore("", 0).toShort(), -96 - KeyEvent.getDeadChar(0, 0),
                ExpandableListView.getPackedPositionType(0L) + 823400086, decoded)
        // intern() returns the canonical String instance, so equal key texts share one object.
        names[0] = (decoded[0] as String).intern()
        decoded = arrayOfNulls(1)
        decodeBytes((92 - View.MeasureSpec.getMode(0)).toByte(), Color.alpha(0) - 940318103,
                KeyEvent.getDeadChar(0, 0).toShort(),
                AudioTrack.getMaxVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } - 97,
                823400096 - PointF.length(0f, 0f).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }, decoded)
        names[1] = (decoded[0] as String).intern()
        decoded = arrayOfNulls(1)
        decodeBytes((-2 - KeyEvent.keyCodeFromString("")).toByte(),
                -940318102 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                (-1 - TextUtils.lastIndexOf("", '0', 0)).toShort(),
                -96 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                (ViewConfiguration.getTapTimeout() shr 16) + 823400106, decoded)
        names[2] = (decoded[0] as String).intern()
        decoded = arrayOfNulls(1)
        decodeChars(3 - (ViewConfiguration.getPressedStateDuration() shr 16),
                (View.MeasureSpec.getMode(0) + 105).toByte(), charArrayOf(), decoded)
        names[3] = (decoded[0] as String).intern()
        decoded = arrayOfNulls(1)
        decodeBytes((TextUtils.getCapsMode("", 0, 0) + 6).toByte(),
                (ViewConfiguration.getScrollDefaultDelay() shr 16) - 940318099,
                TextUtils.getTrimmedLength("").toShort(), -98 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                Process.getGidForName("") + 823400100, decoded)
        names[4] = (decoded[0] as String).intern()
        decoded = arrayOfNulls(1)
        decodeBytes(((ViewConfiguration.getEdgeSlop() shr 16) + 4).toByte(),
                (ViewConfiguration.getLongPressTimeout() shr 16) - 940318099, Color.blue(0).toShort(),
                -97 - SystemClock.uptimeMillis().compareTo(0L), TextUtils.indexOf("", "") + 823400090, decoded)
        names[5] = (decoded[0] as String).intern()
        decoded = arrayOfNulls(1)
        decodeBytes((-56 - Color.red(0)).toByte(), View.getDefaultSize(0, 0) - 940318099,
                ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toShort(),
                (ViewConfiguration.getTouchSlop() shr 8) - 96, TextUtils.lastIndexOf("", '0', 0, 0) + 823400097,
                decoded)
        names[6] = (decoded[0] as String).intern()
        decoded = arrayOfNulls(1)
        decodeBytes((TextUtils.getCapsMode("", 0, 0) + 121).toByte(),
                -940318098 - ExpandableListView.getPackedPositionChild(0L),
                TextUtils.getCapsMode("", 0, 0).toShort(), View.resolveSizeAndState(0, 0, 0) - 96,
                823400110 - SystemClock.uptimeMillis().compareTo(0L), decoded)
        names[7] = (decoded[0] as String).intern()
        // Built only after all eight slots are filled; the spread passes names as varargs in slot
        // order.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    /**
     * Reads a [Jwk] from a JSON object, or returns null for a JSON null.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): Jwk? {
        // A JSON null in place of the object returns the reader call's result as is, without
        // building a Jwk.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage()
        }
        // Called once before the loop and matched by findIgnoreUnknownProperties after it,
        // bracketing the object's members.
        reader.accessgetALLcp()
        // Each member starts null, and null after the loop means its key was absent or held JSON
        // null; both cases are reported as missing.
        var alg: kotlin.String? = null
        var kty: kotlin.String? = null
        var use: kotlin.String? = null
        var x5c: kotlin.collections.List<kotlin.String>? = null
        var n: kotlin.String? = null
        var e: kotlin.String? = null
        var kid: kotlin.String? = null
        var x5t: kotlin.String? = null
        // Runs while the reader reports more content in the current object; each pass handles one
        // name and its value.
        while (reader.getPurchaseDetailsMap()) {
            // Shared counter step, reduced mod 128 so it stays in 0..127; for example, pinnerState
            // 120 gives 135, which is stored as 7.
            val counter = pinnerState + 15
            inputMergerState = counter % 128
            // Matches the next name against options; the index picks the branch below, and -1
            // takes the branch that assigns nothing.
            val fieldIndex = reader.accessgetALLcp(options)
            if (counter % 2 != 0) {
                val trap = 83 / 0
            }
            when (fieldIndex) {
                -1 -> {
                    // Index -1 changes no member; only these two reader calls run for it.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                // For a text member, a JSON null goes to a separate reader call and the member
                // stays null, so it is later reported as missing, the same as an absent key.
                0 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    // updateHead supplies the text value; if a key appears twice, the later value
                    // overwrites the earlier one.
                    alg = reader.updateHead()
                }
                1 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    // Extra counter step on this branch only; it changes shared state but not the
                    // value read.
                    val nullCounter = inputMergerState + 47
                    pinnerState = nullCounter % 128
                    reader.printStackTrace()
                } else {
                    kty = reader.updateHead()
                }
                2 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    use = reader.updateHead()
                }
                // x5c has no null check here: the list adapter gets the reader directly, and
                // whatever it returns, including null, is stored.
                3 -> x5c = x5cAdapter.fromJson(reader)
                4 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    n = reader.updateHead()
                }
                5 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    e = reader.updateHead()
                }
                6 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    kid = reader.updateHead()
                    // Counter step that runs only after kid is read as text.
                    val valueCounter = inputMergerState + 1
                    pinnerState = valueCounter % 128
                }
                7 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    x5t = reader.updateHead()
                }
            }
        }
        // Runs once after the loop, matching the call made before it.
        reader.findIgnoreUnknownProperties()
        // Stays null until the first absent member. Each absent member's decoded key text is
        // passed to the extension call on the current builder, which may be null the first time,
        // and the returned builder replaces it.
        var missingProperty: StringBuilder? = null
        var decoded: Array<Any?>
        // Members are checked in the same order as the names, so the message lists absent keys in
        // that order.
        if (alg == null) {
            decoded = arrayOfNulls(1)
            decodeBytes((87 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toByte(),
                    -940318105 - (ViewConfiguration.getEdgeSlop() shr 16),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toShort(),
                    TextUtils.lastIndexOf("", '0', 0) - 95, 823400087 - SystemClock.elapsedRealtime().compareTo(0L),
                    decoded)
            missingProperty = missingProperty.accessgetALLcp((decoded[0] as String).intern())
        }
        if (kty == null) {
            decoded = arrayOfNulls(1)
            decodeBytes((AudioTrack.getMaxVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 91).toByte(),
                    (Process.myPid() shr 22) - 940318103, (-1 - MotionEvent.axisFromString("")).toShort(),
                    ImageFormat.getBitsPerPixel(0) - 95, 823400096 - TextUtils.getOffsetAfter("", 0), decoded)
            missingProperty = missingProperty.accessgetALLcp((decoded[0] as String).intern())
        }
        if (use == null) {
            decoded = arrayOfNulls(1)
            decodeBytes((ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) - 1).toByte(),
                    TextUtils.indexOf("", "", 0) - 940318101, TextUtils.indexOf("", "", 0).toShort(),
                    -95 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                    823400105 - ExpandableListView.getPackedPositionChild(0L), decoded)
            missingProperty = missingProperty.accessgetALLcp((decoded[0] as String).intern())
        }
        // x5c is null here if its key was absent or the list adapter returned null.
        if (x5c == null) {
            val counter = inputMergerState + 109
            pinnerState = counter % 128
            decoded = arrayOfNulls(1)
            decodeChars(3 - KeyEvent.keyCodeFromString(""), (105 - KeyEvent.normalizeMetaState(0)).toByte(),
                    charArrayOf(), decoded)
            missingProperty = missingProperty.accessgetALLcp((decoded[0] as String).intern())
        }
        if (n == null) {
            decoded = arrayOfNulls(1)
            decodeBytes((5 - MotionEvent.axisFromString("")).toByte(),
                    -940318099 - AudioTrack.getMinVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 },
                    (48 - AndroidCharacter.getMirror('0').code).toShort(),
                    (ViewConfiguration.getJumpTapTimeout() shr 16) - 98, TextUtils.getCapsMode("", 0, 0) + 823400099,
                    decoded)
            missingProperty = missingProperty.accessgetALLcp((decoded[0] as String).intern())
        }
        // Besides adding the key text, this branch also advances the shared counter.
        if (e == null) {
            val counter = inputMergerState + 81
            pinnerState = counter % 128
            decoded = arrayOfNulls(1)
            decodeBytes((CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    .let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 } + 4).toByte(),
                    MotionEvent.axisFromString("") - 940318098, (Process.myTid() shr 22).toShort(),
                    View.MeasureSpec.makeMeasureSpec(0, 0) - 98,
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 823400090, decoded)
            missingProperty = missingProperty.accessgetALLcp((decoded[0] as String).intern())
        }
        if (kid == null) {
            decoded = arrayOfNulls(1)
            decodeBytes((-56 - (ViewConfiguration.getEdgeSlop() shr 16)).toByte(),
                    -940318099 - CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            .let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 },
                    KeyEvent.getDeadChar(0, 0).toShort(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 96,
                    823400097 - ViewConfiguration.getScrollFriction()
                            .let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }, decoded)
            missingProperty = missingProperty.accessgetALLcp((decoded[0] as String).intern())
        }
        if (x5t == null) {
            decoded = arrayOfNulls(1)
            decodeBytes((120 - KeyEvent.getModifierMetaStateMask().toByte()).toByte(),
                    -940318097 - (Process.myPid() shr 22), (ViewConfiguration.getFadingEdgeLength() shr 16).toShort(),
                    -96 - View.resolveSizeAndState(0, 0, 0), 823400109 - (Process.myPid() shr 22), decoded)
            missingProperty = missingProperty.accessgetALLcp((decoded[0] as String).intern())
        }
        // When none of the eight checks ran, missingProperty is still null and every !! below
        // holds.
        if (missingProperty == null) {
            return Jwk(alg!!, kty!!, use!!, x5c!!, n!!, e!!, kid!!, x5t!!)
        }
        // The message is built from the collected key text, a decoded suffix, text taken from the
        // reader and a closing parenthesis.
        decoded = arrayOfNulls(1)
        decodeChars(TypedValue.complexToFraction(0, 0f, 0f).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 10,
                (((Process.getThreadPriority(0) + 20) shr 6) + 94).toByte(), charArrayOf(), decoded)
        // Thrown instead of returning, so callers never receive a Jwk built with a null member.
        throw JsonDataException(missingProperty.append((decoded[0] as String).intern())
                .append(reader.ChannelKtcollect1()).append(')').toString())
    }

    /**
     * Writes a [Jwk] as a JSON object, or a JSON null for null.
     */
    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: Jwk?) {
        // A null value is written with the writer's no-argument call, and the method returns
        // without opening an object.
        if (value == null) {
            // (inputMergerState + 9) % 128; for example, 125 gives 6.
            pinnerState = (inputMergerState + 9) % 128
            writer.findIgnoreUnknownProperties()
            return
        }
        // Opens the object; setIconSize at the end closes it, and every name/value pair is written
        // between the two.
        writer.accessgetALLcp()
        // Each member is written as a name call with freshly decoded key text, then a value call;
        // the names are decoded again on each write rather than taken from options.
        var decoded = arrayOfNulls<Any>(1)
        decodeBytes((86 - TextUtils.indexOf("", '0')).toByte(),
                -940318105 - (ViewConfiguration.getLongPressTimeout() shr 16),
                TextUtils.indexOf("", "", 0, 0).toShort(), (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 96,
                823400086 + TextUtils.getCapsMode("", 0, 0), decoded)
        // This one-argument overload takes the key text; the no-argument overload was used above
        // for a null value.
        writer.findIgnoreUnknownProperties((decoded[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.alg)
        decoded = arrayOfNulls(1)
        decodeBytes((TextUtils.lastIndexOf("", '0') + 93).toByte(),
                -940318102 - Process.getElapsedCpuTime().compareTo(0L), View.getDefaultSize(0, 0).toShort(),
                -96 - View.MeasureSpec.getMode(0), 823400096 - (ViewConfiguration.getTapTimeout() shr 16), decoded)
        writer.findIgnoreUnknownProperties((decoded[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.kty)
        decoded = arrayOfNulls(1)
        decodeBytes((AndroidCharacter.getMirror('0').code - 50).toByte(), View.resolveSize(0, 0) - 940318101,
                View.resolveSizeAndState(0, 0, 0).toShort(), -96 - View.resolveSize(0, 0),
                ((Process.getThreadPriority(0) + 20) shr 6) + 823400106, decoded)
        writer.findIgnoreUnknownProperties((decoded[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.use)
        decoded = arrayOfNulls(1)
        decodeChars(3 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                (AudioTrack.getMinVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 105).toByte(),
                charArrayOf(), decoded)
        writer.findIgnoreUnknownProperties((decoded[0] as String).intern())
        // x5c goes through the list adapter built in the constructor, mirroring the read side.
        x5cAdapter.toJson(writer, value.x5c)
        decoded = arrayOfNulls(1)
        decodeBytes((MotionEvent.axisFromString("") + 7).toByte(),
                -940318099 - (ViewConfiguration.getTapTimeout() shr 16), KeyEvent.keyCodeFromString("").toShort(),
                -98 - View.MeasureSpec.makeMeasureSpec(0, 0), 823400099 - TextUtils.getOffsetAfter("", 0), decoded)
        writer.findIgnoreUnknownProperties((decoded[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.n)
        decoded = arrayOfNulls(1)
        decodeBytes((Color.blue(0) + 4).toByte(), (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 940318099,
                (1 - SystemClock.elapsedRealtime().compareTo(0L)).toShort(),
                ((Process.getThreadPriority(0) + 20) shr 6) - 98,
                823400090 - ExpandableListView.getPackedPositionGroup(0L), decoded)
        writer.findIgnoreUnknownProperties((decoded[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.e)
        decoded = arrayOfNulls(1)
        decodeBytes((AudioTrack.getMaxVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } - 57).toByte(),
                -940318099 - KeyEvent.keyCodeFromString(""), (Process.myTid() shr 22).toShort(),
                -97 - TextUtils.lastIndexOf("", '0', 0), 823400096 - (ViewConfiguration.getTouchSlop() shr 8),
                decoded)
        writer.findIgnoreUnknownProperties((decoded[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.kid)
        decoded = arrayOfNulls(1)
        decodeBytes((169 - AndroidCharacter.getMirror('0').code).toByte(),
                View.MeasureSpec.makeMeasureSpec(0, 0) - 940318097, View.resolveSizeAndState(0, 0, 0).toShort(),
                View.resolveSizeAndState(0, 0, 0) - 96, TextUtils.getCapsMode("", 0, 0) + 823400109, decoded)
        writer.findIgnoreUnknownProperties((decoded[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.x5t)
        // Ends the object after the eighth value.
        writer.setIconSize()
        // Shared counter step after the object is finished.
        val counter = inputMergerState + 69
        pinnerState = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Shared by all instances: the tables, keys and counters here are read and rewritten without
    // locking, so concurrent decoder or adapter calls interleave their updates.
    companion object {
        // 0xa134251a8bc4c8ab as a signed Long
        private const val XOR_MASK: Long = -0x5ecbdae5743b3755L

        // Counters that steer the branch checks of the string decoding and the adapter methods.
        private var stateCounterA: Int = 0

        /**
         * Paired with stateCounterA; each decoder update writes (other counter + k) % 128 into one
         * of the two, keeping both in 0..127.
         */
        private var stateCounterB: Int = 1

        /**
         * This counter and pinnerState are updated only by fromJson and toJson, in the same (other
         * + k) % 128 way.
         */
        private var inputMergerState: Int = 0

        private var pinnerState: Int = 1

        /**
         * Short table read by decodeBytes when byteTable is null; it starts null, and each entry
         * is XORed with XOR_MASK before use.
         */
        private var purchaseShorts: ShortArray? = null

        /**
         * Its entries become the decodeChars grid after each one passes through a reflected
         * conversion.
         */
        private var charTable: CharArray? = charArrayOf()

        /**
         * Converted the same way to give the grid width in decodeChars.
         */
        private var charKey: Char = '\u4841'

        /**
         * Combined with encodedLength by a reflected call to give each decodeBytes length, and
         * added after masking to a table entry when that call returns -1.
         */
        private var lengthKey: Int = -1950037816

        /**
         * Combined with offset to find where a table-stored length sits, and added after masking
         * to the start index.
         */
        private var offsetKey: Int = -1278683854

        /**
         * Byte table for decodeBytes; whether it is present decides between byte and short
         * reading, and its entries are XORed with XOR_MASK when read.
         */
        private var byteTable: ByteArray? = byteArrayOf()

        /**
         * Passed with each call's seed to the helper that produces the first character.
         */
        private var seedKey: Int = 1160716640

        /**
         * Decodes an obfuscated string from the byte or short table and stores it in out[0].
         */
        private fun decodeBytes(mask: Byte, offset: Int, addend: Short, encodedLength: Int, seed: Int, out: Array<Any?>) {
            // Mutable cursor shared with the reflected helper; its index, current, previous and
            // count fields carry the position and the last character between steps.
            val state = ByteCipherState()
            // Collects the output; the first character is appended through the builder the helper
            // returns, and the rest are appended directly.
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            // The length comes from a reflected two-int method applied to encodedLength and
            // lengthKey; a result of -1 means the length is stored in a table instead.
            var length: Int = try {
                // The Method is found once and stored in ReflectionCache.methods under a fixed
                // key, so later calls skip the lookup. The offset lookup below uses the same key
                // and parameter types.
                var lookup: Any? = ReflectionCache.methods.get(2040570922)
                if (lookup == null) {
                    lookup = (ReflectionCache.loadClass(KeyEvent.getModifierMetaStateMask().toByte() + 1,
                            16 - TextUtils.indexOf("", "", 0, 0),
                            (TextUtils.indexOf("", "") + 58394).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(2040570922, lookup)
                }
                (lookup as Method).invoke(null, encodedLength, lengthKeyValue) as Int
            } catch (e: Throwable) {
                // invoke wraps whatever the target throws; rethrowing the cause lets callers see
                // the target's own exception, and the throwable itself is rethrown when it has no
                // cause.
                throw e.cause ?: e
            }
            val fromTable: Int
            // fromTable is 1 when the length must be read from a table; it is later added to the
            // start index, so those strings start one position further on.
            if (length == -1) {
                val counter = stateCounterB + 115
                stateCounterA = counter % 128
                fromTable = 1
            } else {
                val counter = stateCounterB + 73
                stateCounterA = counter % 128
                fromTable = 0
            }
            if (fromTable != 0) {
                // Each byteTable entry is passed through a reflected one-int method. The converted
                // copy only decides whether a byte table exists; the length below is read from the
                // unconverted byteTable.
                var table = byteTable
                if (table != null) {
                    val base = stateCounterA
                    val counter = base + 53
                    stateCounterB = counter % 128
                    val size = table.size
                    val converted = ByteArray(size)
                    val counter2 = base + 29
                    stateCounterB = counter2 % 128
                    for (index in 0 until size) {
                        val value = table[index]
                        val convertedValue: Byte = try {
                            var lookup: Any? = ReflectionCache.methods.get(1950518935)
                            if (lookup == null) {
                                lookup = (ReflectionCache.loadClass(Process.getElapsedCpuTime().compareTo(0L) - 1,
                                        Gravity.getAbsoluteGravity(0, 0) + 16,
                                        ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 58394).toChar()) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1950518935, lookup)
                            }
                            (lookup as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[index] = convertedValue
                    }
                    table = converted
                }
                // With a byte table, the entry position comes from a reflected call on offset and
                // offsetKey; without one, the position is offset plus the masked offsetKey in the
                // short table.
                if (table != null) {
                    val source = byteTable
                    val offsetKeyValue = offsetKey
                    val index: Int = try {
                        var lookup: Any? = ReflectionCache.methods.get(2040570922)
                        if (lookup == null) {
                            lookup = (ReflectionCache.loadClass(ViewConfiguration.getScrollDefaultDelay() shr 16,
                                    17 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                                    ((ViewConfiguration.getScrollBarSize() shr 8) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(2040570922, lookup)
                        }
                        (lookup as Method).invoke(null, offset, offsetKeyValue) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The stored entry and lengthKey are each XORed with XOR_MASK and narrowed.
                    // Their sum, cut to a signed byte, is the length, so it lies in -128..127, and
                    // a negative result gives an empty string.
                    length = ((source!![index].toLong() xor XOR_MASK).toInt().toByte()
                            + (lengthKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    // Same rule on the short table: the sum is cut to a signed short, so the
                    // length lies in -32768..32767.
                    length = ((purchaseShorts!![offset + (offsetKey.toLong() xor XOR_MASK).toInt()].toLong()
                            xor XOR_MASK).toInt().toShort()
                            + (lengthKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of 0 or below skips decoding, and out[0] receives an empty string.
            if (length > 0) {
                // Starts at the last character's position, and the loop reads downward. Example:
                // offset 10, length 4, masked offsetKey 0 and fromTable 0 give 12; the loop then
                // reads 12, 11 and 10.
                state.index = offset + length - 2 + (offsetKey.toLong() xor XOR_MASK).toInt() + fromTable
                val seedKeyValue = seedKey
                // The reflected four-argument helper puts the first character into state.current
                // using seed and seedKey, and returns the builder it was given.
                val target: Any? = try {
                    var lookup: Any? = ReflectionCache.methods.get(1987908045)
                    if (lookup == null) {
                        lookup = (ReflectionCache.loadClass(TextUtils.getTrimmedLength(""), Color.alpha(0) + 16,
                                (View.MeasureSpec.getSize(0) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods.put(1987908045, lookup)
                    }
                    (lookup as Method).invoke(null, state, seed, seedKeyValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                // Each character is built on the previous one, so previous must be set before the
                // loop starts.
                state.previous = state.current
                // This converted copy only chooses between the byte and short tables; the loop
                // reads byteTable itself and masks each entry as it goes.
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val converted = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        converted[index] = (table[index].toLong() xor XOR_MASK).toInt().toByte()
                        index++
                        val counter = stateCounterB + 41
                        stateCounterA = counter % 128
                    }
                    table = converted
                }
                var position: Int
                val useBytes: Int
                if (table != null) {
                    val counter = stateCounterA + 7
                    stateCounterB = counter % 128
                    position = 1
                    useBytes = 1
                } else {
                    useBytes = 0
                    position = 1
                }
                // Count runs from 1 to length - 1; with length 4, the loop adds three characters
                // after the first, four in all.
                while (true) {
                    state.count = position
                    if (state.count >= length) {
                        break
                    }
                    if (useBytes != 0) {
                        val counter = stateCounterA + 51
                        stateCounterB = counter % 128
                        // The entry is XORed with XOR_MASK and narrowed to a byte, added to addend
                        // and narrowed again, XORed with mask, then added to the previous
                        // character. Example: previous 'A' (65), masked entry 3, addend 2, mask 1:
                        // 3 + 2 = 5, 5 xor 1 = 4, 65 + 4 = 69, which is 'E'.
                        val value = (byteTable!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                        state.current = state.previous + ((value + addend).toByte().toInt() xor mask.toInt())
                        val counter2 = stateCounterA + 11
                        stateCounterB = counter2 % 128
                    } else {
                        // Same step on the short table, narrowing to 16 bits instead of 8.
                        val value = (purchaseShorts!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = state.previous + ((value + addend).toShort().toInt() xor mask.toInt())
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    position = state.count + 1
                }
            }
            // Reached on every path that does not throw, so callers can cast out[0] to String even
            // for an empty result.
            out[0] = builder.toString()
        }

        /**
         * Decodes an obfuscated string from the encoded characters and the char table and stores it in out[0].
         */
        private fun decodeChars(length: Int, delta: Byte, encoded: CharArray, out: Array<Any?>) {
            // Cursor for pair decoding: the position, the two characters of the current pair, and
            // their rows and columns, which the reflected helpers fill in.
            val state = CharCipherState()
            // charTable is copied with each entry passed through a reflected one-int method, and
            // the copy becomes the grid that the pair lookups read.
            var table = charTable
            if (table != null) {
                val tableCounter = stateCounterB + 39
                stateCounterA = tableCounter % 128
                val size = table.size
                val converted = CharArray(size)
                var index = 0
                while (index < size) {
                    val counter = stateCounterA + 113
                    stateCounterB = counter % 128
                    if (counter % 2 == 0) {
                        val value = table[index]
                        val convertedValue: Char = try {
                            var lookup: Any? = ReflectionCache.methods.get(1950548726)
                            if (lookup == null) {
                                lookup = (ReflectionCache.loadClass(View.resolveSize(0, 0),
                                        SystemClock.elapsedRealtimeNanos().compareTo(0L) + 15,
                                        (58395 - SystemClock.uptimeMillis().compareTo(0L)).toChar()) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1950548726, lookup)
                            }
                            (lookup as Method).invoke(null, value.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[index] = convertedValue
                        index %= 1
                        continue
                    }
                    // Each entry is converted by the cached method and written to the same index
                    // in the copy.
                    val value = table[index]
                    val convertedValue: Char = try {
                        var lookup: Any? = ReflectionCache.methods.get(1950548726)
                        if (lookup == null) {
                            lookup = (ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                                    View.MeasureSpec.getSize(0) + 16,
                                    ((ViewConfiguration.getTapTimeout() shr 16) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1950548726, lookup)
                        }
                        (lookup as Method).invoke(null, value.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[index] = convertedValue
                    index++
                }
                table = converted
            }
            // The grid width comes from charKey through the same reflected one-int method; row r
            // and column c map to table index r * gridSize + c.
            val keyValue = charKey
            val gridSize: Char = try {
                var lookup: Any? = ReflectionCache.methods.get(1950548726)
                if (lookup == null) {
                    lookup = (ReflectionCache.loadClass(ViewConfiguration.getMinimumFlingVelocity() shr 16,
                            TextUtils.lastIndexOf("", '0') + 17,
                            (View.MeasureSpec.makeMeasureSpec(0, 0) + 58394).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1950548726, lookup)
                }
                (lookup as Method).invoke(null, keyValue.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The output has exactly length characters; pairs fill it two at a time.
            val result = CharArray(length)
            val limit: Int
            // An odd length leaves a last character with no partner, so it is decoded on its own
            // and limit stops the pair loop before it. Example: length 5 gives limit 4, pairs at
            // 0-1 and 2-3, and position 4 alone.
            if (length % 2 != 0) {
                val counter = stateCounterB + 73
                stateCounterA = counter % 128
                if (counter % 2 != 0) {
                    limit = length + 27
                    result[limit] = (encoded[limit].code % delta).toChar()
                } else {
                    limit = length - 1
                    result[limit] = (encoded[limit].code - delta).toChar()
                }
            } else {
                // With an even length, every character belongs to a pair.
                limit = length
            }
            // With limit 0 or 1, no pair is decoded.
            if (limit > 1) {
                state.index = 0
                while (state.index < limit) {
                    val counter = stateCounterB + 97
                    stateCounterA = counter % 128
                    // Each pair is read from encoded at state.index and state.index + 1.
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // A pair of equal characters skips the grid lookup and is decoded by
                    // arithmetic with delta.
                    if (state.first == state.second) {
                        val pairCounter = stateCounterA + 45
                        stateCounterB = pairCounter % 128
                        if (pairCounter % 2 == 0) {
                            result[state.index] = (state.first.code % delta).toChar()
                            result[state.index - 1] = (state.second.code / delta).toChar()
                        } else {
                            result[state.index] = (state.first.code - delta).toChar()
                            result[state.index + 1] = (state.second.code - delta).toChar()
                        }
                    } else {
                        // The reflected thirteen-argument helper receives the cursor and the grid
                        // width and returns a column that is compared with state.secondColumn. The
                        // rows and columns it leaves in state decide the three cases below.
                        val column: Int = try {
                            var lookup: Any? = ReflectionCache.methods.get(-748540928)
                            if (lookup == null) {
                                lookup = (ReflectionCache.loadClass(ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                                        AndroidCharacter.getMirror('0').code - 32,
                                        (ExpandableListView.getPackedPositionGroup(0L) + 58394).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java)
                                ReflectionCache.methods.put(-748540928, lookup)
                            }
                            (lookup as Method).invoke(null, state, state, gridSize.code, state, state, gridSize.code,
                                    state, state, gridSize.code, state, state, gridSize.code, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same column: a second helper gives the first output's table index, and
                        // the second output's index is secondRow * gridSize + secondColumn.
                        if (column == state.secondColumn) {
                            val columnCounter = stateCounterB + 89
                            stateCounterA = columnCounter % 128
                            val firstIndex: Int = try {
                                var lookup: Any? = ReflectionCache.methods.get(577339667)
                                if (lookup == null) {
                                    lookup = (ReflectionCache.loadClass(SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1,
                                            TextUtils.indexOf("", "", 0) + 16,
                                            (SystemClock.uptimeMillis().compareTo(0L) + 58393).toChar()) as Class<*>)
                                            .getMethod("", Any::class.java, Any::class.java,
                                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                    Int::class.javaPrimitiveType, Any::class.java,
                                                    Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methods.put(577339667, lookup)
                                }
                                (lookup as Method).invoke(null, state, state, gridSize.code, gridSize.code, state,
                                        state, gridSize.code, gridSize.code, state, gridSize.code, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * gridSize.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            val rowCounter = stateCounterA + 49
                            stateCounterB = rowCounter % 128
                            // Same row: both columns move one step left with wrap-around, and
                            // adding gridSize - 1 before % keeps the result non-negative. Example:
                            // with gridSize 5, column 0 becomes (0 + 4) % 5 = 4 and column 3
                            // becomes 2.
                            state.firstColumn = (state.firstColumn + gridSize.code - 1) % gridSize.code
                            state.secondColumn = (state.secondColumn + gridSize.code - 1) % gridSize.code
                            val firstIndex = state.firstRow * gridSize.code + state.firstColumn
                            val secondIndex = state.secondRow * gridSize.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // Different row and column: each character keeps its own row and takes
                            // the other's column, the opposite corners of their rectangle.
                            // Example: with gridSize 5, (1,2) and (3,4) give indexes 1*5+4 = 9 and
                            // 3*5+2 = 17.
                            val firstIndex = state.firstRow * gridSize.code + state.secondColumn
                            val secondIndex = state.secondRow * gridSize.code + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Advances by one whole pair.
                    state.index += 2
                }
            }
            val counter = stateCounterA + 71
            stateCounterB = counter % 128
            // Final pass XORs every output character, including an odd last one, with one fixed
            // constant; applying the same XOR again restores the earlier value.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            // The result goes to out[0], the only slot callers read.
            out[0] = String(result)
        }
    }
}
