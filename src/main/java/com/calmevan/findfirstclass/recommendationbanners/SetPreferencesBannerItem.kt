/*
 * A FrameLayout banner that inflates a subclass-chosen layout and hands all text, button and click
 * setup to a delegate the subclass returns. The constructor inflates, injects, binds that delegate
 * to this view, and then applies the styled text attribute, skipping the last three steps in the
 * layout editor.
 */
package com.calmevan.findfirstclass.recommendationbanners

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import common.BindableDelegate
import common.R
import common.RootViewProvider
import common.SetPreferencesBannerDelegate
import common.ViewAttributes
import common.ViewInjector

/**
 * A banner which prompts users to set their preferences.
 */
abstract class SetPreferencesBannerItem : FrameLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context, attrs, defStyle
    ) {
        // Inflating first means the delegate is bound to a view tree that already holds the
        // layout's children.
        View.inflate(context, layoutResId(), this)

        // Skip injection and binding when previewing in the layout editor.
        if (!isInEditMode) {
            // Injection must come before any provider() call, because the subclasses here return a
            // lateinit field, and reading that field before it is set throws.
            ViewInjector.inject(this)
            (provider() as BindableDelegate).bind(RootViewProvider(this))
        }

        if (!isInEditMode) ViewAttributes.withStyledAttributes(this, attrs, R.styleable.SetPreferencesItem) {
            // setText runs only when the attribute is present and non-null; otherwise the banner's
            // text is left as the layout defines it.
            getString(R.styleable.SetPreferencesItem_android_text)?.run(::setText)
        }
    }

    /**
     * This runs inside the base constructor, before subclass property initializers, so it should
     * return a constant rather than read subclass state.
     */
    abstract fun layoutResId(): Int

    abstract fun provider(): SetPreferencesBannerDelegate

    fun setText(text: String?) {
        val provider = provider()
        // Unlike the resource overload, the string goes through the delegate's static dispatch,
        // with the provider and text packed into an array and the call keyed by the provider's
        // identity hash.
        SetPreferencesBannerDelegate.dispatch(
            arrayOf<Any?>(provider, text), 370269307, -370269307, System.identityHashCode(provider)
        )
    }

    fun setText(resId: Int) {
        val provider = provider()
        provider.setText(resId)
    }

    fun setButtonText(resId: Int) {
        val provider = provider()
        provider.setButtonText(resId)
    }

    /**
     * Either listener may be null; both are passed to the delegate as given.
     */
    fun setClickListeners(
        setPreferencesClickListener: View.OnClickListener?,
        closeBannerClickListener: View.OnClickListener?
    ) {
        val provider = provider()
        provider.setClickListeners(setPreferencesClickListener, closeBannerClickListener)
    }
}
