/*
 * Custom FrameLayout icon button that inflates its layout, has its delegate injected and bound to
 * the inflated views, and then forwards icon, icon size, tint, loading and badge changes to that
 * delegate. During construction, XML attributes are read in this order: icon, icon size, tint,
 * style plus size, then loading. A style chooses a background drawable and an icon color list. A
 * size chooses one of three dimensions and passes it through setIconSize. Click listeners are
 * wrapped so that they ask the delegate about loading state at click time.
 */
package com.calmevan.ui.digital.iconbutton

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import o.Badgeable
import o.IconButtonDelegate
import o.IconButtonMappings
import o.IconButtonSize
import o.IconButtonStyle
import o.IconButtonViews
import javax.inject.Inject
import o.KineticR
import o.R
import app.inject
import o.withStyledAttributes

/**
 * Kinetic Digital icon button.
 */
class IconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), Badgeable {
    /**
     * Filled by inject(this) in the constructor, and every setter below forwards to it, so the
     * setters depend on injection having run first.
     */
    @Inject
    lateinit var delegate: IconButtonDelegate

    init {
        inflate(context, R.layout.icon_button, this)

        // In layout preview (edit mode) both injection and the attribute block below are skipped,
        // so only the inflated layout is shown.
        if (!isInEditMode) {
            inject(this)
            // The delegate is bound before the attributes are read because each attribute is
            // applied through a setter that calls the delegate.
            delegate.bind(IconButtonViews(this))
        }

        if (!isInEditMode) withStyledAttributes(attrs, R.styleable.IconButton) {
            // An id of 0 means the attribute is absent, so takeIf turns it into null and setIcon
            // is not called.
            getResourceId(R.styleable.IconButton_icon, 0)
                .takeIf { it != 0 }
                ?.let(::setIcon)
            // A size of 0 is treated as absent too, so an explicit zero can't be set from XML.
            getDimensionPixelSize(R.styleable.IconButton_iconSize, 0)
                .takeIf { it != 0 }
                ?.let(::setIconSize)
            // This XML tint is applied before setStyle, and setStyle applies its own tint, so when
            // a style and size are both given the style color replaces this tint.
            getColorStateList(R.styleable.IconButton_tint)
                ?.let(::applyTint)
            // -1 is passed when the attribute is missing; the style is used only if the mapping
            // returns non-null.
            val style = IconButtonMappings.styleFromValue(
                getInt(R.styleable.IconButton_kineticIconButtonStyle, -1)
            )
            val size = IconButtonMappings.sizeFromValue(
                getInt(R.styleable.IconButton_kineticIconButtonSize, -1)
            )

            // Both must map or neither is applied. For example, a style given without a size
            // leaves the default background and icon size.
            if (style != null && size != null) {
                setStyle(style)
                setSize(size)
            }
            // Loading defaults to false when the attribute is absent.
            setLoading(getBoolean(R.styleable.IconButton_loading, false))
        }
    }

    /**
     * Set the icon to this resource.
     */
    fun setIcon(@DrawableRes id: Int) {
        delegate.setIcon(id)
    }

    /**
     * Set the foreground icon's size, in pixels
     */
    fun setIconSize(@Px px: Int) {
        delegate.setIconSize(px)
    }

    fun setLoading(loading: Boolean) {
        delegate.setLoading(loading)
    }

