package common

/** The challenge that a team challenge's details page (TeamChallengeDetailFragment) shows, read off its parameter. */
class TeamChallengeDetailState(val challengeId: String)
