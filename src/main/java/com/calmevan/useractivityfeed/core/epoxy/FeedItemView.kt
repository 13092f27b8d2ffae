/*
 * A card view that inflates its content layout into itself and hands every public call to an
 * injected delegate, keeping no state of its own. Construction inflates first, then injects the
 * delegate, then binds it to a view holder wrapping this card, and only after that can the setters
 * be used.
 */
package com.calmevan.useractivityfeed.core.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.card.MaterialCardView
import com.calmevan.useractivityfeed.common.dto.FeedItem
import com.calmevan.useractivityfeed.common.dto.FeedItemUser
import o.ClassInfo
import o.FeedItemDelegate
import o.FeedItemViewHolder
import o.FeedResources
import javax.inject.Inject as Injected
import o.R
import o.StatsRowItem
import o.ViewBindingDelegate
import common.ViewInjector
import org.joda.time.DateTime

class FeedItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.materialCardViewStyle
) :
    MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * This is a lateinit field filled by ViewInjector in init, and reading it before injection
     * throws UninitializedPropertyAccessException.
     */
    @Injected
    internal lateinit var delegate: FeedItemDelegate

    init {
        // With this card as root, the inflated content becomes its children before the delegate
        // binds to them.
        View.inflate(context, FeedResources.layout.view_feed_item_content, this)
        // Layout previews skip injection, so the delegate stays unset there.
        if (!isInEditMode) {
            // Injection must come before the cast, and the cast throws ClassCastException if the
            // injected delegate is not a ViewBindingDelegate.
            ViewInjector.inject(this)
            (delegate as ViewBindingDelegate).bind(FeedItemViewHolder(this))
        }
        // A radius of 0f overrides any corner rounding from the style.
        radius = 0f
    }

    /**
     * Each method uses an expression body, so it returns whatever the delegate call returns.
     */
    fun setHeaderData(user: FeedItemUser, startTime: DateTime, endTime: DateTime, title: String) =
        delegate.bindHeader(user, startTime, endTime, title)

    fun setWorkoutData(item: FeedItem, isHighlighted: Boolean) =
        delegate.bindWorkout(item, isHighlighted)

    fun setStatsRowData(statsRows: List<StatsRowItem>) =
        delegate.bindStats(statsRows)

    fun updateHead() = delegate.updateHead()

    fun clearBookmark() = delegate.clearBookmark()

    fun clearHighFive() = delegate.clearHighFive()

    fun setOnUserInfoClickListener(listener: OnClickListener?) = delegate.setHeaderClickListener(listener)

    fun setHighFiveData(item: FeedItem) = delegate.bindHighFive(item)

    fun setOnHighFiveDetailClickListener(listener: OnClickListener?) = delegate.setFacepileClickListener(listener)

    fun setOnHighFiveClickListener(listener: OnClickListener?) = delegate.setHighFiveClickListener(listener)

    fun setOnStatsRowClickListener(listener: OnClickListener?) = delegate.setStatsClickListener(listener)

    /**
     * Unlike the other listeners, this one receives a ClassInfo, and null is passed through
     * unchanged.
     */
    fun setOnClassClickListener(listener: ((ClassInfo) -> Unit)?) = delegate.setClassClickListener(listener)

    fun setBookmarkState(item: FeedItem) = delegate.bindBookmark(item)

    fun setOnBookmarkClickListener(listener: OnClickListener?) = delegate.setBookmarkClickListener(listener)

    fun setStackButtonState(item: FeedItem) = delegate.bindStack(item)

    fun setOnStackClickListener(listener: OnClickListener?) = delegate.setStackClickListener(listener)

    fun reset() = delegate.reset()
}
