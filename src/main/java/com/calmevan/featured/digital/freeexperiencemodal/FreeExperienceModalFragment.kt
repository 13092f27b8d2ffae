/*
 * Shows a draggable modal with a transparent default background, whose content is inflated from a
 * fixed layout and then passed, with the fragment itself, to the injected dialog delegate. The
 * injected platform provider is consulted each time modalConfig is read to pick the modal style.
 */
package com.calmevan.featured.digital.freeexperiencemodal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Provider
import o.DialogDelegate
import o.bindView
import shared.FragmentR
import javax.inject.Inject as Injected
import com.calmevan.ui.common.modal.ModalConfig
import com.calmevan.ui.common.modal.ModalConfig as ModalStyle
import shared.PlatformType
import shared.R
import shared.ThemeR
import common.tagFor

class FreeExperienceModalFragment : ModalFragment() {

    @Injected
    lateinit var delegate: DialogDelegate

    @Injected
    lateinit var platformType: Provider<PlatformType>

    override val isDraggable: Boolean = true

    override val defaultBackground: Int
        get() = ThemeR.color.transparent

    override val enterAnimation: Int? by lazy { FragmentR.anim.fragment_open_enter }

    override val exitAnimation: Int? by lazy { FragmentR.anim.fragment_close_exit }

    // A phone gets the bottom sheet, a tablet the dialog over a dim layer; anything else is rejected.
    override val modalConfig: ModalConfig
        get() = when {
            // The provider is queried again for each comparison. Mobile builds a new BottomSheet
            // config, and any platform other than Mobile or Tablet throws IllegalStateException.
            platformType.get() == PlatformType.Mobile -> ModalConfig.BottomSheet()
            platformType.get() == PlatformType.Tablet -> ModalConfig.Hidden
            else -> error("This fragment should only be used on mobile")
        }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View = inflater.inflate(R.layout.free_experience_modal_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delegate must be injected by this point, because reading an uninitialised lateinit
        // field throws UninitializedPropertyAccessException.
        delegate.bindView(view, this)
    }

    companion object {

        val TAG : String = tagFor(FreeExperienceModalFragment::class)

        fun newInstance() = FreeExperienceModalFragment()
    }
}
