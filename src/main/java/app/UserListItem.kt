/*
 * Sealed list model holding one add-user entry and user rows, each keyed by an id.
 */
package app

sealed class UserListItem(open val id: String) {

    /**
     * Fixed id add_user, shared by this single instance.
     */
    object AddUser : UserListItem("add_user")

    data class User(
        override val id: String,
        val name: String,
        val description: String,
        val isSelected: Boolean,
        val isEnabled: Boolean,
        val isHighlighted: Boolean
    ) : UserListItem(id) {

        /**
         * Replaces the generated data-class string with its own labels for all six properties.
         */
        override fun toString(): String =
            "values(cancel=" + id + ", values=" + name +
                ", INotificationSideChannel\$Default=" + description + ", cancelAll=" + isSelected +
                ", INotificationSideChannel=" + isEnabled + ", valueOf=" + isHighlighted + ")"
    }
}
