package app

/** A class plan as [ViewedClassPlanEvent] reports it: its analytics properties. */
interface ClassPlanInfo {
    fun properties(): Map<String, Any>
}
