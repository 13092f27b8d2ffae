/*
 * Connects a confirm button to a ConfirmController taken once from the provider, awaiting its
 * result in the owner's lifecycle scope and forwarding clicks to confirm().
 */
package o

import android.view.View
import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.launch

internal abstract class ConfirmButtonBinder(
    compatProvider: InstanceProvider<ConfirmController>
) : BaseViewDelegate() {

    private val compat: ConfirmController = compatProvider.get()

    private val confirmButton by getRootHolder()
        .bind(R.id.strive_score_education_confirm, Button::class)

    override fun onViewsBound(parent: BoundViews, owner: LifecycleHost) {
        owner.lifecycleScope.launch { compat.awaitResult() }
        confirmButton.setOnClickListener(::onConfirmClick)
    }

    private fun onConfirmClick(@Suppress("UNUSED_PARAMETER") view: View) {
        compat.confirm()
    }

    override fun onDetach() {
        // Clearing the listener on detach drops the button's reference to this binder.
        confirmButton.setOnClickListener(null)
    }
}
