/*
 * A ConstraintLayout that inflates activity_progress_bar into itself and, outside the layout
 * editor, injects a sha256hash delegate and wires it to this view through match. setData forwards
 * its values to that delegate.
 */
package com.calmevan.goals.progressbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject
import o.isTypeIdVisible
import o.locate
import o.match
import o.runOnNonUiThread
import o.sha256hash

class ActivityProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var delegate: sha256hash
        internal set

    init {
        View.inflate(
            context,
            runOnNonUiThread.Default.activity_progress_bar,
            this
        )

        // In edit mode, injection is skipped and delegate stays uninitialized, so a call to
        // setData there would throw.
        if (!isInEditMode) {
            isTypeIdVisible.notify(this)

            (delegate as locate)
                .INotificationSideChannel(match(this))
        }
    }

    fun setData(valueIndex: Int, value: Int) {
        delegate.cancelAll(valueIndex, value)
    }
}
