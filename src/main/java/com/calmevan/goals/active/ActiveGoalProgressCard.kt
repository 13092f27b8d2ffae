/*
 * A card view that inflates its layout and passes every public call straight to an injected
 * ProgressDelegate, registering itself with it on construction; it keeps no progress state itself.
 */
package com.calmevan.goals.active

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import o.ProgressData
import o.ProgressDelegate
import o.R
import o.ViewBinder
import o.ViewRegistration
import javax.inject.Inject

class ActiveGoalProgressCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Only code in this module may assign the delegate.
     */
    @Inject
    lateinit var delegate: ProgressDelegate
        internal set

    init {
        View.inflate(this.context, R.layout.active_goal_progress_card, this)
        // In the layout preview, binding and registration are skipped, so the lateinit delegate is
        // never read there.
        if (!isInEditMode) {
            ViewBinder.bind(this)
            delegate.register(ViewRegistration(this))
        }
    }

    fun setData(values: ProgressDelegate.Values, data: ProgressData) {
        delegate.update(values, data)
    }

    fun stop() {
        delegate.stop()
    }

    fun setEditIconVisibleOrGone(show: Boolean) {
        delegate.setEditIconVisible(show)
    }

    fun setEditClickListener(listener: View.OnClickListener?) {
        delegate.setOnEditClick(listener)
    }
}
