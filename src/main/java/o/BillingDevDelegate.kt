package o

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.calmevan.billing.ui.dev.BillingDevFragment
import com.calmevan.billing.ui.dev.`BillingDevFragmentDelegate$$ExternalSyntheticLambda12`
import com.calmevan.billing.ui.dev.`BillingDevFragmentDelegate$$ExternalSyntheticLambda5`
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The billing dev screen's view logic (BillingDevFragment): a direct purchase of the SKUs typed in
 * (the Amazon fields when the app store is Amazon's, the Google Play field otherwise) through the
 * in-app purchases client, its result in the result text, and close, which pops the screen as its
 * navigator's closeBillingDev does. The result texts are those of the other version's renderers
 * (LoadingTextAction, PurchaseResultRenderer, FailureMessageAction); its listeners are the screen's
 * own D8 lambdas, which call the static handlers below.
 */
class BillingDevDelegate @Inject constructor(
    private val client: MembershipInAppPurchasesClient,
) {
    private lateinit var views: ViewFinder

    private val amazonParentSku get() = views.requireView(R.id.billing_dev_fragment_direct_purchase_amazon_parent_sku, EditText::class)
    private val amazonTermSku get() = views.requireView(R.id.billing_dev_fragment_direct_purchase_amazon_term_sku, EditText::class)
    private val googlePlaySku get() = views.requireView(R.id.billing_dev_fragment_direct_purchase_google_play_sku, EditText::class)
    private val directPurchaseButton get() = views.requireView(R.id.billing_dev_fragment_start_direct_purchase_button, View::class)
    private val purchaseResult get() = views.requireView(R.id.billing_dev_fragment_purchase_result, TextView::class)

    fun bind(viewBinder: ViewFinder) {
        views = viewBinder
        val amazon = client.connection() == BillingConnection.AmazonAppstore
        amazonParentSku.isEnabled = amazon
        amazonTermSku.isEnabled = amazon
        googlePlaySku.isEnabled = !amazon
        directPurchaseButton.setOnClickListener(`BillingDevFragmentDelegate$$ExternalSyntheticLambda12`(this))
        views.requireView(R.id.billing_dev_fragment_close_button, View::class)
            .setOnClickListener(`BillingDevFragmentDelegate$$ExternalSyntheticLambda5`(this))
    }

    private fun directPurchase(view: View) {
        val request = DirectPurchase(amazonParentSku.text.toString(), amazonTermSku.text.toString(), googlePlaySku.text.toString())
        purchaseResult.text = "..."
        directPurchaseButton.isEnabled = false
        view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            val state = client.launchPurchase(request, MutableSharedFlow())
            purchaseResult.text = if (state is MembershipInAppPurchasesClient.ClientState.Failure) {
                "PURCHASE or RESTORE failed:\n'${state.throwable.message}'."
            } else {
                "PURCHASE succeeded."
            }
            directPurchaseButton.isEnabled = true
        }
    }

    /** The SKUs of a direct purchase, as typed in; the client picks those of its store. */
    private data class DirectPurchase(
        val amazonParentSku: String,
        val amazonTermSku: String,
        val googlePlaySku: String,
    ) : PurchaseRequest

    companion object {
        @JvmStatic
        fun onDirectPurchaseStartClicked(model: BillingDevDelegate, view: View) = model.directPurchase(view)

        @JvmStatic
        fun onCloseClicked(model: BillingDevDelegate, view: View) =
            app.FragmentNavigator(FragmentManager.findFragment<Fragment>(view).requireActivity())
                .removeFragment(BillingDevFragment.tag())
    }
}
