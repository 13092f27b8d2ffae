/*
 * Drives the member-selection step of an invite-friends screen by binding its toolbar, forward
 * button, activity indicator and error layout, then switching their visibility as a members
 * request resolves. Rendering acts only on a member-selection state and sends the outcome to the
 * step's empty-list or loaded handlers. Window setup and every lifecycle callback are forwarded to
 * a screen delegate built once from default config. Toolbar navigation clicks and forward-button
 * styling, background and loading are set through the overrides.
 */
package app

import android.view.View
import android.view.Window
import androidx.appcompat.widget.Toolbar
import com.calmevan.errors.notifications.digital.listerroritem.ListErrorItem
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.button.KineticButtonToggleChecker
import o.ViewVisibility

class InviteFriendsDelegateDigital @InjectConstructor constructor(
    stepNavigator: StepNavigator<NavigationStep>,
    listHandlers: ListHandlers,
    generalStepStateObservable: GeneralStepStateObservable,
    eventReporters: ScreenDelegateFactory,
    private val kineticButtonToggleChecker: KineticButtonToggleChecker,
) : StepDelegate(stepNavigator, listHandlers, generalStepStateObservable as StepStateObservable), InviteFriendsDelegate {

    /**
     * Created once at construction; the lifecycle overrides at the end of the class only pass
     * calls through to it and add no behavior.
     */
    private val delegate: ScreenDelegate = eventReporters.create(ScreenDelegateDefaults.config())

    private val toolbar: Toolbar by viewBinder().bind(R.id.invite_friends_header, Toolbar::class)

    override val forwardButton: Button by viewBinder().bind(UiR.id.invite_friends_forward_button, Button::class)

    private val activityIndicator: View by viewBinder().bind(R.id.invite_friends_activity_indicator, View::class)

    private val errorLayout: ListErrorItem by viewBinder().bind(R.id.user_selection_error_layout, ListErrorItem::class)

    /**
     * Returns the same forward button instance, so callers using either property act on one view.
     */
    override val nextButton: View?
        get() = this.forwardButton

    /**
     * Goes through the overridable toolbar method below, so overriding that one changes both entry
     * points.
     */
    override fun setNavigationClickListener(listener: View.OnClickListener) {
        setToolbarNavigationListener(listener)
    }

    private fun hideActivityIndicator() {
        ViewVisibility.hide(activityIndicator)
    }

    private fun showActivityIndicator() {
        ViewVisibility.show(activityIndicator)
    }

    private fun hideErrorLayout() {
        ViewVisibility.hide(errorLayout)
    }

    /**
     * Body text, button text and the retry action are set every time the layout is shown, so the
     * shown error never depends on what the layout held before.
     */
    private fun showErrorLayout() {
        ViewVisibility.show(errorLayout)
        errorLayout.setBodyText(TextR.string.invite_friends_member_selection_error)
        errorLayout.setButtonText(TextR.string.invite_friends_member_selection_try_again)
        errorLayout.setButtonOnClickListener { getPresenter().retry() }
    }

    override fun setToolbarNavigationListener(listener: View.OnClickListener) {
        toolbar.setNavigationOnClickListener(listener)
    }

    override fun styleForwardButton(text: String, color: Int, imageId: String) {
        forwardButton.let { button ->
            button.setText(text)
            button.setTextColor(color)
        }
    }

    override fun setForwardButtonBackground(drawable: Int) {
        // When the kinetic checker asks for the kinetic button, the custom background is skipped
        // and this call changes nothing.
        if (!kineticButtonToggleChecker.shouldUseKineticButtonProgrammatically()) {
            forwardButton.setCustomBackground(drawable)
        }
    }

    override fun showForwardButtonLoading() {
        forwardButton.setLoading(true)
    }

    override fun hideForwardButtonLoading() {
        forwardButton.setLoading(false)
    }

    // Loads the members: the indicator shows while loading, the error layout with a retry shows on failure
    override fun render(state: StepState, host: ScreenHost) {
        // Any other state type leaves every view as it was.
        if (state is StepState.MemberSelection) {
            ResultChains.onComplete(
                ResultChains.onError(
                    ResultChains.dispatch(
                        arrayOf<Any>(
                            ResultChains.onSuccess(state.getMembersRequest()) { members, _ ->
                                hideActivityIndicator()
                                // Both the indicator and any earlier error are hidden before
                                // branching, so neither stays visible once members arrive.
                                hideErrorLayout()
                                // An empty list takes the same no-members path as the completion
                                // handler further down.
                                if (members.isEmpty()) {
                                    onNoMembers()
                                } else {
                                    // Only a non-empty result passes the host on to the loaded
                                    // handler.
                                    onMembersLoaded(host)
                                }
                            },
                            {
                                // This block shows the indicator and clears a previous error.
                                showActivityIndicator()
                                hideErrorLayout()
                            },
                        ),
                        728919843,
                        -728919841,
                        System.currentTimeMillis().toInt(),
                    ) as ResultChain,
                ) { _, _ ->
                    hideActivityIndicator()
                    // On error the indicator is hidden first, so the error layout never shows
                    // together with the spinner.
                    showErrorLayout()
                },
            ) {
                // The completion handler also ends in the no-members path.
                onNoMembers()
            }
        }
    }

    /**
     * Window handling is fully delegated, with the view, window and host passed unchanged.
     */
    override fun enhanceWindow(view: View, window: Window?, host: ScreenHost?) {
        delegate.enhanceWindow(view, window, host)
    }

    override fun onStart() {
        delegate.onStart()
    }

    override fun onResume() {
        delegate.onResume()
    }

    override fun onPause() {
        delegate.onPause()
    }

    override fun onElapsedTime(elapsedMillis: Long) {
        delegate.onElapsedTime(elapsedMillis)
    }

    override fun onStop() {
        delegate.onStop()
    }

    override fun onDestroyView() {
        delegate.onDestroyView()
    }

    override fun onDestroy() {
        delegate.onDestroy()
    }
}
