package common

/**
 * A screen that tells whether it is moving (its transition still running) and whether it is active
 * (SurveyResultsFragment). Neither, unless the screen says otherwise.
 */
interface MovementMonitor {
    fun isMoving(): Boolean = false

    fun isActive(): Boolean = false
}
