/*
 * Abstract base that takes one presenter from the provider at construction. When the view is
 * created, it runs presenter.onCancel in a coroutine tied to the view lifecycle and forwards
 * confirm clicks to presenter.onConfirm.
 */
package o

import android.view.View
import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.launch

abstract class ConfirmButtonBehavior(presenterProvider: PresenterProvider<ConfirmPresenter>) : BaseBehavior() {
    private val presenter = presenterProvider.get()
    private val confirmButton by viewBinder.bind(R.id.strive_score_education_confirm, Button::class)

    override fun onViewCreated(view: ViewContainer, lifecycle: ViewLifecycle) {
        ViewLifecycleScopes.scopeOf(lifecycle).launch { presenter.onCancel() }
        confirmButton.setOnClickListener(::onConfirmClick)
    }

    override fun onDestroyView() {
        // Clearing the listener stops clicks from reaching the presenter after the view is gone.
        confirmButton.setOnClickListener(null)
    }

    private fun onConfirmClick(view: View) {
        presenter.onConfirm()
    }
}
