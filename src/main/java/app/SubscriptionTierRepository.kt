/*
 * Serves Google Play subscription billing by combining a catalog source, a purchase launcher,
 * price formatting and offer selection behind TiersBilling. Most read operations first call
 * productQuery.catalogAndHeldSubscriptions() and return its failure unchanged, then derive their
 * result from the catalog and held subscriptions. Restoring picks the newest valid receipt, tier
 * info builds the App and AppPlus tiers with monthly and annual terms each, and subscription info
 * is looked up by the catalog currency. Each step unwraps an Outcome in a when expression with an
 * early return, so the first failing step ends the whole call. Connection lifecycle and
 * acknowledgement are forwarded to the billing client manager and the catalog source without local
 * state.
 */
package app

import com.calmevan.billing.googleplay.BillingResponseState
import com.calmevan.billing.googleplay.clientmanager.BillingClientManager
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.PurchaseUi
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.SubscriptionTierInfo
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo.Terms.TermInfo
import java.util.Currency
import o.Either
import kotlinx.coroutines.flow.Flow

/**
 * The mapper argument is not stored; it is only read once while building the object, to fix
 * limitedUi.
 */
class SubscriptionTierRepository @InjectConstructor constructor(
    private val purchaseLauncher: PurchaseLauncher,
    private val productQuery: TiersCatalogSource,
    private val priceFormatter: PriceFormatter,
    private val userTiers: OfferEligibilityProvider,
    private val billingClientManager: BillingClientManager,
    private val subscriptionInfo: SubscriptionInfoProvider,
    private val productMapper: OfferSelector,
    mapper: FeatureFlags
) : TiersBilling {

    override val scope = BillingPlatform.GooglePlay

    /**
     * Evaluated once at construction, so a later flag change does not affect
     * getSubscriptionTierInfo until a new repository is created.
     */
    private val limitedUi = mapper.isEnabled(FeatureFlagKeys.ANDROID_TIER0_LIMITED_ALTERNATIVE_UI)

    /**
     * Each catalog update is reduced to its heldSubscriptions, so collectors see subscription
     * changes without the product catalog.
     */
    override val tiersFlow: Flow<Either<HeldSubscriptions, Throwable>> =
        productQuery.catalogUpdates.mapValue { catalog -> catalog.heldSubscriptions }

    /**
     * A catalog failure becomes RestoreResult.Failure with the same error, no valid receipt gives
     * NothingToRestore, and otherwise the newest valid receipt is restored. Example: valid
     * receipts with purchaseTime 100 and 200 plus a Pending one at 300 restore the one at 200.
     */
    override suspend fun restoreSubscription(): TiersBilling.RestoreResult {
        BillingLog.log("restoreSubs:start")

        val catalogAndHeldSubscriptions = when (val result = productQuery.catalogAndHeldSubscriptions()) {
            is Outcome.Failure -> return TiersBilling.RestoreResult.Failure(result.error)
            is Outcome.Success -> result.value
        }
        val activeReceipts = catalogAndHeldSubscriptions.heldSubscriptions.activeReceipts

        BillingLog.log(
            "Receipt-Validation : TiersGooglePlayBilling : restoreSubscription\n" +
                "catalogAndHeldSubscriptions -> $catalogAndHeldSubscriptions\n" +
                "activeReceipts -> $activeReceipts"
        )

        // Only valid receipts can be restored; the other kinds are dropped.
        val tiersReceipts = activeReceipts.mapNotNull { subscription ->
            when (val receipt = subscription.receipt) {
                is HeldSubscription.Receipt.Pending, is HeldSubscription.Receipt.Invalid -> null
                is HeldSubscription.Receipt.Valid -> receipt
            }
        }

        BillingLog.log("restore:=======${tiersReceipts.size} tiers receipts:=======")
        BillingLog.logLines { tiersReceipts.map { "restore:tiersReceipt: $it" } }

        // The most recently purchased receipt wins.
        val latestReceipt = tiersReceipts.maxByOrNull { it.purchaseTime }
            ?: return TiersBilling.RestoreResult.NothingToRestore

        BillingLog.log("restore:latestReceipt: sku=${latestReceipt.sku}, receipt:  $latestReceipt")
        // The sku of the restored subscription is taken from the chosen receipt itself.
        return TiersBilling.RestoreResult.Restored(
            HeldSubscription(latestReceipt.sku, latestReceipt)
        )
    }

    /**
     * The narrowed return type means this implementation never reports any other fetch result.
     */
    override suspend fun fetchSubscription(): TiersBilling.FetchResult.Unsupported {
        return TiersBilling.FetchResult.Unsupported
    }

    override fun startConnection() {
        billingClientManager.startConnection()
    }

    override fun endConnection() {
        billingClientManager.endConnection()
    }

    override fun acknowledge() {
        productQuery.acknowledge()
    }

    /**
     * The launcher's result is returned as is, with no logging or mapping.
     */
    override suspend fun purchase(p0: PurchaseSpec): PurchaseResult =
        purchaseLauncher.launchPurchase(p0)

    /**
     * Eligibility is only queried after the catalog loads, and both tiers must build, otherwise
     * the first failure is returned.
     */
    override suspend fun getSubscriptionTierInfo(): Outcome<SubscriptionTierInfo> {
        BillingLog.log("gTierInfo:start")

        val catalogAndHeldSubscriptions = when (val result = productQuery.catalogAndHeldSubscriptions()) {
            is Outcome.Failure -> return result
            is Outcome.Success -> result.value
        }
        BillingLog.log("gTierInfo:catalog.items: ${catalogAndHeldSubscriptions.catalog.products.size}")

        val eligibility = userTiers.eligibility()
        val ui = when (limitedUi) {
            true -> PurchaseUi.LimitedAlternativeUi
            else -> PurchaseUi.StandardUi
        }

        val tiers = when (val result = buildTiers(catalogAndHeldSubscriptions.catalog.products, eligibility)) {
            is Outcome.Failure -> return result
            is Outcome.Success -> result.value
        }
        BillingLog.log("google:getSubscriptionTierInfo:end-> success")
        // The owned skus come from every active receipt, including Pending and Invalid ones,
        // unlike restoreSubscription, which keeps only Valid receipts.
        return Outcome.Success(
            SubscriptionTierInfo(
                ui,
                tiers,
                catalogAndHeldSubscriptions.heldSubscriptions
                    .activeReceipts
                    .map { it.sku }
            )
        )
    }

    override suspend fun loadSubscriptionInfo(): Outcome<SubscriptionInfo> {
        val catalogAndHeldSubscriptions = when (val result = productQuery.catalogAndHeldSubscriptions()) {
            is Outcome.Failure -> return result
            is Outcome.Success -> result.value
        }
        // The catalog currency is itself an Outcome, so a catalog without a usable currency fails
        // here before subscriptionInfo is asked.
        val currency = when (val result = catalogAndHeldSubscriptions.catalog.currency) {
            is Outcome.Failure -> return result
            is Outcome.Success -> result.value
        }
        return subscriptionInfo.subscriptionInfoFor(currency)
    }

    override suspend fun purchaseProduct(p0: ProductPurchase): Outcome<HeldSubscription> {
        // An unsupported purchase type throws instead of returning Outcome.Failure, so callers
        // expecting only Outcome results must still catch this.
        if (p0 !is ProductPurchase.GooglePlay) {
            val message = "${p0.javaClass.name} not supported by GooglePlay billing."
            BillingLog.log("error:$message")
            throw IllegalStateException(message)
        }
        // After the type check p0 is smart-cast, so its productId is available; the query asks for
        // exactly one product of type "subs".
        val query = ProductDetailsQuery.builder()
            .productList(
                listOf(
                    ProductDetailsQuery.Product.builder()
                        .productId(p0.productId)
                        .productType("subs")
                        .build()
                )
            )
            .build()

        val catalogProductDetails = when (val result = billingClientManager.queryProductDetails(query)) {
            is Outcome.Failure -> return result
            is Outcome.Success -> result.value
        }
        BillingLog.log(
            "dev:queryTiersCatalogProductDetailsWithRetry catalog query, result=" +
                "${catalogProductDetails.billingResult.toBillingResponseState()}"
        )
        // Any state other than OK fails, even when product details were returned.
        if (catalogProductDetails.billingResult.toBillingResponseState() != BillingResponseState.OK) {
            return Outcome.Failure(IllegalStateException("bad response!"))
        }

        // A null list counts as empty, so it fails the exactly-one check below just like zero or
        // two results do.
        val productDetailsList = catalogProductDetails.productDetailsList ?: emptyList()
        if (productDetailsList.size != 1) {
            val exceptionLevelSeverity = IllegalStateException("not exactly 1 product detail object returned --> stopping.")

            return Outcome.Failure(exceptionLevelSeverity)
        }

        // Only Purchased succeeds; Aborted, Failed and Rejected all become a Failure whose message
        // is just the result's class name.
        return when (val purchaseResult = purchaseLauncher.launchProductPurchase(productDetailsList.first())) {
            is PurchaseResult.Purchased -> Outcome.Success(purchaseResult.subscription)
            PurchaseResult.Aborted, is PurchaseResult.Failed, is PurchaseResult.Rejected ->
                Outcome.Failure(IllegalStateException(purchaseResult.javaClass.name))
        }
    }

    /**
     * App becomes the basic tier and AppPlus the enhanced one; App is built first, so when both
     * are missing its error is the one reported, and any other map keys are ignored.
     */
    private fun buildTiers(
        products: Map<TierType, TierProducts>,
        eligibility: OfferEligibility,
    ): Outcome<Tiers> {
        val basic = when (val result = tierInfoFor(products, eligibility, TierType.App)) {
            is Outcome.Failure -> return Outcome.Failure(result.error)
            is Outcome.Success -> result.value
        }
        val enhanced = when (val result = tierInfoFor(products, eligibility, TierType.AppPlus)) {
            is Outcome.Failure -> return Outcome.Failure(result.error)
            is Outcome.Success -> result.value
        }
        return Outcome.Success(Tiers(basic, enhanced))
    }

    /**
     * A tier missing from the map yields a Failure naming that tier instead of throwing.
     */
    private fun tierInfoFor(
        products: Map<TierType, TierProducts>,
        eligibility: OfferEligibility,
        productName: TierType
    ): Outcome<TierInfo> =
        products[productName]
            ?.let { product -> buildTierInfo(product, eligibility, productName) }
            ?: productName
                .toString()
                .let { Exception("no product info for tier '$it'.") }
                .let { exception -> Outcome.Failure(exception) }

    /**
     * One offer per billing period is chosen with the same eligibility; monthly selection runs
     * first and a failure there skips the yearly one, and the monthly offer is also handed to
     * annualTerm for the discount figures.
     */
    private fun buildTierInfo(
        product: TierProducts,
        eligibility: OfferEligibility,
        productName: TierType,
    ): Outcome<TierInfo> {
        BillingLog.log("buildTierInfo=$productName")
        BillingLog.log("buildTierInfo.monthly=${product.monthly.productId}")
        BillingLog.log("buildTierInfo.yearly=${product.yearly.productId}")

        val monthlyProd = when (val result = productMapper.selectOffer(product.monthly, eligibility)) {
            is Outcome.Failure -> return Outcome.Failure(result.error)
            is Outcome.Success -> result.value
        }
        val yearlyProd = when (val result = productMapper.selectOffer(product.yearly, eligibility)) {
            is Outcome.Failure -> return Outcome.Failure(result.error)
            is Outcome.Success -> result.value
        }
        val monthlyTermInfo = monthlyTerm(product.monthly, monthlyProd)
        val yearlyTermInfo = annualTerm(product.yearly, yearlyProd, monthlyProd)
        val terms = TierInfo.Terms(monthlyTermInfo, yearlyTermInfo)
        return Outcome.Success(TierInfo(productName, terms))
    }

    /**
     * The per-month string equals the full price string and no discount is set, since this term
     * already bills monthly.
     */
    private fun monthlyTerm(
        productInfo: ProductInfo,
        monthlyProd: ProductInfo.Offer
    ): TermInfo {
        BillingLog.log("=====[ MONTHLY TERM ]======")
        val pricing = monthlyProd.fullPricePhase()
        // Currency.getInstance throws IllegalArgumentException for a code it does not recognise,
        // and that exception is not turned into an Outcome here.
        val currency = Currency.getInstance(pricing.currencyCode)
        val fullPrice = pricing.priceMicros
        val fullPriceString = priceFormatter.formatPrice(fullPrice, currency, BillingPeriod.Monthly)
        val deal = monthlyProd.initialDeal()
        return TermInfo(
            BillingPeriod.Monthly,
            fullPriceString,
            fullPriceString,
            null,
            googlePlayProductId = productInfo.productId,
            initialDeal = deal
        )
    }

    /**
     * Only the yearly phase's currency is used, for the prices and for formatDiscount, even though
     * monthly micros are also compared. Example: yearly 60000000 and monthly 10000000 micros are
     * both passed to the discount formatters.
     */
    private fun annualTerm(
        productInfo: ProductInfo,
        yearlyProd: ProductInfo.Offer,
        monthlyProd: ProductInfo.Offer
    ): TermInfo {
        BillingLog.log("=====[ ANNUAL TERM ]======")

        val yearlyPrice = yearlyProd.fullPricePhase()
        val monthlyPrice = monthlyProd.fullPricePhase()
        val currency = Currency.getInstance(yearlyPrice.currencyCode)
        val fullPrice = yearlyPrice.priceMicros
        val fullPriceString = priceFormatter.formatPrice(fullPrice, currency, BillingPeriod.Annually)
        val fullPricePerMonthString = priceFormatter.formatPricePerMonth(yearlyPrice.priceMicros, currency)
        // The let only forwards the monthly micros as the second argument.
        val discount = monthlyPrice.priceMicros
            .let {
                priceFormatter.formatDiscount(yearlyPrice.priceMicros, it, currency)
            }
        val discountPerMonth = monthlyPrice.priceMicros
            .let {
                // Unlike formatDiscount, this call is given no currency.
                priceFormatter.formatDiscountPerMonth(yearlyPrice.priceMicros, it)
            }
        val deal = yearlyProd.initialDeal()
        // Identifies the offer as "productId:basePlanId:offerId".
        val offerKey = "${productInfo.productId}:${yearlyProd.basePlanId}:${yearlyProd.offerId ?: "<noId>"}"
        // The monthly term leaves its discount null and passes the bare productId, whereas this
        // one supplies both discount strings and the composite offerKey.
        return TermInfo(
            BillingPeriod.Annually,
            fullPriceString,
            fullPricePerMonthString,
            discount,
            discountPerMonth,
            offerKey,
            deal
        )
    }
}
