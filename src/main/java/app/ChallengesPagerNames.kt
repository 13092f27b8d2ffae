package app

/** The names ChallengesPagerAdapter uses for the challenges pages' status and its pager base. */
typealias ChallengeStatus = common.ChallengesType
typealias FragmentPagerBase = androidx.fragment.app.FragmentPagerAdapter
typealias PagerFragmentManager = androidx.fragment.app.FragmentManager
