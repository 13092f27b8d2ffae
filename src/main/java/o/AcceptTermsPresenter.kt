/*
 * Resolves the loaded contract state's URL and opens it through the retry manager, or shows a
 * loading error when no URI results. It also sets spacing in the accept-terms layout. Start,
 * resume and stop each hide the space below the buttons and show the space below the website text,
 * so those callbacks reapply the same visibility.
 */
package o

import android.net.Uri
import android.widget.Space
import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragmentViewModel

open class AcceptTermsPresenter @InjectedConstructor constructor(viewModelHolder: ViewModelHolder<AcceptTermsFragmentViewModel>, private val retryManager: RetryManager, eventTracker: EventTracker, presenter: Presenter, private val resourceResolver: ResourceResolver, private val errorNotifier: ErrorNotifier) : BaseContractPresenter(viewModelHolder, presenter, eventTracker) {

    private val spaceBelowButton: Space by getRootHolder().bindView(R.id.legal_accept_terms_space_below_buttons, Space::class)

    private val spaceBelowWebsiteText: Space by getRootHolder().bindView(R.id.legal_accept_terms_space_below_website_text, Space::class)

    override fun onStateLoaded(state: ContractState) {
        super.onStateLoaded(state)
        // A null resolved URI is the only path to the error message. The super call runs first,
        // before any URI is opened.
        val uri: Uri? = state.getUrl().resolve(resourceResolver = resourceResolver)
        if (uri != null) {
            retryManager.openUri(uri)
        } else {
            errorNotifier.showError(R.string.legal_error_loading_contract)
        }
    }

    override fun onStart() {
        super.onStart()
        ViewVisibility.hideView(spaceBelowButton)
        ViewVisibility.showView(spaceBelowWebsiteText)
    }

    override fun onResume() {
        super.onResume()
        ViewVisibility.hideView(spaceBelowButton)
        ViewVisibility.showView(spaceBelowWebsiteText)
    }

    /**
     * Stop repeats the start and resume visibility settings.
     */
    override fun onStop() {
        super.onStop()
        ViewVisibility.hideView(spaceBelowButton)
        ViewVisibility.showView(spaceBelowWebsiteText)
    }
}
