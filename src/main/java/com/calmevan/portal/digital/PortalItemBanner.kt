/*
 * A FrameLayout that inflates a banner layout into itself and hands all text, icon and new-tag
 * changes to an injected BannerDelegate. Construction inflates first. Outside the layout editor it
 * then injects and binds the delegate, and applies the XML text and icon attributes through it.
 * The public setters reach the delegate, so they need the injection from init to have run.
 */
package com.calmevan.portal.digital

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import common.AttributeUtils
import common.BannerDelegate
import common.R
import common.ViewBindingListener
import common.ViewInjector
import javax.inject.Inject

internal class PortalItemBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set by ViewInjector.inject during init; reading this lateinit before then, or at all in edit
     * mode, throws.
     */
    @Inject lateinit var delegate: BannerDelegate

    init {
        inflate(
            context,
            R.layout.portal_item_banner,
            this
        )

        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ViewBindingListener(this))
        }

        // This comes after the injection and binding because setText and setIcon pass straight to
        // the delegate.
        if (!isInEditMode) AttributeUtils.withStyledAttributes(this, attrs, R.styleable.PortalItemBanner) {
            getString(R.styleable.PortalItemBanner_android_text)?.let {
                setText(it)
            }

            // A resource id of 0 means the icon attribute was not given, so no icon is set.
            getResourceId(R.styleable.PortalItemBanner_icon, 0).takeIf { it != 0 }?.let {
                setIcon(it)
            }
        }
    }

    fun setText(text: String) = delegate.setText(text)

    fun setText(@StringRes resId: Int) = delegate.setText(resId)

    fun setIcon(@DrawableRes resId: Int) = delegate.setIcon(resId)

    fun setNewTagVisibility(visible: Boolean) = delegate.setNewTagVisibility(visible)
}
