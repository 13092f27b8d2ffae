/*
 * A FrameLayout that inflates the hero stack layout and passes binding of its views, and later of
 * a StackedClass, to an injected HeroBinder.
 */
package com.calmevan.stackedclasses.digital.view.hero

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import shared.HeroBinder
import javax.inject.Inject as Injected
import shared.R
import shared.StackedClass
import shared.ViewBinding
import app.inject

class StackHero @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    @Injected
    internal lateinit var delegate: HeroBinder

    init {
        inflate(context, R.layout.item_hero_stack, this)
        if (!isInEditMode) {
            // inject() must run before bind, since delegate is lateinit and holds nothing until
            // injection fills it.
            inject()
            delegate.bind(ViewBinding(this))
        }
    }

    fun setStackedClass(stackedClass: StackedClass, onBind: () -> Unit) {
        delegate.bindStack(stackedClass, onBind)
    }
}
