/*
 * Turns profile, challenge, social-login and item-count data into analytics events and passes each
 * one straight to the injected EventTracker. PropertiesFactory builds the property maps. The class
 * keeps no state between calls, so its methods can be called in any order.
 */
package app

class ProfileEventTracker @Injectable constructor(
    private val propertiesFactory: PropertiesFactory,
    private val eventTracker: EventTracker
) {
    fun track(
        user: User,
        username: String
    ) {
        eventTracker.trackEvent(
            UserProfileEvent(
                properties = propertiesFactory.createProperties(user),
                user = user,
                username = username
            )
        )
    }

    fun track(
        authProvider: NavigationHost,
        challengeState: ChallengeState,
        topicId: Int,
        categoryId: Int
    ) {
        // The navigation source comes from the host's navigator, and categoryId is stored as the
        // challenge's sub-category ID.
        val challenge = Challenge(
            topicId = topicId,
            subCategoryId = categoryId,
            navSource = authProvider.navigator()
        )
        eventTracker.trackEvent(
            when (challengeState) {
                // ACTIVE maps to FaveroProductEvent, UPCOMING to MergeEvent and COMPLETED to
                // AscentEvent.
                ChallengeState.ACTIVE -> FaveroProductEvent(challenge)
                ChallengeState.UPCOMING, ChallengeState.COMPLETED -> when (challengeState) {
                    ChallengeState.UPCOMING -> MergeEvent(challenge)
                    ChallengeState.COMPLETED -> AscentEvent(challenge)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        )
    }

    fun track(socialLoginInfo: SocialLoginInfo) {
        eventTracker.trackEvent(
            SocialLoginEvent(
                socialLoginInfo = socialLoginInfo
            )
        )
    }

    /**
     * Counts only items whose isFinished is false. For example, five items with two finished
     * report 3, and an empty list reports 0.
     */
    fun trackWithCount(config: ConfigSnapshot) {
        eventTracker.trackEvent(
            ItemCountEvent(
                propertiesFactory.createProperties(
                    id = config.userId,
                    username = config.username,
                    source = config.source
                ),
                items = config.items.filterNot(ChallengeItem::isFinished).size
            )
        )
    }
}
