/*
 * Binds the remove-scheduled-class dialog's buttons and title to a NavigationTrackerProvider and
 * turns its results into subclass onRemove or onCancel calls. Button clicks go to the tracker, and
 * results come back through its removeResults flow, collected in the selector's coroutine scope.
 * The title depends on whether the tracker reports an invite.
 */
package o

import android.view.View
import android.widget.TextView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class BaseRemoveScheduledClassView(
    private val stringResolver: StringResolver,
    navigationTrackerProvider: ValueProvider<NavigationTrackerProvider>
) :
    ViewDelegate() {
    /**
     * Fetched once at construction, so every bind and dismiss call uses the same tracker instance.
     */
    private val navigation: NavigationTrackerProvider = navigationTrackerProvider.get()
    protected val navigationTracker: NavigationTrackerProvider
        get() = this.navigation

    private val removeButton by views().bind(ScheduleR.id.remove_scheduled_class_remove_button, View::class)
    private val cancelButton by views().bind(ScheduleR.id.remove_scheduled_class_cancel_button, View::class)
    private val removeClassTextView by views().bind(ScheduleR.id.remove_scheduled_class_copy, TextView::class)

    abstract fun onRemove()
    abstract fun onCancel()

    override fun bind(owner: DelegateHost, selector: ScopeOwner) {

        // Forward each removal result to the matching subclass hook
        this.navigation.removeResults().onEach {
            // Any result that is not a success goes to onCancel, not only an explicit cancel.
            if (it.isSuccess()) {
                onRemove()
            } else {
                onCancel()
            }
        }.launchIn(coroutineScopeOf(selector))

        removeButton.setOnClickListener { this.navigation.onRemoveClick() }

        cancelButton.setOnClickListener { this.navigation.onCancelClick() }

        // Invites get their own copy, and every other case uses the scheduled-class title.
        val titleId =
            if (navigation.isInvite()) {
                ScheduleR.string.remove_invite_copy
            } else {
                ScheduleR.string.remove_scheduled_class_title
            }

        removeClassTextView.text =
            stringResolver.getString(titleId)
    }

    fun dismiss() {
        navigation.dismiss()
    }
}
