/*
 * A membership button for TV that fills itself with a term-selection layout, gets a delegate by
 * injection and binds it to itself. Callers then pass states to the delegate for drawing.
 */
package com.calmevan.membership.gating.tv_ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import common.IgnorePressEventDelegate
import javax.inject.Inject
import common.MembershipButtonDelegate
import common.R
import common.ViewInjector
import common.ViewStyleSpec
import common.ViewStyles

class MembershipButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    // State rendered by the button's delegate
    sealed class ButtonState {
        object Empty : ButtonState()
        /**
         * Only title is required; subtitle, id and actionUrl default to null.
         */
        data class Details(
            val title: String,
            val subtitle: String? = null,
            val id: String? = null,
            val actionUrl: String? = null
        ) : ButtonState()
    }

    @Inject
    internal lateinit var delegate: MembershipButtonDelegate

    init {
        inflate(context, R.layout.membership_gating_term_selection_button, this)
        // In edit mode, injection and binding are skipped, so the lateinit delegate stays unset
        // there.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            // Binding comes after injection, because delegate is unset until then.
            delegate.bind(IgnorePressEventDelegate(this))
        }
        // Every style spec is dispatched with a fixed value of 1.0f
        ViewStyles.applyStyle(this) { spec: ViewStyleSpec ->
            ViewStyleSpec.dispatch(arrayOf<Any>(spec, 1.0f), 1810918665, -1810918663, System.identityHashCode(spec))
        }
    }

    /**
     * This needs init to have injected the delegate; otherwise reading the lateinit field throws.
     */
    fun showState(buttonState: ButtonState) {
        delegate.render(buttonState)
    }
}
