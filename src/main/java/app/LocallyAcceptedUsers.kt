/*
 * Holds a list of locally accepted users as an immutable value. Equality and hash code depend only
 * on that list. copy returns a new holder and leaves this one unchanged.
 */
package app

public class LocallyAcceptedUsers(
    private final val acceptedLocallyUserIds: List<LocallyAcceptedUser> = emptyList()
) {
    public fun getAcceptedLocallyUserIds(): List<LocallyAcceptedUser> {
        return this.acceptedLocallyUserIds
    }

    public fun copy(acceptedLocallyUserIds: List<LocallyAcceptedUser>): LocallyAcceptedUsers {
        return LocallyAcceptedUsers(acceptedLocallyUserIds)
    }

    public override fun toString(): String {
        return "JsonTypeIdResolver(cancel=" + this.acceptedLocallyUserIds + ")"
    }

    public override fun hashCode(): Int {
        return this.acceptedLocallyUserIds.hashCode()
    }

    /**
     * If both are the same reference the result is true. Otherwise it is true only for another
     * LocallyAcceptedUsers whose list is equal.
     */
    public override operator fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is LocallyAcceptedUsers) {
                if (this.acceptedLocallyUserIds == other.acceptedLocallyUserIds) {
                    return true
                }
            }

            return false
        } else {
            return true
        }
    }
}
