package com.calmevan.preferences.digital

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import javax.inject.Inject as Injected
import shared.PreferencesResources
import shared.SelectionDelegate
import shared.SelectionListener
import shared.SelectionOption
import common.ViewInjector as ViewInjection
import shared.ViewWrapper

/**
 * A view that shows a subtitle and two option selectors that are mutually exclusive (e.g. a
 * radio or tab design). Includes also a [SelectionListener] that can be notified when
 * the selected option changes.
 */
class MutuallyExclusiveSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    @Injected internal lateinit var delegate: SelectionDelegate

    init {
        inflate(context, PreferencesResources.layout.view_mutually_exclusive_selection, this)

        if (!isInEditMode) {
            ViewInjection.inject(this)
            delegate.bind(ViewWrapper(this))
        }

        // Load attributes
        val styledAttrs = context.obtainStyledAttributes(
            attrs,
            PreferencesResources.styleable.MutuallyExclusiveSelectionView,
            defStyleAttr,
            0
        )

        // Each getString returns null when the attribute is not set in XML. That null goes to the
        // delegate unchanged.
        val subtitle = styledAttrs.getString(PreferencesResources.styleable.MutuallyExclusiveSelectionView_subtitleText)
        val option1Label = styledAttrs.getString(PreferencesResources.styleable.MutuallyExclusiveSelectionView_option_1_label)
        val option2Label = styledAttrs.getString(PreferencesResources.styleable.MutuallyExclusiveSelectionView_option_2_label)

        styledAttrs.recycle()

        // Pass attributes to the delegate
        if (!isInEditMode) {
            delegate.setSubtitle(subtitle)
            delegate.setOption1Label(option1Label)
            delegate.setOption2Label(option2Label)
        }
    }

    /**
     * Sets the subtitle visibility
     */
    fun setSubtitleVisibility(visibility: Boolean) = delegate.setSubtitleVisibility(visibility)

    /**
     * Sets the text for the first option
     */
    fun setOption1Label(label: String?) = delegate.setOption1Label(label)

    /**
     * Sets the current selected object on the view
     */
    fun setSelectedOption(selectedOption: SelectionOption) {
        // The delegate is read once, so the same instance is both the first array element and the
        // source of the identity hash.
        val selectionDelegate = delegate
        // Forwarded to the delegate through its static dispatcher
        SelectionDelegate.dispatch(
            arrayOf<Any?>(selectionDelegate, selectedOption),
            562280721,
            -562280719,
            System.identityHashCode(selectionDelegate)
        )
    }

    /**
     * Sets a [SelectionListener] that will be notified with the user's
     * selection.
     */
    fun setListener(listener: SelectionListener) {
        // As in setSelectedOption, the array puts the delegate first, then the argument, and the
        // identity hash comes from that same instance.
        val selectionDelegate = delegate
        // Forwarded to the delegate through its static dispatcher
        SelectionDelegate.dispatch(
            arrayOf<Any?>(selectionDelegate, listener),
            -1615909910,
            1615909911,
            System.identityHashCode(selectionDelegate)
        )
    }
}
