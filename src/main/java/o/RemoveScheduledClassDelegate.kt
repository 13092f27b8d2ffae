/*
 * Drives a confirm-removal screen for a scheduled class. Once views are bound, it collects the
 * presenter's result stream for the view's lifetime and routes each result to one of two subclass
 * hooks. The buttons forward to the presenter, and the copy switches on whether the presenter
 * reports an invite.
 */
package o

import android.view.View
import android.widget.TextView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner

abstract class RemoveScheduledClassDelegate(
    private val resources: ResourceProvider,
    presenterProvider: checkOffset<RemoveClassPresenter>
) : ScheduledClassDelegateBase() {

    /**
     * Fetched once at construction, so every call in this delegate shares one presenter.
     */
    private val presenter: RemoveClassPresenter = presenterProvider.get()

    private val removeButton: View by rootHolder.bindView(CoreDigitalDLS.id.remove_scheduled_class_remove_button, View::class)
    private val cancelButton: View by rootHolder.bindView(CoreDigitalDLS.id.remove_scheduled_class_cancel_button, View::class)
    private val removeClassTextView: TextView by rootHolder.bindView(CoreDigitalDLS.id.remove_scheduled_class_copy, TextView::class)

    override fun onViewsBound(viewsBoundCallback: ViewsBoundCallback, viewLifecycleOwner: LifecycleOwner) {
        // Collection runs in the view lifecycle scope and ends when that scope is cancelled. Each
        // emission triggers exactly one hook.
        presenter.observe()
            .onEach {
                if (it.isSuccess()) {
                    onRemoveSucceeded()
                } else {
                    onRemoveFailed()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        removeButton.setOnClickListener { presenter.remove() }
        cancelButton.setOnClickListener { presenter.cancel() }
        removeClassTextView.text = resources.getString(
            if (presenter.isInvite()) CoreDigitalDLS.string.remove_invite_copy else CoreDigitalDLS.string.remove_scheduled_class_title
        )
    }

    /**
     * Calls stop, which is separate from the cancel button's presenter.cancel().
     */
    fun cancelRemove() {
        presenter.stop()
    }

    protected fun currentPresenter() = presenter

    /***
     * Called when remove has succeeded.
     */
    abstract fun onRemoveSucceeded()

    /***
     * Called when remove has failed.
     */
    abstract fun onRemoveFailed()
}
