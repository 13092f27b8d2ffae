package com.raltabex.dto.challenges

/**
 * The kinds of task a task-based challenge counts, the values that KotshiTaskMetricTypeJsonAdapter
 * reads and writes (an unknown value reads as Unknown).
 */
enum class TaskMetricType {
    ActiveMinutesTask,
    StrengthAndYogaTask,
    StretchAndMeditationTask,
    InstructorTask,
    Unknown,
}
