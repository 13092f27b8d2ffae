package common

/**
 * What the user chose on the manage-accounts confirmation screen (the result of its
 * authentication step).
 */
sealed class ManageAccountsResult {
    object CreateAccount : ManageAccountsResult()

    object AddExistingAccount : ManageAccountsResult()

    data class RemoveAccount(val userId: String, val accountName: String) : ManageAccountsResult()

    object SelectAccount : ManageAccountsResult()

    object ManageAccounts : ManageAccountsResult()
}
