/*
 * Holds one tier name and renders it in a fixed labelled string.
 */
package app

data class AchievementTiers (val tierName: String) {
    override fun toString(): String {
        return "setAchievementTiers(setIconSize=$tierName)"
    }
}
