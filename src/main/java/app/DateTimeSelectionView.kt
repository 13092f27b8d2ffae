/*
 * Shows a class's details and lets the user pick a day and time for it. bind connects each picker
 * callback to the presenter, then collects two presenter flows in the view scope: dataFlow fills
 * the picker and stateFlow drives handleUIData, which sets the title, subtitle, difficulty, air
 * date and image. Subclasses supply imageOptions, read on every state update.
 */
package app

import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.schedule.core.common.datetimepicker.DateTimePicker
import com.raltabex.ui.ClassDifficultyView
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class DateTimeSelectionView(
    presenterProvider: PresenterProvider<PickerPresenter>,
    private val dateFormatter: DateFormatter,
    private val stringResolver: StringResolver,
    private val dispatcherProvider: DispatcherProvider,
) : BaseHolder() {

    /**
     * Fetched once per holder, so every later bind call on this instance feeds the same presenter.
     */
    private val presenter: PickerPresenter = presenterProvider.get()

    private val title: TextView by viewBinder().bind(R.id.date_time_class_title, TextView::class)
    private val image: SimpleDraweeView by viewBinder().bind(R.id.date_time_instructor_image, SimpleDraweeView::class)
    private val subtitle: TextView by viewBinder().bind(R.id.date_time_class_subtitle, TextView::class)
    private val originalAirDate: TextView by viewBinder().bind(R.id.date_time_original_air_Date, TextView::class)
    private val difficultyLabel: ClassDifficultyView by viewBinder().bind(R.id.date_time_difficulty, ClassDifficultyView::class)
    private val dateTimePicker: DateTimePicker by viewBinder().bind(DateTimePickerR.id.date_time_picker, DateTimePicker::class)

    override fun bind(viewState: ViewState, scopeHolder: ScopeHolder) {
        with(dateTimePicker) {
            setOnDayIndexSelected { position ->
                presenter.daySelected(position)
            }
            setOnHourSelected { presenter.hourSelected(it) }
            setOnMinuteIndexSelected { presenter.minuteSelected(it) }
            setOnPeriodIndexSelected { presenter.periodSelected(it) }
        }
        // flowOn moves only the upstream emission of dataFlow onto dispatcherProvider.context,
        // while setData runs in the view scope's own context; collection ends when that scope is
        // cancelled.
        presenter
            .dataFlow
            .flowOn(dispatcherProvider.context)
            .onEach(dateTimePicker::setData)
            .launchIn(scopeHolder.viewScope())

        presenter
            .stateFlow
            .flowOn(dispatcherProvider.context)
            .onEach(this::handleUIData)
            .launchIn(scopeHolder.viewScope())
    }

    /** Options passed along when loading the class image. */
    abstract fun imageOptions(): ImageOptions

    /**
     * Runs for each stateFlow emission, so every field is rewritten each time.
     */
    open fun handleUIData(data: DateTimePickerUI) {
        title.text = data.titleText()
        subtitle.text = data.subtitleText()
        difficultyLabel.setDifficulty(data.difficulty())
        // When airDate is null, the air-date view is hidden.
        data.airDate()?.let { airDate ->
            originalAirDate.show()
            originalAirDate.text = stringResolver.resolve(
                R.string.scheduled_class_from_air_date,
                dateFormatter.formatDate(airDate)
            )
        } ?: originalAirDate.hide()
        image.load(
            data.schedule().imageUrl(),
            imageOptions(),
            data.schedule().scheduleId(),
            ImageSize.Height
        )
    }
}
