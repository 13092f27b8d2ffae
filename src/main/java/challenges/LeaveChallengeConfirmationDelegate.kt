package challenges

import android.os.Parcelable
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.ChallengesApi
import app.TokenStore
import com.calmevan.challenges.platform.digital.details.leavechallenge.`LeaveChallengeConfirmationDelegate$$ExternalSyntheticLambda0`
import com.calmevan.challenges.platform.digital.details.leavechallenge.`LeaveChallengeConfirmationDelegate$$ExternalSyntheticLambda1`
import com.calmevan.challenges.platform.digital.details.leavechallenge.LeaveChallengeConfirmationParameter
import com.calmevan.ui.common.modal.ModalFragment
import common.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.R
import shared.ConfirmationDelegate

/**
 * LeaveChallengeConfirmationModalFragment's view logic (leave_challenge_confirmation_modal): the two buttons
 * carry the texts of its LeaveChallengeConfirmationParameter. Leave asks ChallengesApi.leaveChallenge, as the
 * signed-in member, for the parameter's challenge; once it has left, the opener gets the fragment result
 * [LEFT] (the challenge id under the same key) and the modal closes; a failed request shows
 * challenge_leave_challenge_error and keeps the modal. Cancel closes it.
 */
class LeaveChallengeConfirmationDelegate @Inject constructor(
    private val api: ChallengesApi,
    private val tokenStore: TokenStore,
) : ConfirmationDelegate {

    private lateinit var fragment: ModalFragment
    private lateinit var parameter: LeaveChallengeConfirmationParameter
    private lateinit var leave: TextView

    override fun bindView(view: View, fragment: ModalFragment) {
        this.fragment = fragment
        parameter = fragment.requireArguments().getParcelable<Parcelable>(BaseViewModel.PARAMETER_KEY)
            as LeaveChallengeConfirmationParameter
        leave = view.findViewById(R.id.leave_challenge_confirmation_yes)
        leave.text = parameter.leaveChallengeButtonText
        leave.setOnClickListener(`LeaveChallengeConfirmationDelegate$$ExternalSyntheticLambda0`(this))
        val cancel = view.findViewById<TextView>(R.id.leave_challenge_confirmation_no)
        cancel.text = parameter.cancelChallengeButtonText
        cancel.setOnClickListener(`LeaveChallengeConfirmationDelegate$$ExternalSyntheticLambda1`(this))
    }

    private fun leaveChallenge() {
        val challengeId = parameter.onLeaveChallenge.challengeId
        leave.isEnabled = false
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    api.leaveChallenge(tokenStore.getUserId().orEmpty(), challengeId).blockingGet()
                }
                fragment.parentFragmentManager.setFragmentResult(LEFT, bundleOf(LEFT to challengeId))
                fragment.dismiss()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                leave.isEnabled = true
                Toast.makeText(fragment.requireContext(), R.string.challenge_leave_challenge_error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        const val LEFT = "leave-challenge-left"

        @JvmStatic
        fun onLeaveClick(delegate: LeaveChallengeConfirmationDelegate, view: View) {
            delegate.leaveChallenge()
        }

        @JvmStatic
        fun onCancelClick(delegate: LeaveChallengeConfirmationDelegate, view: View) {
            delegate.fragment.dismiss()
        }
    }
}
