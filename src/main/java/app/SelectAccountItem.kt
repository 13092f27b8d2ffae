package app

/**
 * A row of the select-account list: the "add account" row (shown first while editing) or one user
 * of the subscription.
 */
sealed class SelectAccountItem {
    object AddAccount : SelectAccountItem()

    data class Account(
        val userId: String,
        val imageUrl: String?,
        val username: String,
        val isSelected: Boolean,
        val isDeletable: Boolean,
        val isTransferable: Boolean,
    ) : SelectAccountItem()
}
