/*
 * A grid text view that, outside the layout editor, gets a delegate injected and bound to itself.
 * It passes each stack given to setStack on to that delegate.
 */
package com.calmevan.stackedclasses.digital.view.summary

import android.content.Context
import android.util.AttributeSet
import com.calmevan.ui.core.GridTextView
import common.ClassStack
import javax.inject.Inject as Injected
import common.StackSummaryDelegate
import common.ViewHost
import common.ViewInjector

class StackSummary @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : GridTextView(context, attrs, defStyleAttr) {
    @Injected
    lateinit var delegate: StackSummaryDelegate
        internal set

    /**
     * This relies on the injected delegate. In the layout editor preview the lateinit field is
     * never assigned, so this call throws there.
     */
    fun setStack(value: ClassStack) {
        delegate.setStack(value)
    }

    init {
        // Injection and binding are skipped in the layout editor preview.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(
                ViewHost(this)
            )
        }
    }

}
