/*
 * Resolves Amazon Appstore membership receipts for a ReceiptResolver. Restore and link each fetch
 * a fresh resolution from receiptSource and pick the most recently purchased tier receipt, falling
 * back to the newest legacy receipt when no tier receipt exists. tierInfo and accountState reuse
 * the same resolution, passing its purchases, key and account to subscriptionResolver, or its
 * account to accountStateMapper; lookup and Amazon purchases go to propertyLookup. Before restore
 * and link run, one log line is built per SKU, with a suffix produced by a companion decode
 * routine that calls reflected static methods cached by integer key.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow
import o.Receipt.ReceiptKind

/**
 * Holds no mutable state of its own; the only state shared across calls is
 * CipherLoader.methodCache, which callCipher reads and fills.
 */
class ReceiptRestorer @InjectConstructor constructor(
    private val skuProvider: SkuProvider,
    private val receiptSource: ReceiptSource,
    private val keyProvider: KeyProvider,
    private val subscriptionResolver: SubscriptionResolver,
    private val propertyLookup: PropertyLookup,
    private val accountStateMapper: AccountStateMapper
) : ReceiptResolver {
    override val store: Store = Store.AmazonAppstore
    /**
     * Re-exposes receiptSource's flow, with each emitted value turned into its tier receipts
     * through wrap, typed as an Outcome that can carry a Throwable.
     */
    override val restored: Flow<Outcome<TierReceipts, Throwable>> = receiptSource.flow().wrap { it.tierReceipts() }

    /**
     * Each call resolves receipts afresh, and a Failure becomes Failed with the same error. Tier
     * receipts take precedence; the legacy list is read only when no tier receipt is picked, and
     * Empty is returned when neither list yields one.
     */
    override suspend fun restore(): ReceiptResolver.RestoreResult {
        // The start marker is logged first, then the per-SKU lines from restoreStrings; the value
        // returned by log is ignored by the following let.
        return Logger.log("restoreSubs:start").also {
            Logger.log { restoreStrings() }
        }.let {
            when (val resolution = receiptSource.resolve()) {
                is Resolution.Failure -> ReceiptResolver.RestoreResult.Failed(resolution.error)
                is Resolution.Success -> {
                    val receipts = resolution.value.tierReceipts().receipts()
                    // An empty tier list makes takeIf return null, which skips the whole block and
                    // falls through to the legacy check below.
                    receipts.takeIf { it.isNotEmpty() }?.let { tiers ->
                        val tiersReceipts: List<ReceiptKind.Tier> = tiers.mapNotNull {
                            when (val kind = it.kind()) {
                                is ReceiptKind.Legacy -> null
                                is ReceiptKind.Other -> null
                                is ReceiptKind.Tier -> kind
                            }
                        }
                        Logger.log("restore:=======" + tiersReceipts.size + " tiers receipts:=======")
                        Logger.log {
                            tiersReceipts.map { tiersReceipt: ReceiptKind.Tier -> "link_qs::tiersReceipt: $tiersReceipt" }
                        }
                        // Picks the newest purchase, e.g. tier receipts dated 100 and 250 yield
                        // the one dated 250; on equal dates maxByOrNull keeps the first one met.
                        val latestTiersReceipt = tiersReceipts.maxByOrNull { receiptKind -> TierReceiptDates.purchaseDate(receiptKind) }
                        latestTiersReceipt?.let { tiersReceipt: ReceiptKind.Tier ->
                            Logger.log("restore:latestReceipt: sku=" + tiersReceipt.sku() + ", receipt:  " + tiersReceipt)
                            // A non-local return out of restore from inside the inline let, so a
                            // found tier receipt never reaches the legacy code.
                            return ReceiptResolver.RestoreResult.Found(Receipt(tiersReceipt.sku(), tiersReceipt))
                        }
                    }
                    //else we don't have a tiers receipt, but need to still check for legacy receipts.
                    Logger.log("restore:If we are here, we don't have a tiers receipt, but need to still check for legacy receipts.")
                    // Legacy fallback: an empty legacy list, or one with no Legacy kinds, gives
                    // Empty; otherwise the entry with the latest purchaseDate is returned.
                    resolution.value.legacy().receiptList().receipts().takeIf { it.isNotEmpty() }?.let { legacy ->
                        legacy.mapNotNull {
                            when (val kind = it.kind()) {
                                is ReceiptKind.Legacy -> kind
                                is ReceiptKind.Other -> null
                                is ReceiptKind.Tier -> null
                            }
                        }.maxByOrNull { legacyReceipt -> legacyReceipt.purchaseDate() }?.let { latest ->
                            ReceiptResolver.RestoreResult.Found(Receipt(latest.sku(), latest))
                        } ?: ReceiptResolver.RestoreResult.Empty
                    } ?: ReceiptResolver.RestoreResult.Empty
                }
            }
        }
    }

    /**
     * Mirrors restore step for step, but uses the link_qs log prefix, linkStrings and LinkResult
     * variants; any change to the selection rules has to be made in both methods.
     */
    override suspend fun link(): ReceiptResolver.LinkResult {
        return Logger.log("link_qs:start").also {
            Logger.log { linkStrings() }
        }.let {
            when (val resolution = receiptSource.resolve()) {
                is Resolution.Failure -> ReceiptResolver.LinkResult.Failed(resolution.error)
                is Resolution.Success -> {
                    val receipts = resolution.value.tierReceipts().receipts()
                    receipts.takeIf { it.isNotEmpty() }?.let { tiers ->

                        val tiersReceipts = tiers.mapNotNull {
                            when (val kind = it.kind()) {
                                is ReceiptKind.Legacy -> null
                                is ReceiptKind.Other -> null
                                is ReceiptKind.Tier -> kind
                            }
                        }
                        Logger.log("link_qs::=======" + tiersReceipts.size + " tiers receipts:=======")
                        Logger.log {
                            tiersReceipts.map { tiersReceipt -> "link_qs::tiersReceipt: $tiersReceipt" }
                        }
                        val latestTiersReceipt = tiersReceipts.maxByOrNull { receiptKind -> TierReceiptDates.purchaseDate(receiptKind) }
                        latestTiersReceipt?.let { tiersReceipt ->
                            Logger.log("link_qs::latestReceipt: sku=" + tiersReceipt.sku() + ", receipt:  " + tiersReceipt)

                            // Non-local return from link, skipping the legacy fallback just as
                            // restore does.
                            return ReceiptResolver.LinkResult.Found(Receipt(tiersReceipt.sku(), tiersReceipt))
                        }
                    }
                    //else we don't have a tiers receipt, but need to still check for legacy receipts.
                    Logger.log("link_qs::If we are here, we don't have a tiers receipt, but need to still check for legacy receipts.")
                    resolution.value.legacy().receiptList().receipts().takeIf { it.isNotEmpty() }?.let { legacy ->
                        legacy.mapNotNull {
                            when (val kind = it.kind()) {
                                is ReceiptKind.Legacy -> kind
                                is ReceiptKind.Other -> null
                                is ReceiptKind.Tier -> null
                            }
                        }.maxByOrNull { legacyReceipt -> legacyReceipt.purchaseDate() }?.let { latest ->
                            ReceiptResolver.LinkResult.Found(Receipt(latest.sku(), latest))
                        } ?: ReceiptResolver.LinkResult.Empty
                    } ?: ReceiptResolver.LinkResult.Empty
                }
            }
        }
    }

    /**
     * Forwards to receiptSource, which owns whatever resources back the restored flow and resolve
     * calls.
     */
    override fun release() {
        receiptSource.release()
    }

    /**
     * Handled entirely by propertyLookup; no receipt resolution happens here.
     */
    override suspend fun lookup(request: LookupRequest): LookupResult {
        return propertyLookup.lookup(request)
    }

    /**
     * Logs the plain SKU lines from skuStrings, with no decoded suffix, then resolves receipts
     * once more.
     */
    override suspend fun tierInfo(): Resolution<MembershipInAppPurchasesClient.SubscriptionTierInfo> {
        return Logger.log {
            skuStrings()
        }.let {
            when (val resolution = receiptSource.resolve()) {
                is Resolution.Failure -> Resolution.Failure(resolution.error)
                is Resolution.Success -> {
                    // The key is fetched only on success, so keyProvider is never called when
                    // resolution fails.
                    val key = keyOf()
                    subscriptionResolver.resolve(resolution.value.purchases(), key, resolution.value.account())
                }
            }
        }
    }

    /**
     * A Failure is rewrapped only to change its type parameter; on success only the account part
     * of the resolution is used.
     */
    override suspend fun accountState(): Resolution<out AccountState> {
        return when (val resolution = receiptSource.resolve()) {
            is Resolution.Failure -> Resolution.Failure(resolution.error)
            is Resolution.Success -> Resolution.Success(accountStateMapper.map(resolution.value.account()))
        }
    }

    /**
     * Only Amazon requests are handled. Any other type is logged and thrown as
     * IllegalStateException instead of being returned as a Failure, so callers must catch it.
     */
    override suspend fun purchase(request: PurchaseRequest): Resolution<Receipt> {
        return when (request) {
            is PurchaseRequest.Amazon -> propertyLookup.purchase(request)
            else -> "${request.javaClass.name} not supported by Amazon Billing.".let {
                Logger.log("error:$it")
                throw IllegalStateException(it)
            }
        }
    }

    private suspend fun keyOf(): Key {
        return keyProvider.key()
    }

    override fun prepare() {
        // Nothing to do here.
    }

    override fun dispose() {
        // Nothing to do here.
    }

    /**
     * Builds one line per mapped SKU and appends decode of RESTORE_SUFFIX. The parameters are
     * offset 0, length 1, shift 138 and rotation 0, and flags is a single zero byte, so the one
     * char takes the plain step. The result is interned.
     */
    private fun restoreStrings(): List<String> {
        return ReceiptMapper.map(skuProvider.skus()).map { sku ->
            "sku: parent=  ${sku.parent().code()}, term=${sku.term()}, tier=${sku.tier()}, ${sku.description()}" +
                decode(
                    RESTORE_SUFFIX, false, byteArrayOf(0), intArrayOf(0, 1, 138, 0),
                    {
                        // The four lambdas supply, in order, the classes for decode's unmask,
                        // flagged-step, plain-step and advance calls; each runs only when
                        // callCipher finds no cached method for its key.
                        CipherLoader.loadClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 16,
                            signOf(AudioTrack.getMinVolume()).toChar(),
                            Process.myPid() shr 22
                        )
                    },
                    {
                        CipherLoader.loadClass(
                            16 - (KeyEvent.getMaxKeyCode() shr 16),
                            ExpandableListView.getPackedPositionType(0L).toChar(),
                            View.resolveSizeAndState(0, 0, 0)
                        )
                    },
                    {
                        CipherLoader.loadClass(
                            15 - TextUtils.lastIndexOf("", '0', 0),
                            (Process.getGidForName("") + 1).toChar(),
                            TextUtils.getTrimmedLength("")
                        )
                    },
                    {
                        CipherLoader.loadClass(
                            KeyEvent.normalizeMetaState(0) + 16,
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                            ViewConfiguration.getWindowTouchSlop() shr 8
                        )
                    }
                ).intern()
        }
    }

    /**
     * Same shape as restoreStrings, but with reverse true and params 0, 1, 0, 0, so there is no
     * shift and no rotation; reversing a one-char range leaves it unchanged.
     */
    private fun linkStrings(): List<String> {
        return ReceiptMapper.map(skuProvider.skus()).map { sku ->
            "link_qs: sku: parent=  ${sku.parent().code()}, term=${sku.term()}, tier=${sku.tier()}, ${sku.description()}" +
                decode(
                    LINK_SUFFIX, true, byteArrayOf(0), intArrayOf(0, 1, 0, 0),
                    {
                        CipherLoader.loadClass(
                            TextUtils.indexOf("", '0') + 17,
                            Drawable.resolveOpacity(0, 0).toChar(),
                            1 - signOf(AudioTrack.getMaxVolume())
                        )
                    },
                    {
                        CipherLoader.loadClass(
                            Drawable.resolveOpacity(0, 0) + 16,
                            (1 - signOf(SystemClock.elapsedRealtimeNanos())).toChar(),
                            signOf(TypedValue.complexToFloat(0))
                        )
                    },
                    {
                        CipherLoader.loadClass(
                            16 - signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)),
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                            Color.alpha(0)
                        )
                    },
                    {
                        CipherLoader.loadClass(
                            signOf(ViewConfiguration.getZoomControlsTimeout()) + 15,
                            (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 1
                        )
                    }
                ).intern()
        }
    }

    /**
     * Produces the same per-SKU text as restoreStrings, without the decoded suffix.
     */
    private fun skuStrings(): List<String> {
        return ReceiptMapper.map(skuProvider.skus()).map { sku ->
            "sku: parent=  ${sku.parent().code()}, term=${sku.term()}, tier=${sku.tier()}, ${sku.description()}"
        }
    }

    private companion object {
        /**
         * Single-char arrays, matching the length of 1 that both callers pass to decode.
         */
        private val RESTORE_SUFFIX = charArrayOf('\udc72')
        private val LINK_SUFFIX = charArrayOf('\udc37')

        /**
         * Returns -1, 0 or 1. NaN fails both comparisons, so it maps to -1.
         */
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        /**
         * Same three-way sign for Long values, checking the negative case first.
         */
        private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        /**
         * Looks up (and caches) a static cipher method on the class returned by [loadClass] and invokes it,
         * rethrowing the underlying cause of a failed call.
         */
        private fun callCipher(
            cacheKey: Int,
            name: String,
            parameterTypes: Array<out Class<*>>,
            loadClass: () -> Any?,
            vararg args: Any?
        ): Any? {
            // The lookup is keyed by the caller's integer, not by name, so each distinct cipher
            // method must use its own cacheKey.
            try {
                var method = CipherLoader.methodCache[cacheKey]
                if (method == null) {
                    // A non-Class result from loadClass throws ClassCastException, which the catch
                    // below rethrows as is, because it has no cause.
                    method = (loadClass() as Class<*>).getMethod(name, *parameterTypes)
                    CipherLoader.methodCache[cacheKey] = method
                }
                // Invoked with a null receiver, so the target must be a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwraps InvocationTargetException so the cipher's own exception reaches the
                // caller; exceptions without a cause propagate unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * Restores an encoded string: every char is unmasked, the selected range is chained through the
         * flagged or plain step, rotated, optionally reversed and finally shifted down by params[2].
         */
        private fun decode(
            encoded: CharArray,
            reverse: Boolean,
            flags: ByteArray?,
            params: IntArray,
            unmaskClass: () -> Any?,
            flaggedStepClass: () -> Any?,
            plainStepClass: () -> Any?,
            advanceClass: () -> Any?
        ): String {
            // The cursor is shared by every loop below, and each loop resets position to 0 before
            // using it.
            val cursor = CharCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val source = CharArray(encoded.size)
            // Every encoded char is first passed through the reflected method s as its int code,
            // before any range is taken.
            for (i in encoded.indices) {
                source[i] = callCipher(145991177, "s", arrayOf(Integer.TYPE), unmaskClass, encoded[i].code) as Char
            }
            var chars = CharArray(length)
            // Requires offset + length to be no more than encoded.size; otherwise arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(source, offset, chars, 0, length)
            if (flags != null) {
                val stepped = CharArray(length)
                cursor.position = 0
                var previous = '\u0000'
                while (cursor.position < length) {
                    val index = cursor.position
                    stepped[index] = if (flags[cursor.position] == 1.toByte()) {
                        callCipher(
                            939816442, "q", arrayOf(Integer.TYPE, Integer.TYPE), flaggedStepClass,
                            chars[cursor.position].code, previous.code
                        ) as Char
                    } else {
                        callCipher(
                            -550088702, "y", arrayOf(Integer.TYPE, Integer.TYPE), plainStepClass,
                            chars[cursor.position].code, previous.code
                        ) as Char
                    }
                    previous = stepped[cursor.position]
                    // The loop relies on this call to move cursor.position forward; nothing else
                    // in the loop increments it.
                    callCipher(445064575, "v", arrayOf(Any::class.java, Any::class.java), advanceClass, cursor, cursor)
                }
                chars = stepped
            }
            // Rotates left by rotation, which must not exceed length. For example, with length 5
            // and rotation 2, split is 3: "abcde" becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reverses the whole range in place order, e.g. "abc" becomes "cba".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    reversed[cursor.position] = chars[length - cursor.position - 1]
                    cursor.position++
                }
                chars = reversed
            }
            // Subtracts shift from each char code, with Char arithmetic wrapping within 16 bits;
            // for example, 'd' (100) shifted by 3 gives 'a' (97).
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    chars[cursor.position] = chars[cursor.position] - shift
                    cursor.position++
                }
            }
            return String(chars)
        }
    }
}
