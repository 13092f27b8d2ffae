/*
 * Inflates a hero layout and hands title updates to an injected HeroDelegate; the init block must
 * finish injection and binding before setTitle is called.
 */
package com.calmevan.trainingprograms.digital.unjoined.epoxy.hero

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import o.DelegateBinderImpl
import o.HeroDelegate
import javax.inject.Inject as Injected
import o.R
import common.ViewInjector

internal class ProgramHero @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun setTitle(title: String?) = delegate.setTitle(title)

    @Injected
    internal lateinit var delegate: HeroDelegate

    init {
        inflate(context, R.layout.view_program_hero, this)
        // In the layout editor no injection happens, so delegate stays unset and setTitle would
        // throw.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(DelegateBinderImpl(this))
        }
    }
}
