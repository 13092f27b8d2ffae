/*
 * A FrameLayout for one stack item that inflates its layout, injects an ItemBinder and leaves all
 * binding to it; setRide hands the class, its due flags and the caller's callbacks straight to the
 * delegate.
 */
package com.calmevan.stackedclasses.digital.view.item

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import shared.R
import javax.inject.Inject as Injected
import shared.ItemBinder
import shared.StackedClass
import shared.ViewBinding

class StackItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    @Injected
    internal lateinit var delegate: ItemBinder

    init {
        inflate(context, R.layout.view_stack_item, this)
        // Edit mode skips injection and binding, so setRide must not be called in a layout
        // preview.
        if (!isInEditMode) {
            app.inject(this)
            delegate.bind(ViewBinding(this))
        }
    }

    /**
     * Both due flags go through unchanged; this view does not check them against each other.
     */
    fun setRide(
        stackedClass: StackedClass,
        stackAlmostDue: Boolean,
        stackDue: Boolean,
        onTouchListener: View.OnTouchListener,
        onClearStack: () -> Unit,
        onBlockItem: () -> Unit,
        onUpdateWidgetTimer: () -> Unit,
    ) {
        delegate.bindRide(stackedClass, stackAlmostDue, stackDue, onTouchListener, onClearStack, onBlockItem, onUpdateWidgetTimer)
    }
}
