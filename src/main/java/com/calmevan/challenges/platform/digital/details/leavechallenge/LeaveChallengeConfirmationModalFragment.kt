/*
 * A modal fragment that asks the user to confirm leaving a challenge. newInstance packs both
 * button labels and the leave action into a LeaveChallengeConfirmationParameter and attaches it to
 * a new instance. onCreateContentView inflates the modal layout, and onViewCreated hands that view
 * and the fragment to the injected ConfirmationDelegate.
 */
package com.calmevan.challenges.platform.digital.details.leavechallenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import shared.ConfirmationDelegate
import shared.FragmentR
import javax.inject.Inject as Injected
import shared.LeaveChallengeAction
import com.calmevan.ui.common.modal.ModalConfig
import shared.R
import app.attachArguments

class LeaveChallengeConfirmationModalFragment : ModalFragment() {

    override val modalConfig: ModalConfig = ModalConfig.Shown

    override val enterAnimation: Int?
        get() = FragmentR.anim.fragment_open_enter

    override val exitAnimation: Int?
        get() = FragmentR.anim.fragment_close_exit

    @Injected
    lateinit var delegate: ConfirmationDelegate

    companion object {
        /**
         * The values are attached to a fresh instance instead of going through a constructor,
         * because the platform recreates fragments with the no-argument constructor.
         */
        fun newInstance(
            leaveChallengeButtonText: String,
            cancelChallengeButtonText: String,
            onLeaveChallenge: LeaveChallengeAction
        ) = LeaveChallengeConfirmationModalFragment().attachArguments(
            LeaveChallengeConfirmationParameter(
                leaveChallengeButtonText,
                cancelChallengeButtonText,
                onLeaveChallenge
            )
        )
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Passing false leaves attaching the view to the caller, while container still supplies
        // the layout parameters.
        return inflater.inflate(R.layout.leave_challenge_confirmation_modal, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bindView(view, this)
    }
}
