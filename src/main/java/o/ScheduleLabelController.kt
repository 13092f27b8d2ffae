/*
 * Shows formatted schedule data for a selected date in a TextView. Each bind drops the previous
 * flow, then loads from the source and writes each formatted emission to the label, collecting on
 * the view.
 */
package o

import android.widget.TextView
import com.calmevan.schedule.core.common.api.ScheduledClasses
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import org.joda.time.DateTime
import org.joda.time.Duration

class ScheduleLabelController @ProvidedConstructor constructor(
    private val dispatchers: DispatcherProvider,
    private val source: ScheduleSource,
) : BaseScheduleController() {
    /**
     * Resolved on the first emission, so view() must by then be a non-null TextView or this
     * throws.
     */
    private val label by lazy { view()!! as TextView }
    private var activeFlow: ActiveFlow? = null

    fun bind(
        selectedDate: DateTime,
        serverOffset: Duration,
        formatter: TextFormatter,
        scheduleType: ScheduledClasses.ScheduledClass.ScheduleType,
    ) {
        // Stops the earlier flow so its late emissions cannot overwrite the label for the new
        // date.
        activeFlow?.let {
            it.release()
            it.job()?.cancel()
        }

        activeFlow = source.load(selectedDate, serverOffset, formatter, scheduleType)
            .flowOn(dispatchers.io())
            // The first flowOn runs `source.load()` on the IO dispatcher;
            // the second makes the label updates below happen on the main dispatcher.
            .onEach { label.text = source.format(it, formatter) }
            .flowOn(dispatchers.main())
            .launchOnView(view())
    }
}
