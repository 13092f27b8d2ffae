/*
 * A card view that inflates its layout and forwards all data and click callbacks to an injected
 * delegate. The constructor inflates the layout, then injects and binds the delegate. Every setter
 * only forwards its argument, so it relies on that injection having happened.
 */
package com.calmevan.featured.digital.sampleclasses

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import javax.inject.Inject as Injected
import common.R
import common.SampleClassData
import common.SampleClassDelegate
import common.UserClassInfo
import common.ViewInjector
import common.ViewsBoundHandler

/**
 * View representing a sample class card.
 */
class SampleClassCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attributeSet, defStyle) {

    @Injected
    lateinit var delegate: SampleClassDelegate

    init {
        inflate(context, R.layout.sample_class_card_view, this)
        // In layout editor preview the delegate is never injected, so calling any setter there
        // would throw UninitializedPropertyAccessException.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            // Binding must follow injection because the lateinit delegate is unset until then, and
            // it follows inflation so the view already holds its children.
            delegate.bind(ViewsBoundHandler(this))
        }
    }

    fun setData(data: SampleClassData) {
        delegate.setData(data)
    }

    fun setOnCardClicked(cardClicked: () -> Unit) {
        delegate.cardClicked(cardClicked)
    }

    fun setOnBookmarkIconClicked(bookmarkIconClicked: () -> Unit) {
        delegate.bookmarkIconClicked(bookmarkIconClicked)
    }

    fun setOnQuickPlayButtonClicked(quickPlayButtonClicked: () -> Unit) {
        delegate.quickPlayButtonClicked(quickPlayButtonClicked)
    }

    /**
     * Passes the user class information to the delegate.
     * @param userClassInfo the user class information for the sample class card.
     */
    fun setUserClassInfo(userClassInfo: UserClassInfo) {
        delegate.setUserClassInfo(userClassInfo)
    }
}
