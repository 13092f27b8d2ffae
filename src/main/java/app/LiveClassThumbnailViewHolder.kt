/*
 * Binds one scheduled class into a thumbnail's views. Each updateState call starts a timer flow
 * subscription, styles the class-type label, and fills in difficulty, title and subtitle. Each
 * timer emission goes to updateTimer, which shows either the timer with its label or a status
 * text. Subclasses supply the label text colors and reservation binding, and may override the
 * gating and elapsed-label display. collectJob is the only state kept between calls, and
 * updateState passes the previous job to cancelSafely before storing the new one.
 */
package app

import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView

import com.calmevan.classthumbnail.digital.hero.HeroClassDifficulty
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingState
import com.calmevan.membership.gating.classmembershipinfo.ClassMembershipLabel
import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.schedule.core.common.api.ScheduledClasses
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel

import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import o.BaseViewHolder

/** Abstract base class for displaying a live schedule class thumbnail. */
abstract class LiveClassThumbnailViewHolder(
  private val dispatcherProvider: DispatcherProvider,
  private val scheduleRepository: ClassTimerProvider,
  private val context: ResourceProvider,
) : BaseViewHolder() {
  /**
   * The protected bindings are the views that subclasses may read or change directly.
   */
  private val classLabel by getDelegatedViewFinder().bindView(ClassThumbnailR.id.live_class_thumbnail_class_label, TextView::class)
  protected val difficulty by getDelegatedViewFinder().bindView(ClassThumbnailR.id.live_class_thumbnail_difficulty, HeroClassDifficulty::class)
  private val title by getDelegatedViewFinder().bindView(ClassThumbnailR.id.live_class_thumbnail_title, TextView::class)
  private val subtitle by getDelegatedViewFinder().bindView(ClassThumbnailR.id.live_class_thumbnail_subtitle, TextView::class)
  protected val timer by getDelegatedViewFinder().bindView(ClassThumbnailR.id.live_class_thumbnail_timer, TextView::class)
  protected val timerLabel by getDelegatedViewFinder().bindView(ClassThumbnailR.id.live_class_thumbnail_timer_label, TextView::class)
  protected val statusLabel by getDelegatedViewFinder().bindView(ClassThumbnailR.id.live_class_thumbnail_status_label, TextView::class)
  private val gatingLabel by getDelegatedViewFinder().bindView(ClassThumbnailR.id.live_class_thumbnail_gating_label, ClassMembershipLabel::class)

  /**
   * Both timer labels are resolved once at construction and reused on every timer emission.
   */
  private val elapsedLabel = context.getString(ScheduleR.string.timer_label_elapsed)
  private val tillStartLabel = context.getString(ScheduleR.string.timer_label_till_start)

  open fun updateState(scheduledClass: ScheduledClassDomainModel) {
    // The earlier subscription is cancelled first, so collectJob only ever holds the subscription
    // for the most recently bound class.
    cancelCollectJob()
    // flowOn moves only the upstream timer work to the io dispatcher, while onEach runs in the
    // collector's context. The status passed to updateTimer is captured at bind time, so a status
    // change needs another updateState call.
    collectJob = collectWhileAttached(scheduleRepository.observeTimer(scheduledClass.startTime, scheduledClass.duration, scheduledClass.status, scheduledClass.type)
      .flowOn(dispatcherProvider.io())
      .onEach { timerState -> updateTimer(timerState, scheduledClass.status) }, getRoot())

    when (scheduledClass.type) {
      ScheduledClasses.ScheduledClass.ScheduleType.ENCORE -> {
        classLabel.showView()
        classLabel.text = context.getString(LiveClassR.string.live_class_thumbnail_record_label_text_encore)
        // The shader is cleared because the PREMIERE branch sets a gradient on this same paint,
        // and a reused holder would otherwise keep it.
        classLabel.paint.shader = null
        classLabel.setTextColor(context.getColor(
          encoreLabelTextColor(),
        ))
        classLabel.background = context.getDrawable(ClassThumbnailR.drawable.encore_background)
      }

      ScheduledClasses.ScheduledClass.ScheduleType.LIVE -> {
        classLabel.showView()
        classLabel.text = context.getString(LiveClassR.string.live_class_thumbnail_record_label_text_live)
        classLabel.paint.shader = null
        classLabel.setTextColor(context.getColor(
          liveLabelTextColor(),
        ))
        classLabel.background = context.getDrawable(ClassThumbnailR.drawable.live_background)
      }

      ScheduledClasses.ScheduledClass.ScheduleType.PREMIERE -> {
        classLabel.background = context.getDrawable(
          LiveClassR.drawable.scheduled_class_live_premiere_bg,
        )
        classLabel.text = context.getString(ScheduleR.string.schedule_class_type_premiere)
        // The gradient runs diagonally from the origin to (text width, text size). For example,
        // text 80px wide at 14px gives an end point of (80, 14), and CLAMP holds the end color
        // beyond it.
        val textWidth = classLabel.paint.measureText(classLabel.text.toString())
        val textHeight = classLabel.textSize
        classLabel.paint.shader = LinearGradient(
          0f,
          0f,
          textWidth,
          textHeight,
          context.getColor(ScheduleR.color.premiere_tag_gradient_start),
          context.getColor(ScheduleR.color.premiere_tag_gradient_end),
          Shader.TileMode.CLAMP,
        )
        // The label is shown only after its text, background and shader are set.
        classLabel.showView()
      }

      else -> classLabel.hideView()
    }
    // These fields are set for every schedule type, including types whose class label is hidden.
    difficulty.setDifficulty(scheduledClass.classDifficulty)
    title.text = scheduledClass.classTitle
    subtitle.text = scheduledClass.classSubtitle
  }

  /** Color resource for the live class label text. */
  abstract fun liveLabelTextColor(): Int

  /** Color resource for the encore class label text. */
  abstract fun encoreLabelTextColor(): Int

  /**
   * Subclasses decide how a reservation status is shown and when the callback is invoked.
   */
  abstract fun bindReservationStatus(
    scheduledClass: ReservationStatus,
    function: (reservation: ReservationStatus) -> Unit,
  )

  /** Shows either the timer and its label or the status label. */
  private fun setTimerShown(showTime: Boolean) {
    // Exactly one of two things is visible: the timer with its label, or the status label.
    timer.setShown(showTime)
    timerLabel.setShown(showTime)
    statusLabel.setShown(!showTime)
  }

  open fun bindGatingState(classGatingState: ClassGatingState) {
    val label = ClassGatingLabels.labelFor(classGatingState)
    // NO_LABEL hides the view, but the label is still passed on, so the view's state matches the
    // current class.
    gatingLabel.setShown(label != MembershipLabelType.NO_LABEL)
    gatingLabel.setClassMembershipLabel(label)
  }

  private fun cancelCollectJob() {
    cancelSafely(collectJob)
  }

  /**
   * This is open so that subclasses can change what the elapsed text looks like.
   */
  open fun showElapsedLabel() {
    timerLabel.text = elapsedLabel
  }

  /**
   * Ended and Cancelled states put the formatted text in the status label. Every other state shows
   * the timer, labelled as elapsed when the status is STARTED and as till-start otherwise.
   */
  private fun updateTimer(timerState: ClassTimerState, status: ScheduledClassStatus) {
    val timerValue = scheduleRepository.formatTimer(timerState)
    when (timerState) {
      is ClassTimerState.Ended, is ClassTimerState.Cancelled -> {
        statusLabel.text = timerValue
        setTimerShown(false)
      }

      else -> {
        timer.text = timerValue
        when (status) {
          ScheduledClassStatus.STARTED -> showElapsedLabel()
          else -> timerLabel.text = tillStartLabel
        }
        setTimerShown(true)
      }
    }
  }

  /**
   * This holds the current timer subscription and is null until the first updateState call.
   */
  private var collectJob: FlowSubscription? = null
}
