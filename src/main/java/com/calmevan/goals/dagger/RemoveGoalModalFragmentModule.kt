/*
 * Exposes the remove goal modal screen as GoalsDependency through an unchecked cast.
 */
package com.calmevan.goals.dagger

import o.GoalsDependency
import o.RemoveGoalModalScreen

abstract class RemoveGoalModalFragmentModule {
    companion object {
        fun asGoalsDependency(screen: RemoveGoalModalScreen): GoalsDependency = screen as GoalsDependency
    }
}
