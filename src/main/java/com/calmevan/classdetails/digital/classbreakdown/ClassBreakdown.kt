package com.calmevan.classdetails.digital.classbreakdown

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.raltabex.dto.movements.CardioBreakdown
import core.ClassBreakdownDelegate
import javax.inject.Inject as Injected
import core.R
import common.ViewInjector
import core.ViewWrapper

/**
 * Bind breakdown data to this view using the [ClassBreakdown.setClassBreakdownData] method.
 * This component expects a [CardioBreakdown] object as the breakdown data.
 */
class ClassBreakdown @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by ViewInjector outside edit mode. Calling setClassBreakdownData before then throws
     * UninitializedPropertyAccessException.
     */
    @Injected
    internal lateinit var delegate: ClassBreakdownDelegate

    init {
        // The layout is inflated before binding, so the delegate receives a view that already
        // contains it.
        inflate(context, R.layout.class_breakdown, this)
        if (!isInEditMode) {
            // Injects [delegate], then binds it to this view.
            ViewInjector.inject(this)
            delegate.bind(
                ViewWrapper(
                    this
                )
            )
        }
    }

    fun setClassBreakdownData(data: CardioBreakdown) {
        delegate.setData(data)
    }
}
