/*
 * Connects the remove, reschedule and cancel buttons to a view model taken once from the provider
 * at construction, and mirrors the view model's isVisible flow onto the reschedule button. Click
 * listeners are attached in onViewCreated and cleared in onDestroy. The public helpers either
 * route through those listeners or call the view model directly.
 */
package com.calmevan.schedule.core.common.editscheduledclass

import android.view.View
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.setVisible
import shared.DispatcherProvider
import shared.EditScheduledClassViewModel
import shared.FragmentDelegate
import javax.inject.Inject as InjectConstructor
import shared.InstanceProvider
import shared.LifecycleCallbacks
import shared.LifecycleHost
import shared.ModalState
import shared.R
import shared.ViewHost
import shared.hostScope
import shared.isSupported
import shared.setVisible
import shared.simulateClick

class EditScheduledClassFragmentDelegate @InjectConstructor constructor(
    viewModelProvider: InstanceProvider<EditScheduledClassViewModel>,
    private val coroutineDispatchers: DispatcherProvider
) : FragmentDelegate(), LifecycleCallbacks {

    private val viewModel: EditScheduledClassViewModel = viewModelProvider.get()

    private val removeButton by viewBinder().bind(R.id.edit_scheduled_class_remove_button, View::class)
    private val rescheduleButton by viewBinder().bind(R.id.edit_scheduled_class_reschedule_button, View::class)
    private val cancelButton by viewBinder().bind(R.id.edit_scheduled_class_cancel_button, View::class)

    override fun onViewCreated(view: ViewHost, owner: LifecycleHost) {
        removeButton.setOnClickListener { viewModel.onRemoveClicked() }
        rescheduleButton.setOnClickListener { viewModel.onRescheduleClicked() }
        // The tapped button always confirms with InModal, while confirmCancelOutOfModal passes
        // OutOfModal plus an extra true flag.
        cancelButton.setOnClickListener {
            viewModel.confirmCancel(ModalState.InModal)
        }

        // Keeps the reschedule button in sync with the view model's state.
        viewModel.isVisible
            .onEach { visible ->
                rescheduleButton.setVisible(visible)
            }
            .flowOn(coroutineDispatchers.main())
            .launchIn(hostScope(owner))
    }

    override fun onDestroy(owner: LifecycleHost) {
        super.onDestroy(owner)

        // Nulling the listeners releases the lambdas that capture the view model.
        removeButton.setOnClickListener(null)
        rescheduleButton.setOnClickListener(null)
        cancelButton.setOnClickListener(null)
    }

    fun confirmCancelOutOfModal() {
        viewModel.confirmCancel(ModalState.OutOfModal, true)
    }

    fun clickCancelButton() {
        // This only reaches confirmCancel(InModal) after onViewCreated has installed the listener.
        cancelButton.simulateClick()
    }

    val isSessionHealthy: Boolean
        get() = viewModel.navigationTracker.source.isSupported()
}
