/*
 * A frame layout that inflates the body activity layout into itself and forwards accelerometer
 * messages to an injected delegate bound to this view.
 */
package com.calmevan.profile.post.workout.summary.bodyactivity

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import o.AccelerometerDataMesg
import o.BodyActivityDelegate
import o.R
import o.ViewsBoundListener
import javax.inject.Inject
import app.inject

public class BodyActivity @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    @field:Inject
    internal lateinit var delegate: BodyActivityDelegate

    init {
        inflate(context, R.layout.view_body_activity, this)
        if (!isInEditMode) {
            // Injection fills the lateinit delegate, so it must run before bind.
            this.inject()
            delegate.bind(ViewsBoundListener(this))
        }
    }

    /**
     * Only valid outside edit mode, since previews skip injection.
     */
    public fun setBodyActivityData(data: List<AccelerometerDataMesg>) =
        delegate.setData(data)
}
