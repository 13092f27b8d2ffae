/*
 * A footer view that inflates its layout into itself, then gets a delegate injected and bound to
 * it. Its two setters only pass their arguments on to that delegate.
 */
package com.calmevan.stackedclasses.digital.view.removeall

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import javax.inject.Inject as Injected
import common.R
import common.RemoveAllFooterDelegate
import common.RemoveAllState
import common.ViewHost
import common.ViewInjector

class RemoveAllFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * This field is only assigned by injection in init. In the layout editor preview it stays
     * unset, so calling either setter there throws, because it is lateinit.
     */
    @Injected
    lateinit var delegate: RemoveAllFooterDelegate
        internal set

    fun setState(state: RemoveAllState?) {
        delegate.setState(state)
    }

    fun setOnRemoveAllClicked(onRemoveAllClicked: () -> Unit) {
        delegate.setOnRemoveAllClicked(onRemoveAllClicked)
    }

    init {
        // The layout is inflated before injection, so its children are in place before the
        // delegate is bound.
        inflate(context, R.layout.view_remove_all_footer, this)

        // Injection and binding are skipped in the layout editor preview.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(
                ViewHost(this)
            )
        }
    }

}
