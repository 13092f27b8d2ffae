/*
 * Yields the owner's default creation extras, or empty extras for any other owner.
 */
package o

fun ModelStoreOwner.selectionMetadata(): ModelExtras {
    return when (this) {
        is ModelExtrasOwner -> this.defaultViewModelCreationExtras
        else -> ModelExtras.Empty
    }
}
