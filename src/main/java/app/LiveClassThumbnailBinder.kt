/*
 * Fills a live-class thumbnail from a LiveClassThumbnailModel: difficulty, title, subtitle,
 * background image, reservation status, timer, class-type label and start date or time. Every
 * child view is looked up by id through views().bindView delegates. onAttach sets up focus
 * handling so that focus changes turn the reservation button and timer on or off together. The
 * nested Impl class offers a static helper that sets a status button's delegate.
 */
package app

import o.ViewContainer
import android.view.View
import android.widget.TextView
import com.calmevan.classthumbnail.digital.hero.HeroClassDifficulty
import com.calmevan.schedule.core.common.ui.TimerLabel
import com.calmevan.schedule.core.common.ui.statusbutton.ScheduledClassStatusButton
import com.calmevan.schedule.digital.common.tv.LiveClassLabel
import com.calmevan.schedule.digital.common.tv.ScheduledClassThumbnailStatusButton

class LiveClassThumbnailBinder @Inject constructor(
    private val serializer: DateFormatter
) : BaseViewBinder() {

    private val classLabel: LiveClassLabel
            by views().bindView(R.id.live_class_thumbnail_class_label, LiveClassLabel::class)

    private val background
            by views().bindView(
                R.id.live_class_thumbnail_background,
                com.facebook.drawee.view.SimpleDraweeView::class
            )

    private val date: TextView
            by views().bindView(R.id.live_class_thumbnail_date, TextView::class)

    private val classDifficulty: HeroClassDifficulty
            by views().bindView(R.id.live_class_thumbnail_difficulty, HeroClassDifficulty::class)

    private val title: TextView
            by views().bindView(R.id.live_class_thumbnail_title, TextView::class)

    private val subtitle: TextView
            by views().bindView(R.id.live_class_thumbnail_subtitle, TextView::class)

    private val reservationButton: ScheduledClassStatusButton
            by views().bindView(R.id.live_class_thumbnail_status_button, ScheduledClassStatusButton::class)

    private val timer: TimerLabel
            by views().bindView(R.id.live_class_thumbnail_timer, TimerLabel::class)

    /**
     * Made from the background view on first use, then reused by every later bind call.
     */
    private val pages by lazy {
        background.imageLoader()
    }

    override fun onAttach(container: ViewContainer) {
        super.onAttach(container)

        focusHandler().setupFocus {
            it.setFocusScale(0.4f)
            // Only the focus flag matters to the callback; the view argument is ignored.
            it.setOnFocusChanged(this::setControlsEnabled)
        }
    }

    fun bind(model: LiveClassThumbnailModel) {
        classDifficulty.setDifficulty(model.difficulty())
        title.text = model.title()
        subtitle.text = model.subtitle()
        pages.load(model.image())

        reservationButton.setReservation(model.reservation())

        // The timer type comes from the same live class type that drives the label below, so the
        // two always match for one model.
        timer.setClassTimeInfo(
            model.startTime(),
            model.endTime(),
            model.currentTime(),
            LiveClassTypes.toTimerType(model.liveClassType())
        )

        classLabel.setLiveClassType(model.liveClassType())

        // useTimeOnly picks between the time-only and the full-date format of the start time; the
        // !! throws if the chosen formatter returns null.
        date.text = (if (DateChecks.useTimeOnly(model.startTime()))
            serializer.formatTime(model.startTime())
        else
            serializer.formatDate(model.startTime()))!!
    }

    private fun setControlsEnabled(
        view: View,
        enabled: Boolean
    ) {
        // The reservation button and the timer are the only controls switched by focus.
        ViewStates.update(reservationButton, enabled)
        ViewStates.update(timer, enabled)
    }

    class Impl : Injector<ScheduledClassThumbnailStatusButton> {
        companion object {
            @JvmStatic
            fun injectDelegate(
                button: ScheduledClassThumbnailStatusButton,
                delegate: StatusButton.Delegate
            ) {
                // Overwrites any delegate the button already had.
                button.delegate = delegate
            }
        }
    }
}
