/*
 * Card view that inflates the multiple-movement-groups layout and passes all work to an injected
 * movement delegate. The header data, the carousel's movement group list and scroll listeners each
 * go through their own setter. Each setter needs the delegate to be injected and bound first,
 * which the init block does.
 */
package com.calmevan.circuits.browse.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.circuits.dto.CircuitsMovementGroupSummaryData
import common.BrowseCardCallbackImpl
import common.BrowseCardMovementDelegate
import common.CardData
import javax.inject.Inject as Injected
import common.R
import app.inject

/**
 * Browse card that displays a carousel of movement groups under a header.
 */
public class BrowseCardWithMultipleMovementGroups @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    @Injected
    internal lateinit var delegate: BrowseCardMovementDelegate

    init {
        View.inflate(context, R.layout.browse_card_multiple_movement_groups, this)

        // The layout editor skips injection and binding, so the delegate stays uninitialized there
        // and every setter below would throw if called.
        if (!isInEditMode) {
            inject()
            delegate.bind(BrowseCardCallbackImpl(this))
        }
    }

    public fun setHeaderData(data: CardData, imagePostCallback: () -> Unit) {
        delegate.bindHeader(data, imagePostCallback)
    }

    public fun setMovementGroupsData(data: List<CircuitsMovementGroupSummaryData>) {
        delegate.bindMovementGroups(data)
    }

    public fun setBrowseCardCarouselScrollListener(browseCardCarouselScrollListener: RecyclerView.OnScrollListener) {
        delegate.registerScrollListener(browseCardCarouselScrollListener)
    }
}
