/*
 * Each bind cancels the previous flow collection, then observes labels for the given time,
 * template and schedule type and writes each formatted label into a TextView. Observation runs on
 * the source's background context and the text update on its main context.
 */
package o

import android.widget.TextView
import com.calmevan.schedule.core.common.api.ScheduledClasses
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import org.joda.time.DateTime
import org.joda.time.Duration

public class ScheduleTextPresenter @InjectConstructor constructor(private val scheduleSource: ClassScheduleSource, private val labelFormatter: LabelFormatter) : BaseViewHolder() {
    private var jobHolder: JobHolder? = null
    /**
     * The cast is deferred to first use, so a root that is not a TextView fails only when a label
     * arrives.
     */
    private val textViewLazy: Lazy<TextView> = lazy { root as TextView }

    public fun bindSchedule(dateTime: DateTime, duration: Duration, scheduleTemplate: ScheduleTemplate, scheduleType: ScheduledClasses.ScheduledClass.ScheduleType) {
        // Stop the previous binding before starting a new one.
        val jobHolder = this.jobHolder
        // This is null on the first bind, so nothing is stopped.
        if (jobHolder != null) {
            jobHolder.release()
            val job = jobHolder.currentJob()
            if (job != null) {
                job.cancel()
            }
        }
        // The first flowOn covers only observeLabel. The second moves onEach, which touches the
        // view, onto the main context.
        this.jobHolder = launchInView(
            labelFormatter.observeLabel(dateTime, duration, scheduleTemplate, scheduleType)
                .flowOn(scheduleSource.backgroundContext())
                .onEach { labelData: ScheduleLabelData ->
                    requireTextView().text = labelFormatter.formatLabel(labelData, scheduleTemplate)
                }
                .flowOn(scheduleSource.mainContext()),
            root
        )
    }

    private fun requireTextView(): TextView {
        return textViewLazy.value
    }
}
