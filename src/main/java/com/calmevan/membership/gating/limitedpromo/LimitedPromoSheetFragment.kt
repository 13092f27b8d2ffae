/*
 * Shows a limited promo as a draggable modal sheet whose content view is inflated from
 * fragment_limited_promo. The showBanner flag of the Parameter bundled in its arguments picks the
 * light or dark theme and also answers isActive and isDismissAllowed. Presenters come from the
 * injected SheetPresenterFactory, while view setup and closing go to the injected delegate.
 */
package com.calmevan.membership.gating.limitedpromo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject as Injected
import shared.LimitedPromoDelegate
import shared.ModalContent
import shared.R
import shared.SheetPresenter
import shared.SheetPresenterFactory
import shared.ThemeR
import shared.addDismissCallback
import shared.themedInflater
import shared.toFragmentTag
import common.withParameter

class LimitedPromoSheetFragment : ModalFragment(), ModalContent {

    @field:Injected lateinit var delegate: LimitedPromoDelegate
    @field:Injected lateinit var presentationModePicker: SheetPresenterFactory

    /**
     * Read once, on first use. The argument must already be set under this key by then, because
     * casting a missing value to the non-null Parameter throws.
     */
    private val isPromo: Boolean by lazy {
        (arguments?.get("boundViewModelParameter") as LimitedPromoSheetFragmentViewModel.Parameter).showBanner
    }

    override fun onClose() {
        handleClose()
    }

    override fun getPresenter(): SheetPresenter =
        presentationModePicker.create()

    /**
     * Goes through getPresenter, so both methods call the factory's create().
     */
    override fun modalStyle(): SheetPresenter = getPresenter()

    override val isDraggable = true
    override fun isActive(): Boolean = isPromo

    override fun isDismissAllowed() = isPromo

    /**
     * For example, showBanner true gives LightAppTheme and false gives DarkAppTheme.
     */
    private fun themeRes(): Int = if (isPromo) ThemeR.style.LightAppTheme else ThemeR.style.DarkAppTheme

    protected open fun handleClose() {
        delegate.onClose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, so the delegate gets the finished view together with this fragment as
        // the ModalContent.
        delegate.onViewCreated(view, this)
        addDismissCallback { dismiss() }
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        themedInflater(this, inflater, themeRes())
            .inflate(R.layout.fragment_limited_promo, container, false)

    interface Callbacks {
        fun onAccept()
        fun onDecline()
    }

    /** Where the sheet's view model sends the member: dismissing or opening the deal, which its host hears (Callbacks). */
    interface Navigator {
        fun dismiss()
        fun openDeal()
    }

    companion object {
        /** The tag or name for this fragment. */
        @JvmStatic
        val TAG: String = LimitedPromoSheetFragment::class.toFragmentTag()

        fun create(parameter: LimitedPromoSheetFragmentViewModel.Parameter): LimitedPromoSheetFragment {
            return LimitedPromoSheetFragment().withParameter(parameter)
        }
    }
}
