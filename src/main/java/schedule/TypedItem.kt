package schedule

/**
 * A [ScheduleData.Item] that reports its type.
 */
interface TypedItem : ScheduleData.Item {
    /**
     * Implementers return their own type; the interface declares nothing else.
     */
    fun type(): ScheduleData.Item.Type
}
