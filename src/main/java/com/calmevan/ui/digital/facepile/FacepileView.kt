/*
 * Custom ConstraintLayout that inflates a facepile layout and hands display data and XML chip
 * styling to an injected delegate. Its two init blocks run in declaration order, so the delegate
 * is injected and bound before style attributes reach it; in edit mode neither step runs and the
 * delegate stays unset.
 */
package com.calmevan.ui.digital.facepile

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import shared.FacepileBindingListener
import shared.FacepileBinder
import shared.FacepileData
import shared.FacepileDelegate
import javax.inject.Inject as Injected
import shared.R
import shared.StyledAttributes
import common.ViewInjector

/**
 * A facepile view.
 */
public class FacepileView @JvmOverloads public constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    @Injected
    public lateinit var delegate: FacepileDelegate
        internal set

    /**
     * Set [FacepileData] to be displayed
     */
    public fun setData(data: FacepileData) {
        delegate.setData(data)
    }

    init {
        View.inflate(context, R.layout.facepile_view, this)

        if (!isInEditMode) {
            // Injection must come before the cast and bind below, because delegate is lateinit
            // until then.
            ViewInjector.inject(this)
            (delegate as FacepileBinder).bind(FacepileBindingListener(this))
        }
    }

    private fun applyChipTextStyle(
        style: Int,
    ) {
        delegate.setChipTextStyle(style)
    }

    private fun applyChipPadding(
        chipPadding: Int,
    ) {
        delegate.setChipPadding(chipPadding)
    }

    /**
     * Runs after the first init block, so delegate is already available here.
     */
    init {
        if (!isInEditMode) StyledAttributes.withStyledAttributes(this, attrs, R.styleable.FacepileStyle) { array ->
            applyStyleAttributes(array)
        }
    }

    // A resource id of 0 means the attribute is not set.
    private fun applyStyleAttributes(attrs: TypedArray) {
        val chipTextStyle = attrs.getResourceId(R.styleable.FacepileStyle_chipTextViewStyle, 0)
        // An absent attribute yields 0, so nothing is sent to the delegate.
        if (chipTextStyle != 0) {
            applyChipTextStyle(chipTextStyle)
        }

        // Padding is read as a resource id, not a pixel size, and forwarded as that id.
        val chipPadding = attrs.getResourceId(R.styleable.FacepileStyle_chipTextPaddingHorizontal, 0)
        if (chipPadding != 0) {
            applyChipPadding(chipPadding)
        }
    }
}
