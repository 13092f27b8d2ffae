/*
 * Presents a sub-filter page as a modal that slides in and out from the right on a white
 * background. newInstance stores the id and SubFilterType as arguments, and once the view exists
 * the injected SubFilterDelegate is bound to it and to this fragment.
 */
package com.calmevan.filters.digital.subscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import shared.AnimationsR
import shared.Bindable
import shared.ColorsR
import shared.FiltersR
import javax.inject.Inject as Injected
import shared.LogTags
import com.calmevan.ui.common.modal.ModalConfig as ModalType
import shared.ScreenType
import shared.SubFilterDelegate
import common.toBundle

class SubFilterFragment : ModalFragment() {
    @Injected
    lateinit var delegate: SubFilterDelegate

    private val subFilter = ScreenType.SubFilter
    private val modalType = ModalType.Default
    /**
     * The animation ids are resolved on the first read of enterAnimation or exitAnimation.
     */
    private val enterAnimationLazy = lazy { AnimationsR.anim.slide_in_from_right }
    private val exitAnimationLazy = lazy { AnimationsR.anim.slide_out_to_right }
    private val backgroundColor = ColorsR.color.white

    override fun getModalStyle(): ModalType = defaultModalType()
    override val enterAnimation: Int? get() = enterAnimationLazy.value
    override val exitAnimation: Int? get() = exitAnimationLazy.value
    fun getScreenType(): ScreenType? = subFilter
    override val defaultBackground: Int get() = backgroundColor

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // attachToRoot is false, so the view is returned unattached and the caller decides where
        // it is added.
        return inflater.inflate(
            FiltersR.layout.fragment_filter_subpage,
            container,
            false
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The base modal setup runs before the delegate binds to the view.
        super.onViewCreated(view, savedInstanceState)
        delegate.bindViews(Bindable(view), this)
    }

    protected fun defaultModalType(): ModalType = modalType

    companion object {
        val tag: String = LogTags.forClass(SubFilterFragment::class)

        /**
         * The parameters travel in the arguments bundle, which Android keeps when the fragment is
         * recreated.
         */
        fun newInstance(id: String, type: SubFilterType): SubFilterFragment = SubFilterFragment().apply {
            arguments = SubFilterFragmentViewModelParameters(id, type).toBundle()
        }
    }
}
