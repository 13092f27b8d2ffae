/*
 * An Epoxy controller that turns a list of AchievementWithCount into one AchievementModel per
 * entry, in list order; an empty list builds no models.
 */
package com.calmevan.profile.screen.achievements.category

import com.airbnb.epoxy.TypedEpoxyController
import com.raltabex.dto.AchievementWithCount
import common.AchievementModel
import javax.inject.Inject as Injected
import common.ListDataHost

internal class AchievementsCategoryEpoxyController @Injected constructor() :
    TypedEpoxyController<List<AchievementWithCount>>(),
    ListDataHost<List<AchievementWithCount>> {

    override fun buildModels(data: List<AchievementWithCount>) {
        showAchievements(data)
    }

    private fun showAchievements(data: List<AchievementWithCount>) {

        // Epoxy only accepts addTo while buildModels is running, which is why this is called only
        // from there.
        data.forEach { achievementWithCount ->
            AchievementModel(achievementWithCount)
                .addTo(this)
        }
    }
}
