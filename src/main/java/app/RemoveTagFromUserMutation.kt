package app

/**
 * The response model of the RemoveTagFromUser GraphQL mutation, as [RemoveTagFromUserResponseAdapter]
 * reads and writes it: the result is either a success carrying the updated named user list or a
 * does-not-exist error with its message, told apart by __typename.
 */
class RemoveTagFromUserMutation {

    class Data(private val removeTagFromUser: RemoveTagFromUser) {
        fun removeTagFromUser(): RemoveTagFromUser = removeTagFromUser
    }

    class RemoveTagFromUser(
        private val typename: String,
        private val onRemoveTagFromUserSuccess: OnRemoveTagFromUserSuccess?,
        private val onDoesNotExistError: OnDoesNotExistError?,
    ) {
        fun typename(): String = typename

        fun onRemoveTagFromUserSuccess(): OnRemoveTagFromUserSuccess? = onRemoveTagFromUserSuccess

        fun onDoesNotExistError(): OnDoesNotExistError? = onDoesNotExistError
    }

    class OnRemoveTagFromUserSuccess(private val namedUserList: NamedUserList?) {
        fun namedUserList(): NamedUserList? = namedUserList
    }

    class OnDoesNotExistError(private val message: String) {
        fun message(): String = message
    }

    class NamedUserList(private val name: String, private val users: Users) {
        fun name(): String = name

        fun users(): Users = users
    }

    class Users(private val totalCount: Int) {
        fun totalCount(): Int = totalCount
    }
}
