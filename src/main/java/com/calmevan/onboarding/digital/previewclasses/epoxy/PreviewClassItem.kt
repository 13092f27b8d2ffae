package com.calmevan.onboarding.digital.previewclasses.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import javax.inject.Inject as Injected
import o.PreviewClassItemData
import o.PreviewClassItemDelegate
import o.R
import o.ViewBindingCallback
import common.ViewInjector

/**
 * PreviewClassItem is the view for a preview class item; to be used in epoxy.
 */
class PreviewClassItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    @Injected
    internal lateinit var delegate: PreviewClassItemDelegate

    init {
        // Inflate before binding so the layout's children exist when the delegate receives this
        // view.
        View.inflate(context, R.layout.preview_classes_item, this)
        // Edit mode skips injection, leaving delegate uninitialized, so setPreviewClassItemData
        // throws there.
        if (!isInEditMode) {
            // Inject the delegate before handing the view to it
            ViewInjector.inject(this)
            delegate.bind(ViewBindingCallback(this))
        }
    }

    /**
     * @param data is the model for this view
     */
    fun setPreviewClassItemData(data: PreviewClassItemData, dismissalSelected: Boolean) {
        delegate.setItemData(data, dismissalSelected)
    }
}
