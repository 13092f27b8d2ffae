/*
 * Drives a ButtonStack view from a fixed snapshot of state and click callbacks. createView builds
 * the view. bind pushes each state value and listener onto it and subscribes it to
 * listenerRegistry, and unbind clears most listeners and unsubscribes it. Two flags keep the Braze
 * calls from repeating across rebinds.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.classdetails.digital.buttonstack.ButtonStack

class ButtonStackModel(
    id: String,
    private val showActionButtons: List<ActionButton>,
    private val isBookmarked: Boolean,
    private val sharingInProgress: Boolean,
    private val stackState: StackState,
    private val preloadState: PreloadState,
    /*  onclick callbacks */
    private val bookmarkClick: (() -> Unit)?,
    private val sharingButton: View.OnClickListener?,
    private val addToStackClick: (() -> Unit)?,
    private val scheduleClick: (() -> Unit)?,
    private val inviteClick: (() -> Unit)?,
    /* end onclick callbacks */
    private val showBraze: Boolean,
    private val brazeShown: Boolean,
    private val listenerRegistry: ListenerRegistry,
    private val preloadClickListener: View.OnClickListener?

) : ViewModelBase(id) {

    /**
     * Holds only the state values, not the callbacks or the registry, and getArgs returns this
     * same array.
     */
    private val args: Array<Any?> = arrayOf(
        showActionButtons,
        isBookmarked,
        sharingInProgress,
        stackState,
        preloadState,
        showBraze,
        brazeShown
    )

    /**
     * Guards brazeOnLoad, which also needs showBraze true and brazeShown false.
     */
    private var hasBound = false
    /**
     * Set in bind the first time onBrazeShown runs.
     */
    private var hasUnbound = false

    override fun bind(view: Any) {
        val button = view as ButtonStack
        button.apply {
            setShowActionButtons(showActionButtons)
            setIsBookmarked(isBookmarked)
            setBookmarkClickListener(::onBookmarkClick)
            setSharingInProgress(sharingInProgress)
            setSharingButton(sharingButton)
            setStackState(stackState)
            setPreloadState(preloadState)
            setAddToStackClickListener(::onAddToStackClick)
            setPreloadClickListener(preloadClickListener)
            setScheduleClickListener(::onScheduleClick)
            setInviteClickListener(::onInviteClick)
        }
        // Each Braze hook runs at most once per model instance
        if (showBraze && !brazeShown) {
            if (!hasBound) {
                button.brazeOnLoad()
                hasBound = true
            }
        }
        // With showBraze and brazeShown both true, the branch above is skipped and only
        // onBrazeShown runs.
        if (brazeShown && !hasUnbound) {
            button.onBrazeShown()
            hasUnbound = true
        }

        // Runs on every bind, and unbind removes it with an equal bound reference, so the two
        // calls must stay paired.
        listenerRegistry.subscribe(button::onBrazePopupOpened)
    }

    /**
     * Ignores the view, and a null callback makes the click do nothing; the three handlers below
     * work the same way.
     */
    private fun onBookmarkClick(v: View) {
        bookmarkClick?.invoke()
    }

    private fun onAddToStackClick(v: View) {
        addToStackClick?.invoke()
    }

    private fun onScheduleClick(v: View) {
        scheduleClick?.invoke()
    }

    private fun onInviteClick(v: View) {
        inviteClick?.invoke()
    }

    /**
     * The sharing and preload listeners set during bind are not cleared here.
     */
    override fun unbind(view: Any) {
        val button = view as ButtonStack
        button.setBookmarkClickListener(null)
        button.deactivateTimerView()
        button.setAddToStackClickListener(null)
        button.setScheduleClickListener(null)
        button.setInviteClickListener(null)
        listenerRegistry.unsubscribe(button::onBrazePopupOpened)
    }

    override fun createView(context: Context) = ButtonStack(context)

    override fun getArgs() = args
}
