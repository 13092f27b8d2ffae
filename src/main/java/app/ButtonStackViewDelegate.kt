/*
 * Binds six stack buttons through delegatedViewFinder and sets their visibility, activated,
 * loading and preload states for the caller. updateVisibility also stores how many items it was
 * given, and maybeCreateEntry later passes that number to ScheduleEntryProvider. Both
 * entry-creating methods act only while the host reports NOT_ACTIVE and write to the one entry
 * field, which releaseEntry or a detach of root then refreshes. Click listeners go straight to the
 * matching view.
 */
package app

import android.view.View
import com.calmevan.preload.platform.digital.PreloadButton
import com.calmevan.ui.digital.iconbutton.IconButton
import o.setShown

class ButtonStackViewDelegate @Injected constructor(
    private val viewFinderHost: ViewFinderHost
) : ButtonStackBase() {
    private val bookmark: IconButton by delegatedViewFinder.bindView(R.id.button_stack_bookmark, IconButton::class)
    private val share: IconButton by delegatedViewFinder.bindView(R.id.button_stack_share, IconButton::class)
    private val addToStack: IconButton by delegatedViewFinder.bindView(R.id.button_stack_add_to_stack, IconButton::class)
    private val schedule: View by delegatedViewFinder.bindView(R.id.button_stack_schedule, View::class)
    private val invite: IconButton by delegatedViewFinder.bindView(R.id.button_stack_invite_friends, IconButton::class)
    private val preload: PreloadButton by delegatedViewFinder.bindView(R.id.button_stack_preload, PreloadButton::class)

    /**
     * Holds whichever entry was created last; while it is null, the refresh calls do nothing.
     */
    private var entry: ScheduleEntry? = null

    // Number of visible buttons, passed on when the schedule entry is created
    private var button_count = 1

    /**
     * Registers a callback on root so a held entry is refreshed when root detaches, even if
     * releaseEntry is never called.
     */
    override fun onViewsBound(binder: ButtonStackBinder) {
        root.callOnDetach {
            entry?.refresh()
        }
    }

    fun updateVisibility(buttons: List<ButtonStackItem>) {
        // Each button's visibility depends only on whether its item is in the list; order and
        // repeats do not matter.
        schedule.setShown(buttons.contains(ButtonStackItem.SCHEDULE))
        invite.setShown(buttons.contains(ButtonStackItem.INVITE))
        addToStack.setShown(buttons.contains(ButtonStackItem.ADD_TO_STACK))
        preload.setShown(buttons.contains(ButtonStackItem.PRELOAD))
        bookmark.setShown(buttons.contains(ButtonStackItem.BOOKMARK))
        share.setShown(buttons.contains(ButtonStackItem.SHARE))

        // Counts list elements, not shown buttons: a list with SCHEDULE twice gives 2 while only
        // one view is shown.
        this.button_count = buttons.size
    }

    fun setBookmarkActivated(isActivated: Boolean) {
        bookmark.isActivated = isActivated
    }

    fun setShareLoading(isLoading: Boolean) {
        share.setLoading(isLoading)
    }

    fun applyStackState(state: StackState) {
        // ADDING_TO_STACK only starts loading and keeps the current activated flag; any other
        // state leaves the button unchanged.
        when(state) {
            StackState.ADDING_TO_STACK -> {
                addToStack.setLoading(true)
            }
            StackState.NOT_IN_STACK -> {
                addToStack.setLoading(false)
                addToStack.isActivated = false
            }
            StackState.IN_STACK -> {
                addToStack.setLoading(false)
                addToStack.isActivated = true
            }
            else -> {}
        }
    }

    fun setPreloadState(state: PreloadState) {
        preload.setPreloadState(state)
    }

    // Entries are only created while the host is not active
    fun maybeCreateEntry() {
        if (viewFinderHost.findView().value == ActiveState.NOT_ACTIVE) {
            entry = ScheduleEntryProvider.create(schedule, button_count)
        }
    }

    fun createEntryIfNotActive() {
        // Uses the same NOT_ACTIVE gate as maybeCreateEntry but builds an invite entry, replacing
        // a held schedule entry without refreshing it.
        if (viewFinderHost.findView().value == ActiveState.NOT_ACTIVE) {
            entry = InviteEntryProvider.create(invite)
        }
    }

    fun releaseEntry() {
        entry?.refresh()
    }

    fun setShareClickListener(listener: View.OnClickListener?) {
        share.setOnClickListener(listener)
    }

    /**
     * Has the same effect as setShareClickListener(null).
     */
    fun clearShareListener() {
        share.setOnClickListener(null)
    }

    fun setAddToStackClickListener(listener: View.OnClickListener?) {
        addToStack.setOnClickListener(listener)
    }

    fun setPreloadClickListener(listener: View.OnClickListener?) {
        preload.setOnClickListener(listener)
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
}
