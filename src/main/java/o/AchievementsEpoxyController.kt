/*
 * Builds two kinds of achievement-carousel item models from one workout input. Both factories form
 * the feed item id by appending the input's title to feedItemData, read ride, details and presence
 * from the input's session, and wrap the indices in FeaturedModuleProperties, shifting rowIndex
 * and sectionIndex to one-based while chapterIndex passes as is. The listener variant caps its
 * chapter count and carries tier info and a click callback. The propagated variant keeps the count
 * and carries the injected sources. Calls share no mutable state.
 */
package o

import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo
import kotlin.math.min

class AchievementsEpoxyController @Injected constructor(
    private val itemSelector: ChallengeSource,
    private val modifierTemplates: ColorSource,
    private val analyticsDestinator: ToolTipPopupStyle,
    private val imageLoaderProvider: FactorySource,
    private val collectionSource: CollectionSource
) {

    /**
     * The chapter count is clamped here: with totalChapters 30 and downloadWorkoutName 20, 20 *
     * 0.85f is 17.0, so the item gets 17; with totalChapters 10 it stays 10. Null userAdded,
     * tierData or action pass straight through to the item.
     */
    fun createListener(
        sectionIndex: Int,
        chapterIndex: Int,
        rowIndex: Int,
        position: String,
        feedItemData: String,
        challengeId: String,
        totalChapters: Int,
        downloadWorkoutName: Int,
        workoutInput: NoClass,
        userAdded: Boolean?,
        tierData: MembershipTieringInfo?,
        action: ((ListenerEvent) -> Unit)?
    ): ListenerItem =
        ListenerItem(
            feedItemId = feedItemData + workoutInput.title(),
            session = workoutInput.session().ride(),
            payload = workoutInput.session().details(),
            newAchievement = workoutInput.session().presence(),
            chapterCount = clampToLimit(totalChapters, downloadWorkoutName),
            membershipTieringInfo = tierData,
            imageLoaderProvider = imageLoaderProvider,
            featuredModuleProperties = FeaturedModuleProperties(
                challengeSection = challengeId,
                carouselPosition = position,
                achievementSection = rowIndex + 1,
                achievementChallengeIndex = chapterIndex,
                achievementChallengeCardIndex = sectionIndex + 1,
            ),
            showArrow = userAdded,
            imageLoaderInstanceProvider = collectionSource,
            onListenerClicked = action,
        )

    /**
     * Unlike createListener, this passes totalChapters unclamped and builds a fresh
     * DisciplineSettings for every item.
     */
    fun createPropagate(
        sectionIndex: Int,
        chapterIndex: Int,
        rowIndex: Int,
        position: String,
        feedItemData: String,
        challengeId: String,
        totalChapters: Int,
        workoutInput: NoClass
    ): PropagatedItem =
        PropagatedItem(
            feedItemId = feedItemData + workoutInput.title(),
            session = workoutInput.session().ride(),
            payload = workoutInput.session().details(),
            newAchievement = workoutInput.session().presence(),
            chapterCount = totalChapters,
            itemSelector = itemSelector,
            member = modifierTemplates,
            modelSyncIterator = analyticsDestinator,
            mediaMgrAddWorkoutDownload = DisciplineSettings(),
            featuredModuleProperties = FeaturedModuleProperties(
                challengeSection = challengeId,
                carouselPosition = position,
                achievementSection = rowIndex + 1,
                achievementChallengeIndex = chapterIndex,
                achievementChallengeCardIndex = sectionIndex + 1,
            )
        )

    // Caps the count at 85% of the given limit.
    private fun clampToLimit(
        chapterCount: Int,
        downloadWorkoutName: Int
    ): Int = min(chapterCount, (downloadWorkoutName * 0.85f).toInt())
}
