/*
 * A fixed-size icon button built on ConstraintLayout that inflates its own layout, reads size,
 * style, shape, icon and notification count from XML attributes, and keeps its background, icon
 * tint and badge consistent with those settings. Size, shape and colour attribute are combined
 * through buildStyle into an IconStyle, whose colour tints the icon and whose background is set
 * through the superclass. The public setters for background, padding and size do nothing. The
 * lateinit fields are filled in initView during construction, so the public setters rely on it
 * having run. The badge is hidden whenever the extra-small size is active.
 */
package com.calmevan.ui.core.kinetic.iconbutton

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.BlendMode
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import o.DesignR
import o.IconShape
import o.IconSizeValues
import o.IconStyle
import o.IconStyleSpec
import o.KineticIconSize
import o.NotificationBadge
import o.R
import o.buildCountBadge
import o.buildStyle
import o.getDrawableAttr
import o.getIntAttr
import o.resolveSizeValues
import o.setHorizontalMargins
import o.setLayoutSize
import o.setVerticalMargins
import o.tint
import o.withStyledAttributes

class KineticIconButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var shape: IconShape
    private lateinit var size: IconSizeValues
    private lateinit var iconView: ImageView
    /**
     * True only for the XSMALL size; it hides the badge and is passed to buildStyle.
     */
    private var smallSize = false
    /**
     * Holds the last colour attribute, so setSize and setShape can rebuild the style without the
     * caller supplying it again.
     */
    private var styleAttr = 0
    private lateinit var style: IconStyle
    private var notificationBadge: NotificationBadge = NotificationBadge.None
    private lateinit var notificationBubble: TextView

    /**
     * These overrides are empty so outside code cannot change them; the class itself reaches the
     * real implementations through super in applySize and applyStyle.
     */
    override fun setMinWidth(minWidth: Int) {
        // prevent callers from changing the size
    }

    override fun setMinHeight(minHeight: Int) {
        // prevent callers from changing the size
    }

    override fun setMaxWidth(maxWidth: Int) {
        // prevent callers from changing the size
    }

    override fun setMaxHeight(maxHeight: Int) {
        // prevent callers from changing the size
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // prevent callers from setting padding
    }

    override fun setBackground(background: Drawable?) {
        // prevent callers from changing the background
    }

    override fun setBackgroundColor(color: Int) {
        // prevent callers from changing the background
    }

    override fun setBackgroundResource(resid: Int) {
        // prevent callers from changing the background
    }

    override fun setBackgroundTintBlendMode(blendMode: BlendMode?) {
        // prevent callers from changing background tint
    }

    override fun setBackgroundTintList(tint: ColorStateList?) {
        // prevent callers from changing background tint
    }

    override fun setBackgroundTintMode(tintMode: PorterDuff.Mode?) {
        // prevent callers from changing background tint
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        // Height is overwritten with the resolved dimension on every call, while width is pinned
        // by the equal min and max width set in applySize.
        params?.height = size.dimension
        super.setLayoutParams(params)
    }

    override fun getAccessibilityClassName(): CharSequence {
        // Reported as a Button so accessibility services announce it as one.
        return Button::class.java.name
    }

    init {
        withStyledAttributes(attrs, R.styleable.KineticIconButtonView) {
            // The whole view is built here from the styled attributes.
            readAttributes(it)
        }
    }

    fun setSize(size: KineticIconSize) {
        val sizeValues = resolveSizeValues(this.resources, size.sizeValue)
        // Compared by sizeValue, so any size sharing XSMALL's value counts as small.
        smallSize = size.sizeValue == KineticIconSize.XSMALL.sizeValue
        applySize(sizeValues)
        style = buildStyle(
            colorAttr = styleAttr,
            smallSize = smallSize,
            round = shape == IconShape.ROUND_RECT
        )
        applyStyle(style)
        // The badge is refreshed because a change to or from XSMALL switches it between hidden and
        // shown.
        refreshBadge(notificationBadge)
    }

    /**
     * Keeps the current size and shape and only swaps the colour; the badge is left as is.
     */
    fun setStyle(style: IconStyleSpec) {
        val localStyle = buildStyle(
            colorAttr = style.colorAttr,
            smallSize = smallSize,
            round = shape == IconShape.ROUND_RECT
        )
        this.styleAttr = style.colorAttr
        this.style = localStyle
        applyStyle(localStyle)
    }

    fun setShape(shape: IconShape) {
        // Only ROUND_RECT yields round = true in buildStyle; every other shape is treated as not
        // round.
        this.shape = shape
        style = buildStyle(
            colorAttr = styleAttr,
            smallSize = smallSize,
            round = shape == IconShape.ROUND_RECT
        )
        applyStyle(style)
    }

    fun setNotificationBadge(notificationBadge: NotificationBadge) {
        this.notificationBadge = notificationBadge
        refreshBadge(notificationBadge)
    }

    fun setIconDrawable(drawable: Drawable?) {
        // A new drawable is tinted with the current style colour before display; a null drawable
        // clears the icon.
        val iconTint: ColorStateList? = ContextCompat.getColorStateList(context, style.colorAttr)
        drawable?.tint(iconTint)
        iconView.setImageDrawable(drawable)
    }

    private fun readAttributes(array: TypedArray) {
        initView(
            sizeAttr = array.getIntAttr(R.styleable.KineticIconButtonView_kineticIconButtonSize),
            styleAttr = array.getIntAttr(R.styleable.KineticIconButtonView_kineticIconButtonStyle),
            iconDrawable = array.getDrawableAttr(R.styleable.KineticIconButtonView_icon),
            shapeAttr = array.getIntAttr(R.styleable.KineticIconButtonView_kineticIconButtonShape),
            notificationCount = array.getInt(
                R.styleable.KineticIconButtonView_kineticIconButtonNotificationCount,
                -1
            )
        )
    }

    private fun initView(
        sizeAttr: Int,
        styleAttr: Int,
        iconDrawable: Drawable?,
        shapeAttr: Int,
        notificationCount: Int
    ) {
        // Inflation must come first, because applySize and refreshBadge look up child views from
        // this layout.
        inflate(context, R.layout.kinetic_icon_button_view, this)
        iconView = findViewById<ImageView>(R.id.kinetic_icon_button_icon).apply {
            setImageDrawable(iconDrawable)
        }
        // At construction layoutParams is still null, so applySize sets only the width and icon
        // size here; the height is forced later when the parent assigns params.
        applySize(resolveSizeValues(this.resources, sizeAttr))
        smallSize = KineticIconSize.fromValue(sizeAttr) == KineticIconSize.XSMALL
        shape = IconShape.fromValue(shapeAttr)
        this.styleAttr = styleAttr
        style = buildStyle(
            colorAttr = styleAttr,
            smallSize = smallSize,
            round = shape == IconShape.ROUND_RECT
        )
        applyStyle(style)
        notificationBadge = buildCountBadge(this.resources, notificationCount)
        refreshBadge(notificationBadge)
    }

    private fun applyStyle(style: IconStyle) {
        val iconTint: ColorStateList? = ContextCompat.getColorStateList(context, style.colorAttr)
        // Calls super because this class's own setBackground ignores every request.
        super.setBackground(ContextCompat.getDrawable(context, style.backgroundAttr))
        // Only the drawable already shown is tinted; setIconDrawable handles later ones.
        iconView.drawable?.tint(iconTint)
    }

    private fun applySize(size: IconSizeValues) {
        this.size = size
        // Setting max and min to the same value fixes the width at size.dimension.
        super.setMaxWidth(size.dimension)
        super.setMinWidth(size.dimension)
        iconView.setLayoutSize(size.iconSize, size.iconSize)
        // Reapplying the params sends them through the override above, so the height follows the
        // new size.
        layoutParams?.let { setLayoutParams(it) }
    }

    private fun refreshBadge(notificationBadge: NotificationBadge) {
        // The bubble is looked up again on each refresh and the field is reassigned.
        notificationBubble = findViewById<TextView>(R.id.kinetic_icon_button_notification_bubble).apply {
            updateBadge(notificationBadge)
        }
    }

    private fun TextView.updateBadge(badge: NotificationBadge) {
        // An extra-small button hides the badge whatever its kind.
        if (smallSize) {
            visibility = View.GONE
        } else
            when (badge) {
                is NotificationBadge.None -> visibility = View.GONE
                is NotificationBadge.Count -> {
                    // A count of zero uses the fixed size_100 dimension for margins, and any other
                    // count uses the current size's margin; for example, Count with count 0 on a
                    // non-small button gets size_100 on all four sides.
                    val margin =
                        if (badge.count == 0) {
                            this@KineticIconButtonView.resources.getDimension(DesignR.dimen.size_100).toInt()
                        } else {
                            size.margin
                        }
                    visibility = View.VISIBLE
                    text = badge.text
                    setHeight(badge.height)
                    minWidth = badge.minWidth

                    setHorizontalMargins(margin)
                    setVerticalMargins(margin)
                }
            }
    }
}
