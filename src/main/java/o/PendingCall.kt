/*
 * Holds an id and a RoundFilter as an Identifiable value whose equality and hashing use both
 * fields.
 */
package o

class PendingCall(private val id: String, val filter: RoundFilter) : Identifiable {

    override fun getId(): String {
        return id
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is PendingCall) return false
        if (getId() != o.getId()) return false
        return filter == o.filter
    }

    override fun hashCode(): Int {
        // The id hash times 31 plus the filter hash, which stays consistent with equals.
        return getId().hashCode() * 31  + filter.hashCode()
    }

    override fun toString(): String {
        return "finishPendingCall(INotificationSideChannel=${getId()}, valueOf=$filter)"
    }
}
