/*
 * Shows a row of action buttons, whose visibility comes from a list of button types, and passes
 * state and click listeners from callers to each button. setButtons records the list size, and
 * show uses that count to start an animation anchored on the schedule view. show and hide start an
 * animation only while the view model's state value is NOT_ACTIVE. Each keeps the returned handle
 * in notify, so dismiss or a tap on the container can end it.
 */
package o

import android.view.View
import com.calmevan.preload.platform.digital.PreloadButton
import com.calmevan.ui.digital.iconbutton.IconButton

class ButtonStack @InjectConstructor constructor(private val viewModel: StackViewModel) : BaseButtonStack() {

    /**
     * Handle of the last animation started by show or hide; null until one starts, and each new
     * start overwrites it without dismissing the previous one.
     */
    private var notify: StackAnimation? = null
    /**
     * Stays 1 until setButtons runs; it counts list entries, so a duplicated type is counted
     * twice.
     */
    private var buttonCount = 1

    private val bookmark: IconButton by finder().find(R.id.button_stack_bookmark, IconButton::class)
    private val share: IconButton by finder().find(R.id.button_stack_share, IconButton::class)
    private val addToStack: IconButton by finder().find(R.id.button_stack_add_to_stack, IconButton::class)
    private val schedule: View by finder().find(R.id.button_stack_schedule, View::class)
    private val invite: IconButton by finder().find(R.id.button_stack_invite_friends, IconButton::class)
    private val preload: PreloadButton by finder().find(R.id.button_stack_preload, PreloadButton::class)

    /**
     * Makes a tap on the container dismiss any animation that show or hide started.
     */
    override fun bind(serializer: ButtonContainer) {
        ViewHelper.setAction(container()) {
            notify?.dismiss()
        }
    }

    /**
     * A button is visible only if its type is in the list; an empty list hides all six and sets
     * the count to 0.
     */
    fun setButtons(buttons: List<ButtonType>) {
        ViewHelper.setVisible(schedule, buttons.contains(ButtonType.SCHEDULE))
        ViewHelper.setVisible(invite, buttons.contains(ButtonType.INVITE))
        ViewHelper.setVisible(addToStack, buttons.contains(ButtonType.ADD_TO_STACK))
        ViewHelper.setVisible(preload, buttons.contains(ButtonType.PRELOAD))
        ViewHelper.setVisible(bookmark, buttons.contains(ButtonType.BOOKMARK))
        ViewHelper.setVisible(share, buttons.contains(ButtonType.SHARE))

        buttonCount = buttons.size
    }

    fun setBookmarkActivated(activated: Boolean) {
        bookmark.setActivated(activated)
    }

    fun setShareLoading(loading: Boolean) {
        share.setLoading(loading)
    }

    fun setAddToStackState(action: StackAction) {
        // ADDING_TO_STACK turns loading on but leaves activation as it was; the other two cases
        // clear loading and then set activation.
        when (action) {
            StackAction.ADDING_TO_STACK -> addToStack.setLoading(true)
            StackAction.IN_STACK -> {
                addToStack.setLoading(false)
                addToStack.setActivated(true)
            }
            StackAction.NOT_IN_STACK -> {
                addToStack.setLoading(false)
                addToStack.setActivated(false)
            }
        }
    }

    fun setPreloadState(state: PreloadState) {
        preload.setPreloadState(state)
    }

    fun setScheduleClickListener(listener: View.OnClickListener?) {
        schedule.setOnClickListener(listener)
    }

    fun setInviteClickListener(listener: View.OnClickListener?) {
        invite.setOnClickListener(listener)
    }

    fun setBookmarkClickListener(listener: View.OnClickListener?) {
        bookmark.setOnClickListener(listener)
    }

    fun setShareClickListener(listener: View.OnClickListener?) {
        share.setOnClickListener(listener)
    }

    fun clearShareClickListener() {
        share.setOnClickListener(null)
    }

    fun setAddToStackClickListener(listener: View.OnClickListener?) {
        addToStack.setOnClickListener(listener)
    }

    fun setPreloadClickListener(listener: View.OnClickListener?) {
        preload.setOnClickListener(listener)
    }

    fun show() {
        // State is read at call time; any other value leaves notify unchanged.
        val state = viewModel.state.value
        if (state == LoadState.NOT_ACTIVE) {
            notify = ButtonStackAnimator.create(schedule, buttonCount)
        }
    }

    fun hide() {
        val state = viewModel.state.value
        if (state != LoadState.NOT_ACTIVE) {
            return
        }
        // Unlike show, this animates from the invite button and passes no count.
        notify = StackAnimations.hide(invite)
    }

    /**
     * Does nothing if no animation has been started.
     */
    fun dismiss() {
        notify?.dismiss()
    }
}
