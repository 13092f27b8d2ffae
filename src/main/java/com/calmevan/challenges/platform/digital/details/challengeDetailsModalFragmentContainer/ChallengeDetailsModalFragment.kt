/*
 * Shows the challenge details screen inside a modal. newInstance stores a
 * ChallengeDetailsParameter in the arguments, and onCreate unpacks it into a child
 * ChallengeDetailsFragment placed in the modal's container view. The child is added only on a
 * first creation, so after a restore the fragment manager's restored child is kept instead of a
 * second one being stacked on top. Once the view exists, the injected delegate binds that view to
 * this fragment.
 */
package com.calmevan.challenges.platform.digital.details.challengeDetailsModalFragmentContainer

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.challenges.platform.digital.details.ChallengeDetailsFragment
import com.calmevan.challenges.platform.digital.details.ChallengeDetailsParameter
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.common.modal.ModalFragment
import shared.ChallengeType
import shared.FragmentBinder
import javax.inject.Inject
import shared.R
import shared.applyArguments

class ChallengeDetailsModalFragment : ModalFragment() {

  @Inject
  lateinit var delegate: FragmentBinder

  override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
    return inflater.inflate(
      R.layout.fragment_challenge_details_modal_container,
      container,
      false
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    view.isClickable = false
    view.findViewById<View>(R.id.challenge_details_modal_fragment_container).isClickable = false
    delegate.bindView(view, this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (savedInstanceState == null) {
      // If no argument exists under this key, requireNotNull throws IllegalArgumentException. If
      // the parcelable is of another type, the cast throws ClassCastException.
      val parameter = requireNotNull(
        requireArguments().getParcelable<Parcelable>("boundViewModelParameter")
      ) as ChallengeDetailsParameter
      childFragmentManager
        .beginTransaction()
        .replace(
          R.id.challenge_details_modal_fragment_container,
          ChallengeDetailsFragment.newInstance(
            parameter.challengeId,
            parameter.challengeType,
            parameter.source
          )
        )
        .commit()
    }
  }

  companion object {

    fun newInstance(
      challengeId: String,
      challengeType: ChallengeType,
      source: NavigationSource
    ): ChallengeDetailsModalFragment {
      // Wraps the three values in one parameter and attaches it through applyArguments. onCreate
      // reads that parameter back from the arguments.
      return ChallengeDetailsModalFragment().applyArguments(
        ChallengeDetailsParameter(
          challengeId = challengeId,
          challengeType = challengeType,
          source = source
        )
      )
    }
  }
}
