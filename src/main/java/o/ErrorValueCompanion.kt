/*
 * Builds the tier-selection screen's Parameter from a DataState and names paywall exit options.
 * The deprecated result variant fetches subscription tier info and user tiering info through
 * DataState.call, and returns a Failure when either is missing. The Loaded variant packs its
 * arguments into an array, which dispatch hands to buildTierSelectionParameter to read the same
 * data directly from the loaded state. Both variants default isFreeTrialUpgrade to false without a
 * membership, map the billing frequency through BillingFrequencyLabelsMapper, and wrap the entry
 * point, load tier and utm into TieringAnalyticsValues. toName returns fixed labels for Close and
 * Back, and builds the None label at runtime through decode.
 */
@file:JvmName("ErrorValueCompanion")
@file:Suppress(
    "UNUSED_PARAMETER",
    "DEPRECATION"
)

package o

import android.view.ViewConfiguration
import com.calmevan.membership.common.data.UserTieringInfo
import com.calmevan.membership.gating.analytics.TieringAnalyticsValues
import com.calmevan.membership.gating.tierselection.PaywallExitOption
import com.calmevan.membership.gating.tierselection.TierSelectionFragmentViewModel
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.analytics.core.UtmParameters
import java.lang.reflect.Method

/**
 * These four fields, each combined with keyMask, are folded into every output character in
 * decode's XOR step.
 */
private val longKey: Long = -7697686813000426206L
private val intKey: Int = -1360618206
private val charKey: Char = '\u8f0b'
private val keyMask: Long = 0x952c52a0aee69d22uL.toLong()

@Deprecated(message = "use MembershipTiersDataManager.DataState.toTierSelectionParameter")
fun DataState.toTierSelectionParameterResult(
    entryPoint: NavigationSource,
    loadTier: TierAnalyticsContext?,
    hasFreeTiers: Boolean,
    isUploadLoggedIn: Boolean,
    initialViewAs: PaywallExitOption.Config,
    utm: UtmParameters? = null
): LoadResult<TierSelectionFragmentViewModel.Parameter> {
    // The identity hash of the state is looked up reflectively and passed along with each call.
    val subscriptionTierInfo = LoadResults.successOrNull(
        DataState.call(
            arrayOf<Any?>(this),
            1496915097,
            -1496915095,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int
        ) as LoadResult<*>
    ) ?: return LoadResult.Failure(Throwable("Subscription Info Not Found"))
    // The subscription lookup runs first, so when both are missing the failure message names the
    // subscription info.
    val userTieringInfo = LoadResults.successOrNull(
        DataState.call(
            arrayOf<Any?>(this),
            -1762328956,
            1762328957,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int
        ) as LoadResult<*>
    ) ?: return LoadResult.Failure(Throwable("User Tiering Info Not Found"))
    // With no membership, isFreeTrialUpgrade becomes false and billingFrequency becomes null; the
    // Parameter accepts both.
    val membership = this.membership
    val isFreeTrialUpgrade = membership?.isFreeTrialUpgrade ?: false
    val billingFrequency = membership?.billingFrequency?.let { frequency ->
        BillingFrequencyLabelsMapper.fromBillingFrequency(frequency)
    }
    // The casts assume the looked-up results carry these exact types; any other type throws
    // ClassCastException rather than returning a Failure.
    val tiers = (subscriptionTierInfo.data as MembershipInAppPurchasesClient.SubscriptionTierInfo).tiers
    val tieringInfo = userTieringInfo.data as UserTieringInfo
    val analyticsValues = TieringAnalyticsValues(entryPoint, loadTier, utm)
    // Arguments are positional, so their order must match the Parameter constructor.
    val parameter = TierSelectionFragmentViewModel.Parameter(
        tiers,
        hasFreeTiers,
        isUploadLoggedIn,
        initialViewAs,
        tieringInfo,
        billingFrequency,
        isFreeTrialUpgrade,
        analyticsValues
    )
    return LoadResult.Success(parameter)
}

/**
 * Unlike the deprecated variant, this cannot return a Failure, because a Loaded state holds both
 * pieces of tier data. The array order here must match the indexes that
 * buildTierSelectionParameter reads.
 */
fun DataState.Loaded.toTierSelectionParameter(
    entryPoint: NavigationSource,
    loadTier: TierAnalyticsContext?,
    hasFreeTiers: Boolean,
    isUploadLoggedIn: Boolean,
    initialViewAs: PaywallExitOption.Config,
    utm: UtmParameters? = null
): TierSelectionFragmentViewModel.Parameter =
    dispatch(
        arrayOf<Any?>(this, entryPoint, loadTier, hasFreeTiers, isUploadLoggedIn, initialViewAs, utm),
        1750239932,
        -1750239932,
        System.currentTimeMillis().toInt()
    ) as TierSelectionFragmentViewModel.Parameter

/**
 * The when must cover Close, None and Back; only None is built at runtime, and its result is
 * interned.
 */
fun PaywallExitOption.toName(): String =
    when (this) {
        PaywallExitOption.Close -> "Close"
        PaywallExitOption.None -> {
            // decode returns nothing and writes its string into slot 0 of this one-element array.
            val result = arrayOfNulls<Any>(1)
            // The key char is derived from the window touch slop, and the shift from the current
            // thread id shifted right by 22.
            decode(
                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 58243).toChar(),
                charArrayOf(),
                charArrayOf(),
                android.os.Process.myTid() shr 22,
                charArrayOf(),
                result
            )
            (result[0] as String).intern()
        }
        PaywallExitOption.Back -> "Back"
    }

