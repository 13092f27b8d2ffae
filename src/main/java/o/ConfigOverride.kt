/*
 * Shows an edit tooltip for a scheduled class in a popup anchored to a view. It wires the
 * presenter's action-completed, close and confirm callbacks so that each one ends by dismissing
 * that popup. The companion's show builds the content before the Annotated popup exists, so the
 * cancel lambda reads a variable that is filled in afterwards. Empty opens and closes a
 * remove-scheduled-class modal through the activity's fragment manager, using one shared tag.
 */
package o

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.calmevan.schedule.digital.common.removescheduledclass.RemoveScheduledClassModal
import com.raltabex.dto.ScheduleType

class ConfigOverride(context: Context, presenter: TooltipPresenter, item: TooltipItem, onConfirm: () -> Unit, onCancel: () -> Unit) : Annotated.Content {

    /**
     * By default dismissal is reported to the presenter; the private setter means only this class
     * can replace or clear it.
     */
    var onDismiss: (() -> Unit)? = { presenter.onTooltipDismissed() }
        private set

    private val contentView = View.inflate(context, R.layout.edit_scheduled_class_tooltip, null)

    init {
        presenter.attachView(TooltipView(contentView))
        presenter.bind(item)
        presenter.setOnActionCompleted(onCancel)
        presenter.setOnCloseRequested(onCancel)
        // Confirm runs the caller's action first and then onCancel, which in show dismisses the
        // popup.
        presenter.setOnConfirm {
            onConfirm()
            onCancel()
        }
    }

    override fun getContentView(anchorView: View) = contentView

    override fun getOffset(anchorView: View): Point {
        val xOffset = anchorView.resources.getDimensionPixelOffset(R.dimen.schedule_class_details_edit_tooltip_x_offset)
        val yOffset = anchorView.resources.getDimensionPixelOffset(R.dimen.schedule_class_details_edit_tooltip_y_offset)
        // Both dimensions are negated, so positive values move the popup left and up; for example,
        // 8px each gives Point(-8, -8).
        return Point(-xOffset, -yOffset)
    }

    override fun isDismissible() = true

    override fun isPersistent() = false

    companion object {

        fun show(anchorView: View, presenter: TooltipPresenter, item: TooltipItem, onConfirm: () -> Unit) {
            // Set once the popup exists; the cancel callback does nothing before that.
            var callbacks: Annotated? = null

            val tooltip = ConfigOverride(anchorView.context, presenter, item, onConfirm, { callbacks?.dismiss() })

            // The no-argument Handler binds to the calling thread's Looper, so show must be called
            // on a thread that has one.
            val handler = Handler()
            callbacks = Annotated(anchorView, handler, tooltip)
            callbacks.setOnDismissListener(ConfigFeature(tooltip))
            callbacks.show()

        }

        private fun notifyDismissed(tooltip: ConfigOverride) {
            // The safe call covers onDismiss being null, in which case nothing is invoked.
            tooltip.onDismiss?.invoke()
        }

        fun handleDismiss(tooltip: ConfigOverride) = notifyDismissed(tooltip)

    }

    class Empty @InjectedConstructor constructor(private val activity: FragmentActivity) : RemoveScheduledClassNavigator {

        override fun showRemoveScheduledClassModal(tracker: NavigationTracker, name: String, inviteId: InviteId?, type: ScheduleType, flag: Boolean, classes: List<ScheduleItem.InviteClass>) {
            RemoveScheduledClassModal.newInstance(tracker, name, inviteId, type, classes)
                    .show(activity.supportFragmentManager, modalTag)
        }

        override fun dismissRemoveScheduledClassModal(name: String, inviteId: InviteId?, type: ScheduleType, tracker: NavigationTracker, strategy: PropertyNamingStrategies.LowerDotCaseStrategy?) {
            // The lookup uses the same tag that show used, so it finds the modal opened above; if
            // none is showing, nothing happens.
            findModalFragment(activity, modalTag)?.dismiss()
        }


        companion object {
            private val modalTag = RemoveScheduledClassModal::class.simpleName!!
        }
    }

}
