/*
 * Compound view that inflates the class label layout into itself, binds an injected delegate to it
 * and sets its text and icon through that delegate. Initial text can come from the android:text
 * XML attribute.
 */
package com.calmevan.classdetails.digital.description

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import o.TextLabel as ClassLabelDelegate
import common.R
import app.RootViewFinder as ViewProvider
import app.inject
import app.withStyledAttributes
import javax.inject.Inject

class ClassLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    internal lateinit var delegate: ClassLabelDelegate

    init {
        View.inflate(context, R.layout.class_label, this)
        if (!isInEditMode) {
            inject(this)
            delegate.bind(ViewProvider(this))
        }

        // This block runs after injection and binding, because setText goes through the delegate.
        // A missing android:text attribute returns null and leaves the text unset.
        if (!isInEditMode) withStyledAttributes(attrs, R.styleable.ClassLabel) {
            getString(R.styleable.ClassLabel_android_text)?.let { setText(it) }
        }
    }

    fun setText(text: String) = delegate.setText(text)
    /**
     * Passes both resource ids unchanged to the delegate's setIcon.
     */
    fun setLeftDrawable(drawableId: Int, paddingId: Int) = delegate.setIcon(drawableId, paddingId)
}
