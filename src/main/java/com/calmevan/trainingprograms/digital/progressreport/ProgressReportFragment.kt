/*
 * Hosts the progress report screen by inflating its layout and handing it to an injected
 * ProgressReportDelegate. The delegate gets the wrapped view and this fragment in onViewCreated,
 * and later callbacks registered in onActivityCreated. The lateinit delegate must be injected
 * before onViewCreated runs, or that call throws. Instances are built through the Factory, where
 * each public function fixes one ProgressReportReason. That reason is attached together with the
 * program id and source as a ProgressReportParameter.
 */
package com.calmevan.trainingprograms.digital.progressreport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dagger.support.DaggerViewHostFragment
import o.ScreenFlags as ScreenState
import shared.ProgressReportDelegate
import app.ProgressReportView
import app.R
import javax.inject.Inject
import app.registerCallback
import common.withParameter
import o.ReportKind as ProgressReportReason

class ProgressReportFragment : DaggerViewHostFragment(), ScreenState {
    @Inject
    lateinit var delegate: ProgressReportDelegate

    /**
     * Names ScreenState explicitly through super<ScreenState> to call its implementation.
     */
    override fun isActive(): Boolean {
        return super<ScreenState>.isActive()
    }

    /**
     * Like isActive, this resolves to ScreenState's implementation.
     */
    override fun isEnabled(): Boolean {
        return super<ScreenState>.isEnabled()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_progress_report, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding waits until the view exists, and the delegate receives both the wrapped view and
        // this fragment.
        delegate.bind(ProgressReportView(view), this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated runs after onViewCreated, so the delegate is already bound when this
        // callback is set up. Each invocation is forwarded to delegate.onCallback.
        registerCallback {
            delegate.onCallback()
        }
    }

    companion object Factory {
        fun newCompleted(programId: String, source: NavigationSource): ProgressReportFragment {
            return create(programId, source, ProgressReportReason.COMPLETED)
        }

        fun newLaunchedManually(programId: String, source: NavigationSource): ProgressReportFragment {
            return create(programId, source, ProgressReportReason.LAUNCHED_MANUALLY_BY_USER)
        }

        fun newWeekReview(programId: String, source: NavigationSource): ProgressReportFragment {
            return create(programId, source, ProgressReportReason.WEEK_REVIEW)
        }

        private fun create(programId: String, source: NavigationSource, reason: ProgressReportReason): ProgressReportFragment {
            // The result is cast back to ProgressReportFragment, and the cast throws if
            // withParameter returns an object of another type.
            return ProgressReportFragment().withParameter(ProgressReportParameter(programId, source, reason)) as ProgressReportFragment
        }
    }
}
