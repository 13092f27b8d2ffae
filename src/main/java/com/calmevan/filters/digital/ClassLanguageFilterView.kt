/*
 * A frame layout that inflates the class language filter layout and hands its behaviour to an
 * injected delegate. Outside edit mode, construction injects the delegate and then binds it to
 * this view. After that, setSource and the click setter go to the delegate. In edit mode the
 * lateinit delegate stays unset, so those calls would throw.
 */
package com.calmevan.filters.digital

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import javax.inject.Inject as InjectTarget
import shared.LanguageFilterDelegate
import shared.LanguageFilterSource
import shared.LanguageFilterViews
import shared.R
import common.ViewInjector

class ClassLanguageFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    @InjectTarget
    internal lateinit var delegate: LanguageFilterDelegate

    init {
        inflate(context, R.layout.class_language_filter, this)

        if (!isInEditMode) {
            ViewInjector.inject(this)
            viewDelegate().bind(LanguageFilterViews(this))
        }
    }

    fun viewDelegate(): LanguageFilterDelegate = delegate

    /**
     * Takes a Kotlin lambda rather than a View.OnClickListener, so it overloads the inherited
     * setter instead of overriding it.
     */
    fun setOnClickListener(listener: () -> Unit) {
        val callback = viewDelegate()
        // Hands the listener to the delegate through its indirect entry point
        LanguageFilterDelegate.dispatch(
            arrayOf<Any>(callback, listener),
            -960496028,
            960496028,
            System.identityHashCode(callback)
        )
    }

    /**
     * Goes straight to the delegate with no indirection.
     */
    fun setSource(source: LanguageFilterSource) {
        viewDelegate().setSource(source)
    }
}
