/*
 * Wires the remove, reschedule and cancel buttons to the edit view model, and keeps the reschedule
 * button's visibility in step with a view-model flow. Click listeners and the visibility
 * collection are set up in onViewsBound, the collection runs in the lifecycle owner's coroutine
 * scope, and onDestroy clears the listeners again.
 */
package o

import android.view.View
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ActionButtonsBinder @InjectConstructor constructor(
    viewModelProvider: InstanceProvider<EditScheduledClassViewModel>,
    private val contextProvider: CoroutineContextProvider
) : ViewHolderBinder(), ViewLifecycleObserver {
    /**
     * Fetched once at construction; every listener and helper below shares this one instance.
     */
    private val viewModel = viewModelProvider.get()

    private val removeButton: View by views().bind(R.id.edit_scheduled_class_remove_button, View::class)
    private val rescheduleButton: View by views().bind(R.id.edit_scheduled_class_reschedule_button, View::class)
    private val cancelButton: View by views().bind(R.id.edit_scheduled_class_cancel_button, View::class)

    override fun onViewsBound(viewHolder: ScheduledClassDetailsDelegate, lifecycleOwner: LifecycleHost) {
        removeButton.setOnClickListener {
            viewModel.onRemoveClicked()
        }

        rescheduleButton.setOnClickListener {
            viewModel.onRescheduleClicked()
        }

        cancelButton.setOnClickListener {
            // Cancel calls no view-model action; it only switches the modal state to InModal.
            viewModel.setModalState(ModalState.InModal)
        }

        viewModel.rescheduleButtonVisibility()
            .onEach {
                rescheduleButton.setVisible(it)
            }
            .flowOn(contextProvider.flowContext())
            .launchIn(lifecycleOwner.lifecycleCoroutineScope)
    }

    fun hideCancelButton() = cancelButton.hide()

    /**
     * Passes false as the second argument, unlike the cancel click above.
     */
    fun openOutOfModal() = viewModel.setModalState(ModalState.OutOfModal, false)

    /**
     * A non-Boolean result from evaluate makes this cast throw.
     */
    fun isStateActive(): Boolean = StatePredicates.evaluate(
        arrayOf(viewModel.state().value()),
        -245749736,
        245749736,
        System.currentTimeMillis().toInt()
    ) as Boolean

    override fun onDestroy(owner: LifecycleHost) {
        super.onDestroy(owner)
        removeButton.setOnClickListener(null)
        rescheduleButton.setOnClickListener(null)
        cancelButton.setOnClickListener(null)
    }
}
