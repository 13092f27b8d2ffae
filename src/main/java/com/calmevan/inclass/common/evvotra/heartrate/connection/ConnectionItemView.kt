/*
 * A custom row view that inflates item_heart_rate_content into itself. Outside the layout editor,
 * it injects its delegate and binds that delegate to a MediaNotificationService wrapping this
 * view. Callers later pass row state and a callback through setData, which forwards both to the
 * delegate, so setData relies on the injection done in init.
 */
package com.calmevan.inclass.common.evvotra.heartrate.connection

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import o.MediaNotificationService
import o.PolarisChallenge
import o.StatsRowViewInjectorsModule_ContributesStatsRowViewcommon_release
import o._noticeHttpTransaction
import o.exceptionallyCompose
import o.fixedPeriodTicker
import javax.inject.Inject

class ConnectionItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    @Inject
    internal lateinit var delegate: PolarisChallenge

    init {
        val constraintLayout = this as ViewGroup
        // Passing this view as the root attaches the inflated children directly to this
        // ConstraintLayout.
        View.inflate(constraintLayout.context, fixedPeriodTicker.setIconSize.item_heart_rate_content, constraintLayout)
        val constraintLayout2 = this as View
        // In edit mode, injection is skipped, so the delegate stays uninitialized and a later
        // setData call would throw.
        if (!constraintLayout2.isInEditMode) {
            // This must come before the bind on the next line, because the lateinit delegate is
            // only assigned by this injection.
            exceptionallyCompose.inject(constraintLayout2)
            (delegate as _noticeHttpTransaction).bind(MediaNotificationService(constraintLayout2))
        }
    }

    fun setData(statsRowViewState: StatsRowViewInjectorsModule_ContributesStatsRowViewcommon_release, onConnectionStateChanged: () -> Unit) {
        delegate.BuiltInFictitiousFunctionClassFactory(statsRowViewState, onConnectionStateChanged)
    }
}
