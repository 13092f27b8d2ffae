package app

/**
 * The app's dispatchers; InstructorNotesTooltipController launches on its dispatcher().
 */
typealias ChallengeCardContextProvider = o.ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release
