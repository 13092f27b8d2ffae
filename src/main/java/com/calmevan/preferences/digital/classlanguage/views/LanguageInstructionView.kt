/*
 * A FrameLayout that inflates the language instruction layout and routes its behavior through an
 * injected LanguageInstructionPresenter. Injection and binding happen in init, except inside the
 * layout editor, where only the inflated layout is shown. Afterwards each preference passed in
 * goes straight to the presenter's setPreferences.
 */
package com.calmevan.preferences.digital.classlanguage.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.raltabex.dto.ClassLanguagePreference
import common.LanguageInstructionPresenter
import common.R
import common.ViewBindingListenerImpl
import common.ViewInjector
import javax.inject.Inject

class LanguageInstructionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    internal lateinit var delegate: LanguageInstructionPresenter

    init {
        View.inflate(this.context, R.layout.view_language_instruction, this)
        // In the layout editor preview only the inflated layout appears; injection and binding
        // happen only outside edit mode.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            // Binding depends on delegate, which inject assigns on the line before.
            delegate.bind(ViewBindingListenerImpl(this))
        }
    }

    /**
     * Throws in edit mode, because delegate stays uninitialized there.
     */
    fun setClassLanguagePreferences(preferences: ClassLanguagePreference) {
        delegate.setPreferences(preferences)
    }
}
