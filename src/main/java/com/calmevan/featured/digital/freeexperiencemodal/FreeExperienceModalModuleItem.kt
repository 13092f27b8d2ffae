/*
 * A FrameLayout that inflates its own layout and, outside the layout editor, gets an injected
 * delegate bound to itself; every public setter passes its arguments unchanged to that delegate.
 */
package com.calmevan.featured.digital.freeexperiencemodal

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import common.FreeExperienceModalModuleItemDelegate
import javax.inject.Inject as Injected
import common.R
import common.SimpleViewContainer
import common.ViewContainerBinder
import common.ViewInjector

class FreeExperienceModalModuleItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    @field:Injected
    internal lateinit var delegate: FreeExperienceModalModuleItemDelegate

    init {
        // Inflating first means the container bound below already holds the layout's child views.
        inflate(this.context, R.layout.free_experience_modal_module_item, this)

        // In edit mode the delegate is never injected, so calling any setter there throws
        // UninitializedPropertyAccessException.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            (delegate as ViewContainerBinder).bind(SimpleViewContainer(this))
        }
    }

    fun setDescriptionText(text: CharSequence) {
        delegate.setDescriptionText(text)
    }

    fun setImageResId(@DrawableRes res: Int) {
        delegate.setImageResId(res)
    }

    fun setImagePath(path: String) {
        delegate.setImagePath(path)
    }

    fun setCtaButton(fromCommunity: Boolean, action: (() -> Unit)?, text: String?) {
        delegate.setCtaButton(fromCommunity, action, text)
    }
}
