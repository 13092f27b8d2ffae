/*
 * Models subscriptions as an interface with two data-class variants, Digital and Hardware, plus
 * extension helpers that map a billing type to a provider string, list a subscription's users and
 * read its shared-user limit. Provider strings are built at runtime by decode, which calls helper
 * methods found by reflection and caches them in ReflectionCache.methods. The top-level counters
 * are read and rewritten by several of these helpers, so they are mutable state shared by every
 * caller and thread.
 */
package com.calmevan.subscriptions.dto

import com.raltabex.protecteddto.membership.tiers.TierType

import org.joda.time.DateTime
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache

/**
 * Shared shape of every subscription; the billing and type fields are nullable so each variant
 * decides which ones it fills.
 */
interface Subscription {
    val id: String
    val name: String
    val owner: SubscriptionUser
    val isActive: Boolean
    /**
     * Amount in cents; both variants default it to 0 when the caller omits it.
     */
    val costInCents: Int
    val currencyCode: String?
    val sharedUserSet: List<SubscriptionUser>
    val billingType: BillingType?
    val platform: BillingPlatform?
    val billingFrequency: BillingFrequency?
    val subscriptionType: SubscriptionType?

    data class Digital(
        override val id: String,
        override val name: String,
        override val owner: SubscriptionUser,
        override val isActive: Boolean,
        override val costInCents: Int = 0,
        override val currencyCode: String?,
        override val sharedUserSet: List<SubscriptionUser>,
        val userId: String,
        val isTrial: Boolean,
        val expirationDate: DateTime,
        override val billingType: BillingType?,
        override val platform: BillingPlatform? = null,
        override val billingFrequency: BillingFrequency? = null,
        val tierType: TierType? = null,
    ) : Subscription {
        // A Digital subscription never carries a subscription type; the getter returns null on
        // every read.
        override val subscriptionType: SubscriptionType?
            get() = null
    }

    /**
     * maxSharedUsers defaults to 1 when not given.
     */
    data class Hardware(
        override val id: String,
        override val name: String,
        override val owner: SubscriptionUser,
        override val isActive: Boolean,
        override val costInCents: Int = 0,
        override val currencyCode: String?,
        override val sharedUserSet: List<SubscriptionUser>,
        override val subscriptionType: SubscriptionType?,
        val maxSharedUsers: Int = 1,
    ) : Subscription {
        /**
         * The getter narrows the nullable interface type to a non-null value, so every Hardware
         * subscription bills as RALTABEX_INTERNAL.
         */
        override val billingType: BillingType
            get() = BillingType.RALTABEX_INTERNAL
        /**
         * Likewise fixed for every Hardware subscription.
         */
        override val platform: BillingPlatform
            get() = BillingPlatform.RALTABEX

        // Never assigned, so hardware subscriptions report no billing frequency.
        override var billingFrequency: BillingFrequency? = null
            private set
    }
}

// Counters that only drive the opaque control flow.
private var decodeCounterMod = 0
/**
 * Every update of these counters takes the value modulo 128, so the stored values stay in 0..127.
 */
private var decodeCounter = 1
private var flowCounterMod = 0
private var flowCounter = 1

// Key parts mixed into every decoded character.
private var cipherKey: Long = -7697686813000426206L
private var cipherKeyChar: Char = '\u9abe'
private var cipherKeyInt: Int = -1360618206

