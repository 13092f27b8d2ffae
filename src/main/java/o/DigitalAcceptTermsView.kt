/*
 * Adds focus handling, contract opening and log-out button styling on top of BaseAcceptTermsView,
 * and every override calls super first. Focus goes to the accept button after a state is bound,
 * then to the first contract view once contracts load. A clicked contract's URL becomes a URI
 * through toHeaderView and goes to requestManager, or an error is shown.
 */
package o

import android.content.res.ColorStateList
import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragmentViewModel
import com.calmevan.ui.digital.textbutton.TextButton

class DigitalAcceptTermsView @InjectConstructor constructor(
    viewModel: ViewModelFactory<AcceptTermsFragmentViewModel>,
    private val requestManager: ContractNavigator,
    setHeaderText: AcceptTermsConfig,
    private val toHeaderView: ContractUrlConfig,
    private val messenger: MessageDisplayer,
    host: AcceptTermsHost
) : BaseAcceptTermsView(viewModel, host, setHeaderText) {

    /**
     * The three render methods reset this button's color each time they run.
     */
    private val logOutButton: TextButton by viewBinder().bindView(LegalR.id.legal_accept_terms_log_out_button, TextButton::class)

    override fun bindViewState(viewState: AcceptTermsState, frame: TermsFrame) {
        super.bindViewState(viewState, frame)
        // This runs after super so the focus lands once the base class has applied the new state.
        acceptButton().requestFocus()
    }

    override fun onContractClicked(p0: LegalContract) {
        super.onContractClicked(p0)
        // toContractUri can return null, and then the user sees an error message and nothing
        // opens.
        val uri = p0.url().toContractUri(config = toHeaderView)
        if (uri == null) {
            messenger.showMessage(LegalR.string.legal_error_loading_contract)
            return
        }
        requestManager.openContract(p0.title(), uri.toString())
    }

    override fun onContractsLoaded(items: List<LegalContract>) {
        super.onContractsLoaded(items)

        // first() throws on an empty collection, so focus moves only when contracts arrived.
        if (items.isNotEmpty()) {
            contractViews().first().apply {
                requestFocus()
            }
        }
    }

    override fun renderLoading() {
        super.renderLoading()

        // The log-out button stays dimmed until it gains focus.
        logOutButton.apply {
            setTextColor(
                ColorStateList.valueOf((themeContext() as ThemedContext).colorFromAttr(ThemeR.attr.lighten32))
            )
            setOnFocus {
                // Focus only ever switches the text to white, and it stays white until the next
                // render call dims it again.
                logOutButton.setTextColor(
                    ColorStateList.valueOf((themeContext() as ThemedContext).colorFromAttr(ThemeR.attr.white))
                )
            }
        }
    }

    override fun renderContent() {
        super.renderContent()

        logOutButton.apply {
            // This is the same styling as in renderLoading, so showing content resets the button
            // to dim.
            setTextColor(
                ColorStateList.valueOf((themeContext() as ThemedContext).colorFromAttr(ThemeR.attr.lighten32))
            )
            setOnFocus {
                logOutButton.setTextColor(
                    ColorStateList.valueOf((themeContext() as ThemedContext).colorFromAttr(ThemeR.attr.white))
                )
            }
        }
    }

    override fun renderError() {
        super.renderError()

        logOutButton.apply {
            // This is the same reset for the error state.
            setTextColor(
                ColorStateList.valueOf((themeContext() as ThemedContext).colorFromAttr(ThemeR.attr.lighten32))
            )
            setOnFocus {
                logOutButton.setTextColor(
                    ColorStateList.valueOf((themeContext() as ThemedContext).colorFromAttr(ThemeR.attr.white))
                )
            }
        }
    }
}
