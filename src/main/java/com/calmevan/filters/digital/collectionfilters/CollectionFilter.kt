/*
 * Hosts the collection filter layout in a FrameLayout and hands all of its behaviour to an
 * injected CollectionFilterDelegate. The constructor inflates the layout first. Outside the layout
 * editor, it then injects the delegate and binds it to a ViewContainer wrapping this view. Data,
 * the header click listener and focus setup are all forwarded to that delegate.
 */
package com.calmevan.filters.digital.collectionfilters

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import common.CollectionFilterData
import common.CollectionFilterDelegate
import common.Discipline
import common.FocusableCollectionFilterDelegate
import javax.inject.Inject as Injected
import common.R
import common.ViewContainer
import common.ViewInjector

class CollectionFilter @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    @Injected lateinit var delegate: CollectionFilterDelegate

    init {
        inflate(context, R.layout.collection_filter, this)
        // In the layout editor injection is skipped, so the lateinit delegate stays unset and any
        // later call that reads it throws UninitializedPropertyAccessException.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            requireDelegate().bind(ViewContainer(this))
        }
    }

    /**
     * Does nothing when the current delegate is not a FocusableCollectionFilterDelegate.
     */
    fun setupFocus(discipline: Discipline) {
        applyToSetting {
            it.setupFocus(discipline)
        }
    }

    // Runs the block only when the delegate supports focus handling
    private fun applyToSetting(block: (FocusableCollectionFilterDelegate) -> Unit) {
        (requireDelegate() as? FocusableCollectionFilterDelegate)?.let(block)
    }

    /**
     * Swaps the delegate but does not bind the new one to this view.
     */
    internal fun setDelegate(delegate: CollectionFilterDelegate) {
        this.delegate = delegate
    }

    fun requireDelegate(): CollectionFilterDelegate {
        return delegate
    }

    /**
     * Sets the data before attaching the header listener, both on the same delegate.
     */
    fun setCollectionFilterData(data: CollectionFilterData, listener: View.OnClickListener) {
        requireDelegate().setData(data)
        requireDelegate().setOnHeaderClickListener(listener)
    }
}
