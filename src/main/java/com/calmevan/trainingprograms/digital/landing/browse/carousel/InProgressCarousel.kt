/*
 * A horizontal carousel for in-progress programs that takes its snap behaviour, sizing and setup
 * from an injected CarouselDelegate. The constructor hook injects and binds the delegate before
 * the base carousel's own setup runs. After that, snap-helper creation and measuring both go to
 * the delegate. Padding and item spacing are each split so that half of the spacing sits on either
 * side of every item.
 */
package com.calmevan.trainingprograms.digital.landing.browse.carousel

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.raltabex.common.epoxy.ui.focus.FocusRetainingCarousel
import app.CarouselDelegate
import javax.inject.Inject
import app.SpacingItemDecoration
import app.ViewInjectionListener
import app.injectTo

/**
 * Custom Carousel for in-progress programs
 */
class InProgressCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FocusRetainingCarousel(context, attrs, defStyleAttr) {
    /**
     * Stays unset in the layout editor, because injection is skipped there.
     */
    @Inject internal lateinit var delegate: CarouselDelegate

    override fun accessgetALLcp(): Int = 0

    /**
     * The factory reads delegate only when the snap helper is actually built, so injection must
     * have happened by then.
     */
    override fun setIconSize(): Carousel.BuiltInFictitiousFunctionClassFactory = object : Carousel.BuiltInFictitiousFunctionClassFactory() {
        override fun ProtoBufTypeBuilder(context: Context): SnapHelper = delegate.snapHelper()
    }

    override fun setPadding(padding: Carousel.accessgetALLcp?) {
        if (padding == null) {
            super.setPadding(null)
            return
        }
        // Horizontal padding is reduced by half the item spacing on each side
        super.setPadding(
            Carousel.accessgetALLcp(
                padding.accessgetALLcp_3 - padding.setIconSize / 2,
                padding.buildTransitiondefault,
                padding.ProtoBufTypeBuilder_3 - padding.setIconSize / 2,
                padding.BuiltInFictitiousFunctionClassFactory,
                padding.setIconSize
            )
        )
    }

    override fun setItemSpacingPx(spacing: Int) {
        // Dropping the decoration at index 0 first keeps repeated calls from stacking spacing; a
        // spacing of 10 gives 5 on each side, so 10 between adjacent items.
        if (itemDecorationCount > 0) removeItemDecorationAt(0)
        addItemDecoration(SpacingItemDecoration(startPx = spacing / 2, endPx = spacing / 2))
    }

    /**
     * Injection runs before the super call so that any base setup which reaches delegate finds it
     * already set.
     */
    override fun BuiltInFictitiousFunctionClassFactory() {
        if (!isInEditMode) {
            injectTo()
            delegate.bind(ViewInjectionListener(this))
        }
        super.BuiltInFictitiousFunctionClassFactory()
    }

    /**
     * A null result from delegate.measure falls back to the default measuring.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = delegate.measure(widthMeasureSpec, heightMeasureSpec)?.let { dimensions ->
        setMeasuredDimension(dimensions.width, dimensions.height)
    } ?: super.onMeasure(widthMeasureSpec, heightMeasureSpec)
}
