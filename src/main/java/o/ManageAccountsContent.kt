/*
 * Supplies the buttons and links shown for account management.
 */
package o

interface ManageAccountsContent {
    fun buttons(): List<ManageAccountButton>
    fun links(): List<ManageAccountLink>
}
