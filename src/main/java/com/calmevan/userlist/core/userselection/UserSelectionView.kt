/*
 * Wraps an inflated selection-button layout in a FrameLayout and hands all state and click
 * handling to an injected UserSelectionDelegate. Construction inflates the layout, then, outside
 * the editor preview, injects the delegate and binds it to a MediaNotificationService built around
 * this view, and finally applies the styled background attribute. Reading delegate before
 * inject(this) assigns it throws, since it is lateinit.
 */
package com.calmevan.userlist.core.userselection

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.Bindable
import javax.inject.Inject as Injected
import o.LocalDate
import o.MediaNotificationService
import app.R
import app.UserSelectionDelegate
import app.applyStyledAttributes
import app.inject

class UserSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    @Injected
    lateinit var delegate: UserSelectionDelegate

    fun setUserSelectionState(item: LocalDate, selectionState: Boolean) {
        // Reads the delegate once, so the same instance goes into both the argument array and the
        // identity-hash key.
        val currentDelegate = delegate
        // Routed through the delegate's static dispatcher, keyed by the delegate's identity hash
        UserSelectionDelegate.dispatch(
            arrayOf(currentDelegate, (item), selectionState),
            1049460508,
            -1049460507,
            System::class.java.getMethod("identityHashCode", Object::class.java).invoke(null, currentDelegate) as Int
        )
    }

    /**
     * The delegate attaches the listener; this view keeps no reference to it.
     */
    fun setOnSelectionStateChangeListener(listener: OnClickListener) {
        delegate.setRootClickListener(listener)
    }

    fun resetSelection() {
        delegate.resetSelection()
    }

    init {
        View.inflate(this.context, R.layout.user_selection_button, this)

        if (!isInEditMode) {
            inject(this)

            (delegate as Bindable).bind(MediaNotificationService(this))
        }

        applyStyledAttributes(
            context, attrs, R.styleable.UserSelectionView
        ) {
            delegate.setBackgroundIcon(
                when (getInt(R.styleable.UserSelectionView_defaultBackground, 0)) {
                    0 -> R.drawable.ic_invite_user_unselected
                    else -> R.drawable.ic_invite_user_unselected_white
                }
            )
        }
    }
}
