/*
 * Runs the TV version of the class sheet for limited or exclusive content. Its one action button
 * always reads as an upgrade prompt and sends clicks to the view model. Focus setup happens in
 * onViewsBound, which must run before onShown: it registers the default focus view with the focus
 * helper and starts collecting the helper's focus requests in the view lifecycle scope. Each
 * requested view id is then looked up and focused. When the sheet is shown, the default view takes
 * focus straight away.
 */
package app

import o.FocusHelper
import android.view.View

import com.calmevan.membership.gating.exclusive.ContainsLimitedOrExclusiveClassSheetFragmentViewModel
import com.calmevan.ui.digital.textbutton.TextButton

import kotlin.collections.listOf

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.ViewFinder

class ContainsLimitedOrExclusiveClassSheetDelegateTv @Injected constructor(viewModelSource: ViewModelSource<ContainsLimitedOrExclusiveClassSheetFragmentViewModel>, sheetHost: SheetHost, private val focusHelper: FocusHelper) : ClassSheetDelegate(viewModelSource, sheetHost) {
    protected val closeOrUpgradeTextButton: TextButton by views().bind(MembershipGatingR.id.membership_gating_contains_limited_or_exclusive_class_close_text, TextButton::class)

    override fun onViewsBound(viewFinder: ViewFinder, viewLifecycle: ViewLifecycle) {
        super.onViewsBound(viewFinder, viewLifecycle)
        // Only the default view is registered, so it is the single focus target the helper is
        // given.
        focusHelper.setFocusViews(listOf(defaultFocusView()))
        // Collection is tied to the view lifecycle scope, so it ends when that scope ends rather
        // than outliving the bound views.
        focusHelper.focusRequests()
            .onEach { position -> requestFocusOnView(position, viewFinder) }
            .launchIn(LifecycleScopes.scopeOf(viewLifecycle))
    }

    override fun onShown() {
        super.onShown()
        defaultFocusView().requestFocus()
    }

    override fun setUpActionButton() {
        val closeOrUpgradeButton = closeOrUpgradeTextButton
        // The label is set to the upgrade text in every case, even though the field name also
        // mentions closing.
        closeOrUpgradeButton.text = stringProvider().getString(MembershipGatingR.string.membership_gating_contains_exclusive_upgrade_text)
        closeOrUpgradeButton.setOnClickListener { navigateToUpgrade(it) }
    }

    private fun navigateToUpgrade(view: View) {
        viewModel().onUpgradeClicked()
    }

    override fun onViewsUnbound() {
        val helper = focusHelper
        // Invokes the focus helper through its indirect static dispatch.
        FocusHelper.dispatch(arrayOf<Any?>(helper), 1718314091, -1718314091, System.identityHashCode(helper))
    }

    private fun requestFocusOnView(viewId: Int, viewFinder: ViewFinder) {
        // If no view with that id is found, the safe call makes this a no-op instead of throwing.
        viewFinder.findView(viewId, View::class)?.requestFocus()
    }
}
