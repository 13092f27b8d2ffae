package o

// The type of an activity goal (active days, time, workouts) under the name the performance-insight
// actions take it as.
typealias ActivityGoalType = com.calmevan.goals.dto.GoalType
