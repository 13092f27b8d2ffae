/*
 * Records the selected ride, then either shows a DateTimePickerModal directly or emits a
 * DateTimePickerRequest on a shared flow. The request path is used when the current screen fails
 * ScreenChecks.isModalSupported. The emission runs in navigationTracker cast to CoroutineScope.
 * dismiss finds the modal by the same fragment tag that was used to show it.
 */
package o

import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.common.Mode
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.digital.common.datetimepicker.DateTimePickerModal
import com.calmevan.ui.common.modal.ModalFragment
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.dto.Ride
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Implementation of [NavigatorAction] that navigates to a [DateTimePickerModal].
 */
class ResetNavigatorAction @Inject constructor(
    private val navigationSource: RideSelectionHandler,
    private val navigationTracker: NavigatorCoroutineScope,
    private val modeHolder: ModalPresenter,
    private val activity: FragmentActivity
) : NavigatorAction {

    /**
     * Created with no replay and no buffer. With no collector, an emitted request is dropped;
     * otherwise emit suspends until collectors receive it.
     */
    private val eventFlow = MutableSharedFlow<DateTimePickerRequest>()

    /**
     * Exposed as a read-only Flow, so only this class can emit.
     */
    override val flow: Flow<DateTimePickerRequest>
        get() = eventFlow

    override fun navigate(
        position: Ride,
        label: String,
        tracker: NavigationTracker,
        mode: Mode,
        properties: FeaturedModuleProperties?
    ) {
        // Runs before either branch, so the selection is recorded whether or not a modal is shown.
        navigationSource.onRideSelected(
            position,
            tracker.navigationSource
        )
        if (!ScreenChecks.isModalSupported(tracker.currentScreen())) {
            // The same lambda is passed as both showModal and onAction, so either callback ends in
            // modeHolder.present().
            val showModal: () -> Unit = {
                modeHolder.present()
            }
            (navigationTracker as CoroutineScope).launch {
                // emit is a suspending call, so it runs inside launch because navigate is not
                // suspending.
                eventFlow.emit(
                    DateTimePickerRequest(
                        label,
                        tracker,
                        mode,
                        showModal = showModal,
                        onAction = showModal
                    )
                )
            }
        } else {
            // The tag passed to show must match the one dismiss searches for.
            DateTimePickerModal.newInstance(
                label,
                mode,
                tracker,
                properties
            ).show(activity.supportFragmentManager, "DateTimePickerModal")
        }
    }

    override fun dismiss() {
        // Null when no fragment carries the tag, for example after the request branch, so dismiss
        // does nothing.
        val dateTimePickerModal: ModalFragment? = ModalFragments.findByTag(activity, "DateTimePickerModal")

        dateTimePickerModal?.dismiss()
    }
}
