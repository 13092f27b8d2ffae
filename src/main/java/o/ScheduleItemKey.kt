package o

/**
 * Key of a schedule entry: the scheduled class's id together with the invite's id, so the same
 * class taken through two invites (or without one) gives two keys.
 */
data class ScheduleItemKey(
    val classId: ClassId,
    val invite: InviteKey
) {
    data class ClassId(val value: String)

    data class InviteKey(val value: String)
}
