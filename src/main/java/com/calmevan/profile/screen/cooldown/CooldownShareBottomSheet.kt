/*
 * A bottom-sheet modal for sharing a cooldown item. The caller creates it through newInstance,
 * which stores the share source, id and title as arguments. After the content view is inflated, an
 * injected binder takes the view and the fragment and does the wiring. The modal style is a single
 * bottom-sheet config, and the user may always dismiss the sheet.
 */
package com.calmevan.profile.screen.cooldown

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject
import com.calmevan.ui.common.modal.ModalConfig as ModalOptions
import shared.CooldownShareBinder
import shared.CooldownShareSource
import shared.R
import shared.logTag
import common.withArguments

class CooldownShareBottomSheet : ModalFragment() {

    @Inject
    lateinit var delegate: CooldownShareBinder

    /**
     * One config object is built per fragment and returned on every modalStyle call.
     */
    private val modalOptions = ModalOptions.BottomSheet()

    override fun modalStyle(): ModalOptions = modalOptions

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.bottomsheet_cooldown_share, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        delegate.bindView(view, this)
    }

    /**
     * Always true, so the sheet can be dismissed.
     */
    override fun isDismissAllowed(): Boolean {
        return true
    }

    companion object {
        const val SHARE_REQUEST_CODE = 8
        val TAG: String = CooldownShareBottomSheet::class.logTag()

        /**
         * Wraps the three values in a CooldownShareBottomSheetParameter and attaches it to a fresh
         * instance through withArguments.
         */
        fun newInstance(
            source: CooldownShareSource,
            id: String,
            title: String
        ): CooldownShareBottomSheet {
            return CooldownShareBottomSheet()
                .withArguments(
                    CooldownShareBottomSheetParameter(
                        source,
                        id,
                        title
                    )
                )
        }
    }
}
