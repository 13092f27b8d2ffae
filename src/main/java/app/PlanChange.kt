package app

/** A change of the member's plan, or none. */
sealed interface PlanChange {
    class Changed(private val direction: PlanChangeInfo.Direction) : PlanChange {
        fun direction(): PlanChangeInfo.Direction = direction
    }

    object NoChange : PlanChange
}
