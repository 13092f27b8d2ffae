package com.calmevan.featured.digital.freeexperiencemodal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Provider
import o.DialogDelegate
import shared.FragmentR
import javax.inject.Inject as Injected
import com.calmevan.ui.common.modal.ModalConfig
import com.calmevan.ui.common.modal.ModalConfig as ModalStyle
import shared.PlatformType
import shared.R
import shared.ThemeR
import shared.isDesktop
import shared.isMobile
import common.tagFor

class FreeExperienceModalFragment : ModalFragment() {

    @Injected
    lateinit var delegate: DialogDelegate

    @Injected
    lateinit var platformType: Provider<PlatformType>

    override val isDraggable: Boolean = true

    override val modalStyle: ModalStyle = ModalStyle.FreeExperience

    override val backgroundColorRes: Int
        get() = ThemeR.color.transparent

    override val enterAnimation: Int? by lazy { FragmentR.anim.fragment_open_enter }

    override val exitAnimation: Int? by lazy { FragmentR.anim.fragment_close_exit }

    // The desktop check runs first; anything that is neither desktop nor mobile is rejected.
    override val modalConfig: ModalConfig
        get() = when {
            // The getter has no backing field and each branch calls the provider again, so the
            // platform is looked up on every access, not fixed when the fragment is created.
            platformType.get().isDesktop -> ModalConfig.Enabled()
            platformType.get().isMobile -> ModalConfig.Disabled
            else -> error("This fragment should only be used on mobile")
        }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View = inflater.inflate(R.layout.free_experience_modal_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding after super lets the base modal finish its own view setup before the delegate
        // receives the view.
        delegate.bind(view, this)
    }

    companion object {

        val TAG : String = tagFor(FreeExperienceModalFragment::class)

        fun newInstance() = FreeExperienceModalFragment()
    }
}
