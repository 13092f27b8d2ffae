package o

/**
 * The GraphQL input ScheduledClassInput as AddClassToScheduleMutation sends it: the id of the
 * scheduled class, written under "scheduledClassId" (ScheduledClassInputAdapter).
 */
data class ScheduledClassInput(val scheduledClassId: String)