// Entry point for the packed-argument call; the keys and salt are not used by the builder.
private fun dispatch(args: Array<Any?>, key: Int, check: Int, salt: Int): Any? {
    return buildTierSelectionParameter(args)
}

/**
 * Indexes 0 to 6 follow the packing order in toTierSelectionParameter; a wrong type at any index
 * throws ClassCastException.
 */
private fun buildTierSelectionParameter(args: Array<Any?>): Any {
    val loaded = args[0] as DataState.Loaded
    val entryPoint = args[1] as NavigationSource
    val loadTier = args[2] as TierAnalyticsContext?
    val hasFreeTiers = args[3] as Boolean
    val isUploadLoggedIn = args[4] as Boolean
    val initialViewAs = args[5] as PaywallExitOption.Config
    val utm = args[6] as UtmParameters?
    val isFreeTrialUpgrade = DataStates.membershipOf(loaded)?.isFreeTrialUpgrade ?: false
    val billingFrequency = DataStates.membershipOf(loaded)?.billingFrequency?.let { frequency ->
        BillingFrequencyLabelsMapper.fromBillingFrequency(frequency)
    }
    val tiers = loaded.subscriptionTierInfo.tiers
    val userTieringInfo = loaded.userTieringInfo
    val analyticsValues = TieringAnalyticsValues(entryPoint, loadTier, utm)
    return TierSelectionFragmentViewModel.Parameter(
        tiers,
        hasFreeTiers,
        isUploadLoggedIn,
        initialViewAs,
        userTieringInfo,
        billingFrequency,
        isFreeTrialUpgrade,
        analyticsValues
    )
}

// Decodes an obfuscated string and stores it in result[0].
private fun decode(
    key: Char,
    seed: CharArray,
    data: CharArray,
    shift: Int,
    table: CharArray,
    result: Array<Any?>
) {
    // decode works on copies of seed and table, so the caller's arrays are left unchanged while
    // the loop rewrites entries.
    val state = DecoderState()
    val seedCopy = CharArray(seed.size)
    val tableCopy = CharArray(table.size)
    System.arraycopy(seed, 0, seedCopy, 0, seed.size)
    System.arraycopy(table, 0, tableCopy, 0, table.size)
    // Only the first seed char and the third table char are adjusted before the loop.
    seedCopy[0] = (seedCopy[0].code xor key.code).toChar()
    tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
    val output = CharArray(data.size)
    state.index = 0
    // One output char is produced per data char, so empty data yields an empty string.
    while (state.index < data.size) {
        val first = try {
            // Each reflective Method is cached in MethodCache.methods under a fixed int key, so it
            // is looked up only once and then reused.
            var method = MethodCache.methods.get(669766855)
            if (method == null) {
                method = (MethodCache.loadClass(0, 16, '\ue41a') as Class<*>).getMethod("", Any::class.java)
                MethodCache.methods.put(669766855, method)
            }
            (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
            // Reflection wraps thrown errors, so the cause is rethrown when there is one, and the
            // caller sees the underlying exception.
            throw e.cause ?: e
        }
        val second = try {
            var method = MethodCache.methods.get(247065029)
            if (method == null) {
                method = (MethodCache.loadClass(0, 16, '\ue41a') as Class<*>).getMethod("", Any::class.java)
                MethodCache.methods.put(247065029, method)
            }
            (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The seed is read at index % 4, so for non-empty data the seed must hold at least four
        // chars.
        val seedValue = seedCopy[state.index % 4].code * 32718
        val tableValue = tableCopy[first]
        try {
            var method = MethodCache.methods.get(1739122216)
            if (method == null) {
                method = (MethodCache.loadClass(0, 16, '\ue41a') as Class<*>).getMethod(
                    "",
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                MethodCache.methods.put(1739122216, method)
            }
            (method as Method).invoke(null, state, seedValue, tableValue.code)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The table is read again at the same first position, this time paired with the seed char
        // at position second.
        val nextSeedValue = seedCopy[second].code * 32718
        val nextTableValue = tableCopy[first]
        val next = try {
            var method = MethodCache.methods.get(-194286794)
            if (method == null) {
                method = (MethodCache.loadClass(0, 16, '\ue41a') as Class<*>).getMethod(
                    "",
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                MethodCache.methods.put(-194286794, method)
            }
            (method as Method).invoke(null, nextSeedValue, nextTableValue.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // These writes change the seed and table that the next iteration reads, so each char
        // depends on all earlier steps.
        tableCopy[second] = next
        seedCopy[second] = state.value
        // The data char is XORed with the updated seed char and the masked keys, then narrowed
        // back to a char.
        output[state.index] = (data[state.index].code.toLong()
            xor seedCopy[second].code.toLong()
            xor (longKey xor keyMask)
            xor (intKey.toLong() xor keyMask).toInt().toLong()
            xor (charKey.code.toLong() xor keyMask).toInt().toChar().code.toLong()).toInt().toChar()
        // state.index is shared with the reflective calls, which read it through state, so it must
        // advance only here.
        state.index++
    }
    // The decoded chars become a new String in result[0] for the caller to read.
    result[0] = String(output)
}
