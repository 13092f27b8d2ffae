/*
 * Builds Epoxy models from a list of achievement templates, creating one AchievementBuilder per
 * template with the shared system resources and anchor scroller.
 */
package com.calmevan.profile.post.workout.summary.achievements

import com.airbnb.epoxy.TypedEpoxyController
import com.raltabex.dto.AchievementTemplate
import o.AchievementBuilder
import o.AnchorScroller
import o.DataController
import o.SystemResources
import javax.inject.Inject
import com.airbnb.epoxy.EpoxyController
class AchievementsEpoxyController @Inject constructor(
    private val systemResources: SystemResources,
    private val anchorScroller: AnchorScroller
) : TypedEpoxyController<List<AchievementTemplate>>(), DataController<List<AchievementTemplate>> {
    private fun addAchievement(collector: EpoxyController, achievementTemplate: AchievementTemplate) =
        AchievementBuilder(achievementTemplate, systemResources, anchorScroller).addTo(collector)

    /**
     * TypedEpoxyController calls this after setData; null data adds no models, otherwise templates
     * are added in list order.
     */
    override fun buildModels(data: List<AchievementTemplate>?) =
        data?.forEach { addAchievement(this, it) } ?: Unit
}
