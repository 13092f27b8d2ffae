/*
 * Drives the remove button of a scheduled-class details view: it puts the button in its loading
 * state and disables it while loading, and shows a toast once the view model's UI state reports
 * success. Binding starts collecting that state.
 */
package app

import o.LoadedValue
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.button.startLoading
import com.calmevan.ui.digital.button.stopLoading
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.ViewDelegate

class RemoveButtonPresenter @InjectConstructor constructor(
    view: ScheduledClassView,
    component: ViewModelSource<ScheduledClassDetailsViewModel>,
    private val navigator: ToastController
) : ViewDelegate<ScheduledClassDetailsViewModel>(view as DelegateView, component) {
    private val removeButton: Button by viewBinder().bindView(
        R.id.remove_scheduled_class_remove_button,
        Button::class
    )

    override fun onBind(binder: ScheduledClassDetailsBinder, contextProvider: ScopeOwner) {
        super.onBind(binder, contextProvider)
        // Collection runs in the scope of contextProvider, so it stops when that scope is
        // cancelled.
        viewModel().uiState().onEach { handleUiState(it) }.launchIn(ScopeOwners.scopeOf(contextProvider))
    }

    override fun showLoading() {
        removeButton.startLoading()
        // Stays disabled until hideLoading re-enables it.
        removeButton.isEnabled = false
    }

    override fun hideLoading() {
        removeButton.stopLoading()
        removeButton.isEnabled = true
    }

    private fun handleUiState(state: LoadedValue<Unit, Throwable>) {
        // Only Success shows a toast; other states do nothing here.
        if (state is LoadedValue.Success<*>) {
            navigator.showToast(StringsR.string.scheduled_class_removed_toast_text, ToastDuration.Standard)
        }
    }
}
