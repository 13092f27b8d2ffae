/*
 * Drives a screen built from views bound by resource id: a toolbar, a forward button, an activity
 * indicator and an error layout. Each lifecycle callback is passed straight to one performance
 * monitor, which is created when the screen is constructed. onBind reads a loadable item's result
 * and switches the indicator and error views to match the loading, success, error or empty state.
 * The view interface methods set the forward button's text, color, background and loading spinner.
 */
package o

import android.graphics.drawable.Drawable
import android.view.View
import android.view.Window
import androidx.appcompat.widget.Toolbar
import com.calmevan.app.performance.PerformanceMonitorUtil
import com.calmevan.errors.notifications.digital.listerroritem.ListErrorItem
import com.calmevan.ui.digital.button.Button

/**
 * Screen to select members to invite.
 *
 * Handles setup for the invite friends button and error view.
 */
class InviteFriendsScreen @Injected constructor(
    performanceSupplier: ThrottlingProducer<ScreenComponent>,
    coordinatorHost: CoordinatorHost,
    screenStateStream: ScreenStateStream,
    performanceMonitorFactory: PerformanceMonitorFactory
) : BaseScreen(
    performanceSupplier,
    coordinatorHost,
    screenStateStream as StateStream
), InviteFriendsView {
    /**
     * Built once per instance from the screen key, so every lifecycle callback below reports to
     * the same monitor.
     */
    private val performanceMonitor: PerformanceMonitorUtil =
        performanceMonitorFactory.create(ScreenRegistry2.screenKey())

    private val toolbar: Toolbar by viewBinder().bind(ScheduleR.id.invite_friends_header, Toolbar::class)
    val forwardButton: Button by viewBinder().bind(
        JacksonStdImpl.INotificationSideChannel.invite_friends_forward_button,
        Button::class
    )
    private val activityIndicator: View by viewBinder().bind(
        ScheduleR.id.invite_friends_activity_indicator,
        View::class
    )
    private val errorLayout: ListErrorItem by viewBinder().bind(
        ScheduleR.id.user_selection_error_layout,
        ListErrorItem::class
    )

    /**
     * The forward button, not a root layout, is returned as this screen's view.
     */
    override fun getView(): View = forwardButton

    /**
     * Delegates to the public setter, so both routes attach the listener to the toolbar's
     * navigation icon.
     */
    override fun setNavigationOnClickListener(listener: View.OnClickListener) {
        setToolbarNavigationListener(listener)
    }

    fun setToolbarNavigationListener(listener: View.OnClickListener) {
        toolbar.setNavigationOnClickListener(listener)
    }

    private fun showActivityIndicator() {
        ViewVisibility.show(activityIndicator)
    }

    private fun hideActivityIndicator() {
        ViewVisibility.hide(activityIndicator)
    }

    private fun hideErrorLayout() {
        ViewVisibility.hide(errorLayout)
    }

    private fun showError() {
        ViewVisibility.show(errorLayout)

        errorLayout.setBodyText(`JsonNullFormatVisitor$Base`.valueOf.invite_friends_member_selection_error)
        errorLayout.setButtonText(`JsonNullFormatVisitor$Base`.valueOf.invite_friends_member_selection_try_again)
        // Each tap on the retry button calls presenter.retry().
        errorLayout.setButtonOnClickListener { presenter.retry() }
    }

    override fun setButton(
        buttonText: String,
        textColor: Int,
        contentDescription: String
    ) {
        with(forwardButton) {
            setText(buttonText)
            setTextColor(textColor)
        }
    }

    override fun setCustomBackground(background: Drawable) {
        forwardButton.setCustomBackground(background)
    }

    /**
     * This loading state is the button's own spinner, separate from the activity indicator that
     * onBind toggles.
     */
    override fun stopLoading() {
        forwardButton.setLoading(false)
    }

    override fun showLoadingState() {
        forwardButton.setLoading(true)
    }

    override fun onPause() {
        performanceMonitor.cancel()
    }

    override fun onResume() {
        performanceMonitor.prepare()
    }

    override fun onStop() {
        performanceMonitor.cancelAll()
    }

    override fun onDestroy() {
        performanceMonitor.release()
    }

    /**
     * This overload records the given timestamp instead of cancelling like the no-argument
     * onPause.
     */
    override fun onPause(timeStamp: Long) {
        performanceMonitor.recordTime(timeStamp)
    }

    override fun onStart() {
        performanceMonitor.start()
    }

    override fun onViewCreated(
        view: View,
        savedState: Window?,
        scenarioDetails: ScenarioDetails?
    ) {
        performanceMonitor.onViewCreated(view, savedState, scenarioDetails)
    }

    // Updates the indicator and error views as the member list loads.
    override fun onBind(itemModel: ItemModel, scenarioDetails: ScenarioDetails) {
        // Only Loadable items are handled, and any other ItemModel leaves the views unchanged.
        when (itemModel) {
            is ItemModel.Loadable -> itemModel.result()
                .onSuccess { members, _ ->
                    hideActivityIndicator()
                    hideErrorLayout()
                    // For example, a success with zero members hides the indicator and the error
                    // layout and then calls onNoContent, which is the same outcome as onEmpty.
                    if (members.isEmpty()) {
                        onNoContent()
                    } else {
                        onContentReady(scenarioDetails)
                    }
                }
                .onLoading {
                    // Hiding the error here means a retry that moves back to loading shows only
                    // the indicator.
                    showActivityIndicator()
                    hideErrorLayout()
                }
                .onError { _, _ ->
                    hideActivityIndicator()
                    // The activity indicator is hidden just above before the error text and retry
                    // button are shown.
                    showError()
                }
                .onEmpty { onNoContent() }
        }
    }
}
