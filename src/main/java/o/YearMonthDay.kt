/*
 * Builds a tier catalog from Amazon Appstore user data, SKU definitions, tier product data and
 * purchase receipts, and publishes it through a StateFlow. startLoading resets the state to
 * Loading and runs buildCatalog in the activity's lifecycle scope, while loadCatalog runs the same
 * build and only returns the result. buildCatalog stops at the first failed step (user data, tier
 * load or purchase updates) and returns that failure. Otherwise it splits receipts into current
 * and legacy groups by parent SKU, maps each group, and wraps everything into a TierCatalog.
 */
package o

import com.amazon.device.iap.model.Receipt
import com.calmevan.membership.inapppurchases.amazonappstore.TiersPurchaseUpdatesCollector
import com.calmevan.membership.inapppurchases.amazonappstore.TiersUserDataRequestHelper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class YearMonthDay @DependencyConstructor constructor(
    private val skuSource: ReceiptSkuSource,
    private val skuResolver: SkuResolver,
    private val userDataRequestHelper: TiersUserDataRequestHelper,
    private val tierLoader: TierLoader,
    private val purchaseUpdatesCollector: TiersPurchaseUpdatesCollector,
    private val receiptToSkuMapper: ReceiptToSkuMapper,
    private val termSkuMapper: TermSkuMapper,
    private val activity: FragmentActivity
) {

    /**
     * Starts as Loading so collectors see a value before any build has run; only startLoading
     * writes to it.
     */
    private val catalogState = MutableStateFlow<CatalogState<TierCatalog, Throwable>>(
        CatalogState.Loading
    )
    /**
     * Read-only view, exposed through tiersCatalogFlow, so outside code cannot change the state.
     */
    private val catalogFlow = catalogState.asStateFlow()

    fun startLoading() {
        ReceiptValidationLog.log("Receipt-Validation : TiersCatalogAndHeldSubscriptionsContainer : startLoading -> STARTED")
        // Resetting before the launch means a repeated call shows Loading again until its own
        // result arrives; if the activity's lifecycle ends first, the coroutine is cancelled and
        // no result is written.
        catalogState.value = CatalogState.Loading
        activity.lifecycleScope.launch {
            val result = this@YearMonthDay.buildCatalog()
            // TierCatalogResult.fromLoad turns either a success or a failure into the CatalogState
            // that collectors receive.
            catalogState.value = TierCatalogResult.fromLoad(result)
        }
    }

    private fun log(message: String) {
        ReceiptValidationLog.log("tiersCatAndHeldSubsCntr:$message")
    }

    val tiersCatalogFlow: StateFlow<CatalogState<TierCatalog, Throwable>>
        get() = catalogFlow

    /**
     * Leaves catalogState untouched, so tiersCatalogFlow collectors do not see this result.
     */
    suspend fun loadCatalog(): LoadResult<TierCatalog> = buildCatalog()

    private suspend fun buildCatalog(): LoadResult<TierCatalog> {
        log("buildCat:start")
        // A failure here returns before any SKU, tier or receipt work is done.
        val userInfo = when (val result = userDataRequestHelper.loadUserData()) {
            is LoadResult.Success -> result.value
            is LoadResult.Failure -> return LoadResult.Failure(result.error)
        }
        log("buildCat:userInfo loaded: $userInfo")

        val skuDefinitions = SkuCollector.collect(skuSource.skus())
        val termSkus = ParentSkuLookup.parentsOf(skuResolver.resolve())

        // Parent SKU strings decide which receipts count as current tiers; the set collapses
        // duplicate parents.
        val relevantParentSkus = skuDefinitions
            .map { it.parent.skuStringValue }
            .toSet()
        log("buildCat:productData: relevantParentSkus=[${relevantParentSkus.joinToString { it }}]")
        log("buildCat:getting info for these skus: [${skuDefinitions.joinToString { it.parent.skuStringValue }}]")

        // Legacy parent SKUs work the same way; a receipt whose sku is in both sets goes to both
        // mappers below.
        val relevantLegacyParentSkus = termSkus
            .map { it.parent.skuStringValue }
            .toSet()
        log("buildCat:legacyProductData: relevantLegacyParentSkus=[${relevantLegacyParentSkus.joinToString { it }}]")
        log("buildCat:getting info for these legacy skus: [${termSkus.joinToString { it.parent.skuStringValue }}]")
        // Both SKU lists are loaded in one call; the builder then supplies productData for current
        // tiers and businessOnly for legacy ones.
        val builder = when (val builderResult = tierLoader.loadTiers(skuDefinitions, termSkus)) {
            is LoadResult.Failure -> return builderResult
            is LoadResult.Success -> builderResult.value
        }
        // Receipts are fetched only after the tiers load, so a failure here discards the loaded
        // builder.
        val receipts: List<Receipt> = when (val updatesResult = purchaseUpdatesCollector.collectUpdates()) {
            is LoadResult.Failure -> return updatesResult
            is LoadResult.Success -> updatesResult.value
        }
        log("buildCat:productData: ${receipts.size} receipts. Skus=[${receipts.joinToString { ReceiptJsonHelper.toJson(it) }}]")

        // Receipts are split between the current tier SKUs and the legacy term SKUs.
        val handledSkus = receiptToSkuMapper.mapTiers(
            receipts.filter { relevantParentSkus.contains(it.sku) },
            userInfo,
            builder.productData()
        )

        // Legacy receipts are matched against businessOnly data instead of productData.
        val handledLegacySkus = termSkuMapper.mapTiers(
            receipts.filter { relevantLegacyParentSkus.contains(it.sku) },
            userInfo,
            builder.businessOnly()
        )

        // heldSubscriptions and subscriptionStatuses come from current-tier data, while
        // activeTiers below joins the user info with the legacy wrapping and mapping.
        val heldSubscriptions = TermSkuSet(
            ProductResponseFactory.wrap(builder.productData())
        )
        val subscriptionStatuses = ParentTierList(handledSkus)
        val activeTermSkuSet = TermSkuSet(
            ProductResponseFactory.wrapLegacy(builder.businessOnly())
        )
        val activeTierList = ParentTierList(handledLegacySkus)
        val activeTiers = TierDefinition(
            userInfo,
            activeTermSkuSet,
            activeTierList
        )

        return LoadResult.Success(
            TierCatalog(
                userInfo = userInfo,
                heldSubscriptions = heldSubscriptions,
                tierUpdates = builder,
                subscriptionStatuses = subscriptionStatuses,
                activeTiers = activeTiers
            )
        )
    }
}
