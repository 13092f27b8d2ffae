/*
 * A progress-bar layout that inflates its content, registers itself with an injected
 * ProgressListener and forwards data updates and resets to it.
 */
package com.calmevan.goals.active

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import o.ProgressListener
import o.R
import o.ViewBinder
import o.ViewRegistration
import javax.inject.Inject

class ActivityProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var delegate: ProgressListener
        internal set

    init {
        View.inflate(this.context, R.layout.activity_progress_bar, this)
        // Skipped in layout previews, so the lateinit delegate is not read there.
        if (!isInEditMode) {
            ViewBinder.bind(this)
            delegate.register(ViewRegistration(this))
        }
    }

    /**
     * target defaults to null, so callers may omit it, and the listener receives it as given.
     */
    fun setData(progress: Int, step: Int, target: Int? = null) {
        delegate.update(progress, step, target)
    }

    fun reset() {
        delegate.reset()
    }
}
