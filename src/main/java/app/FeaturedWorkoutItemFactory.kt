/*
 * Builds the analytics annotation for one featured workout item by reading the key, name and label
 * from the builder and passing them, with module position data and the shared resolver, to
 * WorkoutNameAnnotations.
 */
package app

import com.raltabex.analytics.core.inclass.FeaturedModuleProperties

class FeaturedWorkoutItemFactory @InjectConstructor constructor(
    private val fallbackResolver: FallbackResolver
) {
    fun createWorkoutName(
        itemIndex: Int,
        itemCount: Int,
        moduleIndex: Int,
        moduleId: String,
        keyPrefix: String,
        moduleName: String,
        itemType: Int,
        followedUserWorkoutStopFieldBuilder: FollowedUserWorkoutStopFieldBuilder
    ): WorkoutNameAnnotations {
        // The prefix is joined directly to the builder key with no separator, so prefix "a" and
        // key "b" give "ab".
        val itemKey = keyPrefix + followedUserWorkoutStopFieldBuilder.key()
        val strKey = followedUserWorkoutStopFieldBuilder.key()
        var strName = followedUserWorkoutStopFieldBuilder.details().name()
        // A missing name or label becomes an empty string.
        if (strName == null) {
            strName = ""
        }
        var strLabel = followedUserWorkoutStopFieldBuilder.details().label()
        if (strLabel == null) {
            strLabel = ""
        }
        val featuredWorkoutInfo = FeaturedWorkoutInfo(strKey, moduleId, strName, strLabel)
        // The module and item indexes arrive zero-based and are shifted by one, so item 0 in
        // module 0 reports positions 1 and 1.
        val featuredModuleProperties = FeaturedModuleProperties(moduleName, moduleId, moduleIndex + 1, itemCount, itemIndex + 1)
        return WorkoutNameAnnotations(itemKey, itemType, featuredWorkoutInfo, fallbackResolver, featuredModuleProperties)
    }
}
