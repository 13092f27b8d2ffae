/*
 * Wires the reset-password screen's toolbar and input once views are bound: the keyboard action
 * submits through the view model, and navigation clicks also go to it.
 */
package app

import androidx.appcompat.widget.Toolbar
import o.BoundViews

class ResetPasswordToolbarDelegate @Injectable constructor(
    host: ScreenHost<ResetPasswordScreen>,
    private val handler: EditorActionListenerFactory,
    route: ScreenRoute
) : BaseFragmentDelegate(host, route) {

    private val toolbar: Toolbar by viewBinder().bind(R.id.reset_password_toolbar, Toolbar::class)

    override fun onViewsBound(holder: BoundViews, header: HeaderState) {
        super.onViewsBound(holder, header)
        inputView().initialize()
        inputView().setEditorActionListener(handler.createEditorActionListener {
            // Clearing focus first moves focus off the input before submit runs.
            inputView().clearFocus()
            viewModel().submit()
        })
        toolbar.setNavigationOnClickListener { viewModel().onNavigationClicked() }
    }
}
