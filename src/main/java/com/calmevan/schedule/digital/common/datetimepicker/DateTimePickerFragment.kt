/*
 * Hosts the date-time picker in a dialog fragment whose own code only inflates a layout and
 * forwards lifecycle events to an injected delegate. Callers create it through newInstance, which
 * bundles the screen name, mode, tracker and optional analytics properties into a
 * DateTimePickerParameters and attaches them with withParameters. The delegate is bound to the
 * inflated views in onViewCreated and is told about dismissal in onDismiss.
 */
package com.calmevan.schedule.digital.common.datetimepicker

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.BaseDialogFragment
import app.DateTimePickerDelegate
import app.DateTimePickerViews
import app.R
import common.withParameters
import com.calmevan.navigation.common.Mode
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.datetimepicker.DateTimePickerParameters
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import javax.inject.Inject

class DateTimePickerFragment : BaseDialogFragment() {

    /**
     * Because this is lateinit, injection must finish before onViewCreated or onDismiss run, or
     * reading it throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var delegate: DateTimePickerDelegate

    companion object {
        fun newInstance(
            screenName: String,
            mode: Mode,
            navigationTracker: NavigationTracker,
            featuredModuleProperties: FeaturedModuleProperties?
        ): DateTimePickerFragment {
            val parameters = DateTimePickerParameters(screenName, mode, navigationTracker, featuredModuleProperties)
            return DateTimePickerFragment().withParameters(parameters)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_date_time_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bind(DateTimePickerViews(view))
    }

    /**
     * The base dismissal runs first, and only then is the delegate notified.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        delegate.onDismissed()
    }
}
