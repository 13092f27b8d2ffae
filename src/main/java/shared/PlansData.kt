package shared

/** The member count of a shared class, sent with its "Shared Class" event as "Members Counted In". */
data class PlansData(private val membersCountedIn: Int?) {
    fun membersCountedIn(): Int? = membersCountedIn
}
