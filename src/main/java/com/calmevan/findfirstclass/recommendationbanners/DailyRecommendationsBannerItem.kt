/*
 * Base banner view whose subclasses name a layout and a delegate. Construction inflates that
 * layout into this view, injects dependencies, binds the delegate, then applies any XML text
 * through it.
 */
package com.calmevan.findfirstclass.recommendationbanners

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import shared.DailyRecommendationsBannerDelegate
import shared.R
import shared.ViewContainer
import common.ViewInjector
import shared.withStyledAttributes

abstract class DailyRecommendationsBannerItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    abstract val layoutResId: Int

    abstract val delegate: DailyRecommendationsBannerDelegate

    /**
     * This runs during superclass construction, so subclass overrides must not depend on subclass
     * fields being assigned.
     */
    init {
        inflate(context, layoutResId, this)
        // In editor previews the view is only inflated, and the delegate is never touched.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ViewContainer(this))
        }

        // The text is applied after bind, so it reaches a bound delegate. A missing attribute sets
        // nothing.
        if (!isInEditMode) withStyledAttributes(attrs, R.styleable.RecommendationsItemBanner) {
            getString(R.styleable.RecommendationsItemBanner_android_text)?.let {
                setText(it)
            }
        }
    }

    fun setText(text: String?) {
        delegate.setText(text)
    }

    fun setText(resId: Int) {
        delegate.setTextRes(resId)
    }
}