    fun setStyle(style: IconButtonStyle) {
        // Exhaustive over every style, so adding a style value requires a new branch here and in
        // the color mapping below.
        val background = when (style) {
            IconButtonStyle.CORE_BOLD_FILLED -> KineticR.drawable.ic_btn_kd_core_bold_filled_background
            IconButtonStyle.CORE_BOLD_OUTLINED -> KineticR.drawable.ic_btn_kd_core_bold_outlined_background
            IconButtonStyle.CORE_BOLD_GHOST -> KineticR.drawable.ic_btn_kd_core_bold_ghost_background
            IconButtonStyle.CORE_SUBTLE_FILLED -> KineticR.drawable.ic_btn_kd_core_subtle_filled_background
            IconButtonStyle.CORE_SUBTLE_OUTLINED -> KineticR.drawable.ic_btn_kd_core_subtle_outlined_background
            IconButtonStyle.CORE_SUBTLE_GHOST -> KineticR.drawable.ic_btn_kd_core_subtle_ghost_background
            IconButtonStyle.OVERLAY_BOLD_FILLED -> KineticR.drawable.ic_btn_kd_overlay_bold_filled_background
            IconButtonStyle.OVERLAY_BOLD_OUTLINED -> KineticR.drawable.ic_btn_kd_overlay_bold_outlined_background
            IconButtonStyle.OVERLAY_BOLD_GHOST -> KineticR.drawable.ic_btn_kd_overlay_bold_ghost_background
            IconButtonStyle.OVERLAY_SUBTLE_FILLED -> KineticR.drawable.ic_btn_kd_overlay_subtle_filled_background
            IconButtonStyle.OVERLAY_SUBTLE_OUTLINED -> KineticR.drawable.ic_btn_kd_overlay_subtle_outlined_background
            IconButtonStyle.OVERLAY_SUBTLE_GHOST -> KineticR.drawable.ic_btn_kd_overlay_subtle_ghost_background
            IconButtonStyle.CONVERSION -> KineticR.drawable.ic_btn_kd_conversion_background
        }
        val iconColor = when (style) {
            IconButtonStyle.CORE_BOLD_FILLED -> KineticR.color.ic_btn_kd_core_bold_filled_icon
            IconButtonStyle.CORE_BOLD_OUTLINED -> KineticR.color.ic_btn_kd_core_bold_outlined_icon
            IconButtonStyle.CORE_BOLD_GHOST -> KineticR.color.ic_btn_kd_core_bold_ghost_icon
            IconButtonStyle.CORE_SUBTLE_FILLED -> KineticR.color.ic_btn_kd_core_subtle_filled_icon
            IconButtonStyle.CORE_SUBTLE_OUTLINED -> KineticR.color.ic_btn_kd_core_subtle_outlined_icon
            IconButtonStyle.CORE_SUBTLE_GHOST -> KineticR.color.ic_btn_kd_core_subtle_ghost_icon
            IconButtonStyle.OVERLAY_BOLD_FILLED -> KineticR.color.ic_btn_kd_overlay_bold_filled_icon
            IconButtonStyle.OVERLAY_BOLD_OUTLINED -> KineticR.color.ic_btn_kd_overlay_bold_outlined_icon
            IconButtonStyle.OVERLAY_BOLD_GHOST -> KineticR.color.ic_btn_kd_overlay_bold_ghost_icon
            IconButtonStyle.OVERLAY_SUBTLE_FILLED -> KineticR.color.ic_btn_kd_overlay_subtle_filled_icon
            IconButtonStyle.OVERLAY_SUBTLE_OUTLINED -> KineticR.color.ic_btn_kd_overlay_subtle_outlined_icon
            IconButtonStyle.OVERLAY_SUBTLE_GHOST -> KineticR.color.ic_btn_kd_overlay_subtle_ghost_icon
            IconButtonStyle.CONVERSION -> KineticR.color.ic_btn_kd_conversion_icon
        }
        // Sets the default tint for the icon.
        val colorStateList = requireNotNull(
            ContextCompat.getColorStateList(context, iconColor)
        )
        // Applied after any earlier tint, so it overrides a tint set from XML or by a previous
        // call.
        applyTint(colorStateList)
        // The background is set after the tint and replaces the view's current background.
        background?.also {
            setBackground(ContextCompat.getDrawable(context, it))
        }
    }

    fun setSize(size: IconButtonSize) {
        // Each size is resolved to pixels from a dimension resource. A later setIconSize call
        // overrides it.
        val iconSize = when (size) {
            IconButtonSize.SMALL -> context.resources.getDimensionPixelSize(R.dimen.medium_16dp)
            IconButtonSize.MEDIUM -> context.resources.getDimensionPixelSize(R.dimen.large_20dp)
            IconButtonSize.LARGE -> context.resources.getDimensionPixelSize(R.dimen.xLarge_24dp)
        }
        setIconSize(iconSize)
    }

    /**
     * Passing null clears the listener outright, without wrapping.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        if (listener == null) {
            super.setOnClickListener(null)
            return
        }
        // Clicks are ignored while the button is loading.
        super.setOnClickListener {
            // Loading is checked on each click, not at registration, so a later setLoading call
            // takes effect without re-registering the listener.
            if (!delegate.isLoading()) {
                listener.onClick(it)
            }
        }
    }

    /**
     * Badge state is held by the delegate, not by this view.
     */
    override fun setBadgeVisibleOrGone(visible: Boolean) {
        delegate.setBadgeVisible(visible)
    }

    override fun setBadgeText(text: String) {
        delegate.setBadgeText(text)
    }

    private fun applyTint(tintList: ColorStateList) {
        delegate.setTintList(tintList)
    }
}
