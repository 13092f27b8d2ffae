package common

/** Controls a week's content; [WeekControllerWrapper] only forwards to it. */
interface WeekController {
    fun refresh()

    fun clear()

    fun reset()
}
