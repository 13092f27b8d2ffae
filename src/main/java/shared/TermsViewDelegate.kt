package shared

import android.view.View
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.calmevan.ui.digital.modal.AlertModal
import com.calmevan.ui.digital.modal.AlertModalConfiguration
import com.calmevan.ui.digital.modal.AlertModalResult
import com.raltabex.dto.LegalContractType
import common.ModalAction
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import o.LegalDocsApi
import o.R
import o.TreeTraversingParser as SessionStore

/**
 * The view-terms dialog's logic (fragment_create_account_view_terms): the privacy policy, the
 * terms of service and the subscription terms that a new account agrees to, one web view each,
 * loaded from the legal documents for the user's language. While they load the indicator shows
 * and the web views are hidden; a failed load shows the error modal, whose try-again button loads
 * them anew and whose dismissal closes the dialog.
 */
class TermsViewDelegate @Inject constructor(
    private val legalDocsApi: LegalDocsApi,
    private val sessionStore: SessionStore,
) {
    private var fragment: DialogFragment? = null
    private lateinit var webViewContainer: View
    private lateinit var loadingIndicator: View
    private lateinit var webViews: List<WebView>

    fun bindView(view: View, fragment: DialogFragment) {
        this.fragment = fragment
        webViewContainer = view.findViewById(R.id.view_terms_webview_container)
        loadingIndicator = view.findViewById(R.id.view_terms_loading_indicator)
        webViews = WEB_VIEW_IDS.map { view.findViewById(it) }
        loadTerms(fragment.viewLifecycleOwner)
    }

    /** Answers the error modal: try again loads the terms anew, its dismissal closes the dialog. */
    fun handleResult(result: AlertModalResult, owner: LifecycleOwner) {
        // Results of other modals are not the error modal's.
        if (result.label != ERROR_MODAL_KEY) return
        when (result.action) {
            ModalAction.PRIMARY -> loadTerms(owner)
            ModalAction.NONE -> fragment?.dismiss()
            ModalAction.SECONDARY -> Unit
        }
    }

    private fun loadTerms(owner: LifecycleOwner) = owner.lifecycleScope.launch {
        webViewContainer.visibility = View.INVISIBLE
        loadingIndicator.visibility = View.VISIBLE
        try {
            val urls = contractUrls()
            // The views and contracts pair by position.
            webViews.zip(urls).forEach { (webView, url) -> webView.loadUrl(url) }
            webViewContainer.visibility = View.VISIBLE
            loadingIndicator.visibility = View.GONE
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // The container stays hidden, so no partly loaded terms show.
            loadingIndicator.visibility = View.GONE
            showError()
        }
    }

    /** The URL of each shown contract, in the order of [CONTRACT_TYPES]; a missing one fails the load. */
    private suspend fun contractUrls(): List<String> {
        val documents = legalDocsApi.getLegalContractDocuments(sessionStore.languageTag()).contractDocuments
        return CONTRACT_TYPES.map { type ->
            documents.firstOrNull { LegalContractType.parseFrom(it.contractType) == type }?.contractUrl
                ?: throw IllegalStateException("no ${type.name} document")
        }
    }

    private fun showError() {
        val dialog = fragment ?: return
        val configuration = AlertModalConfiguration(
            message = dialog.getString(R.string.legal_error_general),
            positiveText = dialog.getString(R.string.modal_try_again_button),
            tag = ERROR_MODAL_KEY,
            cancelable = true,
        )
        AlertModal.newInstance(configuration).show(dialog.parentFragmentManager, ERROR_MODAL_TAG)
    }

    companion object {
        const val ERROR_MODAL_KEY = "view_terms_error_modal_key"
        private const val ERROR_MODAL_TAG = "view_terms_error_modal_tag"

        private val CONTRACT_TYPES = listOf(
            LegalContractType.PrivacyPolicy,
            LegalContractType.TermsOfService,
            LegalContractType.SubscriptionTerms,
        )

        private val WEB_VIEW_IDS = listOf(
            R.id.view_terms_display_webview_1,
            R.id.view_terms_display_webview_2,
            R.id.view_terms_display_webview_3,
        )
    }
}
