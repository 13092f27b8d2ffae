/*
 * Provides a LinearLayout that inflates a header layout into itself and passes all binding work to
 * an injected delegate. Construction inflates, injects, then hands the delegate a binding of this
 * view; bind forwards its arguments unchanged.
 */
package com.calmevan.postclass.summary.header

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import o.HeaderItem
import o.HeaderModel
import javax.inject.Inject as Injected
import o.PostClassHeaderBinding
import o.PostClassHeaderDelegate
import o.R
import common.ViewInjector

open class PostClassHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    @Injected
    lateinit var delegate: PostClassHeaderDelegate

    init {
        View.inflate(context, layoutId(), this)
        // Edit mode skips injection, leaving delegate uninitialized, so bind would throw there.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(PostClassHeaderBinding(this))
        }
    }

    /**
     * Called from init, before subclass fields are set, so overrides must not read them.
     */
    open fun layoutId(): Int = R.layout.view_post_class_header

    fun bind(
        reservation: HeaderModel,
        items: List<HeaderItem>,
        isWorkoutAvailable: Boolean,
        onDownloadWorkoutClicked: () -> Unit,
        onSkipToBeginningClicked: () -> Unit,
        onAddToCollectionClicked: () -> Unit
    ) {
        delegate.bindHeader(
            reservation,
            items,
            isWorkoutAvailable,
            onDownloadWorkoutClicked,
            onSkipToBeginningClicked,
            onAddToCollectionClicked
        )
    }
}
