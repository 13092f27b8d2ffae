/*
 * A FrameLayout that inflates the class subtitle selection layout and leaves its behavior to an
 * injected delegate. On construction it inflates the layout; outside the layout editor it also
 * injects the delegate and binds it to this view. Callers then pass a ClassLanguagePreference
 * through setClassLanguagePreferences, which forwards it to the delegate.
 */
package com.calmevan.preferences.digital.classlanguage.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.raltabex.dto.ClassLanguagePreference
import o.WatchCooldownFragment as ClassSubtitleSelectionPresenter
import common.R
import common.ViewBindingListenerImpl
import common.ViewInjector
import javax.inject.Inject

class ClassSubtitleSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set by ViewInjector in init. In edit mode it is never set, so any read there throws.
     */
    @Inject
    internal lateinit var delegate: ClassSubtitleSelectionPresenter

    init {
        View.inflate(this.context, R.layout.view_class_subtitle_selection, this)
        if (!isInEditMode) {
            ViewInjector.inject(this)
            // Must run after inject, because delegate is uninitialized until then.
            delegate.bind(ViewBindingListenerImpl(this))
        }
    }

    /**
     * Must not be called in edit mode, because the delegate was never injected there.
     */
    fun setClassLanguagePreferences(preferences: ClassLanguagePreference) {
        delegate.bindPreference(preferences)
    }
}
