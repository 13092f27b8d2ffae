/*
 * Binds a scheduled class model to a thumbnail row. It sets the type label, difficulty, title and
 * subtitle once, then subscribes to a per-class update flow that keeps the timer or status text
 * current. bind stops the previous subscription before starting a new one, so a reused holder
 * follows only its latest class. Subclasses supply the label colors and reservation observation,
 * and they may override gating and the elapsed-timer caption.
 */
package o

import android.widget.TextView
import com.calmevan.classthumbnail.digital.hero.HeroClassDifficulty
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingState
import com.calmevan.membership.gating.classmembershipinfo.ClassMembershipLabel
import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.schedule.core.common.api.ScheduledClasses.ScheduledClass.ScheduleType
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

abstract class ScheduledClassViewHolder(
    private val dispatchers: DispatcherProvider,
    private val scheduledClassSource: ScheduledClassSource,
    private val resources: ResourceStrings
) : BaseViewHolder() {
    /**
     * Holds the running update subscription between binds, so the next bind can stop it.
     */
    private var statusJob: FlowSubscription? = null

    // Views are resolved lazily through the base holder's view binder.
    private val classLabel: TextView by viewBinder().bind(R.id.live_class_thumbnail_class_label, TextView::class)
    protected val difficulty: HeroClassDifficulty by viewBinder().bind(R.id.live_class_thumbnail_difficulty, HeroClassDifficulty::class)
    private val title: TextView by viewBinder().bind(R.id.live_class_thumbnail_title, TextView::class)
    private val subtitle: TextView by viewBinder().bind(R.id.live_class_thumbnail_subtitle, TextView::class)
    protected val timer: TextView by viewBinder().bind(R.id.live_class_thumbnail_timer, TextView::class)
    protected val timerLabel: TextView by viewBinder().bind(R.id.live_class_thumbnail_timer_label, TextView::class)
    protected val statusLabel: TextView by viewBinder().bind(R.id.live_class_thumbnail_status_label, TextView::class)
    private val gatingLabel: ClassMembershipLabel by viewBinder().bind(R.id.live_class_thumbnail_gating_label, ClassMembershipLabel::class)
    /**
     * Both timer captions are read once at construction and reused on every update.
     */
    private val timerElapsedText = resources.getString(TimerR.string.timer_label_elapsed)
    private val timerTillStartText = resources.getString(TimerR.string.timer_label_till_start)

    abstract val liveTextColor: Int
    abstract val encoreTextColor: Int
    abstract fun observeReservation(reservationStatus: ReservationStatus, onUpdate: (ReservationStatus) -> Unit)

    open fun bind(scheduledClass: ScheduledClassDomainModel) {
        // This must run before statusJob is reassigned, or the earlier class's flow would keep
        // writing into these reused views.
        cancelStatusUpdates()
        statusJob = scheduledClassSource
            .observe(
                scheduledClass.startTime,
                scheduledClass.duration,
                scheduledClass.status,
                scheduledClass.type
            )
            .flowOn(dispatchers.io())
            .onEach { bindClassState(it, scheduledClass.status) }
            .launch(scope())

        // ENCORE and LIVE each set their own text, color and background. Any other type hides the
        // label, so a reused holder never shows a stale one.
        when (scheduledClass.type) {
            ScheduleType.ENCORE -> {
                classLabel.show()
                classLabel.text =
                    resources.getString(RecordLabelR.string.live_class_thumbnail_record_label_text_encore)
                classLabel.setTextColor(
                    resources.textColor(
                        encoreTextColor
                    )
                )
                classLabel.background =
                    resources.backgroundRes(R.drawable.encore_background)
            }
            ScheduleType.LIVE -> {
                classLabel.show()
                classLabel.text =
                    resources.getString(RecordLabelR.string.live_class_thumbnail_record_label_text_live)
                classLabel.setTextColor(
                    resources.textColor(
                        liveTextColor
                    )
                )
                classLabel.background =
                    resources.backgroundRes(R.drawable.live_background)
            }
            else -> {
                classLabel.hide()
            }
        }

        difficulty.setDifficulty(scheduledClass.classDifficulty)
        title.text = scheduledClass.classTitle
        subtitle.text = scheduledClass.classSubtitle
    }

    // Elapsed and ended states show only the status label; others show the timer.
    private fun bindClassState(state: ClassUpdate, status: ClassStatus) {
        val statusText = scheduledClassSource.statusText(state)
        // For example, an Elapsed or Ended update puts its text in statusLabel and hides the timer
        // pair. Any other update puts its text in the timer.
        val showStatusLabel = state is ClassUpdate.Elapsed || state is ClassUpdate.Ended
        if (!showStatusLabel) {
            timer.text = statusText
            // A STARTED class gets the elapsed caption through the overridable showTimerElapsed;
            // any other status gets the till-start caption.
            if (status == ClassStatus.STARTED) {
                showTimerElapsed()
            } else {
                timerLabel.text = timerTillStartText
            }
            setTimerVisible(true)
        } else {
            statusLabel.text = statusText
            setTimerVisible(false)
        }
    }

    open fun bindGating(state: ClassGatingState) {
        val alignment = GatingLabelMapper.alignmentFor(state)
        // With NO_LABEL the label is hidden, but the alignment is still passed to it.
        val visible = alignment != LabelAlignment.NO_LABEL
        gatingLabel.setVisible(visible)
        gatingLabel.setClassMembershipLabel(alignment)
    }

    private fun cancelStatusUpdates() {
        statusJob.stop()
    }

    open fun showTimerElapsed() {
        timerLabel.text = timerElapsedText
    }

    private fun setTimerVisible(visible: Boolean) {
        timer.setVisible(visible)
        timerLabel.setVisible(visible)
        // The status label is always shown opposite to the timer pair.
        statusLabel.setVisible(!visible)
    }
}
