/*
 * Modal fragment for circuits education content. newInstance packs the content type and the
 * navigation source into its arguments. onViewCreated hands the inflated view, with this fragment
 * as view-model store owner, to the injected delegate. modalConfig picks the presentation from the
 * injected platform type. Dismissal is always allowed, the background is transparent, and the
 * enter and exit animations are fixed resources.
 */
package com.calmevan.circuits.education

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Provider
import shared.DesignSystemR as BR
import core.EducationModalType as CircuitsEducationContent
import shared.CircuitsEducationModalDelegate
import shared.R as CommonR
import javax.inject.Inject
import shared.PlatformType
import com.calmevan.ui.common.modal.ModalConfig as Presentation
import shared.R
import shared.simpleTag
import shared.withArgs

class CircuitsEducationModalFragment : ModalFragment() {
    @Inject internal lateinit var delegate: CircuitsEducationModalDelegate
    /**
     * A Provider, so the platform type is fetched again on every read of modalConfig rather than
     * fixed once at injection.
     */
    @Inject internal lateinit var platformType: Provider<PlatformType>

    override fun isDismissAllowed(): Boolean =
        true

    override val defaultBackground: Int
        get() = BR.color.transparent

    override val enterAnimation: Int? by lazy { CommonR.anim.fragment_open_enter }
    override val exitAnimation: Int? by lazy { CommonR.anim.fragment_close_exit }

    /**
     * Inflated without attaching to the container; the view is only returned.
     */
    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.circuits_education_modal, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        delegate.bindView(
            view = view,
            viewModelStoreOwner = this,
        )
    }

    /**
     * Only the two mobile platform types are supported; any other value throws
     * IllegalStateException whenever modalConfig is read: full screen on a phone, floating over a
     * dim layer on a tablet.
     */
    override val modalConfig: Presentation
        get() = when (platformType.get()) {
            PlatformType.Mobile -> Presentation.Shown
            PlatformType.Tablet -> Presentation.Hidden

            else -> throw IllegalStateException("This fragment should only be used on mobile")
        }

    companion object {
        /**
         * Computed once for the companion and returned unchanged by every getTag call.
         */
        private val tagName = CircuitsEducationModalFragment::class.simpleTag

        fun getTag(): String = tagName

        /**
         * Both arguments are wrapped in one CircuitsEducationModalParameter, passed to withArgs as
         * parameters.
         */
        fun newInstance(
            parameters: CircuitsEducationContent,
            presentationSource: NavigationSource
        ): CircuitsEducationModalFragment =
            CircuitsEducationModalFragment().withArgs(parameters = CircuitsEducationModalParameter(parameters, presentationSource))
    }
}
