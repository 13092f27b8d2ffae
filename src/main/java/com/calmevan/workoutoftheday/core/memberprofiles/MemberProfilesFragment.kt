/*
 * Draggable modal fragment that shows member profiles in a bottom-sheet layout driven by an
 * injected presenter. Once the view exists, the presenter is bound to it and to this fragment, and
 * then receives the activity window's inset updates.
 */
package com.calmevan.workoutoftheday.core.memberprofiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Provider
import javax.inject.Inject
import shared.ModalState
import shared.Presentation
import shared.ProfilePresenter
import shared.R
import shared.AlvaRia
import shared.WindowInsetsHelper

class MemberProfilesFragment : ModalFragment() {

    override val isDraggable = true

    val modalState: ModalState
        get() {
            val platform = platformType.get()
            // Recomputed on every read: Inline yields a fresh Enabled state, and any other
            // presentation yields Disabled.
            return when (platform) {
                Presentation.Inline -> {
                    ModalState.Enabled()
                }
                else -> ModalState.Disabled
            }
        }

    @Inject
    lateinit var delegate : ProfilePresenter

    @Inject
    lateinit var platformType : Provider<Presentation>

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToRoot is false because the view is returned, not added to container here.
        return inflater.inflate(R.layout.member_profiles_bottomsheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bind(view, this)
        // Registered after bind(view, this), so inset values reach a presenter already tied to
        // this view.
        WindowInsetsHelper.install(requireActivity().window) { quad -> delegate.bind(quad)  }
    }

    companion object {
        val tag = AlvaRia.tagOf(MemberProfilesFragment::class)
        fun newInstance() : MemberProfilesFragment = MemberProfilesFragment()
    }

}
