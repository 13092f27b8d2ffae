/*
 * Converts ChallengeProgress values to and from JSON as a DatesKt adapter. fromJson reads an
 * object entry by entry, matches each entry against the `options` name table, and merges what it
 * read over a default ChallengeProgress using copy. toJson writes the same eight properties in the
 * same order, each after a name string. Every name string, including the one given to the
 * superclass, is built at runtime by decodeByteString or decodeCharString from the companion's
 * keys, using methods looked up by reflection and cached in getStacks.readMicros. The two
 * ChallengeTier properties are handled by adapters taken from the moshi parameter at construction
 * time.
 */
package com.raltabex.dto.challenges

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

import java.lang.reflect.Method

import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.getStacks
import o.isFull
import o.isSameImageRequest
import o.toKey

/**
 * The superclass receives a string produced by decodeByteString. The moshi parameter is read only
 * by the two tier-adapter initializers below.
 */
class KotshiChallengeProgressJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<ChallengeProgress>(
    run {
        /**
         * Each seed combines a fixed constant with the result of a platform query. For example,
         * getMinimumFlingVelocity() shr 16 is 0 for any nonnegative velocity under 65536, which
         * makes shift 0.
         */
        val shift = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toShort()
        val lengthSeed = -7 - ExpandableListView.getPackedPositionGroup(0L)
        val tableIndex = 1997410456 + (KeyEvent.getMaxKeyCode() shr 16)
        val mask = (MotionEvent.axisFromString("") + 1).toByte()
        val charSeed = View.resolveSize(0, 0) + 1035278005
        /**
         * decodeByteString returns its result through this one-element array. It always stores
         * builder.toString() in out[0] before returning normally, so the String cast fails only if
         * the decoder throws.
         */
        val out = arrayOfNulls<Any>(1)
        decodeByteString(shift, lengthSeed, tableIndex, mask, charSeed, out)
        (out[0] as String).intern()
    }
) {

    // Fetched once per adapter instance from moshi.accessgetALLcp with ChallengeTier, an empty
    // annotation set and a decoded string. fromJson branch 6 and toJson delegate the currentTier
    // property to this adapter.
    private val currentTierAdapter: WeekHeader<ChallengeTier> = run {
        val shift = (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toShort()
        val lengthSeed = -7 - (ViewConfiguration.getLongPressTimeout() shr 16)
        val tableIndex = 1997410492 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val mask = Color.red(0).toByte()
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // The if-chain reduces complexToFraction's result to its sign (-1, 0 or 1). A zero result
        // therefore gives charSeed 1035278029.
        val charSeed = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 1035278029
        val out = arrayOfNulls<Any>(1)
        decodeByteString(shift, lengthSeed, tableIndex, mask, charSeed, out)
        moshi.accessgetALLcp(ChallengeTier::class.java, emptySet(), (out[0] as String).intern())
    }

    // A separate adapter instance of the same type as currentTierAdapter, requested with its own
    // decoded string. It serves only the nextTier property.
    private val nextTierAdapter: WeekHeader<ChallengeTier> = run {
        val shift = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toShort()
        // myTid() shr 22 is 0 for any thread id below 4194304, which leaves lengthSeed at -7.
        val lengthSeed = -7 - (android.os.Process.myTid() shr 22)
        val tableIndex = android.os.Process.getGidForName("") + 1997410504
        val mask = Drawable.resolveOpacity(0, 0).toByte()
        val charSeed = (ViewConfiguration.getJumpTapTimeout() shr 16) + 1035278040
        val out = arrayOfNulls<Any>(1)
        decodeByteString(shift, lengthSeed, tableIndex, mask, charSeed, out)
        moshi.accessgetALLcp(ChallengeTier::class.java, emptySet(), (out[0] as String).intern())
    }

    // fromJson switches on the index that reader.accessgetALLcp(options) returns. Its branches 0
    // through 7 are matched to fields in the order of this array's entries, so reordering the
    // entries changes which property each JSON entry fills.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = run {
        // All eight slots are filled before the spread at the end, so no null reaches the builder.
        val names = arrayOfNulls<String>(8)
        names[0] = run {
            val shift = (ViewConfiguration.getWindowTouchSlop() shr 8).toShort()
            // Android thread priorities range from -20 to 19, so adding 20 gives 0 to 39, and shr
            // 6 turns that into 0. This makes lengthSeed -7.
            val lengthSeed = ((android.os.Process.getThreadPriority(0) + 20) shr 6) - 7
            val tableIndex = 1997410511 - TextUtils.getCapsMode("", 0, 0)
            val mask = (-1 - TextUtils.indexOf("", '0', 0)).toByte()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            // The sign of zoomControlsTimeout is subtracted from the constant. A positive timeout
            // gives charSeed 1035278034.
            val charSeed = 1035278035 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
            val out = arrayOfNulls<Any>(1)
            decodeByteString(shift, lengthSeed, tableIndex, mask, charSeed, out)
            (out[0] as String).intern()
        }
        // decodeCharString takes the int seed first and the characters second. Color.blue(0) is 0
        // & 0xFF, so the seed here is 1.
        names[1] = run {
            val out = arrayOfNulls<Any>(1)
            decodeCharString(Color.blue(0) + 1, charArrayOf(), out)
            (out[0] as String).intern()
        }
        names[2] = run {
            val out = arrayOfNulls<Any>(1)
            decodeCharString(1 - TextUtils.getOffsetBefore("", 0), charArrayOf(), out)
            (out[0] as String).intern()
        }
        names[3] = run {
            val shift = (ViewConfiguration.getJumpTapTimeout() shr 16).toShort()
            val lengthSeed = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 7
            val tableIndex = 1997410521 - TextUtils.getOffsetBefore("", 0)
            // '0' has no mirrored counterpart, so getMirror returns '0'. Its code minus 48 gives
            // mask 0.
            val mask = (AndroidCharacter.getMirror('0').code - 48).toByte()
            val maxVolume = AudioTrack.getMaxVolume()
            // A positive maximum volume subtracts 1, giving charSeed 1035278039.
            val charSeed = 1035278040 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
            val out = arrayOfNulls<Any>(1)
            decodeByteString(shift, lengthSeed, tableIndex, mask, charSeed, out)
            (out[0] as String).intern()
        }
        names[4] = run {
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            // The seed is the negated sign of the packed position, so it can only be -1, 0 or 1.
            val seed = -(if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
            val out = arrayOfNulls<Any>(1)
            decodeCharString(seed, charArrayOf(), out)
            (out[0] as String).intern()
        }
        names[5] = run {
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            // The sign of the elapsed CPU time minus one. Any positive CPU time makes shift 0.
            val shift = ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toShort()
            val lengthSeed = TextUtils.indexOf("", '0', 0, 0) - 6
            val tableIndex = android.os.Process.getGidForName("") + 1997410542
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            // The sign of the packed position plus one, so mask is 0, 1 or 2.
            val mask = ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1).toByte()
            val charSeed = (ViewConfiguration.getPressedStateDuration() shr 16) + 1035278039
            val out = arrayOfNulls<Any>(1)
            decodeByteString(shift, lengthSeed, tableIndex, mask, charSeed, out)
            (out[0] as String).intern()
        }
        names[6] = run {
            val out = arrayOfNulls<Any>(1)
            decodeCharString(1 - (ViewConfiguration.getFadingEdgeLength() shr 16), charArrayOf(), out)
            (out[0] as String).intern()
        }
        names[7] = run {
            val out = arrayOfNulls<Any>(1)
            decodeCharString((ViewConfiguration.getJumpTapTimeout() shr 16) + 1, charArrayOf(), out)
            (out[0] as String).intern()
        }
        // The spread hands the eight strings to the builder in array order. That order is what
        // ties each position to a fromJson branch.
        CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    // When the current token is NULL, returns whatever reader.accessconstructMessage() yields,
    // cast to ChallengeProgress?. Otherwise it loops over the object's entries and builds the
    // result from a default instance. Example: an object whose only entry fills metricValue with
    // 3.5 gives a copy of ChallengeProgress() with metricValue 3.5 and every other property left
    // at its default.
    override fun fromJson(reader: CloseableReferenceCloseableRefType): ChallengeProgress? {
        val zero = 2 % 2
          if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
              val next = mirrorCursor + 1
              flag = next % 128
              if (next % 2 == 0) {
                  reader.accessconstructMessage() as ChallengeProgress?
                  throw NullPointerException()
              }
              return reader.accessconstructMessage() as ChallengeProgress?
          }
        // Runs only after the NULL check has been passed, so a NULL token never reaches the entry
        // loop.
        reader.accessgetALLcp()
        
        // The Boolean and Float holders each pair their value with a set_ flag, because false and
        // 0.0f cannot signal absence. The nullable strings and currentTier use null as the absence
        // marker instead, so a NULL token and a missing entry both end at the default.
        var set_hasJoined = false
        var value_hasJoined: Boolean = false
        var set_metricValue = false
        var value_metricValue: Float = 0.0f
        var value_metricDisplayUnit: String? = null
        var value_metricDisplayValue: String? = null
        var value_metricDisplayValueToNextTier: String? = null
        var value_metricDisplayUnitToNextTier: String? = null
        var value_currentTier: ChallengeTier? = null
        // nextTier keeps a set_ flag even though it is nullable. This way a null read by
        // nextTierAdapter overrides the default instead of being replaced by it.
        var set_nextTier = false
        var value_nextTier: ChallengeTier? = null
        
        // The loop runs as long as reader.getPurchaseDetailsMap() returns true. Each pass handles
        // exactly one branch of the when.
        while (reader.getPurchaseDetailsMap()) {
            when (reader.accessgetALLcp(options)) {
                -1 -> {
                    // An unmatched entry (-1) calls ClassifierNamePolicySHORT() and then
                    // printStackTrace() on the reader, and leaves every holder unchanged.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                // For a NULL token, printStackTrace() is called and set_hasJoined stays false, so
                // the default hasJoined is kept.
                0 -> { if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    val next = mirrorCursor + 69
                    flag = next % 128
                    val parity = next % 2
                    reader.printStackTrace()
                } else {
                    // The Boolean comes from reader.OverwritingInputMerger(). The flag records
                    // that the entry was present even when the value is false.
                    value_hasJoined = reader.OverwritingInputMerger()
                    set_hasJoined = true
                }}
                1 -> { if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) { reader.printStackTrace() } else {
                    // The Float is read by the static
                    // isSameImageRequest.ProtoBufTypeBuilder(reader) rather than by a reader
                    // method.
                    value_metricValue = isSameImageRequest.ProtoBufTypeBuilder(reader)
                    set_metricValue = true
                }}
                2 -> { if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                    val next = mirrorCursor + 63
                    flag = next % 128
                    val parity = next % 2
                } else {
                    // All four string properties are read with updateHead(). A NULL token leaves
                    // the holder null, so the default is used.
                    value_metricDisplayUnit = reader.updateHead()
                }}
                3 -> { if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    val next = flag + 83
                    mirrorCursor = next % 128
                    if (next % 2 != 0) {
                        reader.printStackTrace()
                        throw NullPointerException()
                    }
                    reader.printStackTrace()
                } else {
                    value_metricDisplayValue = reader.updateHead()
                }}
                4 -> { if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    val next = mirrorCursor + 69
                    flag = next % 128
                    val parity = next % 2
                    reader.printStackTrace()
                } else {
                    value_metricDisplayValueToNextTier = reader.updateHead()
                }}
                5 -> { if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                    val next = mirrorCursor + 37
                    flag = next % 128
                    val parity = next % 2
                } else {
                    value_metricDisplayUnitToNextTier = reader.updateHead()
                }}
                // This branch has no NULL check; currentTierAdapter handles every token. A null
                // result falls back to the default through the elvis below.
                6 -> { value_currentTier = currentTierAdapter.fromJson(reader) }
                // Sets set_nextTier even when the adapter returns null, so an explicit null is
                // kept.
                7 -> { value_nextTier = nextTierAdapter.fromJson(reader); set_nextTier = true }

                else -> {}
            }
        }
        // Called once after the loop ends and before the result is built.
        reader.findIgnoreUnknownProperties()
        // Requires ChallengeProgress to have a no-argument constructor. Every property that was
        // not read keeps this instance's value through copy.
        val tmpValue = ChallengeProgress()
        return tmpValue.copy(
            hasJoined = if (!set_hasJoined) { tmpValue.hasJoined } else { value_hasJoined },
            metricValue = if (!set_metricValue) { tmpValue.metricValue } else { value_metricValue },
            metricDisplayUnit = value_metricDisplayUnit ?: tmpValue.metricDisplayUnit,
            metricDisplayValue = value_metricDisplayValue ?: tmpValue.metricDisplayValue,
            metricDisplayValueToNextTier = value_metricDisplayValueToNextTier ?: tmpValue.metricDisplayValueToNextTier,
            metricDisplayUnitToNextTier = value_metricDisplayUnitToNextTier ?: tmpValue.metricDisplayUnitToNextTier,
            currentTier = value_currentTier ?: tmpValue.currentTier,
            nextTier = if( !set_nextTier ) { tmpValue.nextTier } else {
                val next = flag + 57
                mirrorCursor = next % 128
                val parity = next % 2
                value_nextTier
            }
        )
    }
    
    // A null value results in a single writer.findIgnoreUnknownProperties() call. Otherwise eight
    // name/value pairs are written between writer.accessgetALLcp() and writer.setIconSize(), in
    // the order of fromJson's branches 0 through 7. Each name goes through the one-argument
    // findIgnoreUnknownProperties overload.
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value_: ChallengeProgress?) {
        val zero = 2 % 2
        val entry = flag + 51
        mirrorCursor = entry % 128
        val entryParity = entry % 2
        if (value_ == null) {
            val next = flag + 59
            mirrorCursor = next % 128
            if (next % 2 != 0) {
                writer.findIgnoreUnknownProperties()
                val trap = 39 / 0
                return
            }
            writer.findIgnoreUnknownProperties()
            return
        }
        
        // Opens the output for the pairs. setIconSize() at the end is the matching closing call.
        writer.accessgetALLcp()
        writer.findIgnoreUnknownProperties(run {
            val shift = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toShort()
            val lengthSeed = -7 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
            // toByte keeps only the low eight bits of the meta-state mask, sign-extended, before
            // they are added to the constant.
            val tableIndex = 1997410512 + KeyEvent.getModifierMetaStateMask().toByte()
            val mask = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toByte()
            val minVolume = AudioTrack.getMinVolume()
            val charSeed = 1035278034 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
            val out = arrayOfNulls<Any>(1)
            decodeByteString(shift, lengthSeed, tableIndex, mask, charSeed, out)
            (out[0] as String).intern()
        })
        // hasJoined is written with the Boolean overload of accessgetALLcp. There is no set flag,
        // so false is always written.
        writer.accessgetALLcp(value_.hasJoined)
        writer.findIgnoreUnknownProperties(run {
            val out = arrayOfNulls<Any>(1)
            // MeasureSpec.getMode(0) is 0, so the seed is 1.
            decodeCharString(View.MeasureSpec.getMode(0) + 1, charArrayOf(), out)
            (out[0] as String).intern()
        })
        // metricValue is written with the Float overload BuiltInFictitiousFunctionClassFactory.
        writer.BuiltInFictitiousFunctionClassFactory(value_.metricValue)
        writer.findIgnoreUnknownProperties(run {
            val out = arrayOfNulls<Any>(1)
            // MeasureSpec.getSize(0) is 0, so the seed is 1.
            decodeCharString(View.MeasureSpec.getSize(0) + 1, charArrayOf(), out)
            (out[0] as String).intern()
        })
        // The nullable string properties are handed to ProtoBufTypeBuilder as they are. The same
        // overload serves all four strings.
        writer.ProtoBufTypeBuilder(value_.metricDisplayUnit)
        writer.findIgnoreUnknownProperties(run {
            // Color.green(0), Color.blue(0) and Color.alpha(0) are all 0. This gives shift 0,
            // tableIndex 1997410521 and mask 0.
            val shift = Color.green(0).toShort()
            val lengthSeed = -8 - TextUtils.indexOf("", '0', 0, 0)
            val tableIndex = Color.blue(0) + 1997410521
            val mask = Color.alpha(0).toByte()
            val charSeed = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1035278039
            val out = arrayOfNulls<Any>(1)
            decodeByteString(shift, lengthSeed, tableIndex, mask, charSeed, out)
            (out[0] as String).intern()
        })
        writer.ProtoBufTypeBuilder(value_.metricDisplayValue)
        writer.findIgnoreUnknownProperties(run {
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            // The seed is the sign of the global action key timeout, so a positive timeout gives
            // 1.
            val seed = if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1
            val out = arrayOfNulls<Any>(1)
            decodeCharString(seed, charArrayOf(), out)
            (out[0] as String).intern()
        })
        writer.ProtoBufTypeBuilder(value_.metricDisplayValueToNextTier)
        writer.findIgnoreUnknownProperties(run {
            val shift = Gravity.getAbsoluteGravity(0, 0).toShort()
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val lengthSeed = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 8
            val tableIndex = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1997410541
            val mask = ((android.os.Process.getThreadPriority(0) + 20) shr 6).toByte()
            val charSeed = 1035278039 - View.MeasureSpec.getSize(0)
            val out = arrayOfNulls<Any>(1)
            decodeByteString(shift, lengthSeed, tableIndex, mask, charSeed, out)
            (out[0] as String).intern()
        })
        writer.ProtoBufTypeBuilder(value_.metricDisplayUnitToNextTier)
        writer.findIgnoreUnknownProperties(run {
            val out = arrayOfNulls<Any>(1)
            // Color.red(0) is 0, so the seed is 1.
            decodeCharString(Color.red(0) + 1, charArrayOf(), out)
            (out[0] as String).intern()
        })
        // Written through currentTierAdapter, so the tier's own layout is decided there.
        currentTierAdapter.toJson(writer, value_.currentTier)
        writer.findIgnoreUnknownProperties(run {
            val out = arrayOfNulls<Any>(1)
            // Color.rgb(0, 0, 0) is 0xFF000000 as an Int, which is -16777216. Adding 16777217
            // gives seed 1.
            decodeCharString(Color.rgb(0, 0, 0) + 16777217, charArrayOf(), out)
            (out[0] as String).intern()
        })
        // Written through nextTierAdapter. A null nextTier is passed to it unchanged.
        nextTierAdapter.toJson(writer, value_.nextTier)
        writer.setIconSize()
    }

    companion object {
        // Counters and keys shared by the string decoders and the adapter methods
        private var stateCounterA: Int = 0
        /**
         * stateCounterA, stateCounterB, flag and mirrorCursor are only ever assigned a nonnegative
         * sum modulo 128, so each one stays within 0..127.
         */
        private var stateCounterB: Int = 1
        /**
         * Passed as the second argument of the length lookup. It is also XORed with the low 32
         * bits of the 64-bit constant when length is rebuilt from a table.
         */
        private var cursor: Int = -1950037843
        private var flag: Int = 1
        /**
         * XORed with the same constant and added to table indices, both when computing the
         * starting read index and when reading decodeKey.
         */
        private var seedInt: Int = 53815235
        private var mirrorCursor: Int = 0
        /**
         * Read only on paths taken when byteTable is null.
         */
        private var decodeKey: ShortArray? = null
        /**
         * Starts as a non-null array and is never reassigned in this class, so every `table !=
         * null` check in decodeByteString passes.
         */
        private var byteTable: ByteArray? = byteArrayOf()
        /**
         * Passed as the third argument to the four-argument method that produces the first
         * character.
         */
        private var typeKey: Int = 1234051389
        /**
         * XORed with a 64-bit constant to seed toKey.BuiltInFictitiousFunctionClassFactory, and
         * passed unchanged as the third argument of the per-character method in decodeCharString.
         */
        private var charKey: Long = 8307466877325111763L

        // Decodes an obfuscated string from the key tables into out[0]
        private fun decodeByteString(shift: Short, lengthSeed: Int, tableIndex: Int, mask: Byte, charSeed: Int, out: Array<Any?>) {
            val zero = 2 % 2
            // The key object carries the decoder's working state: accessgetALLcp is the read
            // index, setIconSize the current character, ProtoBufTypeBuilder the previous one, and
            // findIgnoreUnknownProperties the loop counter.
            val key = isFull()
            val builder = StringBuilder()
            val cursorValue = cursor
            // length comes from the cached two-int method, called with (lengthSeed, cursor). A
            // result of -1 sends the code down the table-based path below.
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = cursorValue
                args[0] = lengthSeed
                var method = getStacks.readMicros.get(2040570922)
                // Each reflective method is looked up once and stored in getStacks.readMicros
                // under its integer key. Later calls reuse the stored Method.
                if (method == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    method = (getStacks.accessgetALLcp(
                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1,
                        17 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                        (View.combineMeasuredStates(0, 0) + 58394).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    getStacks.readMicros.put(2040570922, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // A failure inside the invoked method is rethrown as its cause rather than as the
                // reflection wrapper.
                throw e.cause ?: e
            }
            val marked: Int
            // marked is 1 only when the lookup returned -1. It later adds one to the starting read
            // index.
            if (length == -1) {
                val next = stateCounterA + 109
                stateCounterB = next % 128
                val parity = next % 2
                marked = 1
            } else {
                marked = 0
            }
            // The test holds only when marked is 1, so length is recomputed only after a -1
            // lookup.
            if ((marked xor 1) == 0) {
                var table = byteTable
                if (table != null) {
                    val next = stateCounterB + 73
                    stateCounterA = next % 128
                    val parity = next % 2
                    val size = table.size
                    val copy = ByteArray(size)
                    for (index in 0 until size) {
                        val value = table[index]
                        val decoded = try {
                            val args = arrayOf<Any?>(value.toInt())
                            // Each byte of byteTable is passed through the cached single-int
                            // method, and the result is stored in a fresh array the same size as
                            // the table.
                            var method = getStacks.readMicros.get(1950518935)
                            if (method == null) {
                                val metaOffset = -1 - KeyEvent.getModifierMetaStateMask().toByte()
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                method = (getStacks.accessgetALLcp(
                                    metaOffset,
                                    17 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                    (Color.blue(0) + 58394).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                getStacks.readMicros.put(1950518935, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[index] = decoded
                    }
                    table = copy
                }
                if (table != null) {
                    val source = byteTable
                    val seed = seedInt
                    // Uses the same cache key, 2040570922, as the length lookup above. Whichever
                    // call runs first stores the Method that both then reuse.
                    val position = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = seed
                        args[0] = tableIndex
                        var method = getStacks.readMicros.get(2040570922)
                        if (method == null) {
                            method = (getStacks.accessgetALLcp(
                                ViewConfiguration.getKeyRepeatDelay() shr 16,
                                16 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                (58394 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            getStacks.readMicros.put(2040570922, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The sum is truncated to a byte, so length here falls within -128..127.
                    length = ((source!![position].toLong() xor 0xa134251a8bc4c8abUL.toLong()).toInt().toByte()
                            + (cursor.toLong() xor 0xa134251a8bc4c8abUL.toLong()).toInt()).toByte().toInt()
                } else {
                    // On this path the truncation is to a short, so length falls within
                    // -32768..32767.
                    length = ((decodeKey!![tableIndex + (seedInt.toLong() xor 0xa134251a8bc4c8abUL.toLong()).toInt()].toLong()
                            xor 0xa134251a8bc4c8abUL.toLong()).toInt().toShort()
                            + (cursor.toLong() xor 0xa134251a8bc4c8abUL.toLong()).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all decoding, and out[0] receives an empty string.
            if (length > 0) {
                val start = tableIndex + length - 2 + (seedInt.toLong() xor 0xa134251a8bc4c8abUL.toLong()).toInt()
                val adjust: Int
                if (marked != 1) {
                    adjust = 0
                } else {
                    val next = stateCounterA + 53
                    stateCounterB = next % 128
                    val parity = next % 2
                    adjust = 1
                }
                // The read index starts at tableIndex + length - 2 plus the XORed seedInt, one
                // higher when marked is 1, and it moves down from there.
                key.accessgetALLcp = start + adjust
                val typeKeyValue = typeKey
                // The four-argument method receives the key, charSeed, typeKey and the builder.
                // Its result is cast to StringBuilder and the key's setIconSize is appended to it,
                // so the first character comes from this call.
                val result = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = typeKeyValue
                    args[1] = charSeed
                    args[0] = key
                    var method = getStacks.readMicros.get(1987908045)
                    if (method == null) {
                        val gidOffset = -1 - android.os.Process.getGidForName("")
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (getStacks.accessgetALLcp(
                            gidOffset,
                            16 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            (58394 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        getStacks.readMicros.put(1987908045, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(key.setIconSize)
                // Records the first character as the previous one, because every later character
                // is computed as an offset from its predecessor.
                key.ProtoBufTypeBuilder = key.setIconSize
                var table = byteTable
                if (table != null) {
                    val next = stateCounterA + 69
                    stateCounterB = next % 128
                    val parity = next % 2
                    val size = table.size
                    val copy = ByteArray(size)
                    for (index in 0 until size) {
                        copy[index] = (table[index].toLong() xor 0xa134251a8bc4c8abUL.toLong()).toInt().toByte()
                    }
                    table = copy
                }
                // useBytes is 1 whenever the table is non-null, which selects the byte-table read
                // in the loop.
                val useBytes: Int
                if (table != null) {
                    val next = stateCounterB + 87
                    stateCounterA = next % 128
                    val parity = next % 2
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                // The counter starts at 1 because the first character is already in the builder.
                // For example, length 5 gives four loop passes and five characters in total.
                key.findIgnoreUnknownProperties = 1
                while (key.findIgnoreUnknownProperties < length) {
                    if (useBytes != 0) {
                        // The post-decrement reads the current index and then moves down one. Each
                        // character is the previous one plus ((entry + shift) truncated, XOR
                        // mask).
                        val value = (byteTable!![key.accessgetALLcp--].toLong() xor 0xa134251a8bc4c8abUL.toLong()).toInt().toByte()
                        key.setIconSize = (key.ProtoBufTypeBuilder + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (decodeKey!![key.accessgetALLcp--].toLong() xor 0xa134251a8bc4c8abUL.toLong()).toInt().toShort()
                        key.setIconSize = (key.ProtoBufTypeBuilder + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(key.setIconSize)
                    key.ProtoBufTypeBuilder = key.setIconSize
                    key.findIgnoreUnknownProperties++
                }
            }
            // Runs on every normal return, including when length was not positive.
            out[0] = builder.toString()
        }

        // Decodes an obfuscated string from the given characters into array[0]
        private fun decodeCharString(int: Int, chars: CharArray, array: Array<Any?>) {
            val zero = 2 % 2
            // The key holds the loop counter (findIgnoreUnknownProperties) and the output position
            // (BuiltInFictitiousFunctionClassFactory) for this decoder.
            val key = toKey()
            // Builds the working character array from charKey XOR a 64-bit constant, the given
            // characters and the int seed. The result must hold at least four characters for the
            // final String constructor to succeed.
            val decoded = toKey.BuiltInFictitiousFunctionClassFactory(charKey xor 0x8b80e35646639674UL.toLong(), chars, int)
            // The first four characters act as a repeating key and are dropped from the output.
            // For example, ten characters yield a six-character string.
            key.findIgnoreUnknownProperties = 4
            val next = stateCounterA + 1
            stateCounterB = next % 128
            val parity = next % 2
            while (key.findIgnoreUnknownProperties < decoded.size) {
                val step = stateCounterB + 27
                stateCounterA = step % 128
                val stepParity = step % 2
                key.BuiltInFictitiousFunctionClassFactory = key.findIgnoreUnknownProperties - 4
                val tmp = key.findIgnoreUnknownProperties
                // Each character is XORed with key character i % 4. Because the loop only rewrites
                // indices of 4 and above, those four key characters are never changed. For
                // instance, i = 5 pairs with decoded[1].
                val mixed = (decoded[key.findIgnoreUnknownProperties].code xor decoded[key.findIgnoreUnknownProperties % 4].code).toLong()
                // The position counts from zero at the first output character, so it is the
                // counter minus four.
                val position = key.BuiltInFictitiousFunctionClassFactory.toLong()
                val pinner = charKey
                // The three-long method receives the mixed value, the position and charKey, and
                // must return a Char for the cast to succeed.
                val charValue = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = pinner
                    args[1] = position
                    args[0] = mixed
                    var method = getStacks.readMicros.get(1395207140)
                    if (method == null) {
                        val offset = TextUtils.indexOf("", "", 0)
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (getStacks.accessgetALLcp(
                            offset,
                            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 15,
                            (TextUtils.indexOf("", "") + 58394).toChar()
                        ) as Class<*>).getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        getStacks.readMicros.put(1395207140, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The decoded character replaces the input in place, at the index captured before
                // the calls.
                decoded[tmp] = charValue
                // Nothing in this loop increments key.findIgnoreUnknownProperties directly, so the
                // loop's progress and termination depend on this call, which receives the key
                // twice.
                try {
                    val args = arrayOf<Any?>(key, key)
                    var method = getStacks.readMicros.get(1839090878)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(
                            ViewConfiguration.getKeyRepeatDelay() shr 16,
                            16 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            (58394 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(1839090878, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four key characters and turns the rest into the result string.
            array[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
