package shared

/** What the personalized-plan goal warning asks to confirm: updating the goal or removing it. */
enum class PlanWarningType {
    UPDATE_GOAL,
    REMOVE_GOAL,
}
