/*
 * Wraps one ProgressReport as a list item keyed by its id string: createView builds a
 * ClassIndicator, and bind casts the given view back to ClassIndicator and hands it that report.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.trainingprograms.digital.progressreport.view.ClassIndicator

class ClassIndicatorItem(
    private val progressReport: ProgressReport
) : ViewItem<View>(progressReport.getId().toString()) {

    protected val progressReports = arrayOf(progressReport)

    /**
     * A view that is not a ClassIndicator throws ClassCastException at this cast.
     */
    override fun bind(view: Any) {
        bindIndicator(view as ClassIndicator)
    }

    override fun getValues() = progressReports
    override fun createView(context: Context): View = createIndicator(context)
    fun createIndicator(context: Context) = ClassIndicator(context)
    fun bindIndicator(view: ClassIndicator) {
        view.progressReport = progressReport
    }
}
