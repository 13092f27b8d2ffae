package common

/**
 * What the user chose on the manage-accounts confirmation screen (the result of its
 * authentication step).
 */
sealed class ManageAccountsResult
