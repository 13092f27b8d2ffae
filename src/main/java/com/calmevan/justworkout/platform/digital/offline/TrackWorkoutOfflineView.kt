/*
 * Custom view for offline workout tracking that inflates its layout into itself and, outside the
 * layout editor, binds an injected OfflineDelegate to itself; both cancel calls simply forward to
 * that delegate.
 */
package com.calmevan.justworkout.platform.digital.offline

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import javax.inject.Inject
import common.OfflineDelegate
import common.R
import common.ViewCallback
import common.prepare

class TrackWorkoutOfflineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    @Inject lateinit var delegate: OfflineDelegate

    init {
        View.inflate(this.context, R.layout.view_track_workout_offline, this)
        // In the layout editor preview, neither prepare nor binding runs, so delegate is never
        // touched there.
        if (!isInEditMode) {
            prepare()
            delegate.bind(ViewCallback(this))
        }
    }

    fun cancel(onCancel: () -> Unit, onDone: () -> Unit) = delegate.cancel(onCancel, onDone)

    fun cancelAll() = delegate.cancelAll()
}
