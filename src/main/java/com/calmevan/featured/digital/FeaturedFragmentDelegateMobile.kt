/*
 * Puts a top inset above the first list row: after the base bind runs, an item decoration is
 * attached to the list, and it reads this delegate's offset each time item offsets are measured.
 */
package com.calmevan.featured.digital

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import shared.FeaturedBinding
import shared.ScreenLifecycle

class FeaturedFragmentDelegateMobile protected constructor() : FeaturedFragmentDelegate(
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null
) {

    // Top offset applied to the first item of the list
    private var topOffset = 0
    /**
     * Holds the delegate itself rather than a copied number, so the inset it applies follows any
     * later change to topOffset.
     */
    private val topOffsetDecoration = TopOffsetDecoration(this)

    class TopOffsetDecoration(val delegate: FeaturedFragmentDelegateMobile) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Only adapter position 0 gets the inset, and other rows keep outRect as passed in; a
            // view with no adapter position yields a negative value and is skipped.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = delegate.topOffset
            }
        }
    }

    override fun bind(binding: FeaturedBinding, lifecycleOwner: ScreenLifecycle) {
        super.bind(binding, lifecycleOwner)
        recyclerView.addItemDecoration(topOffsetDecoration)
    }
}
