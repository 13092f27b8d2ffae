package com.calmevan.social.team.ui.challenges

/** A challenge card's join or leave, as the team challenges page's cards ask for it. */
sealed class JoinOrLeaveChallengeAction {
    abstract val challengeId: String

    data class Join(override val challengeId: String) : JoinOrLeaveChallengeAction()

    data class Leave(override val challengeId: String) : JoinOrLeaveChallengeAction()
}
