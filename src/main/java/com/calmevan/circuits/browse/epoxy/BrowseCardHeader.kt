/*
 * Custom view that inflates the card header layout into itself and passes binding to an injected
 * delegate. Outside the layout editor, injection runs before the delegate is bound to a callback
 * that wraps this view.
 */
package com.calmevan.circuits.browse.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import common.BrowseCardCallbackImpl
import common.BrowseCardDelegate
import common.CardData
import javax.inject.Inject as Injected
import common.R
import app.inject

/**
 * Browse card that displays a card header.
 */
public class BrowseCardHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    @Injected
    internal lateinit var delegate: BrowseCardDelegate

    init {
        View.inflate(context, R.layout.browse_card_header, this)

        if (!isInEditMode) {
            inject()
            delegate.bind(BrowseCardCallbackImpl(this))
        }
    }

    /**
     * In edit mode the lateinit delegate is never injected, so calling this there throws.
     */
    public fun setData(data: CardData, imagePostCallback: () -> Unit) {
        delegate.bindData(data, imagePostCallback)
    }
}
