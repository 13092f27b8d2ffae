/*
 * Adapts a flow of goal load results into item lists by mapping each result to one card per entry
 * of ManageGoalsFragmentViewModel.goalTypes and forwarding that list downstream.
 */
package com.calmevan.goals.selectgoal

import com.calmevan.goals.dto.Goal
import kotlinx.coroutines.flow.FlowCollector
import app.GoalCard
import app.GoalsResult
import o.ItemList
import app.dataOrNull

// Maps each load state to one card per goal type.
internal class SelectionCollector(private val collector: FlowCollector<ItemList>) :
    FlowCollector<GoalsResult<List<Goal>, Throwable>> {
    override suspend fun emit(value: GoalsResult<List<Goal>, Throwable>) {
        // Loading is checked before data, so it yields placeholders even if goals are present, and
        // only the first goal matching each type becomes a card.
        val items = ManageGoalsFragmentViewModel.goalTypes.map { goalType ->
            val existing = value.dataOrNull()?.firstOrNull { it.type == goalType }
            when {
                (value is GoalsResult.Loading) -> GoalCard.Placeholder(goalType)
                (existing != null) -> GoalCard.Existing(existing)
                else -> GoalCard.Empty(goalType)
            }
        }
        collector.emit(ItemList(items))
    }
}
