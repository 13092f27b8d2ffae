/*
 * Drives a billing developer screen: it binds its views, forwards each button click to the view
 * model, and renders two view-model flows collected in the lifecycle owner's scope. Purchase or
 * restore results are drawn by three function objects, LoadingTextAction, PurchaseResultRenderer
 * and FailureMessageAction, that each hold this delegate and write into its result TextView; that
 * is why that view and messageDisplay are internal. All wiring happens in onViewCreated, so the
 * bound views must exist by then. The direct-purchase inputs are set from the view model's Amazon
 * flag, and their text is read only when that button is clicked.
 */
package o

import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Button
// The layout's buttons are plain ones: com.calmevan.ui.digital.button.Button draws no text, and TextButton is kept out.
import android.widget.Button as TextButton
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.BillingDevFragmentViewModel.IdleOrBusy
import o.BillingDevFragmentViewModel.PurchaseOrRestoreResult

class BillingDevFragmentDelegate @Injected constructor(
    viewModelProvider: InstanceProvider<BillingDevFragmentViewModel>,
    private val lifecycleOwner: ScopeOwner,
    private val dispatcherProvider: DispatcherProvider,
    internal val messageDisplay: MessageDisplay
) : BaseDevFragment() {

    /**
     * Fetched once at construction, so every listener and both flow collectors share this one
     * view-model instance.
     */
    private val viewModel: BillingDevFragmentViewModel = viewModelProvider.get()

    /**
     * Only used to hand the scroll view to startPurchaseButton.bindScrollView in onViewCreated.
     */
    private val containingScrollView: ScrollView by viewBinder()
        .bind(R.id.billing_dev_fragment_scrollview, ScrollView::class)

    private val directPurchaseAmazonParentSkuEditText: EditText by viewBinder()
        .bind(R.id.billing_dev_fragment_direct_purchase_amazon_parent_sku, EditText::class)

    private val directPurchaseAmazonTermSkuEditText: EditText by viewBinder()
        .bind(R.id.billing_dev_fragment_direct_purchase_amazon_term_sku, EditText::class)

    private val directPurchaseGooglePlaySkuEditText: EditText by viewBinder()
        .bind(R.id.billing_dev_fragment_direct_purchase_google_play_sku, EditText::class)

    private val directPurchaseButton: Button by viewBinder()
        .bind(R.id.billing_dev_fragment_start_direct_purchase_button, Button::class)

    private val startPurchaseButton: Button by viewBinder()
        .bind(R.id.billing_dev_fragment_start_purchase_button, Button::class)

    private val restoreSubscriptionButton: Button by viewBinder()
        .bind(R.id.billing_dev_fragment_restore_subscription_button, Button::class)

    private val listUserHeldSubsButton: Button by viewBinder()
        .bind(R.id.billing_dev_fragment_show_user_held_subs_button, Button::class)

    private val freeTrialLengthInfoButton: Button by viewBinder()
        .bind(R.id.billing_dev_fragment_free_trial_length_info_button, Button::class)

    private val showLoggerFlagFileInfoButton: Button by viewBinder()
        .bind(R.id.billing_dev_fragment_show_logger_flag_file_info_button, Button::class)

    private val buyBySkuButton: Button by viewBinder()
        .bind(R.id.billing_dev_fragment_buy_by_sku_button, Button::class)

    private val launchErrorModal: Button by viewBinder()
        .bind(R.id.billing_dev_fragment_launch_tv_error_modal, Button::class)

    private val launchSuccessModal: Button by viewBinder()
        .bind(R.id.billing_dev_fragment_launch_tv_success_message_modal, Button::class)

    /**
     * These two ids come from the com.calmevan.callisto R class rather than this package's own R.
     */
    private val paywallsButton: Button by viewBinder()
        .bind(com.calmevan.callisto.R.id.billing_dev_fragment_paywalls_button, Button::class)

    private val fakeStoreButton: Button by viewBinder()
        .bind(com.calmevan.callisto.R.id.billing_dev_fragment_fake_store_button, Button::class)

    /**
     * Internal so the result action classes can set its text.
     */
    internal val purchaseOrRestoreResult: TextView by viewBinder()
        .bind(R.id.billing_dev_fragment_purchase_result, TextView::class)

    private val closeButton: TextButton by viewBinder()
        .bind(R.id.billing_dev_fragment_close_button, TextButton::class)

    /**
     * Buttons first get listeners; then both flows start; then the scroll binding and
     * direct-purchase fields are set up.
     */
    override fun onViewCreated(view: DevFragmentView) {
        startPurchaseButton.setOnClickListener {
            viewModel.startPurchase()
        }
        restoreSubscriptionButton.setOnClickListener {
            viewModel.restoreSubscription()
        }
        listUserHeldSubsButton.setOnClickListener {
            viewModel.listUserHeldSubscriptions()
        }
        freeTrialLengthInfoButton.setOnClickListener {
            viewModel.freeTrialLengthInfo()
        }
        showLoggerFlagFileInfoButton.setOnClickListener {
            viewModel.showLoggerFlagFileInfo()
        }
        buyBySkuButton.setOnClickListener {
            viewModel.buyBySku()
        }
        launchErrorModal.setOnClickListener {
            viewModel.launchErrorModal()
        }
        launchSuccessModal.setOnClickListener {
            viewModel.launchSuccessModal()
        }
        paywallsButton.setOnClickListener {
            viewModel.openPaywalls()
        }
        fakeStoreButton.setOnClickListener {
            viewModel.launchFakeStore()
        }
        closeButton.setOnClickListener {
            viewModel.close()
        }
        /**
         * flowOn applies to the operators above it, so the onEach rendering runs on the flow
         * dispatcher. launchIn ties the collection to the lifecycle scope, which cancels it when
         * that lifecycle ends.
         */
        viewModel.purchaseOrRestoreResult
            .onEach {
                renderPurchaseOrRestoreResult(it)
            }
            .flowOn(dispatcherProvider.flowDispatcher())
            .launchIn(lifecycleOwner.lifecycleScope)
        /**
         * Collected separately from the result flow, though both drive the loading look of the
         * same two buttons.
         */
        viewModel.loadingState
            .onEach {
                updateButtonsLoadingState(it)
            }
            .flowOn(dispatcherProvider.flowDispatcher())
            .launchIn(lifecycleOwner.lifecycleScope)
        startPurchaseButton.bindScrollView(containingScrollView)
        updateDirectPurchaseFields()
        messageDisplay.show("TODO DEAD-12708: Remove any legacy billing dev code")
    }

    /**
     * The two Amazon fields get the flag and the Google Play field its negation, so the two
     * stores' inputs always receive opposite values. The direct-purchase listener is attached
     * here, not with the other buttons.
     */
    private fun updateDirectPurchaseFields() {
        directPurchaseAmazonTermSkuEditText.set(viewModel.isAmazonDirectPurchaseEnabled)
        directPurchaseAmazonParentSkuEditText.set(viewModel.isAmazonDirectPurchaseEnabled)
        directPurchaseGooglePlaySkuEditText.set(!viewModel.isAmazonDirectPurchaseEnabled)
        directPurchaseButton.setOnClickListener {
            directPurchase()
        }
    }

    /**
     * All three fields are read whatever the Amazon flag is; an empty field gives an empty string.
     * The view model decides which values to use.
     */
    private fun directPurchase() {
        val amazonParentSku = directPurchaseAmazonParentSkuEditText.text.toString()
        val amazonTermSku = directPurchaseAmazonTermSkuEditText.text.toString()
        val googlePlaySku = directPurchaseGooglePlaySkuEditText.text.toString()
        viewModel.directPurchase(amazonParentSku, amazonTermSku, googlePlaySku)
    }

    private fun updateButtonsLoadingState(state: IdleOrBusy) {
        // Any state other than Busy counts as not loading.
        val isLoading = state == IdleOrBusy.Busy
        startPurchaseButton.setLoading(isLoading)
        restoreSubscriptionButton.setLoading(isLoading)
    }

    private fun renderPurchaseOrRestoreResult(
        purchaseOrRestoreResult: LoadedValue<out PurchaseOrRestoreResult, out Throwable>
    ) {
        // Each callback gets this delegate so it can write to the result view; which one runs
        // depends on the LoadedValue's state.
        purchaseOrRestoreResult
            .onLoading(LoadingTextAction(this))
            .onLoaded(PurchaseResultRenderer(this))
            .onError(FailureMessageAction(this))
        // This also sets the two buttons' loading state, so whichever of the two flows emits last
        // decides how they look.
        val isLoading = purchaseOrRestoreResult is LoadedValue.Loading
        startPurchaseButton.setLoading(isLoading)
        restoreSubscriptionButton.setLoading(isLoading)
    }
}
