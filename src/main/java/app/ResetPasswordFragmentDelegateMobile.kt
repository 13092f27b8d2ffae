/*
 * Mobile reset-password delegate that adds a toolbar whose navigation click calls the inherited
 * reset(). The toolbar is resolved through the inherited view binder, and its listener is attached
 * in onViewCreated once the base class has processed the bound views.
 */
package app

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleOwner
import common.ErrorHandler as HandlerProvider
import common.ResetPasswordViewModel
import common.ViewModelSupplier
import javax.inject.Inject as Injectable
import o.BoundViews
import o.ResetPasswordDelegate as ResetPasswordFragmentDelegate

class ResetPasswordFragmentDelegateMobile @Injectable constructor(
    contract: ViewModelSupplier<ResetPasswordViewModel>,
    handlerProvider: HandlerProvider
) : ResetPasswordFragmentDelegate(
    contract,
    handlerProvider
) {

    /**
     * Bound lazily by delegation from the reset_password_toolbar id, so it is first read inside
     * onViewCreated.
     */
    private val toolbar: Toolbar by viewBinder()
        .bind(R.id.reset_password_toolbar, Toolbar::class)

    override fun onViewCreated(handler: BoundViews, view: LifecycleOwner) {
        super.onViewCreated(handler, view)
        // Up leaves the screen as back does (the fragment's back callback calls reset too).
        toolbar.setNavigationOnClickListener { reset() }
    }
}
