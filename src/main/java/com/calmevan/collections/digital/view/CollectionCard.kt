/*
 * A FrameLayout card that inflates the collection card layout into itself and leaves all data
 * handling to an injected CollectionCardDelegate. On construction it inflates, injects the
 * delegate, then binds that delegate to a binding over this view, and setCardData only forwards to
 * it.
 */
package com.calmevan.collections.digital.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.CollectionCardData
import app.CollectionCardBinding
import app.R
import app.ViewDelegate
import common.ViewInjector as ViewInjection
import app.CollectionCardDelegate
import app.CardScaleProvider
import javax.inject.Inject as Injected

class CollectionCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CardScaleProvider {

    init {
        View.inflate(context, R.layout.program_collection_card, this)
        // In edit mode the delegate is never injected, so calling setCardData would throw on the
        // uninitialized lateinit.
        if (!isInEditMode) {
            // Injects the delegate before it is bound to this card's views
            ViewInjection.inject(this)

            (delegate as ViewDelegate).bind(CollectionCardBinding(this))
        }
    }

    override fun cardScale() = 1f

    @Injected
    internal lateinit var delegate: CollectionCardDelegate

    fun setCardData(data: CollectionCardData) {
        delegate.setCardData(data)
    }
}
