/*
 * Watches a user's subscriptions and held store purchases, and sends the newest held Google Play
 * purchase for validation when no owned subscription is active. The constructor combines both
 * sources into one flow and ties everything to the given activity: a lifecycle observer connects
 * and attaches on create, detaches on destroy, and starts loading the catalog and held
 * subscriptions on resume. A separate app-home stream also starts that loading. The mutable flags
 * hasEnteredHome and validationPaused, read through canValidateReceipt, decide whether an emitted
 * receipt reaches the validator. The other public suspend methods pass straight through to the
 * repository.
 */
package o

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.Outcome
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import com.calmevan.subscriptions.dto.Subscriptions
import com.calmevan.subscriptions.dto.ownedSubscriptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Construction has side effects: it registers the observer and launches two collectors in the
 * activity's lifecycleScope, so both collectors are cancelled when that activity is destroyed.
 */
class BillingAppstoreManager @hexToULong constructor(receiptValidator: ReceiptValidator,
                                                     purchaseRepository: PurchaseRepository,
                                                     appStateProvider: AppStateProvider,
                                                     billingClientProvider: BillingClientProvider,
                                                     subscriptionSource: SubscriptionSource,
                                                     activity: FragmentActivity) {
    /**
     * A loaded null value means there is nothing to validate right now.
     */
    private val receiptToValidateFlow: Flow<LoadedValue<ValidatedReceipt?, Throwable>>
    private val activityLifecycleObserver: DefaultLifecycleObserver
    private val isReceiptValidationEnabled: Boolean
    /**
     * Written only by the app-home collector and read by canValidateReceipt.
     */
    private var hasEnteredHome: Boolean
    /**
     * Changed only through setValidationPaused, and checked each time a receipt is emitted.
     */
    private var validationPaused: Boolean
    private val receiptValidator: ReceiptValidator
    private val purchaseRepository: PurchaseRepository
    val storeType: StoreType

    init {
        this.receiptValidator = receiptValidator
        this.purchaseRepository = purchaseRepository
        // Read once at construction, so later changes to the flag are not seen by this instance.
        isReceiptValidationEnabled = billingClientProvider.getBillingClient(FeatureFlags.getKaiserRollWithSesame() as FeatureFlag)
        this.hasEnteredHome = false
        this.validationPaused = false
        // combine waits until both sources have emitted once, then re-runs on every new emission
        // from either source.
        this.receiptToValidateFlow = combine(subscriptionSource.getPurchases(), purchaseRepository.getSubscriptions()) {
                userSubsLV, heldSubsLV ->
            AppLogger.debug("Receipt-Validation : BillingAppstoreManager : COMBINE (CurrentSubs & HeldSubs)" +
                "\nuserSubsLV -> $userSubsLV" +
                "\nheldSubsLV -> $heldSubsLV")
            LoadedValues.map(LoadedValues.zip(userSubsLV, heldSubsLV)) { pair: Pair<Subscriptions, HeldSubscriptions> ->
                val (subscriptions, heldSubscriptions) = pair
                // The most recent held purchase is the one to validate
                val purchaseReceipt = heldSubscriptions.googlePlayPurchases().maxByOrNull { it.purchaseTime() }
                // For example, with held purchases timed 100 and 200 and an active owned
                // subscription, the result is null; with no active subscription, the receipt with
                // time 200 is chosen.
                val hasAnyActiveSubscription = subscriptions.ownedSubscriptions().any {
                    it.isActive()
                }
                AppLogger.debug("Receipt-Validation : BillingAppstoreManager : COMBINE SUCCESS (CurrentSubs & HeldSubs)" +
                    "\npurchaseReceipt -> $purchaseReceipt" +
                    "\nhasAnyActiveSubscription -> $hasAnyActiveSubscription")
                // Also null when no Google Play purchases are held, because maxByOrNull returns
                // null for an empty list.
                if (purchaseReceipt != null && !hasAnyActiveSubscription) {
                    ValidatedReceipt(purchaseReceipt.productId(), purchaseReceipt)
                } else {
                    null
                }
            }
        }
        val activityLifecycleObserver = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // The repository connects before the validator attaches, and onDestroy undoes both
                // steps in the same order.
                this@BillingAppstoreManager.purchaseRepository.connect()
                this@BillingAppstoreManager.receiptValidator.attach(this@BillingAppstoreManager)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                this@BillingAppstoreManager.purchaseRepository.disconnect()
                this@BillingAppstoreManager.receiptValidator.detach(this@BillingAppstoreManager)
            }

            override fun onResume(owner: LifecycleOwner) {
                // Runs on every resume, so loading is repeated each time the activity comes back
                // while the gate is open.
                if (canValidateReceipt()) {
                    AppLogger.debug("Receipt-Validation : BillingAppstoreManager : activityLifecycleObserver : onResume" +
                        " : startLoadingSkuCatalogAndHeldSubscriptions -> STARTED")
                    this@BillingAppstoreManager.purchaseRepository.startLoadingSkuCatalogAndHeldSubscriptions()
                } else {
                    AppLogger.debug("Receipt-Validation : BillingAppstoreManager : activityLifecycleObserver : onResume" +
                        " : startLoadingSkuCatalogAndHeldSubscriptions -> SKIPPED")
                }
            }
        }
        this.activityLifecycleObserver = activityLifecycleObserver
        activity.lifecycle.addObserver(activityLifecycleObserver)
        // onEach handles emissions one at a time, so a slow validation delays the handling of the
        // next receipt.
        this.receiptToValidateFlow.onEach(::validateReceipt).launchIn(activity.lifecycleScope)
        appStateProvider.observeAppHasEnteredHome().onEach(::appHasEnteredHome).launchIn(activity.lifecycleScope)
        // Read once, so it reflects the repository's store type at construction time.
        this.storeType = purchaseRepository.storeType()
    }

    // Receipts are only validated on Google Play, once the app is home and while validation is not paused
    private fun canValidateReceipt(): Boolean {
        return isReceiptValidationEnabled && purchaseRepository.isGooglePlay() && hasEnteredHome && !validationPaused
    }

    private fun appHasEnteredHome(hasEnteredHome: Boolean) {
        AppLogger.debug("Receipt-Validation : BillingAppstoreManager : appHasEnteredHome -> $hasEnteredHome")
        // Unlike onResume, this loading is not gated by canValidateReceipt. A false value only
        // records the state.
        this.hasEnteredHome = hasEnteredHome
        if (hasEnteredHome) {
            AppLogger.debug("Receipt-Validation : BillingAppstoreManager :" +
                " appHasEnteredHome : startLoadingSkuCatalogAndHeldSubscriptions -> STARTED")
            this.purchaseRepository.startLoadingSkuCatalogAndHeldSubscriptions()
        } else {
            AppLogger.debug("Receipt-Validation : BillingAppstoreManager :" +
                " appHasEnteredHome : startLoadingSkuCatalogAndHeldSubscriptions -> SKIPPED")
        }
    }

    private suspend fun validateReceipt(receiptToValidate: LoadedValue<ValidatedReceipt?, out Throwable>) {
        AppLogger.debug("Receipt-Validation : BillingAppstoreManager : validateReceipt : receiptToValidate -> ${LoadedValues.valueOrNull(receiptToValidate)}")
        // Returns early when valueOrNull yields null, which includes the combine's "nothing to
        // validate" result.
        val receipt = LoadedValues.valueOrNull(receiptToValidate) ?: return
        // The gate is checked when the value arrives. A skipped receipt is not retried until the
        // combined flow emits again.
        if (!canValidateReceipt()) {
            AppLogger.debug("Receipt-Validation : BillingAppstoreManager : validateReceipt : verifyReceiptAndAddSubscription -> SKIPPED")
            return
        }
        AppLogger.debug("Receipt-Validation : BillingAppstoreManager : validateReceipt : verifyReceiptAndAddSubscription -> STARTED")
        // Suspends this collector until the validator returns.
        receiptValidator.verifyReceiptAndAddSubscription(receipt)
    }

    /**
     * The passthrough methods below are not gated by canValidateReceipt.
     */
    suspend fun purchase(request: PurchaseRequest): PurchaseResult {
        return this.purchaseRepository.purchase(request)
    }

    suspend fun fetchReceipt(request: SubscriptionRequest): Outcome<ValidatedReceipt> {
        return this.purchaseRepository.fetchReceipt(request)
    }

    suspend fun fetchSubscriptionTierInfo(): Outcome<MembershipInAppPurchasesClient.SubscriptionTierInfo> {
        return this.purchaseRepository.fetchSubscriptionTierInfo()
    }

    suspend fun fetchEntry(): PurchaseRepository.Entry {
        return this.purchaseRepository.fetchEntry()
    }

    private fun PurchaseRepository.isGooglePlay(): Boolean {
        return storeType() == StoreType.GooglePlay
    }

    private fun HeldSubscriptions.googlePlayPurchases(): List<ValidatedReceipt.Purchase.GooglePlayPurchase> {
        // Purchases from other stores are dropped, so only Google Play purchases can be chosen for
        // validation.
        return receipts().map { it.purchase() }.filterIsInstance<ValidatedReceipt.Purchase.GooglePlayPurchase>()
    }

    suspend fun loadSkuCatalog(): Outcome<SkuCatalog> {
        return this.purchaseRepository.loadSkuCatalog()
    }

    /**
     * Does not itself trigger loading or revalidation. It only affects checks made after it is
     * set.
     */
    fun setValidationPaused(paused: Boolean) {
        this.validationPaused = paused
    }

    suspend fun fetchStatus(): PurchaseRepository.Status {
        return this.purchaseRepository.fetchStatus()
    }
}
