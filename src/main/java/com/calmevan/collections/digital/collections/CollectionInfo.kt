/*
 * A ConstraintLayout that inflates its own content and hands icon binding to an injected delegate,
 * which construction binds to a ViewHost wrapping this layout.
 */
package com.calmevan.collections.digital.collections

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import o.CollectionInfoDelegate
import o.CollectionInfoModel
import javax.inject.Inject as Injected
import o.R
import o.ViewDelegate
import o.ViewHost
import common.ViewInjector

class CollectionInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    @Injected
    internal lateinit var delegate: CollectionInfoDelegate

    init {
        // Both clip flags are off so children may draw past this layout's bounds and padding.
        clipChildren = false
        clipToPadding = false
        // Passing this as root attaches the inflated content directly to this layout, so its views
        // exist before the delegate is bound.
        View.inflate(this.context, R.layout.item_collection_info_content, this)
        if (!isInEditMode) {
            // Injection must come before bind because delegate is lateinit and unset until then.
            ViewInjector.inject(this)
            (delegate as ViewDelegate).bind(ViewHost(this))
        }
    }

    /**
     * The callback is passed on to the delegate unchanged; in edit mode the delegate is never set,
     * so this would throw.
     */
    fun bindIcon(icon: CollectionInfoModel, callback: (String) -> Unit) {
        delegate.bindIcon(icon, callback)
    }
}
