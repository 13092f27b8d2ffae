package com.calmevan.classdetails.digital.description

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import shared.ClassPopularityDelegate
import shared.R
import javax.inject.Inject as Required
import shared.ViewContainer
import shared.ViewSetup

/**
 * A [FrameLayout] that displays the rating and number of ratings for a class.
 */
class ClassPopularity @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    @Required
    lateinit var delegate: ClassPopularityDelegate
        internal set

    init {
        // Inflate first so bind sees the layout's children.
        inflate(getContext(), R.layout.class_popularity, this)
        if (!isInEditMode) {
            // prepare must assign delegate before bind; an unset lateinit throws on read.
            ViewSetup.prepare(this)
            delegate.bind(ViewContainer(this))
        }
    }

    /**
     * Updates this view to show the rating.
     */
    fun setRating(rating: Double) {
        // Throws in edit mode, where delegate stays unset.
        delegate.setRating(rating)
    }

    /**
     * Updates this view to show the number of ratings.
     */
    fun setCount(count: Int) {
        delegate.setCount(count)
    }
}
