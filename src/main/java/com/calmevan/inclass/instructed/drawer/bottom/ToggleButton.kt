/*
 * A ConstraintLayout that inflates the toggle layout into itself and forwards all behaviour to an
 * injected ToggleButtonDelegate. Outside edit mode the constructor injects the delegate, binds it
 * to a RootViewContainer around this view, then reads the Toggle styleable attributes. Those
 * attributes go to the delegate as drawable and title resource ids. In edit mode none of this
 * runs, so the setters would hit the uninitialized lateinit delegate.
 */
package com.calmevan.inclass.instructed.drawer.bottom

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.BindableDelegate
import javax.inject.Inject as Injected
import app.R
import app.RootViewContainer
import app.StyledAttributesReader
import app.ToggleButtonDelegate
import common.ViewInjector as ViewInjection

class ToggleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    @Injected
    internal lateinit var delegate: ToggleButtonDelegate

    init {
        // Inflating first means the toggle layout's children are already attached when the
        // delegate is bound to this view.
        View.inflate(context, R.layout.toggle, this)

        if (!isInEditMode) {
            // The cast requires the injected delegate to also implement BindableDelegate,
            // otherwise a ClassCastException is thrown here.
            ViewInjection.inject(this)
            (delegate as BindableDelegate).bind(
                RootViewContainer(
                    this
                )
            )
        }

        if (!isInEditMode) {
            // Must follow injection because the binder calls the delegate; the binder is passed as
            // a (TypedArray) -> Unit callback.
            StyledAttributesReader.read(this, attrs, R.styleable.Toggle, ToggleButtonAttributeBinder(this))
        }
    }

    fun setActive(active: Boolean) = delegate.setActive(active)

    fun setActiveText(text: String) = delegate.setActiveText(text)
    fun setInactiveText(text: String) = delegate.setInactiveText(text)

    // Passes the Toggle styleable attributes on to the delegate.
    private class ToggleButtonAttributeBinder(val button: ToggleButton) : (TypedArray) -> Unit {
        override fun invoke(attributes: TypedArray) {
            applyAttributes(attributes)
        }

        fun applyAttributes(ta: TypedArray) {
            // getResourceId returns the -1 default when an attribute is unset, so the delegate
            // receives -1 rather than a real id.
            button.delegate.setActiveDrawable(
                ta.getResourceId(
                    R.styleable.Toggle_active_drawable,
                    -1
                )
            )
            button.delegate.setInactiveDrawable(
                ta.getResourceId(
                    R.styleable.Toggle_inactive_drawable,
                    -1
                )
            )
            button.delegate.setTitle(
                ta.getResourceId(
                    R.styleable.Toggle_toggle_title,
                    -1
                )
            )
        }
    }
}
