/*
 * Creates a SurveySummaryHeaderView for the view factory named by the string passed to
 * NamedViewFactory.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.usersurveys.epoxy.SurveySummaryHeaderView

class SurveySummaryHeaderModel : NamedViewFactory("SurveySummaryHeader") {
    /**
     * Delegates to newHeaderView, so each call returns a fresh view.
     */
    override fun createView(
        context: Context
    ): View = newHeaderView(context)

    fun newHeaderView(
        context: Context
    ) = SurveySummaryHeaderView(context)
}
