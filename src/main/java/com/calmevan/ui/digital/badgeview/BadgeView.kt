/*
 * A ConstraintLayout that inflates the badge layout into itself and, outside the layout editor,
 * gets a delegate injected and bound to a host that wraps this view. Styled XML attributes are
 * read once at construction and passed to the delegate: the image resource, image padding, four
 * margins, text color and an optional background tint. The BadgeDisplay calls for text and
 * visibility go straight to the delegate, so they depend on the injection step having run.
 */
package com.calmevan.ui.digital.badgeview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import common.RootViewHost
import common.ViewHost
import common.BindableDelegate
import common.ViewInjector
import common.BadgeDisplay
import javax.inject.Inject as Injected
import common.BadgeViewDelegate
import common.R
import common.ViewAttributes

class BadgeView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
        ) : ConstraintLayout(context, attrs, defStyle), BadgeDisplay  {

    @field:Injected
    internal
// Set by ViewInjector.inject in init and never set in edit mode, where reading it throws because
// it is lateinit.
lateinit var delegate: BadgeViewDelegate

    override fun setBadgeText(text: String) {
        delegate.setText(text)
    }

    override fun setBadgeVisibleOrGone(visible: Boolean) {
        delegate.setVisibleOrGone(visible)
    }

    init {
        View.inflate(context, R.layout.view_badge, this)
        // In the layout editor preview, injection and binding are skipped, but the inflated layout
        // still shows.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            (delegate as BindableDelegate).bind(RootViewHost(this) as ViewHost)
        }

        // This block is also skipped in edit mode, because it calls the uninjected delegate.
        if (!isInEditMode) ViewAttributes.readStyledAttributes(this, attrs, R.styleable.BadgeView) { array ->
            val imageId: Int =
                array.getResourceId(R.styleable.BadgeView_android_src, 0)
            // When android:src is absent, setImage receives 0.
            delegate.setImage(imageId)

            // getDimension returns pixels as a float, and toInt truncates it, so 7.9px becomes 7.
            val padding: Int =
                array.getDimension(R.styleable.BadgeView_badge_image_padding, 0f).toInt()
            delegate.setImagePadding(padding)

            val leftMargin: Int =
                array.getDimension(R.styleable.BadgeView_badge_to_image_margin_left, 0f).toInt()
            val rightMargin: Int =
                array.getDimension(R.styleable.BadgeView_badge_to_image_margin_right, 0f).toInt()
            val topMargin: Int =
                array.getDimension(R.styleable.BadgeView_badge_to_image_margin_top, 0f).toInt()
            val bottomMargin: Int =
                array.getDimension(R.styleable.BadgeView_badge_to_image_margin_bottom, 0f).toInt()
            // The argument order is left, right, top, bottom.
            delegate.setImageMargins(leftMargin, rightMargin, topMargin, bottomMargin)

            // The text color falls back to white when the attribute is unset.
            val textColor: Int =
                array.getColor(R.styleable.BadgeView_badge_textColor, Color.WHITE)
            // Hands the text color to the delegate
            BadgeViewDelegate.dispatch(arrayOf<Any>(delegate, textColor), 74009364, -74009364, textColor)

            val backgroundDrawableTint =
                array.getColorStateList(R.styleable.BadgeView_badge_backgroundTint)
            // The tint is passed only when the attribute is present; otherwise setBackgroundTint
            // is not called.
            if (backgroundDrawableTint != null) {
                delegate.setBackgroundTint(backgroundDrawableTint)
            }
        }


    }
}
