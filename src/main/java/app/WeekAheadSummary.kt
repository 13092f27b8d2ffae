/*
 * Renders a week-ahead summary card that shows a program's title, day count and total class count,
 * and shifts emphasis between the summary and the schedule as focus moves. onBind installs a
 * DPAD-right key handler, prepares focus, dims the schedule and registers this card as a global
 * focus listener on a view from CardViews.dispatch. onUnbind removes it from that same view.
 * onStateChanged fills the texts and focuses the summary, which triggers onGlobalFocusChanged and
 * its alpha animations.
 */
package app

import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import com.calmevan.trainingprograms.digital.weekahead.view.WeekAheadRecommendedSchedule
import o.Outcome
import o.Outcomes

class WeekAheadSummary @Injectable constructor(
    hostProvider: DependencyProvider<CardHost>,
    environment: CardEnvironment,
    private val headerView: ResourceProvider,
    config: CardConfig,
) : BaseWeekAheadCard(hostProvider, headerView, environment, config), ViewTreeObserver.OnGlobalFocusChangeListener {
    private val name by getRootHolder().bindView(
        R.id.week_ahead_program_name,
        TextView::class,
    )
    private val daysNumber by getRootHolder().bindView(
        R.id.week_ahead_days_number,
        TextView::class,
    )
    private val days by getRootHolder().bindView(
        R.id.week_ahead_days,
        TextView::class,
    )
    private val classesNumber by getRootHolder().bindView(
        R.id.week_ahead_classes_number,
        TextView::class,
    )
    private val classes by getRootHolder().bindView(
        R.id.week_ahead_classes,
        TextView::class,
    )
    /**
     * Read once at construction; every alpha animation waits this long before starting.
     */
    private val startDelay = headerView.getInteger(UiR.integer.animation_duration_very_short)

    override fun onBind(target: BindTarget, savedInstanceState: BindState) {
        super.onBind(target, savedInstanceState)
        // DPAD right on the focused summary moves focus to the recommended schedule.
        ViewKeys.setOnKeyDownListener(summaryView()) { keyCode: Int ->
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && summaryView().isFocused) {
                (BaseWeekAheadCard.dispatch(arrayOf<Any>(this), -807647874, 807647874, System.identityHashCode(this))
                    as WeekAheadRecommendedSchedule).requestFocus()
                true
            } else {
                // Returning false for other keys, or when the summary lacks focus, leaves the
                // event for other handlers.
                false
            }
        }
        ViewKeys.setUpFocus(summaryView())
        // Set without animation; 0.4 matches the dimmed schedule that applyAlphas(1f, 0.4f) gives
        // when the summary holds focus.
        scheduleView().alpha = 0.4f
        (CardViews.dispatch(arrayOf<Any>(this), -593273666, 593273666, System.identityHashCode(this)) as View)
            .viewTreeObserver.addOnGlobalFocusChangeListener(this)
    }

    override fun onUnbind() {
        // Removal must target the same dispatched view and listener used in onBind, or the card
        // keeps receiving focus events after unbinding.
        super.onUnbind()
        (CardViews.dispatch(arrayOf<Any>(this), -593273666, 593273666, System.identityHashCode(this)) as View)
            .viewTreeObserver.removeOnGlobalFocusChangeListener(this)
    }

    override fun onStateChanged(outcome: Outcome<WeekAheadData, out Throwable>) {
        super.onStateChanged(outcome)
        // Without the feature, the texts stay unfilled and focus is not moved.
        if (hasFeature()) {
            Outcomes.observe(
                outcome,
            ) { _: WeekAheadData, current: WeekAheadData ->
                val components = current.program().schedule().days()
                // Example: days with 2, 0 and 1 classes give daysNumber "3" and classesNumber "3",
                // and both plural labels use quantity 3.
                val totalClasses = components.sumOf(ScheduleDay::classCount)
                name.text = current.program().title()
                daysNumber.text = components.size.toString()
                classesNumber.text = totalClasses.toString()
                days.text = headerView.getQuantityString(
                    R.plurals.training_programs_days_label,
                    components.size,
                )
                classes.text = headerView.getQuantityString(
                    R.plurals.training_programs_classes_label,
                    totalClasses,
                )
                // This focus request drives onGlobalFocusChanged, bringing the summary and its
                // label to full alpha.
                summaryView().requestFocus()
            }
        }
    }

    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        if (hasFeature()) {
            when (newFocus) {
                // Any other new focus, including null, dims the summary and label and brightens
                // the schedule.
                summaryView() -> applyAlphas(1f, 0.4f)
                else -> applyAlphas(0.4f, 1f)
            }
        }
    }

    private fun applyAlphas(containerAlpha: Float, headerAlpha: Float) {
        applyViewAlpha(summaryView(), containerAlpha)
        applyViewAlpha(summaryLabel(), containerAlpha)
        applyViewAlpha(scheduleView(), headerAlpha)
    }

    private fun applyViewAlpha(view: View, alpha: Float) {
        // Animates from the view's current alpha, so repeated focus changes retarget smoothly.
        view.animate()
            .alpha(alpha)
            .setStartDelay(startDelay)
            .start()
    }

    companion object
}
