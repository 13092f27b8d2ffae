/*
 * Describes one ButtonStack view as a list item. Construction captures every displayed value and
 * click handler, bind copies them onto a view and subscribes it to popup events, and unbind undoes
 * part of that. getView creates a fresh ButtonStack, and getItems exposes the state values to the
 * base class. bind and unbind must pair up, so that the popup callback registered for a view is
 * removed again.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.classdetails.digital.buttonstack.ButtonStack

class ButtonStackHolder(
    name: String,
    private val showActionButtons: List<ButtonType>,
    private val isBookmarked: Boolean,
    private val sharingInProgress: Boolean,
    private val stackState: getExecutorServiceForAnimatedImages,
    private val preloadState: findNullSerializer,
    private val bookmarkClickListener: (() -> Unit)?,
    private val sharingButton: View.OnClickListener?,
    private val addToStackClickListener: (() -> Unit)?,
    private val scheduleClickListener: (() -> Unit)?,
    private val invite: (() -> Unit)?,
    private val isAndroidV: Boolean,
    private val isOwnDevice: Boolean,
    private val popup: PopupEventHolder,
    private val preloadClick: View.OnClickListener?,
) : _depositSchemaProperty<ButtonStack>(name) {

    /**
     * Stays true after the first bind, so view.cancel runs at most once per holder even when the
     * holder binds several views. valueApplied does the same for valueOf.
     */
    private var cancelApplied = false
    private var valueApplied = false

    /**
     * Only state values go here. Listeners and popup are left out, so two holders that differ only
     * in click handlers give arrays with equal contents.
     */
    private val itemValues = arrayOf<Any>(
        showActionButtons,
        isBookmarked,
        sharingInProgress,
        stackState,
        preloadState,
        isAndroidV,
        isOwnDevice,
    )

    override fun getItems(): Array<out Any> = itemValues

    override fun bind(view: ButtonStack) {
        view.setShowActionButtons(showActionButtons)
        view.setIsBookmarked(isBookmarked)
        // The view always gets a non-null listener, and a click does nothing when the lambda is
        // null. sharingButton and preloadClick below are passed through as given, so they may be
        // null.
        view.setBookmarkClickListener(View.OnClickListener { bookmarkClickListener?.invoke() })
        view.setSharingInProgress(sharingInProgress)
        view.setSharingButton(sharingButton)
        view.setStackState(stackState)
        view.setPreloadState(preloadState)
        view.setAddToStackClickListener(View.OnClickListener { addToStackClickListener?.invoke() })
        view.setPreloadClickListener(preloadClick)
        view.setScheduleClickListener(View.OnClickListener { scheduleClickListener?.invoke() })
        view.setInviteClickListener(View.OnClickListener { invite?.invoke() })
        // At most one of these two branches runs per bind. For example, isAndroidV true with
        // isOwnDevice false calls cancel, while isOwnDevice true calls valueOf whatever isAndroidV
        // is.
        if (isAndroidV && !isOwnDevice) {
            if (!cancelApplied) {
                view.cancel()
                cancelApplied = true
            }
        }
        if (isOwnDevice) {
            if (!valueApplied) {
                view.valueOf()
                valueApplied = true
            }
        }
        // Bound references compare equal, so unbind can remove this callback again.
        popup.addCallback(view::INotificationSideChannel)
    }

    override fun getView(context: Context): ButtonStack = newStack(context)

    override fun unbind(view: ButtonStack) {
        unbindStack(view)
    }

    private fun newStack(context: Context): ButtonStack {
        return ButtonStack(context)
    }

    /**
     * Clears four of the wrapped listeners but leaves the sharing and preload listeners set.
     */
    private fun unbindStack(stack: ButtonStack) {
        stack.setBookmarkClickListener(null)
        stack.cancelAll()
        stack.setAddToStackClickListener(null)
        stack.setScheduleClickListener(null)
        stack.setInviteClickListener(null)
        popup.removeCallback(stack::INotificationSideChannel)
    }
}
