/*
 * Custom view that inflates the navigation hint layout into itself and passes its text and hint
 * mode to an injected delegate bound to the inflated views. XML attributes are applied only after
 * that delegate exists.
 */
package com.calmevan.classdetails.digital.tv

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.HintMode
import javax.inject.Inject as Injected
import app.NavigationHintDelegate
import app.R
import app.ViewAttributes
import app.ViewContainer
import common.ViewInjector

class NavigationHint @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.navigation_hint, this)

        // In the layout editor, injection and binding are skipped, so the delegate stays unset and
        // the attribute block below must be skipped too.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ViewContainer(this))
        }

        if (!isInEditMode) {
            // Applies the text and hint mode given in the XML attributes.
            ViewAttributes.read(this, attrs, R.styleable.NavigationHint) {
                val text: String? = it.getString(R.styleable.NavigationHint_android_text)
                if (text != null) {
                    this@NavigationHint.setText(text)
                }

                // hintMode is an index into HintMode.entries and defaults to 0, the first entry;
                // an index out of range throws.
                this@NavigationHint.setMode(
                    HintMode.entries.get(it.getInt(R.styleable.NavigationHint_hintMode, 0))
                )
            }
        }
    }

    @Injected
    lateinit var delegate: NavigationHintDelegate

    fun setMode(mode: HintMode) {
        delegate.setMode(mode)
    }

    fun setText(text: String) {
        delegate.setText(text)
    }
}
