/*
 * Holds fixed plan-builder data: four goal items and seven weekday items. Each item gets its id
 * from IdGenerator once, when the object is first initialized. The getters return those same lists
 * on every read, so ids stay the same across calls.
 */
package o

import o.PlanBuilder.Step.Goal.PlanItem
import o.PlanBuilder.Step.Schedule.DayItem

object PlanCatalog {

    /**
     * Each triple is title, description and icon, reordered by the map into PlanItem's id, icon,
     * title, description arguments.
     */
    private val planItemList: List<PlanItem> = listOf(
        Triple("Get stronger", "Focus on building muscle with this strength forward plan. Great for beginners or advanced strength trainers.", BookmarkIcons.drawable.ic_kd_weights_24dp),
        Triple("Burn calories", "Focus on losing body fat and burning calories with a mix of cardio and strength training.", BookmarkIcons.drawable.ic_kd_calories_24dp),
        Triple("Stay consistent", "Prioritize consistency and building a fitness habit you can stick to.", BookmarkIcons.drawable.ic_kd_calendar_24dp),
        Triple("Improve endurance", "Take your cardio to the next level by incrementally building your endurance with this cardio forward plan.", BookmarkIcons.drawable.ic_kd_heart_24dp)
    ).map { (title, description, onDrawableId) ->
        PlanItem(IdGenerator.newId(), onDrawableId, title, description)
    }

    /**
     * Starts with Monday, so list index 0 is Monday and index 6 is Sunday.
     */
    private val dayItemList: List<DayItem> = listOf(
        "Monday",
        "Tuesday",
        "Wednesday",
        "Thursday",
        "Friday",
        "Saturday",
        "Sunday"
    ).map { DayItem(IdGenerator.newId(), it) }

    val planItems get() = planItemList
    val dayItems get() = dayItemList

    const val itemSpacing = 8
}
