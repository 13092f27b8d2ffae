/*
 * Shows a set of legal contract documents in stacked web views, behind a loading indicator that
 * stays up until all of them have loaded. One feature flag picks both the contract list and the
 * web view ids, so the two lists match in length and order and are paired by position. When the
 * view is created, the web views are wrapped and loading starts in the view lifecycle scope. A
 * load failure asks the controller to show an error alert, and that alert's result either retries
 * the load or dismisses.
 */
package o

import android.view.View
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.calmevan.onboarding.digital.createaccount.ContractWebViewWrapper
import com.calmevan.ui.digital.activityindicator.ActivityIndicatorView
import com.calmevan.ui.digital.modal.AlertModalResult
import com.raltabex.dto.LegalContractType
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal class TermsDisplayFragment @Inject constructor(
        private val contentSource: TermsContentSource,
        private val contextProvider: CoroutineContextProvider,
        private val controller: TermsDialogController,
        private val errorTextProvider: ErrorTextProvider,
        private val featureFlags: FeatureFlags,
) : BaseFragment() {
    // Views
    private val webViewContainer: View by viewBinder().bindView(
            R.id.view_terms_webview_container,
            View::class,
    )

    private val loadingIndicator: ActivityIndicatorView by viewBinder().bindView(
            R.id.view_terms_loading_indicator,
            ActivityIndicatorView::class,
    )

    // Data
    private val contractTypes: List<LegalContractType> = selectContractTypes()

    // State
    private lateinit var webViews: List<ContractWebViewWrapper>

    override fun onViewCreated(
            view: ViewFinder,
            viewLifecycleOwner: LifecycleOwner,
    ) {
        super.onViewCreated(view, viewLifecycleOwner)
        // One wrapper per id, in the same order as contractTypes, so each position in both lists
        // refers to the same document.
        webViews = webViewIds().map { ContractWebViewWrapper(view.findView(it, WebView::class)) }
        loadTerms(viewLifecycleOwner)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the wrappers of the destroyed view; the next onViewCreated builds a new list.
        webViews = emptyList()
    }

    fun onAlertResult(
            result: AlertModalResult,
            viewLifecycleOwner: LifecycleOwner,
    ) {
        // Results carrying another key are ignored, and any button other than PRIMARY or NONE
        // matches no branch and does nothing.
        when {
            result.key != "view_terms_error_modal_key" -> Unit

            result.button == AlertModalButton.PRIMARY -> loadTerms(viewLifecycleOwner)

            result.button == AlertModalButton.NONE -> controller.dismiss()
        }
    }

    private fun loadTerms(viewLifecycleOwner: LifecycleOwner) =
            viewLifecycleOwner.lifecycleScope.launch(contextProvider.getContext()) {
                // The container is hidden during every load, including retries, so partly loaded
                // documents are never shown.
                webViewContainer.visibility = View.INVISIBLE
                loadingIndicator.visibility = View.VISIBLE

                try {
                    loadContracts()
                    webViewContainer.visibility = View.VISIBLE
                    loadingIndicator.visibility = View.GONE
                } catch (error: ContractWebViewWrapper.WebViewException) {
                    loadingIndicator.visibility = View.GONE
                    controller.showError(
                            errorTextProvider.getString(R.string.legal_error_general),
                    )
                }
            }

    private suspend fun loadContracts() =
            coroutineScope {
                // zip stops at the shorter list, so with the flag on three documents load, and
                // with it off two. Each pair loads concurrently in its own async, and awaitAll
                // suspends until all have finished. If one throws, coroutineScope cancels the
                // others and the error reaches loadTerms.
                webViews
                        .zip(contractTypes)
                        .map { (webView, contractType) ->
                            async {
                                val html = contentSource.getHtml(contractType.key)

                                webView.loadHtml(html)
                            }
                        }.awaitAll()
            }

    private fun selectContractTypes(): List<LegalContractType> =
            if (featureFlags.isEnabled()) {
                // The order here must match webViewIds, since the documents are matched to views
                // by position.
                listOf(
                        LegalContractType.PrivacyPolicy,
                        LegalContractType.TermsOfService,
                        LegalContractType.SubscriptionTerms,
                )
            } else {
                listOf(LegalContractType.PrivacyPolicy, LegalContractType.SubscriptionTerms)
            }

    private fun webViewIds(): List<Int> =
            if (featureFlags.isEnabled()) {
                listOf(
                        R.id.view_terms_display_webview_1,
                        R.id.view_terms_display_webview_2,
                        R.id.view_terms_display_webview_3,
                )
            } else {
                listOf(
                        R.id.view_terms_display_webview_1,
                        R.id.view_terms_display_webview_2,
                )
            }
}
