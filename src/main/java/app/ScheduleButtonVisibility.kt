/*
 * Decides whether one schedule item's class details, invite friends and premiere entries show.
 * Each check resolves an id for its Feature via keyResolver and is false once the repository
 * reports that feature dismissed under that id. Class details is also hidden after
 * applyLightStatusBars stores its per-item flag.
 */
package app

import kotlinx.coroutines.flow.first

public class ScheduleButtonVisibility(
    private val repository: FeatureRepository,
    private val flowProvider: PrefsStorage.Store<PrefsSnapshot>,
    private val property: ScheduleItem,
    private val keyResolver: FeatureIds.Resolver,
) {

    /**
     * When false, isClassDetailsVisible returns false before any lookup.
     */
    private var pending: Boolean = true

    private var enabled: Boolean = true

    private var visible: Boolean = true

    public fun dismiss(config: Feature) {
        this.repository.dismiss(config)
    }

    public suspend fun isClassDetailsVisible(): Boolean {
        val repository: FeatureRepository
        if (!pending) {
            return false
        }

        val config: FeatureKey?
        val id: Int
        val isEnabled: Boolean?
        val map: Feature?

        map = Feature.ClassDetails
        config = map
        repository = this.repository
        id = this.keyResolver.resolve(map!!)

        val isDisabled = repository.isDismissed(config!!, id)

        if (isDisabled) {
            return false
        } else {
            val featurePrefs = flowProvider.data()

            // first() takes only the current snapshot rather than observing later changes.
            val pref = featurePrefs.first()

            // For an item whose id() is 7 the key is schedule_button7, matching what
            // applyLightStatusBars writes.
            isEnabled = pref.get(PrefsKeys.flagKey("${buttonId(property)}"))

        }

        // Hidden once the schedule button flag has been stored as true.
        return isEnabled != true
    }

    public suspend fun isInviteFriendsVisible(): Boolean {
        val repository: FeatureRepository
        if (!enabled) {
            return false
        }

        val config: FeatureKey?
        val id: Int
        val map: Feature?

        map = Feature.InviteFriends
        config = map
        repository = this.repository
        id = this.keyResolver.resolve(map!!)

        // True only while the repository reports no dismissal for this feature and id.
        val url: Boolean = !repository.isDismissed(config!!, id)
        return url
    }

    public suspend fun isPremiereVisible(): Boolean {
        val repository: FeatureRepository
        if (!visible) {
            return false
        }

        val config: FeatureKey?
        val id: Int
        val map: Feature?

        map = Feature.Premiere
        config = map
        repository = this.repository
        id = this.keyResolver.resolve(map!!)

        val url: Boolean = !repository.isDismissed(config!!, id)
        return url
    }

    /**
     * Afterward isClassDetailsVisible returns false for this item, since the flag reads true.
     */
    public suspend fun applyLightStatusBars() {
        // Stores true under the schedule button key of this item.
        flowProvider.editPrefs { it.put(PrefsKeys.flagKey("${buttonId(property)}"), true) }
    }

    /**
     * Concatenates with no separator, so the key depends on id() rendered as text.
     */
    private fun buttonId(property: ScheduleItem): String {
        return "schedule_button${property.id()}"
    }

    public companion object
}
