package com.calmevan.social.teams.dto

/** A member's standing in a team, as the team's member lists are asked for by it. */
enum class TeamUserInvitationStatus { REQUESTED_TO_JOIN }