// Decodes an obfuscated string and stores it in out[0].
private fun decode(key: Char, seed: CharArray, data: CharArray, offset: Int, table: CharArray, out: Array<Any?>) {
    val unused = 2 % 2
    // Holds the loop index and the current character; the reflected helpers read and update it,
    // and the loop reads state.current back.
    val state = CipherState()
    val seedLength = seed.size
    // The seed and table are copied because the loop overwrites entries, so the caller's arrays
    // stay unchanged.
    val seedCopy = CharArray(seedLength)
    val tableLength = table.size
    val tableCopy = CharArray(tableLength)
    java.lang.System.arraycopy(seed, 0, seedCopy, 0, seedLength)
    java.lang.System.arraycopy(table, 0, tableCopy, 0, tableLength)
    // Only the first seed character is mixed with key and only table entry 2 is shifted by offset,
    // so seed needs at least one element and table at least three.
    seedCopy[0] = (seedCopy[0].code xor key.code).toChar()
    tableCopy[2] = (tableCopy[2].code + offset).toChar()
    val dataLength = data.size
    // One output character per input character; when data is empty the loop never runs and the
    // result is an empty string.
    val result = CharArray(dataLength)
    val mask = 0x952C52A0AEE69D22uL.toLong()
    state.index = 0
    while (state.index < dataLength) {
        val round = decodeCounter + 77
        decodeCounterMod = round % 128
        val roundParity = round % 2
        val first = try {
            // Looks up the helper in ReflectionCache.methods by its integer key; on a miss it
            // loads the class through ReflectionCache.loadClass with arguments built from platform
            // calls, resolves the method and stores it, so later rounds and calls reuse it.
            var method = ReflectionCache.methods[669766855]
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    Process.myTid() shr 22,
                    (ViewConfiguration.getTapTimeout() shr 16) + 16,
                    (((Process.getThreadPriority(0) + 20) shr 6) + 58394).toChar()
                ) as Class<*>).getMethod("", Any::class.java)
                ReflectionCache.methods[669766855] = method
            }
            (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
            // Reflection wraps thrown exceptions, so the underlying cause is rethrown when
            // present, otherwise the caught throwable itself.
            throw e.cause ?: e
        }
        val second = try {
            var method = ReflectionCache.methods[247065029]
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    ViewConfiguration.getLongPressTimeout() shr 16,
                    16 - ExpandableListView.getPackedPositionGroup(0L),
                    (Drawable.resolveOpacity(0, 0) + 58394).toChar()
                ) as Class<*>).getMethod("", Any::class.java)
                ReflectionCache.methods[247065029] = method
            }
            (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The seed is indexed by state.index % 4, so once data has four or more characters the
        // seed needs at least four.
        val mixed = seedCopy[state.index % 4].code * 32718
        val tableChar = tableCopy[first]
        try {
            var method = ReflectionCache.methods[1739122216]
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    View.resolveSizeAndState(0, 0, 0),
                    16 - View.combineMeasuredStates(0, 0),
                    (TextUtils.indexOf("", '0', 0, 0) + 58395).toChar()
                ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods[1739122216] = method
            }
            (method as Method).invoke(null, state, mixed, tableChar.code)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val mixedSecond = seedCopy[second].code * 32718
        val tableCharSecond = tableCopy[first]
        val next = try {
            var method = ReflectionCache.methods[-194286794]
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    ViewConfiguration.getTapTimeout() shr 16,
                    View.MeasureSpec.getMode(0) + 16,
                    (58394 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods[-194286794] = method
            }
            (method as Method).invoke(null, mixedSecond, tableCharSecond.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Writing back into the copies means each round sees the values left by the previous one;
        // seedCopy[second] takes the character the earlier helper stored in state.current.
        tableCopy[second] = next
        seedCopy[second] = state.current
        val position = state.index
        val dataChar = data[state.index]
        // The output character is the updated seed character XOR the data character XOR the three
        // key parts, each first XORed with mask; the final toInt().toChar() keeps only the low 16
        // bits.
        result[position] = ((seedCopy[second].code xor dataChar.code).toLong()
                xor (cipherKey xor mask)
                xor (cipherKeyInt.toLong() xor mask).toInt().toLong()
                xor (cipherKeyChar.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
        state.index = state.index + 1
        val nextRound = decodeCounter + 71
        decodeCounterMod = nextRound % 128
        val nextRoundParity = nextRound % 2
    }
    // The result is passed back through out[0] rather than returned, and callers cast it to
    // String.
    out[0] = String(result)
}

/**
 * Maps groups of billing types to a provider string; each branch builds its own key and offset
 * from platform calls and runs decode, and the types in the last branch leave provider at its
 * initial value.
 */
fun BillingType.toPaymentProvider(): String {
    val unused = 2 % 2
    var provider = ""
    when (this) {
        BillingType.TRIAL, BillingType.APPLE_ONE_WEEK -> {
            val key = (10047 - KeyEvent.keyCodeFromString("")).toChar()
            val seed = charArrayOf()
            val data = charArrayOf()
            val maxVolume = AudioTrack.getMaxVolume()
            // Offset is the sign of the maximum volume minus 1; for example a maximum volume of
            // 1.0f gives 1 - 1 = 0.
            val offset = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1
            val table = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(key, seed, data, offset, table, out)
            // intern makes equal provider strings share one pooled instance.
            provider = (out[0] as String).intern()
        }
        BillingType.APPLE_MONTHLY, BillingType.APPLE_YEARLY -> {
            val key = ((ViewConfiguration.getTouchSlop() shr 8) + 33133).toChar()
            val seed = charArrayOf()
            val data = charArrayOf()
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            // Elapsed realtime is positive on a running device, giving 1 - 1 = 0.
            val offset = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1
            val table = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(key, seed, data, offset, table, out)
            provider = (out[0] as String).intern()
            val step = flowCounter + 7
            flowCounterMod = step % 128
            val parity = step % 2
        }
        BillingType.AMAZON_MONTHLY, BillingType.AMAZON_MONTHLY_2, BillingType.AMAZON_YEARLY -> {
            val key = (46487 - (Process.myTid() shr 22)).toChar()
            val seed = charArrayOf()
            val data = charArrayOf()
            // The tap timeout shifted right by 16 is 0 for any timeout below 65536 ms.
            val offset = ViewConfiguration.getTapTimeout() shr 16
            val table = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(key, seed, data, offset, table, out)
            provider = (out[0] as String).intern()
        }
        BillingType.GOOGLE_MONTHLY, BillingType.GOOGLE_MONTHLY_2, BillingType.GOOGLE_YEARLY -> {
            val key = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
            val seed = charArrayOf()
            val data = charArrayOf()
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // complexToFraction of 0 yields 0.0f, so the sign term is 0 and offset equals the
            // added constant.
            val offset = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1240065816
            val table = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(key, seed, data, offset, table, out)
            provider = (out[0] as String).intern()
        }
        BillingType.RALTABEX_INTERNAL -> {
            val key = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
            val seed = charArrayOf()
            val data = charArrayOf()
            val offset = Gravity.getAbsoluteGravity(0, 0) - 1007722599
            val table = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(key, seed, data, offset, table, out)
            provider = (out[0] as String).intern()
        }
        // These types run no decode, so the function returns provider unchanged.
        BillingType.GOOGLE_TEST, BillingType.AMAZON_TEST, BillingType.APPLE_TEST, BillingType.PRE_DELIVERY,
        BillingType.ROKU_MONTHLY, BillingType.ROKU_YEARLY, BillingType.UNKNOWN -> {
        }
    }
    // Runs after every branch, so each call advances the shared counter once more.
    val step = flowCounter + 109
    flowCounterMod = step % 128
    val parity = step % 2
    return provider
}

/**
 * Builds a read-only list of the owner followed by the shared users; duplicates are kept.
 */
@Suppress("UNCHECKED_CAST")
val Subscription.allUsers: List<SubscriptionUser> get() {
    val unused = 2 % 2
    // The next counter value is taken from flowCounterMod, stored modulo 128, and its parity picks
    // which branch builds the list.
    val step = flowCounterMod + 123
    flowCounter = step % 128
    val list: MutableList<SubscriptionUser>
    if (step % 2 == 0) {
        val users = arrayOfNulls<SubscriptionUser>(1)
        users[1] = owner
        list = mutableListOf(*users) as MutableList<SubscriptionUser>
        list.addAll(sharedUserSet)
    } else {
        // Owner comes first, then shared users in their original order.
        list = mutableListOf(owner)
        list.addAll(sharedUserSet)
    }
    // toList returns a separate read-only list, so callers cannot change the working list.
    val result = list.toList()
    val next = flowCounter + 113
    flowCounterMod = next % 128
    val parity = next % 2
    return result
}

/**
 * For a Hardware subscription the value is read from its maxSharedUsers field; any other
 * subscription yields 0.
 */
val Subscription.maxSharedUsers: Int get() {
    val unused = 2 % 2
    val hardware: Subscription.Hardware?
    if (this is Subscription.Hardware) {
        val step = flowCounter + 11
        flowCounterMod = step % 128
        val parity = step % 2
        // The type check smart-casts this to Hardware, so the field can be read without a cast.
        hardware = this
    } else {
        hardware = null
    }
    var result = 0
    if (hardware != null) {
        // Advances the shared counter; the parity of this step also chooses the check that
        // follows.
        val step = flowCounterMod + 13
        flowCounter = step % 128
        val parity = step % 2
        result = hardware.maxSharedUsers
        if (parity == 0) {
            val trap = 36 / 0
        }
    }
    return result
}
