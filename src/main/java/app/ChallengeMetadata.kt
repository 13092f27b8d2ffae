package app

/** What ChallengeDetailsFragment.newInstance hands on to its ChallengeDetailsParameter: the challenge's type. */
typealias ChallengeMetadata = com.raltabex.dto.challenges.ChallengeType
