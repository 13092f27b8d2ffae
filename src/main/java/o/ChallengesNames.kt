package o

/** The challenges pages' parameter under the names the page screens import. */
typealias ChallengesParameters = common.ChallengesType
typealias ChallengesSource = common.ChallengesType
