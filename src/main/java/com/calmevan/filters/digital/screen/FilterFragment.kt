/*
 * Base for modal filter screens that hands layout and view binding to an injected
 * FilterFragmentDelegate: onCreateContentView inflates the delegate's layoutId, then onViewCreated
 * wraps the root view in a RootViewContainer and passes it, with this fragment, to bindViews. A
 * dismiss request goes through registerDelegate, which calls delegate.onClose. Both injected
 * fields must be set before onCreateContentView runs, since reading an unset lateinit property
 * throws.
 */
package com.calmevan.filters.digital.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.calmevan.ui.common.modal.ModalFragment

import javax.inject.Provider

import o.FilterFragmentDelegate
import o.FilterType
import com.calmevan.ui.common.modal.ModalConfig as ModalPresentation
import o.PlatformType
import o.R
import shared.RootViewContainer
import javax.inject.Inject

/**
 * Generic base class for all modal filter fragments.
 */
abstract class FilterFragment : ModalFragment() {
    @Inject lateinit var delegate: FilterFragmentDelegate
    @Inject lateinit var platformType: Provider<PlatformType>

    /**
     * Always FilterType.Filter here; a subclass reports a different kind only by overriding
     * filterType().
     */
    private val filterType: FilterType = FilterType.Filter

    override val enterAnimation: Int? by lazy { R.anim.fragment_open_enter }

    override val exitAnimation: Int? by lazy { R.anim.fragment_close_exit }

    /**
     * Reads the Provider on each call: Tablet gives Hidden, and every other PlatformType gives
     * Shown.
     */
    override fun getModalStyle(): ModalPresentation =
        if (platformType.get() == PlatformType.Tablet) {
            ModalPresentation.Hidden
        } else {
            ModalPresentation.Shown
        }

    /** The kind of filter screen, read by its delegate. */
    open fun filterType(): FilterType = filterType

    override fun onDismissRequested() {
        registerDelegate()
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        return inflater.inflate(delegate.layoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bindViews(RootViewContainer(view), this)
    }

    /**
     * The delegate is told first; the base class then dismisses the modal. An override should call
     * super.
     */
    protected open fun registerDelegate() {
        delegate.onClose()
    }
}
