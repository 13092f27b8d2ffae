package o

import com.raltabex.dto.MemberAction
import com.raltabex.dto.User
import com.raltabex.dto.toMemberAction

/**
 * True while any of the user's contract agreements still asks the member for an action, the same
 * pending test that AcceptTermsFragmentViewModel applies to each agreement.
 */
fun User.isAgreementRequired(): Boolean =
    contractAgreements.any { it.requiredMemberAction.orEmpty().toMemberAction() != MemberAction.NONE }
