/*
 * Implements the Google Play billing repository by combining a receipt and catalogue source, the
 * billing client and pricing helpers into restore results, tier pricing info and deals. Most
 * suspend operations begin with receiptSource.loadReceipts() and return its error at once, so
 * nothing later runs on a failed load. Tier info flows getSubscriptionTierInfo → buildTiers →
 * tierInfo → productInfo → monthlyTerm/yearlyTerm, each step turning the first Error it meets into
 * the result. The receipt source is the shared state: reset() clears its cache, and
 * connect()/disconnect() pass straight to the client manager.
 */
package o

import com.calmevan.billing.googleplay.BillingResponseState
import com.calmevan.billing.googleplay.clientmanager.BillingClientManager
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import java.util.Currency
import kotlinx.coroutines.flow.Flow

class TiersGooglePlayBilling @Injectable constructor(
    private val productDetailsSource: ProductDetailsSource,
    private val receiptSource: ReceiptSource,
    private val priceFormatter: PriceFormatter,
    private val freeTrialEligibilityChecker: FreeTrialEligibilityChecker,
    private val billingClientManager: BillingClientManager,
    private val dealResolver: DealResolver,
    private val productMapper: ProductMapper,
    private val dealFactory: DealFactory
) :
    BillingRepository {
    /**
     * Fixed to the Google Play store for every instance.
     */
    override val billingStore = BillingStore.GooglePlay

    /**
     * Success values of the receipt flow are mapped to their receipts(), so collectors see receipt
     * config rather than the whole catalogue.
     */
    override val tierOutcomes: Flow<Outcome<ReceiptConfig, Throwable>> =
        receiptSource.receiptFlow().mapSuccess { it.receipts() }

    override suspend fun restoreSubscriptions(): BillingRepository.RestoreResult {
        AppLog.d("restoreSubs:start")

        // A failed load ends the restore as Failure carrying the same error; no receipts are
        // examined.
        val tiersCatalogue = when (val tiersReceipts = receiptSource.loadReceipts()) {
            is BillingResult.Success -> tiersReceipts.value
            is BillingResult.Error -> return BillingRepository.RestoreResult.Failure(tiersReceipts.error)
        }

        val activeTiersReceipt = tiersCatalogue.receipts().items
        AppLog.d(
            "Receipt-Validation : TiersGooglePlayBilling : restoreSubscription\ncatalogAndHeldSubscriptions -> " +
                "$tiersCatalogue\nactiveReceipts -> $activeTiersReceipt"
        )

        // Only receipts whose kind is Valid survive; other kinds are dropped without logging, so a
        // list holding only non-valid receipts leads to Empty below.
        val tiersReceipts = activeTiersReceipt.mapNotNull { it.kind() as? TierReceipt.Kind.Valid }
        AppLog.d("restore:=======${tiersReceipts.size} tiers receipts:=======")
        AppLog.d { tiersReceipts.map { "restore:tiersReceipt: $it" } }

        // Picks the receipt with the greatest expiry, e.g. expiries 10 and 20 pick the 20 one; on
        // a tie maxByOrNull keeps the first, and an empty list gives null.
        val latestReceipt = tiersReceipts.maxByOrNull { it.expiry() }

        return if (latestReceipt == null) {
            BillingRepository.RestoreResult.Empty
        } else {
            AppLog.d("restore:latestReceipt: sku=${latestReceipt.sku()}, receipt:  $latestReceipt")
            // The result is rebuilt as a TierReceipt from the chosen receipt's sku and the receipt
            // itself.
            BillingRepository.RestoreResult.Success(TierReceipt(latestReceipt.sku(), latestReceipt))
        }
    }

    /**
     * Reports Acknowledged without contacting the billing client.
     */
    override suspend fun acknowledgePurchases(): BillingRepository.AcknowledgeResult.Acknowledged {
        return BillingRepository.AcknowledgeResult.Acknowledged
    }

    override fun connect() {
        billingClientManager.startConnection()
    }

    override fun disconnect() {
        billingClientManager.endConnection()
    }

    /**
     * Only the receipt cache is cleared; the billing connection is left as it is.
     */
    override fun reset() {
        receiptSource.clearCache()
    }

    /**
     * Passed straight to the product details source with no extra handling.
     */
    override suspend fun queryProductDetails(request: ProductRequest): ProductDetailsResult {
        return productDetailsSource.queryProductDetails(request)
    }

    override suspend fun getSubscriptionTierInfo(): BillingResult<MembershipInAppPurchasesClient.SubscriptionTierInfo> {
        AppLog.d("gTierInfo:start")

        // A load Error is returned unchanged, since it already has the needed BillingResult type.
        val catalogResult = receiptSource.loadReceipts()

        val catalog = when (catalogResult) {
            is BillingResult.Success -> catalogResult.value
            is BillingResult.Error -> return catalogResult
        }

        AppLog.d("gTierInfo:catalog.items: ${catalog.catalog().tierProducts.size}")

        // check eligibility
        val eligibility = freeTrialEligibilityChecker.check()

        // Fails if either tier cannot be built, so callers never get a partial tier set.
        val tiers = when (val tiersResult = buildTiers(catalog.catalog().tierProducts, eligibility)) {
            is BillingResult.Success -> tiersResult.value
            is BillingResult.Error -> return tiersResult
        }
        AppLog.d("google:getSubscriptionTierInfo:end-> success")
        // The owned-products list is taken from every receipt item, not only the Valid ones that
        // restore uses.
        val tierInfo = MembershipInAppPurchasesClient.SubscriptionTierInfo(tiers, catalog.receipts().items.map { it.product() })
        val response = BillingResult.Success(tierInfo)

        return response
    }

    override suspend fun getDealForCurrency(): BillingResult<DealInfo> {
        val catalog =  when (val catalogResult = receiptSource.loadReceipts()) {
            is BillingResult.Success -> catalogResult.value
            is BillingResult.Error -> return catalogResult
        }
        // Both the catalogue load and the currency lookup can fail; either error is returned
        // before the deal resolver is called.
        val currencyCode = when (val currencyResult = catalog.catalog().currency()) {
            is BillingResult.Success -> currencyResult.value
            is BillingResult.Error -> return currencyResult
        }
        return dealResolver.resolveDeal(currencyCode)
    }

    override suspend fun queryTiersCatalog(request: TierCatalogRequest): BillingResult<TierReceipt> {
        if (request !is TierCatalogRequest.Skus) {
            AppLog.e("${request::class.java.name} not supported by GooglePlay billing.")
        }
        // Builds a query for one product of type "subs" whose id comes from request.skus().
        val queryRequest = ProductDetailsQuery.newBuilder()
                .setProductList(
                        listOf(
                                ProductDetailsQuery.Product
                                        .newBuilder()
                                        .setProductId(request.skus())
                                        .setProductType("subs")
                                        .build()
                        )
                ).build()
        // A transport-level Error returns here; a call that completes can still carry a non-OK
        // response, checked next.
        val queryResult = when (val billingResult = billingClientManager.queryProductDetails(queryRequest)) {
            is BillingResult.Success -> billingResult.value
            is BillingResult.Error -> return billingResult
        }
        AppLog.d("dev:queryTiersCatalogProductDetailsWithRetry catalog query, result=${queryResult.billingResult().toResponseState()}")
        // Any response state other than OK becomes an Error even though the query call itself
        // succeeded.
        if (queryResult.billingResult().toResponseState() != BillingResponseState.OK) {
            return BillingResult.Error(IllegalStateException("bad response!"))
        }
        // A null details list counts as empty, so it fails the exactly-one check just as zero or
        // two or more details do.
        val details = queryResult.productDetailsList() ?: emptyList()
        if (details.size != 1) {
            return BillingResult.Error(IllegalStateException("not exactly 1 product detail object returned --> stopping."))
        }
        val productDetail = details.first()
        val result =  productDetailsSource.fetchProductDetail(productDetail)
        // Any result other than Found becomes an Error whose message is that result's class name.
        return if (result is ProductDetailsResult.Found) {
            BillingResult.Success(result.value)
        } else {
            BillingResult.Error(IllegalStateException(result::class.java.name))
        }
    }

    /**
     * Build Tier Info model.
     */
    private fun buildTiers(
        tierProducts: Map<Tier, ProductEntry>,
        request: RequestContext
    ): BillingResult<MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers> {

        // AppOne is built before AppPlus; if AppOne fails, AppPlus is never attempted.
        val one = when (val oneResult = tierInfo(tierProducts, request, Tier.AppOne)) {
            is BillingResult.Success -> oneResult.value
            is BillingResult.Error -> return BillingResult.Error(oneResult.error)
        }
        val plus = when (val plusResult = tierInfo(tierProducts, request, Tier.AppPlus)) {
            is BillingResult.Success -> plusResult.value
            is BillingResult.Error -> return BillingResult.Error(plusResult.error)
        }

        return BillingResult.Success(MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers(one, plus))
    }

    private fun tierInfo(
        tierProducts: Map<Tier, ProductEntry>,
        request:RequestContext,
        tier: Tier
    ): BillingResult<MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo> {

        // A tier absent from the catalogue map becomes an Error naming that tier instead of a null
        // lookup further on.
        val skuInfo = tierProducts[tier] ?: return BillingResult.Error(Exception("no product info for tier '$tier'."))
        return productInfo(skuInfo, request, tier)
    }

    private fun productInfo(productEntry: ProductEntry,
                            request: RequestContext,
                            tier: Tier): BillingResult<MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo> {

        AppLog.d("buildTierInfo=$tier")
        AppLog.d("buildTierInfo.monthly=${productEntry.monthly().id()}")
        AppLog.d("buildTierInfo.yearly=${productEntry.yearly().id()}")

        // Monthly pricing is mapped before yearly, and both must succeed, because the yearly term
        // needs the monthly price for its savings.
        val monthlyPricedProduct = when (val monthlyResult = productMapper.mapPricing(productEntry.monthly(), request)) {
            is BillingResult.Success -> monthlyResult.value
            is BillingResult.Error -> return BillingResult.Error(monthlyResult.error)
        }
        val yearlyPricedProduct = when (val yearlyResult = productMapper.mapPricing(productEntry.yearly(), request)) {
            is BillingResult.Success -> yearlyResult.value
            is BillingResult.Error -> return BillingResult.Error(yearlyResult.error)
        }
        // Terms are built only after both pricings succeed, so a TierInfo always has both terms.
        val monthly = monthlyTerm(productEntry.monthly(), monthlyPricedProduct, tier)
        val yearly = yearlyTerm(productEntry.yearly(), yearlyPricedProduct, monthlyPricedProduct, tier)

        return BillingResult.Success(MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo(
            tier,
            MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo.Terms(monthly, yearly))
        )
    }

    /**
     * Builds the monthly term with no savings data.
     */
    private fun monthlyTerm(
        monthlyDetail: ProductDetail,
        monthlyPricing: ProductDetail.Pricing,
        tier: Tier
    ): MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo.Terms.TermInfo {
        AppLog.d("=====[ MONTHLY TERM ]======")
        val monthPrice = PriceMapper.map(monthlyPricing)
        // Currency.getInstance throws IllegalArgumentException for an unknown code, and nothing
        // here catches it.
        val currency: Currency = Currency.getInstance(monthPrice.currencyCode())
        val formattedPrice = priceFormatter.formatPrice(monthPrice.amount(), currency, TermType.Monthly)
        // The same formatted price fills both price slots and both savings slots are null; the id
        // is the plain product id.
        return MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo.Terms.TermInfo(
            TermType.Monthly,
            formattedPrice,
            formattedPrice,
            null,
            null,
            monthlyDetail.id(),
            dealFactory.createDeal(
                offerToken = monthlyPricing.id(),
                currency = currency.currencyCode,
                dealKey = DealKeys.keyFor(
                    tier = tier,
                    termType = TermType.Monthly
                )
            ),
            monthPrice.amount()
        )
    }

    /**
     * Builds the yearly term, comparing the yearly amount with the monthly amount to get savings.
     */
    private fun yearlyTerm(
        yearlyDetail: ProductDetail,
        yearlyPricing: ProductDetail.Pricing,
        monthlyPricing: ProductDetail.Pricing,
        tier: Tier
    ): MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo.Terms.TermInfo {
        AppLog.d("=====[ YEARLY TERM ]======")
        val yearPrice = PriceMapper.map(yearlyPricing)
        val monthPrice = PriceMapper.map(monthlyPricing)
        // The currency is taken from the yearly price; the monthly price's currency is not checked
        // against it.
        val currency: Currency = Currency.getInstance(yearPrice.currencyCode())
        val formattedPrice = priceFormatter.formatPrice(yearPrice.amount(), currency, TermType.Yearly)
        // The monthly equivalent is computed from the yearly amount alone.
        val monthlyEquivalent = priceFormatter.formatAmount(yearPrice.amount(), currency)
        // Savings amount and percent both compare the yearly amount against the monthly amount,
        // and only the amount form is currency-formatted.
        val savings = priceFormatter.formatSavings(yearPrice.amount(), monthPrice.amount(), currency)
        val savingsPercent = priceFormatter.formatSavingsPercent(yearPrice.amount(), monthPrice.amount())
        // The term id joins product id, pricing label and offer id with colons, e.g.
        // "y1:base:<noId>" when the offer id is null, while the deal still receives the raw,
        // possibly null, offer id.
        return MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo.Terms.TermInfo(
            TermType.Yearly,
            formattedPrice,
            monthlyEquivalent,
            savings,
            savingsPercent,
            "${yearlyDetail.id()}:${yearlyPricing.label()}:${yearlyPricing.id() ?: "<noId>"}",
            dealFactory.createDeal(
                offerToken = yearlyPricing.id(),
                currency = currency.currencyCode,
                dealKey = DealKeys.keyFor(
                    tier = tier,
                    termType = TermType.Yearly
                )
            ),
            yearPrice.amount()
        )
    }
}
