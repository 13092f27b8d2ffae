/*
 * Shows legal contract texts in web views behind a loading indicator. Once the views are bound,
 * each display web view is wrapped and paired by position with a contract type. All contracts are
 * then loaded concurrently, and the container is revealed only after every load has finished. A
 * WebViewException instead hides the indicator and shows an error, and the primary action of the
 * error modal starts the whole load again.
 */
package o

import android.view.View
import android.webkit.WebView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.calmevan.onboarding.digital.createaccount.ContractWebViewWrapper
import com.calmevan.ui.digital.activityindicator.ActivityIndicatorView
import com.calmevan.ui.digital.modal.AlertModalResult
import com.raltabex.dto.LegalContractType
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class TermsScreen @InjectedConstructor constructor(
    private val stringResolver: StringResolver,
    private val scopeProvider: ScopeProvider,
    private val errorPresenter: ErrorPresenter,
    private val contractWebViewFactory: ContractWebViewFactory,
    private val featureFlags: FeatureFlags
) : BaseTermsScreen() {

    private val webViewContainer: View by viewBinder().bind(R.id.view_terms_webview_container, View::class)
    private val loadingIndicator: ActivityIndicatorView by viewBinder().bind(R.id.view_terms_loading_indicator, ActivityIndicatorView::class)
    /**
     * Assigned in onViewsBound, so reading it before binding throws; cleared on detach, which
     * makes any later load zip over nothing.
     */
    private lateinit var webViewWrappers: List<ContractWebViewWrapper>

    // Fixed at creation; paired by position with the display web views.
    private val shownContractTypes: List<LegalContractType> = contractTypes()

    override fun onViewsBound(view: ViewFinder, screenContext: ScreenContext) {
        super.onViewsBound(view, screenContext)
        // The subscription flag is read again here, apart from shownContractTypes, so the two
        // lists only match in length if the flag has not changed in between.
        webViewWrappers = displayWebViewIds().map { id ->
            ContractWebViewWrapper(view.findView(id, WebView::class))
        }

        loadContracts(screenContext)
    }

    override fun onDetach() {
        super.onDetach()
        // An empty list makes loadContents a no-op after detach.
        webViewWrappers = emptyList()
    }

    /**
     * With the subscription flag on, three views are used; otherwise two.
     */
    private fun displayWebViewIds(): List<Int> {
        return if (featureFlags.isSubscriptionEnabled()) {
            listOf(
                R.id.view_terms_display_webview_1,
                R.id.view_terms_display_webview_2,
                R.id.view_terms_display_webview_3
            )
        } else {
            listOf(
                R.id.view_terms_display_webview_1,
                R.id.view_terms_display_webview_2
            )
        }
    }

    private fun contractTypes(): List<LegalContractType> {
        return if (featureFlags.isSubscriptionEnabled()) {
            listOf(
                LegalContractType.PrivacyPolicy,
                LegalContractType.TermsOfService,
                LegalContractType.SubscriptionTerms
            )
        } else {
            listOf(
                LegalContractType.PrivacyPolicy,
                LegalContractType.SubscriptionTerms
            )
        }
    }

    private fun loadContracts(screenContext: ScreenContext) {
        screenContext.screenScope().launch(scopeProvider.context()) {
            // isInvisible keeps the container's layout space, and it stays invisible if loading
            // fails.
            webViewContainer.isInvisible = true
            loadingIndicator.isVisible = true
            try {
                loadContents()
                webViewContainer.isVisible = true
                loadingIndicator.isVisible = false
            } catch (e: ContractWebViewWrapper.WebViewException) {
                loadingIndicator.isVisible = false
                errorPresenter.show(contractWebViewFactory.errorFor(LegalR.string.legal_error_general))
            }
        }
    }

    /**
     * coroutineScope waits for every async, and a failing load cancels the rest before its
     * exception is rethrown here.
     */
    private suspend fun loadContents() = coroutineScope {
        // zip stops at the shorter list, so surplus views or contract types are skipped.
        this@TermsScreen.webViewWrappers.zip(this@TermsScreen.shownContractTypes)
            .map { (webViewWrapper, contractType) ->
                async {
                    // Each contract type's key is resolved to a string, which is what the wrapper
                    // loads.
                    webViewWrapper.load(this@TermsScreen.stringResolver.resolve(contractType.key))
                }
            }.awaitAll()
    }

    fun onModalResult(modalResult: AlertModalResult, screenContext: ScreenContext) {
        // Are we receiving results from our error modal?
        if (modalResult.key == "view_terms_error_modal_key") {
            // Which button was pressed?
            when (modalResult.action) {
                // A retry hides the container and shows the indicator again before reloading.
                ModalAction.PRIMARY -> loadContracts(screenContext)
                ModalAction.NONE -> errorPresenter.dismiss()
                else -> Unit
            }
        }
    }
}
