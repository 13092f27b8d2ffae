/*
 * Adapts the Amazon Appstore purchase client to the BillingProvider interface. restore, link,
 * entitledTier and entitlement each suspend on PurchaseClient.queryPurchases and turn its Success
 * or Failure outcome into their own result types. restore and link pick the newest tiered receipt
 * by purchase date and fall back to the newest legacy receipt from the response's legacy part.
 * Purchases and acknowledgements go to AmazonPurchaser, tier info to TierInfoMapper together with
 * marketplace data, and entitlements to EntitlementMapper. The companion's two decoders rebuild
 * log suffixes from encoded arrays, using methods loaded by reflection and cached in
 * HiddenMethods.cache.
 */
package app

import o.PurchaseResponse
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import java.lang.reflect.Method
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import o.BlockCipherState
import o.CharCipherState

/**
 * All collaborators come in through the injected constructor, and the class holds no mutable state
 * of its own, so calls share only what the injected objects keep.
 */
class AmazonBillingProvider @AutoInject constructor(
  private val listener: SkuConfigSource,
  private val purchaseDetails: PurchaseClient,
  private val marketplaceSource: MarketplaceSource,
  private val tierInfoMapper: TierInfoMapper,
  private val purchaser: AmazonPurchaser,
  private val entitlementMapper: EntitlementMapper
) : BillingProvider {

  override val store: StoreType = StoreType.AmazonAppstore

  /**
   * Each update from the purchase client is mapped to a ReceiptSnapshot through
   * PurchaseResponse.receiptSnapshot, which gets the response wrapped in an array along with its
   * identity hash. A result of any other type makes the cast throw ClassCastException inside the
   * flow.
   */
  override val receiptUpdates: Flow<ValueOrError<ReceiptSnapshot, Throwable>> =
    FlowResults.mapValue(purchaseDetails.updates()) { response: PurchaseResponse ->
      PurchaseResponse.receiptSnapshot(
        arrayOf<Any?>(response), 2129475957, -2129475957,
        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, response) as Int
      ) as ReceiptSnapshot
    }

  /**
   * Only connect reaches the purchase client; disconnect and reset do nothing, so this provider
   * leaves the client's connection as it is.
   */
  override fun connect() {
    purchaseDetails.connect()
  }

  override fun disconnect() {
    // no-op
  }

  override fun reset() {
    // no-op
  }

  override suspend fun restore(): BillingProvider.RestoreResult {
    BillingLog.log("restoreSubs:start")
    // The SKU lines are passed as a lambda, so building them is left to BillingLog.logLazy rather
    // than done before the query.
    BillingLog.logLazy { restoreSkuLines() }

    // The continuation is handed to queryPurchases, so the coroutine resumes with whatever Outcome
    // that call delivers. If queryPurchases returns a value other than COROUTINE_SUSPENDED, that
    // value is used at once without suspending.
    val token = suspendCoroutineUninterceptedOrReturn<Outcome<*>> { continuation ->
      PurchaseClient.queryPurchases(
        arrayOf<Any?>(purchaseDetails, continuation), -321904986, 321904986,
        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, purchaseDetails) as Int
      )
    }
    // A failed query becomes RestoreResult.Failure carrying the same error, and no receipts are
    // read.
    return when (token) {
      is Outcome.Failure -> BillingProvider.RestoreResult.Failure(token.error())
      is Outcome.Success -> {
        // The cast throws ClassCastException if the successful value is not a PurchaseResponse.
        val response = token.value() as PurchaseResponse
        val receipts = (PurchaseResponse.receiptSnapshot(
          arrayOf<Any?>(response), 2129475957, -2129475957,
          Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, response) as Int
        ) as ReceiptSnapshot).receipts()
        // With no receipts at all, the tiered step is skipped and control goes straight to the
        // legacy check.
        if (receipts.isNotEmpty()) {
          // Despite its name, this holds every Tiered detail; Legacy and Other details are
          // dropped.
          val latestReceipt = receipts.mapNotNull {
            when (val details = it.details()) {
              is Receipt.Details.Legacy, is Receipt.Details.Other -> null
              is Receipt.Details.Tiered -> details
            }
          }
          BillingLog.log("restore:=======${latestReceipt.count()} tiers receipts:=======")
          BillingLog.logLazy { latestReceipt.map { it.toString() } }
          // maxByOrNull picks the latest purchase date and keeps the first one on a tie. For
          // example, of two tiered receipts bought a day apart, the later one wins. It yields null
          // when the receipts held only Legacy or Other details, and that case also falls through
          // to the legacy check.
          val bestReceipt = latestReceipt.maxByOrNull { ReceiptDates.purchaseDate(it) }

          if (bestReceipt != null) {
            BillingLog.log(
              "restore:latestReceipt: sku=" + (Receipt.Details.Tiered.skuOf(
                arrayOf<Any?>(bestReceipt), 803435111, -803435111,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, bestReceipt) as Int
              ) as String) + ", receipt:  " + bestReceipt
            )
            // The SKU is computed a second time here because the value used in the log line above
            // is not kept.
            val sku = Receipt.Details.Tiered.skuOf(
              arrayOf<Any?>(bestReceipt), 803435111, -803435111,
              Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, bestReceipt) as Int
            ) as String
            return BillingProvider.RestoreResult.Restored(Receipt(sku, bestReceipt))
          }
        }
        BillingLog.log("restore:If we are here, we don't have a tiers receipt, but need to still check for legacy receipts.")
        // Legacy receipts come from response.legacyResponse(), a separate source from the snapshot
        // read above.
        var legacyReceipts = response.legacyResponse().snapshot().receipts()
        // An empty legacy list ends the restore with NothingToRestore before any filtering.
        if (legacyReceipts.isEmpty()) return BillingProvider.RestoreResult.NothingToRestore
        // Only Legacy details are kept, and the one with the latest purchaseDateOf date is chosen;
        // the cast to Date throws if another type comes back.
        val legacyReceiptsMapped = legacyReceipts
          .mapNotNull {
            when (val details = it.details()) {
              is Receipt.Details.Tiered, is Receipt.Details.Other -> null
              is Receipt.Details.Legacy -> details
            }
          }
          .maxByOrNull {
            Receipt.Details.Legacy.purchaseDateOf(
              arrayOf<Any?>(it), -16016716, 16016716,
              Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, it) as Int
            ) as Date
          }
        // This is null when the legacy list held only Tiered or Other details, so a non-empty list
        // can still restore nothing.
        if (legacyReceiptsMapped != null) {
          val sku = legacyReceiptsMapped.sku()
          return BillingProvider.RestoreResult.Restored(Receipt(sku, legacyReceiptsMapped))
        }
        // As the last expression of the Success branch, this becomes the value of the when that
        // restore returns.
        BillingProvider.RestoreResult.NothingToRestore
      }
    }
  }

  /**
   * Builds one log line per SkuInfo from the configured catalogue, showing parent product id,
   * term, tier and product id. Each line ends with a suffix rebuilt by decodeChars and interned.
   * The catalogue call's last argument is the current time truncated to an Int.
   */
  private fun restoreSkuLines(): Iterable<String> =
    (SkuCatalog.skus(arrayOf<Any?>(listener.skuConfig()), -959181434, 959181434, System.currentTimeMillis().toInt()) as Set<SkuInfo>)
      .map { skuInfo ->
        val parent = skuInfo.parent().productId()
        val term = skuInfo.term()
        val tier = SkuInfo.tierOf(
          arrayOf<Any?>(skuInfo), 1748732802, -1748732802,
          Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, skuInfo) as Int
        ) as SubscriptionTier
        val productId = skuInfo.productId()
        "sku: parent=  $parent, term=$term, tier=$tier, $productId" +
          decodeChars(
            1 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
            charArrayOf('\u89f9', '\u89d9', '\u6449', '\uc37e', '\u9d75')
          ).intern()
      }

  /**
   * Follows the same steps as restore, but logs with the link_qs prefix and returns LinkResult
   * values: Failure on a query error, Linked with the newest tiered receipt, otherwise Linked with
   * the newest legacy receipt, otherwise NothingToLink.
   */
  override suspend fun link(): BillingProvider.LinkResult {
    BillingLog.log("link_qs:start")
    BillingLog.logLazy { linkSkuLines() }
    val token = suspendCoroutineUninterceptedOrReturn<Outcome<*>> { continuation ->
      PurchaseClient.queryPurchases(
        arrayOf<Any?>(purchaseDetails, continuation), -321904986, 321904986,
        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, purchaseDetails) as Int
      )
    }
    return when (token) {
      is Outcome.Failure -> BillingProvider.LinkResult.Failure(token.error())
      is Outcome.Success -> {
        val response = token.value() as PurchaseResponse
        val receipts = (PurchaseResponse.receiptSnapshot(
          arrayOf<Any?>(response), 2129475957, -2129475957,
          Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, response) as Int
        ) as ReceiptSnapshot).receipts()
        if (receipts.isNotEmpty()) {
          val latestReceipt = receipts.mapNotNull {
            when (val details = it.details()) {
              is Receipt.Details.Legacy, is Receipt.Details.Other -> null
              is Receipt.Details.Tiered -> details
            }
          }
          BillingLog.log("link_qs::=======${latestReceipt.count()} tiers receipts:=======")
          BillingLog.logLazy { latestReceipt.map { it.toString() } }
          // Same selection as in restore: the latest tiered purchase date wins, and null sends
          // control on to the legacy receipts.
          val bestReceipt = latestReceipt.maxByOrNull { ReceiptDates.purchaseDate(it) }

          if (bestReceipt != null) {
            BillingLog.log(
              "link_qs::latestReceipt: sku=" + (Receipt.Details.Tiered.skuOf(
                arrayOf<Any?>(bestReceipt), 803435111, -803435111,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, bestReceipt) as Int
              ) as String) + ", receipt:  " + bestReceipt
            )
            val sku = Receipt.Details.Tiered.skuOf(
              arrayOf<Any?>(bestReceipt), 803435111, -803435111,
              Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, bestReceipt) as Int
            ) as String
            return BillingProvider.LinkResult.Linked(Receipt(sku, bestReceipt))
          }
        }
        BillingLog.log("link_qs::If we are here, we don't have a tiers receipt, but need to still check for legacy receipts.")
        var legacyReceipts = response.legacyResponse().snapshot().receipts()

        // An empty legacy list gives NothingToLink immediately; a list with no Legacy details
        // reaches the same result at the end of the branch.
        if (legacyReceipts.isEmpty()) return BillingProvider.LinkResult.NothingToLink
        val legacyReceiptsMapped = legacyReceipts
          .mapNotNull {
            when (val details = it.details()) {
              is Receipt.Details.Tiered, is Receipt.Details.Other -> null
              is Receipt.Details.Legacy -> details
            }
          }
          .maxByOrNull {
            Receipt.Details.Legacy.purchaseDateOf(
              arrayOf<Any?>(it), -16016716, 16016716,
              Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, it) as Int
            ) as Date
          }

        if (legacyReceiptsMapped != null) {
          val sku = legacyReceiptsMapped.sku()
          return BillingProvider.LinkResult.Linked(Receipt(sku, legacyReceiptsMapped))
        }
        BillingProvider.LinkResult.NothingToLink
      }
    }
  }

  /**
   * Same lines as restoreSkuLines, with a link_qs prefix and a suffix from decodeBlocks.
   * Color.alpha(0) is 0, so the length is 1: the two-int input decodes to four chars, and only the
   * first is kept.
   */
  private fun linkSkuLines(): Iterable<String> =
    (SkuCatalog.skus(arrayOf<Any?>(listener.skuConfig()), -959181434, 959181434, System.currentTimeMillis().toInt()) as Set<SkuInfo>)
      .map { skuInfo ->
        val parent = skuInfo.parent().productId()
        val term = skuInfo.term()
        val tier = SkuInfo.tierOf(
          arrayOf<Any?>(skuInfo), 1748732802, -1748732802,
          Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, skuInfo) as Int
        ) as SubscriptionTier
        val productId = skuInfo.productId()
        "link_qs: sku: parent=  $parent, term=$term, tier=$tier, $productId" +
          decodeBlocks(Color.alpha(0) + 1, intArrayOf(-1894464094, 689791854)).intern()
      }

  /**
   * Acknowledgement is passed straight to the purchaser; a null result comes from there unchanged.
   */
  override suspend fun acknowledge(purchase: PendingPurchase): AcknowledgeResult? =
    purchaser.acknowledge(purchase)

  /**
   * Unlike restore and link, this writes no start log line; only the SKU lines are logged.
   */
  override suspend fun entitledTier(): Outcome<MembershipInAppPurchasesClient.SubscriptionTierInfo> {
    BillingLog.logLazy { tierSkuLines() }
    val token = suspendCoroutineUninterceptedOrReturn<Outcome<*>> { continuation ->
      PurchaseClient.queryPurchases(
        arrayOf<Any?>(purchaseDetails, continuation), -321904986, 321904986,
        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, purchaseDetails) as Int
      )
    }
    when (token) {
      is Outcome.Failure -> return Outcome.Failure(token.error())
      is Outcome.Success -> {
        val receipt = token.value() as PurchaseResponse
        // Marketplace info is fetched only after a successful query, so a failed query never
        // reaches marketplaceSource.
        val metadata = fetchMarketplace()
        // The mapper receives the response's user data, the marketplace info and the purchase
        // data, and its Outcome is returned as is.
        return tierInfoMapper.toTierInfo(receipt.userData(), metadata, receipt.purchaseData())
      }
    }
  }

  private fun tierSkuLines(): Iterable<String> =
    (SkuCatalog.skus(arrayOf<Any?>(listener.skuConfig()), -959181434, 959181434, System.currentTimeMillis().toInt()) as Set<SkuInfo>)
      .map { skuInfo ->
        val parent = skuInfo.parent().productId()
        val term = skuInfo.term()
        val tier = SkuInfo.tierOf(
          arrayOf<Any?>(skuInfo), 1748732802, -1748732802,
          Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, skuInfo) as Int
        ) as SubscriptionTier
        val productId = skuInfo.productId()
        "sku: parent=  $parent, term=$term, tier=$tier, $productId"
      }

  /**
   * Queries purchases with no logging and wraps the mapper's entitlement in Success; only a query
   * failure produces Failure here.
   */
  override suspend fun entitlement(): Outcome<Entitlement> {
    val token = suspendCoroutineUninterceptedOrReturn<Outcome<*>> { continuation ->
      PurchaseClient.queryPurchases(
        arrayOf<Any?>(purchaseDetails, continuation), -321904986, 321904986,
        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, purchaseDetails) as Int
      )
    }
    return when (token) {
      is Outcome.Failure -> Outcome.Failure(token.error())
      is Outcome.Success -> {
        val response = token.value() as PurchaseResponse
        Outcome.Success(entitlementMapper.toEntitlement(response.purchaseData()))
      }
    }
  }

  override suspend fun purchase(request: PurchaseRequest): Outcome<Receipt> {
    // Requests other than PurchaseRequest.Amazon are reported through BillingLog.fail with their
    // class name before the purchaser is reached.
    if (request !is PurchaseRequest.Amazon) {
      BillingLog.fail(request.javaClass.name + " not supported by Amazon Billing.")
    }
    return purchaser.purchase(request)
  }

  /**
   * Suspends on marketplaceSource.fetch each time it is called; nothing is cached here.
   */
  private suspend fun fetchMarketplace(): MarketplaceInfo = marketplaceSource.fetch()

  private companion object {
    // The same constant is used twice: XORed with another constant to prepare the input, and
    // passed unchanged as the key argument to the per-char method w.
    const val CHAR_KEY = 7862106490104336481L

    // Key schedule for decodeBlocks.
    val BLOCK_KEY: IntArray? = IntArray(18)

    // Decodes a string stored as an encrypted char array.
    fun decodeChars(flag: Int, data: CharArray): String {
      val state = CharCipherState()
      val chars = CharCipherState.prepare(CHAR_KEY xor -0x747F1CA9B99C698CL, data, flag)
      // The first four prepared chars act as a repeating pad, since index % 4 cycles through 0 to
      // 3, and they are left out of the result. A prepared array of 9 chars therefore yields a
      // 5-char string.
      state.index = 4
      while (state.index < chars.size) {
        // The offset is the char's position in the output, counted from 0 after the four pad
        // chars.
        state.offset = state.index - 4
        val position = state.index
        val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
        val offset = state.offset.toLong()
        val key = CHAR_KEY
        val decoded = try {
          // The reflected method is resolved once and stored in HiddenMethods.cache under a fixed
          // key, so later chars and later calls skip the class loading.
          var method = HiddenMethods.cache.get(1395207140)
          if (method == null) {
            val windowTouchSlop = ViewConfiguration.getWindowTouchSlop() shr 8
            val elapsedRealtime = SystemClock.elapsedRealtime()
            method = (HiddenMethods.loadClass(
              windowTouchSlop,
              17 - elapsedRealtime.compareTo(0L),
              (58394 - View.MeasureSpec.getSize(0)).toChar()
            ) as Class<*>).getMethod(
              "w",
              Long::class.javaPrimitiveType,
              Long::class.javaPrimitiveType,
              Long::class.javaPrimitiveType
            )
            HiddenMethods.cache.put(1395207140, method)
          }
          (method as Method).invoke(null, mixed, offset, key) as Char
        } catch (e: Throwable) {
          // Reflection wraps errors from the invoked method, so the cause is rethrown to surface
          // the original exception; other failures are thrown as they are.
          throw e.cause ?: e
        }
        chars[position] = decoded
        // The loop body never changes state.index itself, so moving through chars depends on this
        // call to u with the shared state.
        try {
          var method = HiddenMethods.cache.get(1839090878)
          if (method == null) {
            method = (HiddenMethods.loadClass(
              TextUtils.getOffsetBefore("", 0),
              15 - MotionEvent.axisFromString(""),
              (TextUtils.indexOf("", "", 0, 0) + 58394).toChar()
            ) as Class<*>).getMethod("u", Any::class.java, Any::class.java)
            HiddenMethods.cache.put(1839090878, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      return String(chars, 4, chars.size - 4)
    }

    // Decodes a string stored as encrypted blocks of two ints.
    fun decodeBlocks(length: Int, data: IntArray): String {
      // Works on pairs of ints, one 64-bit block each, and writes four chars per pair. data must
      // have an even size, because every block reads data[state.index + 1].
      val state = BlockCipherState()
      val block = CharArray(4)
      val output = CharArray(data.size * 2)
      // The 18-entry BLOCK_KEY is mapped through j, and here only the size of the result is used,
      // to size the schedule.
      var key = BLOCK_KEY
      if (key != null) {
        val transformed = IntArray(key.size)
        for (index in key.indices) {
          val value = key[index]
          transformed[index] = try {
            var method = HiddenMethods.cache.get(1950667890)
            if (method == null) {
              val maxKeyCode = KeyEvent.getMaxKeyCode() shr 16
              val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
              method = (HiddenMethods.loadClass(
                maxKeyCode,
                17 - elapsedCpuTime.compareTo(0L),
                (58393 - android.os.Process.getGidForName("")).toChar()
              ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
              HiddenMethods.cache.put(1950667890, method)
            }
            (method as Method).invoke(null, value) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        key = transformed
      }
      val size = key!!.size
      val schedule = IntArray(size)
      // BLOCK_KEY is mapped through j again, and this copy becomes the working key schedule. It is
      // 18 entries: one per round for 16 rounds, plus two final XOR words.
      var source = BLOCK_KEY
      if (source != null) {
        val transformed = IntArray(source.size)
        for (index in source.indices) {
          val value = source[index]
          transformed[index] = try {
            var method = HiddenMethods.cache.get(1950667890)
            if (method == null) {
              val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
              val first = packedPosition.compareTo(0L)
              val second = 16 - View.combineMeasuredStates(0, 0)
              val maxVolume = AudioTrack.getMaxVolume()
              val volumeSign = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
              method = (HiddenMethods.loadClass(first, second, (volumeSign + 58393).toChar()) as Class<*>)
                .getMethod("j", Int::class.javaPrimitiveType)
              HiddenMethods.cache.put(1950667890, method)
            }
            (method as Method).invoke(null, value) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        source = transformed
      }
      System.arraycopy(source, 0, schedule, 0, size)
      state.index = 0
      while (state.index < data.size) {
        // Each int is split into its high and low 16 bits; toChar keeps only the low 16 bits, so
        // the sign extension from shr does not matter.
        block[0] = (data[state.index] shr 16).toChar()
        block[1] = data[state.index].toChar()
        block[2] = (data[state.index + 1] shr 16).toChar()
        block[3] = data[state.index + 1].toChar()
        // The four chars are rebuilt into 32-bit left and right halves, giving the same values as
        // the two input ints.
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code
        // The schedule is shuffled before each block and again after it, so it changes from block
        // to block.
        BlockCipherState.shuffleKey(schedule)
        // A 16-round Feistel network: left is XORed with the round's key word and passed through
        // round, h combines that with the state to give the new right half, and the halves swap.
        for (round in 0 until 16) {
          state.left = state.left xor schedule[round]
          val mixed = BlockCipherState.round(state.left)
          val next = try {
            var method = HiddenMethods.cache.get(-1236057948)
            if (method == null) {
              method = (HiddenMethods.loadClass(
                -1 - TextUtils.lastIndexOf("", '0', 0),
                16 - Color.argb(0, 0, 0, 0),
                (58394 - KeyEvent.keyCodeFromString("")).toChar()
              ) as Class<*>).getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
              HiddenMethods.cache.put(-1236057948, method)
            }
            (method as Method).invoke(null, state, mixed, state, state) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          state.left = state.right
          state.right = next
        }
        // Undoes the swap from the last round, then XORs in schedule[16] and schedule[17].
        val left = state.left
        state.left = state.right
        state.right = left
        state.right = state.right xor schedule[16]
        state.left = state.left xor schedule[17]
        block[0] = (state.left ushr 16).toChar()
        block[1] = state.left.toChar()
        block[2] = (state.right ushr 16).toChar()
        block[3] = state.right.toChar()
        BlockCipherState.shuffleKey(schedule)
        // Block k writes output[k*2] through output[k*2+3], so output holds data.size * 2 chars.
        output[state.index * 2] = block[0]
        output[state.index * 2 + 1] = block[1]
        output[state.index * 2 + 2] = block[2]
        output[state.index * 2 + 3] = block[3]
        // As in decodeChars, state.index only moves through this reflected call to k, which
        // governs how far the while loop advances.
        try {
          var method = HiddenMethods.cache.get(-279142732)
          if (method == null) {
            val complexToFloat = TypedValue.complexToFloat(0)
            val floatSign = if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
            method = (HiddenMethods.loadClass(
              floatSign,
              (android.os.Process.myTid() shr 22) + 16,
              (58394 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
            ) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
            HiddenMethods.cache.put(-279142732, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // length cuts the decoded chars down; a length above data.size * 2 would throw.
      return String(output, 0, length)
    }
  }
}
