package com.calmevan.circuits.education

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Provider
import shared.BR
import shared.CircuitsEducationContent
import shared.CircuitsEducationModalDelegate
import shared.CommonR
import shared.DismissZone
import javax.inject.Inject
import shared.PlatformType
import shared.Presentation
import shared.R
import shared.simpleTag
import shared.withArgs

class CircuitsEducationModalFragment : ModalFragment() {
    @Inject internal lateinit var delegate: CircuitsEducationModalDelegate
    @Inject internal lateinit var platformType: Provider<PlatformType>

    override fun isDismissAllowed(): Boolean =
        true

    override val transparent: Int
        get() = BR.color.transparent

    /**
     * Lazy, so each animation id is resolved once, on first access.
     */
    override val enterAnimation: Int? by lazy { CommonR.anim.fragment_open_enter }
    override val exitAnimation: Int? by lazy { CommonR.anim.fragment_close_exit }

    override val dismissZone: DismissZone
        get() = DismissZone.CircuitsEducationModal

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.circuits_education_modal, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment itself is the ViewModelStoreOwner, so view models are scoped to this modal.
        delegate.bindView(
            view = view,
            viewModelStoreOwner = this,
        )
    }

    /**
     * Only the two mobile platform types are supported; any other value throws
     * IllegalStateException whenever presentation is read.
     */
    override val presentation: Presentation
        get() = when (platformType.get()) {
            PlatformType.Mobile -> Presentation.FULLSCREEN_MATCH_PARENT(matchParent = true)
            PlatformType.Tablet -> Presentation.FULLSCREEN_DIALOG_FRAGMENT

            else -> throw IllegalStateException("This fragment should only be used on mobile")
        }

    companion object {
        /**
         * The tag is derived once from the class and shared by every instance.
         */
        private val tagName = CircuitsEducationModalFragment::class.simpleTag

        fun getTag(): String = tagName

        /**
         * Content and navigation source are wrapped in one CircuitsEducationModalParameter and
         * stored as the fragment's arguments.
         */
        fun newInstance(
            parameters: CircuitsEducationContent,
            presentationSource: NavigationSource
        ): CircuitsEducationModalFragment =
            CircuitsEducationModalFragment().withArgs(parameters = CircuitsEducationModalParameter(parameters, presentationSource))
    }
}
