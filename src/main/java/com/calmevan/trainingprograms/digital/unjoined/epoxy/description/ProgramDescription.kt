package com.calmevan.trainingprograms.digital.unjoined.epoxy.description

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import common.ViewInjector
import o.DelegateBinderImpl
import o.ProgramInfoFragment
import o.ProgramR
import javax.inject.Inject as Injected

/**
 * The program's name and description on the program pages (DescriptionModel builds it); its view
 * logic is the injected ProgramInfoFragment, which the decompiled members injectors
 * (o.DelegateSetter, o.LicenseResponseRequestStatus) set as its delegate.
 */
class ProgramDescription @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @field:Injected
    lateinit var delegate: ProgramInfoFragment

    init {
        inflate(context, ProgramR.layout.view_program_description, this)
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(DelegateBinderImpl(this))
        }
    }

    fun setName(name: String?) = delegate.setName(name)

    fun setDescription(description: String?) = delegate.setDescription(description)
}
