/*
 * Shows program metadata by forwarding ProgramMetadata and a progress flag to an injected
 * MetadataDelegate, which is bound to this view only after the layout is inflated and injection
 * runs.
 */
package com.calmevan.trainingprograms.digital.unjoined.epoxy.metadata

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import o.DelegateBinderImpl
import javax.inject.Inject as Injected
import o.MetadataDelegate
import o.ProgramMetadata
import o.R
import common.ViewInjector

internal class ProgramMetadataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun setData(data: ProgramMetadata, includeProgress: Boolean) =
        delegate.bindData(data, includeProgress)

    @Injected
    internal lateinit var delegate: MetadataDelegate

    init {
        inflate(context, R.layout.view_program_metadata, this)
        if (!isInEditMode) {
            // Injection must precede bind, since delegate is lateinit and unset until this call.
            ViewInjector.inject(this)
            delegate.bind(DelegateBinderImpl(this))
        }
    }
}
